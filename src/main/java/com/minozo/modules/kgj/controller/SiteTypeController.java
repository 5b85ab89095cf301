/*
 * Serves REST endpoints under /kgj/siteType for site categories: a paged search by Chinese name,
 * unpaged lists, a list of categories with their sites, create, edit, delete, Excel export and
 * Excel import. Category id 1 can be neither edited nor deleted. A delete is refused while
 * SiteTypeMid rows still point at the category through TYPEID. Edits and batch deletes also remove
 * the category's old image row through BaseDataImageMapper.
 */
package com.minozo.modules.kgj.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.minozo.common.api.vo.Result;
import com.minozo.common.aspect.annotation.AutoLog;
import com.minozo.common.system.base.controller.JeecgController;
import com.minozo.modules.kgj.entity.SiteType;
import com.minozo.modules.kgj.entity.SiteTypeMid;
import com.minozo.modules.kgj.entity.VO.SiteVo;
import com.minozo.modules.kgj.mapper.BaseDataImageMapper;
import com.minozo.modules.kgj.service.ISiteTypeMidService;
import com.minozo.modules.kgj.service.ISiteTypeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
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
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 网址分类表
 */
@Api(tags = "网址分类表")
@RestController
@RequestMapping("/kgj/siteType")
public class SiteTypeController extends JeecgController<SiteType, ISiteTypeService> {


	private static final Logger log = LoggerFactory.getLogger(SiteTypeController.class);
    /**
     * Reads and writes the category rows.
     */
    @Autowired
    private ISiteTypeService siteTypeService;

    /**
     * Link table between sites and categories, checked before any delete.
     */
    @Autowired
    private ISiteTypeMidService siteTypeMidService;

    /**
     * Removes image rows that a category stops using.
     */
    @Autowired
    private BaseDataImageMapper imageMapper;

    /**
     * 分页列表查询
     *
     * @param siteType
     * @param pageNo
     * @param pageSize
     * @return
     */
    @AutoLog("网址分类表-分页查询")
    @ApiOperation(value="网址分类表-分页查询", notes="网址分类表-根据参数传入的sysUser对象和分页控制参数，对数据进行数据库查询后，封装成page分页对象并返回")
    @GetMapping("")
    public Result<?> queryPageList(SiteType siteType,
                                   @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize
                                   ) {
        QueryWrapper<SiteType> queryWrapper = new QueryWrapper<>();
        // The name filter is a LIKE on CHNAME, added only when the name is non-blank; otherwise
        // every category is paged.
        if (siteType != null && StringUtils.isNotBlank(siteType.getChName())) {
            queryWrapper.like("CHNAME", siteType.getChName());
        }
        // Newest categories come first.
        queryWrapper.orderByDesc("CREATE_TIME");
        Page<SiteType> page = new Page<>(pageNo, pageSize);
		IPage<SiteType> pageList = siteTypeService.page(page,queryWrapper);
        return Result.ok(pageList);
    }

    @AutoLog("网址分类表-全部分类无分页")
    @ApiOperation(value="网址分类表-全部分类无分页", notes="网址分类表-全部数据不带分页")
    @GetMapping("/all")
    public Result<?> allList() {
        // Returns every category, newest first, with no paging.
        QueryWrapper<SiteType> queryWrapper = new QueryWrapper<>();
        queryWrapper.orderByDesc("CREATE_TIME");
        List<SiteType> list = siteTypeService.list(queryWrapper);
        return Result.ok(list);
    }

    @AutoLog("网址分类表-十大军工分类无分页")
    @ApiOperation(value="网址分类表-十大军工分类无分页", notes="网址分类表-十大军工分类不带分页")
    @GetMapping("/warinds")
    public Result<?> warinds() {
        // Same query and ordering as the /all endpoint.
        QueryWrapper<SiteType> queryWrapper = new QueryWrapper<>();
        queryWrapper.orderByDesc("CREATE_TIME");
        List<SiteType> list = siteTypeService.list(queryWrapper);
        return Result.ok(list);
    }

    @AutoLog("网址分类表-全部分类包含每个分类网站")
    @ApiOperation(value="网址分类表-全部分类包含每个分类网站", notes="网址分类表-全部分类包含每个分类网站")
    @GetMapping("/all/site")
    public Result<?> allSiteList() {
        // The service builds each SiteVo with its category's sites.
        List<SiteVo> list = siteTypeService.allSiteList();
        return Result.ok(list);
    }

    /**
     * 添加
     *
     * @param siteType
     * @return
     */
    @AutoLog("网址分类表-添加")
    @ApiOperation(value="网址分类表-添加", notes="网址分类表-通过参数传入json格式sysUser对象，在数据库中生成一条新的数据")
    @PostMapping("")
    public Result<?> add(@RequestBody SiteType siteType) {
    	siteTypeService.save(siteType);
        return Result.ok("添加成功！");
    }

