/*
 * Serves REST endpoints under /kgj/mgSysSecret for MgSysSecret records: a paged query, create,
 * update, delete by one id or by a comma list, fetch by id, Excel export and Excel import. Each
 * endpoint passes one request to IMgSysSecretService and wraps the outcome in a Result. The import
 * parses the uploaded sheet into entities and loads every stored record. It compares their trimmed
 * content so that rows already stored are counted as repeats, and it batch-saves only the new
 * ones.
 */
package com.minozo.modules.kgj.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.minozo.common.api.vo.Result;
import com.minozo.common.aspect.annotation.AutoLog;
import com.minozo.common.system.base.controller.JeecgController;
import com.minozo.modules.kgj.entity.MgSysSecret;
import com.minozo.modules.kgj.service.IMgSysSecretService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.jeecgframework.poi.excel.ExcelImportUtil;
import org.jeecgframework.poi.excel.entity.ImportParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: MG_SYS_SECRET
 */
@Api(tags = "MG_SYS_SECRET")
@RestController
@RequestMapping("/kgj/mgSysSecret")
public class MgSysSecretController extends JeecgController<MgSysSecret, IMgSysSecretService> {


	/**
	 * Used only by the import, to record a failed batch save, the save time and any exception.
	 */
	private static final Logger log = LoggerFactory.getLogger(MgSysSecretController.class);
    /**
     * Every endpoint in this class calls the service through this field.
     */
    @Autowired
    private IMgSysSecretService mgSysSecretService;

    /**
     * 分页列表查询
     *
     * @param mgSysSecret
     * @param pageNo
     * @param pageSize
     * @param req
     * @return
     */
    @AutoLog("MG_SYS_SECRET-分页查询")
    @ApiOperation(value="MG_SYS_SECRET-分页查询", notes="MG_SYS_SECRET-根据参数传入的sysUser对象和分页控制参数，对数据进行数据库查询后，封装成page分页对象并返回")
    @GetMapping("")
    public Result<?> queryPageList(MgSysSecret mgSysSecret,
                                   @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize,
                                   HttpServletRequest req) {
        // The page number is 1-based; with no parameters the first page of 10 rows is requested.
        Page<MgSysSecret> page = new Page<>(pageNo, pageSize);
		// The fields bound from the query string go to the service together with the page, and the
		// page it returns is sent back as is.
		IPage<MgSysSecret> pageList = mgSysSecretService.selectByPage1(page,mgSysSecret);
        return Result.ok(pageList);
    }


    /**
     * 添加
     *
     * @param mgSysSecret
     * @return
     */
    @AutoLog("MG_SYS_SECRET-添加")
    @ApiOperation(value="MG_SYS_SECRET-添加", notes="MG_SYS_SECRET-通过参数传入json格式sysUser对象，在数据库中生成一条新的数据")
    @PostMapping("")
    public Result<?> add(@RequestBody MgSysSecret mgSysSecret) {
    	// The record's fields come straight from the JSON request body.
    	mgSysSecretService.save(mgSysSecret);
        return Result.ok("添加成功！");
    }

    /**
     * 编辑
     *
     * @param mgSysSecret
     * @return
     */
    @AutoLog("MG_SYS_SECRET-编辑")
    @ApiOperation(value="MG_SYS_SECRET-编辑", notes="MG_SYS_SECRET-编辑")
    @PutMapping("")
    public Result<?> edit(@RequestBody MgSysSecret mgSysSecret) {
    	mgSysSecretService.updateById(mgSysSecret);
        return Result.ok("编辑成功!");
    }

    /**
     * 通过id删除
     *
     * @param id
     * @return
     */
    @AutoLog("MG_SYS_SECRET-通过id删除")
    @ApiOperation(value="MG_SYS_SECRET-通过id删除", notes="MG_SYS_SECRET-通过id删除")
    @DeleteMapping("/{id}")
    public Result<?> delete(@PathVariable("id") String id) {
    	mgSysSecretService.removeById(id);
        return Result.ok("删除成功!");
    }

    /**
     * 批量删除
     *
     * @param ids
     * @return
     */
    @AutoLog("MG_SYS_SECRET-批量删除")
    @ApiOperation(value="MG_SYS_SECRET-批量删除", notes="MG_SYS_SECRET-批量删除")
    @DeleteMapping("")
    public Result<?> deleteBatch(@RequestParam(name = "ids", required = true) String ids) {
        // Splitting "a,b" gives ["a","b"]; "a,,b" gives ["a","","b"], so an empty id is also
        // passed to removeByIds.
        this.mgSysSecretService.removeByIds(Arrays.asList(ids.split(",")));
        return Result.ok("批量删除成功!");
    }

    /**
     * 通过id查询
     *
     * @param id
     * @return
     */
    @AutoLog("MG_SYS_SECRET-通过id查询")
    @ApiOperation(value="MG_SYS_SECRET-通过id查询", notes="MG_SYS_SECRET-通过id查询")
    @GetMapping("/{id}")
    public Result<?> queryById(@PathVariable("id") String id) {
    	MgSysSecret mgSysSecret = mgSysSecretService.getById(id);
        // A missing id gives an error Result rather than a null payload.
        if (mgSysSecret == null) {
            return Result.error("未找到对应数据");
        }
        return Result.ok(mgSysSecret);
    }

