/*
 * Generic controller base that, given an entity type and its MyBatis-Plus service, exports
 * matching rows through an Excel view and imports an uploaded Excel sheet as new rows. Export and
 * import share one sheet layout of two title rows and one header row, so a file exported here can
 * be read back by importExcel. Subclasses supply the entity class and title for each call.
 */
package com.minozo.common.system.base.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.common.api.vo.Result;

import java.io.InputStream;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jeecgframework.poi.excel.ExcelImportUtil;
import org.jeecgframework.poi.excel.def.NormalExcelConstants;
import org.jeecgframework.poi.excel.entity.ExportParams;
import org.jeecgframework.poi.excel.entity.ImportParams;
import org.jeecgframework.poi.excel.view.JeecgEntityExcelView;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: Controller基类，提供通用的excel导入导出
 */
public class JeecgController<T, S extends IService<T>> {
    private static final Logger log = LoggerFactory.getLogger(JeecgController.class);

    /**
     * Injected by Spring as the subclass's concrete service type; exportXls reads through it with
     * list and importExcel writes through it with saveBatch.
     */
    @Autowired
    protected S service;

    /**
     * 导出excel：实体中非空的字段作为查询条件
     *
     * @param request
     * @param object
     * @param clazz
     * @param title
     */
    protected ModelAndView exportXls(HttpServletRequest request, T object, Class<T> clazz, String title) {
        // The query is built from the passed entity itself, so the rows exported depend entirely
        // on which of its fields are filled in.
        List<T> exportList = service.list(new QueryWrapper<>(object));
        ModelAndView mv = new ModelAndView(new JeecgEntityExcelView());
        mv.addObject(NormalExcelConstants.FILE_NAME, title);
        mv.addObject(NormalExcelConstants.CLASS, clazz);
        // 标题行与副标题行共两行，与导入时的 titleRows=2 对应
        mv.addObject(NormalExcelConstants.PARAMS, new ExportParams(title + "报表", "导出数据", title));
        mv.addObject(NormalExcelConstants.DATA_LIST, exportList);
        return mv;
    }

    /**
     * 通过excel导入数据
     *
     * @param request
     * @param response
     * @param clazz
     */
    protected Result<?> importExcel(HttpServletRequest request, HttpServletResponse response, Class<T> clazz) {
        // Callers must pass a multipart request; any other request fails this cast before a file
        // is read.
        MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
        // Only the first file in the map is handled, because both the success and the failure path
        // return from inside the loop. With no uploaded file the loop body never runs and the
        // generic error below is returned.
        for (MultipartFile file : multipartRequest.getFileMap().values()) {
            ImportParams params = new ImportParams();
            params.setTitleRows(2);
            params.setHeadRows(1);
            params.setNeedSave(true);
            // Try-with-resources closes the upload stream whichever way the block exits, and any
            // parsing or saving exception is logged and returned as an error Result carrying its
            // message instead of propagating.
            try (InputStream in = file.getInputStream()) {
                List<T> list = ExcelImportUtil.importExcel(in, clazz, params);
                service.saveBatch(list);
                return Result.ok("文件导入成功！数据行数：" + list.size());
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                return Result.error("文件导入失败:" + e.getMessage());
            }
        }
        return Result.error("文件导入失败！");
    }
}