    /**
     * 编辑
     *
     * @param siteType
     * @return
     */
    @AutoLog("网址分类表-编辑")
    @ApiOperation(value="网址分类表-编辑", notes="网址分类表-编辑")
    @PutMapping("")
    public Result<?> edit(@RequestBody SiteType siteType) {
        // A missing id makes Validate throw a NullPointerException before any lookup.
        Validate.notNull(siteType.getId(), "主键ID不能为空");
        // The id is unboxed and compared with 1, so category 1 is rejected before any database
        // access.
        if (siteType.getId() == 1){
            return Result.error("政府网站分类不允许编辑");
        }

        // The stored row is loaded to find out which image it currently uses.
        SiteType type = siteTypeService.getById(siteType.getId());
        if (type == null) {
            return Result.error("未找到对应数据");
        }
        // If the stored image id differs from the incoming one, the old image row is deleted
        // before the update. A null incoming image id also counts as different. Example: stored
        // "img7", incoming "img9" deletes img7. A stored null deletes nothing.
        if (type.getImageId() != null && !StringUtils.equals(type.getImageId(), siteType.getImageId())){
            imageMapper.deleteById(type.getImageId());
        }
        siteTypeService.updateById(siteType);
        return Result.ok("编辑成功!");
    }

    /**
     * 通过id删除
     *
     * @param id
     * @return
     */
    @AutoLog("网址分类表-通过id删除")
    @ApiOperation(value="网址分类表-通过id删除", notes="网址分类表-通过id删除")
    @DeleteMapping("/{id}")
    public Result<?> delete(@PathVariable("id") Long id) {
        // Validate throws a NullPointerException for a null id.
        Validate.notNull(id,"主键ID不能为空");
        if (id == 1){
            return Result.error("政府网站分类不允许删除");
        }

        QueryWrapper<SiteTypeMid> midQueryWrapper = new QueryWrapper<>();
        midQueryWrapper.eq("TYPEID", id);
        // Any site still linked to this category blocks the delete.
        int count = siteTypeMidService.count(midQueryWrapper);
        if (count > 0) return Result.error("该分类下边有网站，不能删除！");

        SiteType type = siteTypeService.getById(id);
        // A missing category is skipped, but the response still reports success.
        if (type != null && type.getId() != null){
            siteTypeService.removeById(id);
            System.out.println(12);
            System.out.println(234);
        }
        return Result.ok("删除成功!");
    }

    /**
     * 批量删除
     *
     * @param ids
     * @return
     */
    @AutoLog("网址分类表-批量删除")
    @ApiOperation(value="网址分类表-批量删除", notes="网址分类表-批量删除")
    @DeleteMapping("")
    public Result<?> deleteBatch(@RequestParam(name = "ids", required = true) String ids) {
        // A blank id list is rejected before parsing.
        if (StringUtils.isBlank(ids)){
            return Result.error("需要删除的ID不能为空！");
        }
        List<String> strings = Arrays.asList(ids.split(","));
        // Blank pieces become 0: "3,,5" gives [3,0,5]. A non-numeric piece or one with spaces,
        // such as " 5", throws NumberFormatException.
        List<Long> collect = strings.stream().map(s -> {
            if (StringUtils.isNotBlank(s)) return new Long(s);
            return 0L;
        }).collect(Collectors.toList());
        // If id 1 is anywhere in the list, the whole batch is refused.
        if (collect.contains(1L)) return Result.error("政府网站分类不允许删除！");

        QueryWrapper<SiteTypeMid> midQueryWrapper = new QueryWrapper<>();
        // One IN query covers all ids; a single linked site blocks the whole batch.
        midQueryWrapper.in("TYPEID",collect);
        List<SiteTypeMid> siteTypeMidList = siteTypeMidService.list(midQueryWrapper);
        if (CollectionUtils.isNotEmpty(siteTypeMidList)) return Result.error("需要删除的分类下包含网站，不能删除！");

        // 删除分类前先清理其关联的图片
        for (Long id : collect) {
            // Each category is read before removal so that its image row can be deleted first; ids
            // with no row are skipped.
            SiteType type = siteTypeService.getById(id);
            if (type != null && type.getImageId() != null){
                imageMapper.deleteById(type.getImageId());
            }
        }

        // Categories are removed only after all their image rows are deleted.
        siteTypeService.removeByIds(collect);
        return Result.ok("批量删除成功!");
    }

    /**
     * 通过id查询
     *
     * @param id
     * @return
     */
    @AutoLog("网址分类表-通过id查询")
    @ApiOperation(value="网址分类表-通过id查询", notes="网址分类表-通过id查询")
    @GetMapping("/{id}")
    public Result<?> queryById(@PathVariable("id") Long id) {
    	SiteType siteType = siteTypeService.getById(id);
        // An unknown id gives an error Result.
        if (siteType == null) {
            return Result.error("未找到对应数据");
        }
        return Result.ok(siteType);
    }

    /**
    * 导出excel
    *
    * @param request
    * @param siteType
    */
    @RequestMapping("/exportXls")
    public ModelAndView exportXls(HttpServletRequest request, SiteType siteType) {
		// The base class builds the sheet from categories matched by the bound fields.
		return super.exportXls(request, siteType,SiteType.class, "网址分类表");
    }

    /**
      * 通过excel导入数据
      *
      * @param request
      * @param response
      * @return
      */
     @RequestMapping(value = "/importExcel", method = RequestMethod.POST)
     public Result<?> importExcel(HttpServletRequest request, HttpServletResponse response) {
         // The base class handles the upload and maps rows to SiteType, with no protected-id or
         // duplicate checks.
         return super.importExcel(request, response,SiteType.class);
    }

}