    /**
    * 导出excel
    *
    * @param request
    * @param mgSysSecret
    */
    @RequestMapping("/exportXls")
    public ModelAndView exportXls(HttpServletRequest request, MgSysSecret mgSysSecret) {
		// The base class builds the sheet from records matched by the bound fields, titled
		// "MG_SYS_SECRET".
		return super.exportXls(request, mgSysSecret,MgSysSecret.class, "MG_SYS_SECRET");
    }

    /**
      * 通过excel导入数据
      * @param request
      * @param response
      * @return
      */
     @RequestMapping(value = "/importExcel", method = RequestMethod.POST)
     public Result<?> importExcel(HttpServletRequest request, HttpServletResponse response) {
		 // The cast needs a multipart upload; any other request throws here, outside the try
		 // block, so no error Result is built.
		 MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
		 Map<String, MultipartFile> fileMap = multipartRequest.getFileMap();
		 // Every path inside the loop returns, so only the first uploaded file is processed.
		 for (Map.Entry<String, MultipartFile> entity : fileMap.entrySet()) {
			 MultipartFile file = entity.getValue();// 获取上传文件对象
			 ImportParams params = new ImportParams();
			 // The sheet is read as two title rows, then one header row, then data rows.
			 params.setTitleRows(2);
			 params.setHeadRows(1);
			 params.setNeedSave(true);
			 InputStream inputStream = null;
			 try {
				 inputStream = file.getInputStream();
				 List<MgSysSecret> importList = ExcelImportUtil.importExcel(inputStream, MgSysSecret.class,params);
				 // A sheet with no data rows is rejected before the database is read.
				 if (CollectionUtils.isEmpty(importList)){
				        return Result.error("文件内容不能为空");
                 }

				 // All stored records are loaded so that duplicates can be checked in memory.
				 List<MgSysSecret> dataList = mgSysSecretService.list();
				 // With an empty table every parsed row is saved unchanged, including rows with
				 // blank content and repeats within the file.
				 if (CollectionUtils.isEmpty(dataList)){
				 		boolean b = mgSysSecretService.saveBatch(importList);
						if (!b) {
							log.info("导入密点库失败");
							return Result.error("文件导入失败!");
						}
						return Result.ok("文件导入成功！数据行数：" + importList.size());
				 }

				 // 已有密点按去除首尾空格后的内容建立索引，用于判重
				 Map<String, MgSysSecret> map = dataList.stream().collect(Collectors.toMap(mgSysSecret -> {
                     String content = mgSysSecret.getContent();
                     if (StringUtils.isNotBlank(content)) {
                         return content.trim();
                     }
                     return content;
                 }, mgSysSecret -> mgSysSecret, (k1, k2) -> k2));

				 List<MgSysSecret> insertList = new ArrayList<>();
				 List<String> repeatList = new ArrayList<>();
				 // Rows with blank content are neither inserted nor counted as repeats. Repeats
				 // inside the file itself are all inserted, because the map holds only stored
				 // records. Example: stored " abc " gives key "abc", so an imported "abc" goes to
				 // repeatList.
				 for (MgSysSecret mgSysSecret : importList) {
					 String content = mgSysSecret.getContent();
					 if (StringUtils.isNotBlank(content)) {
						 String trim = content.trim();
						 MgSysSecret mgSysSecret1 = map.get(trim);
						 if (mgSysSecret1 == null){
						     insertList.add(mgSysSecret);
                         }else {
                             repeatList.add(trim);
                         }
					 }
				 }
				 // The timer covers only the batch save below.
				 long start = System.currentTimeMillis();
				 // When every row is a repeat or blank, nothing is saved and success is still
				 // reported, with an inserted count of 0.
				 if (insertList.size() <= 0){
                     return Result.ok("文件导入成功！数据行数：" + insertList.size() + " 重复的密点内容行数：" + repeatList.size());
                 }

				 boolean b = mgSysSecretService.saveBatch(insertList);
				 if (!b) {
					 log.info("导入密点库失败");
					 return Result.error("文件导入失败!");
				 }

				 log.info("消耗时间" + (System.currentTimeMillis() - start) + "毫秒");

				 return Result.ok("文件导入成功！数据行数：" + insertList.size() + " 重复的密点内容行数：" + repeatList.size());
			 } catch (Exception e) {
				 // A parse or save exception ends the import with its message in the error Result.
				 log.error(e.getMessage(), e);
				 return Result.error("文件导入失败:" + e.getMessage());
			 } finally {
				 try {
					 // The stream stays null if getInputStream failed, so it is closed only when
					 // it was opened.
					 if (inputStream != null) {
						 inputStream.close();
					 }
				 } catch (IOException e) {
					 e.printStackTrace();
				 }
			 }
		 }
		 // Reached only when the request carried no files.
		 return Result.error("文件导入失败！");
    }

}
