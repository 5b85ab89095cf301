/*
 * REST endpoints under /kgj/user/siteType that read and replace the set of site categories
 * followed by the logged-in user. Each handler takes the user id from the Shiro principal, so the
 * client never sends it. POST and PUT both replace the whole set inside one transaction: they load
 * the user's current UserSiteTypeMid rows, delete them by primary key, then batch-insert one row
 * per submitted category id. PUT also rejects an empty list and turns a failed batch insert into
 * an exception.
 */
package com.minozo.modules.kgj.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.minozo.common.api.vo.Result;
import com.minozo.common.aspect.annotation.AutoLog;
import com.minozo.common.system.vo.LoginUser;
import com.minozo.modules.kgj.entity.UserSiteTypeMid;
import com.minozo.modules.kgj.service.IUserSiteTypeMidService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.shiro.SecurityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 用户关注网站分类表
 */
@Api(tags="用户关注网址分类")
@RestController
@RequestMapping("/kgj/user/siteType")
public class UserSiteTypeMidController {

    private static final Logger log = LoggerFactory.getLogger(UserSiteTypeMidController.class);

	/**
	 * Supplies the custom queryList as well as the MyBatis-Plus list, removeByIds and saveBatch
	 * calls used below.
	 */
	@Autowired
	private IUserSiteTypeMidService userSiteTypeMidService;

	/**
	 * Returns the user's whole list with no paging input. Each element is a column-to-value map
	 * that the service's queryList builds for the user id.
	 */
	@AutoLog(value = "用户关注网址分类-")
	@ApiOperation(value="用户关注网址分类", notes="查询该用户关注的所有分类")
	@GetMapping(value = "")
	public Result<?> queryPageList() {
		LoginUser loginUser = (LoginUser) SecurityUtils.getSubject().getPrincipal();
		List<Map<String,Object>> siteTypeList = userSiteTypeMidService.queryList(loginUser.getId());
		return Result.ok(siteTypeList);
	}


	@AutoLog(value = "用户关注网址分类表-添加")
	@ApiOperation(value="用户关注网址分类表-添加", notes="用户关注网址分类表")
	@PostMapping(value = "")
	@Transactional
	public Result<?> add(@RequestBody List<Long> typeIds ) {
		LoginUser loginUser = (LoginUser) SecurityUtils.getSubject().getPrincipal();
		// 删除原来的
		QueryWrapper<UserSiteTypeMid> userSiteTypeMidQueryWrapper = new QueryWrapper<>();
		// Matches every row of this user, so the previous selection is replaced rather than
		// merged.
		userSiteTypeMidQueryWrapper.eq("USER_ID",loginUser.getId());
		List<UserSiteTypeMid> existList = userSiteTypeMidService.list(userSiteTypeMidQueryWrapper);
		if (CollectionUtils.isNotEmpty(existList)){
			// Rows are deleted by their own primary keys, not by type id. For example, rows for
			// types 3 and 5 are both removed before a body of [5, 7] inserts rows for 5 and 7.
			List<Long> existIds = existList.stream().map(item -> item.getId()).collect(Collectors.toList());
			userSiteTypeMidService.removeByIds(existIds);
		}

		List<UserSiteTypeMid> list = new ArrayList<>();
		// Adds one row per element, in order, with no de-duplication, so [4, 4] yields two rows
		// for type 4. This method accepts an empty list, which leaves the user with no categories.
		for (Long typeId : typeIds) {
			UserSiteTypeMid userSiteTypeMid = new UserSiteTypeMid();
			userSiteTypeMid.setUserId(loginUser.getId());
			userSiteTypeMid.setSiteTypeId(typeId);
			list.add(userSiteTypeMid);
		}
		userSiteTypeMidService.saveBatch(list);
		return Result.ok("更新成功！");
	}


	@AutoLog(value = "用户关注网址分类表-修改")
	@ApiOperation(value="用户关注网址分类表-修改", notes="用户关注网址分类表-修改")
	@PutMapping(value = "")
	@Transactional
	public Result<?> update(@RequestBody List<Long> typeIds ) {

		// The request is refused before any row is touched, so an empty submission cannot clear
		// the user's categories.
		if (CollectionUtils.isEmpty(typeIds)){
			return Result.error("所选网站类别不能为空");
		}

		LoginUser loginUser = (LoginUser) SecurityUtils.getSubject().getPrincipal();
		// 删除原来的
		QueryWrapper<UserSiteTypeMid> userSiteTypeMidQueryWrapper = new QueryWrapper<>();
		userSiteTypeMidQueryWrapper.eq("USER_ID",loginUser.getId());
		List<UserSiteTypeMid> existList = userSiteTypeMidService.list(userSiteTypeMidQueryWrapper);
		if (CollectionUtils.isNotEmpty(existList)){
			List<Long> existIds = existList.stream().map(item -> item.getId()).collect(Collectors.toList());
			userSiteTypeMidService.removeByIds(existIds);
		}

		List<UserSiteTypeMid> list = new ArrayList<>();
		for (Long typeId : typeIds) {
			UserSiteTypeMid userSiteTypeMid = new UserSiteTypeMid();
			userSiteTypeMid.setUserId(loginUser.getId());
			userSiteTypeMid.setSiteTypeId(typeId);
			list.add(userSiteTypeMid);
		}
		boolean saved = userSiteTypeMidService.saveBatch(list);
		// Throwing a RuntimeException makes Spring roll back the transaction, which restores the
		// rows deleted above. Returning an error result instead would commit the deletion.
		if (!saved){
			throw new RuntimeException("更新失败！");
		}
		return Result.ok("更新成功！");
	}

	
}
