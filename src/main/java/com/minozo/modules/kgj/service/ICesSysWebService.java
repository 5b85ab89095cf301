/*
 * Service for CesSysWeb site records. It offers inherited IService CRUD, plus add, edit and delete
 * operations that take a CesSysWebDto or id strings and return a String result, a paged DTO query,
 * and site lookups and counts by type.
 */
package com.minozo.modules.kgj.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.modules.kgj.entity.CesSysWeb;
import com.minozo.modules.kgj.entity.DTO.CesSysWebDto;
import com.minozo.modules.kgj.entity.VO.CesSysWebVo;

import java.util.List;

public interface ICesSysWebService extends IService<CesSysWeb> {

    /**
     * Returns true when a record matching the given entity already exists.
     */
    boolean isExist(CesSysWeb cesSysWeb);
    /**
     * 新增
     *
     * @param cesSysWebDto
     * @return
     */
    String add(CesSysWebDto cesSysWebDto);

    /**
     * 编辑
     *
     * @param cesSysWebDto
     * @return
     */
    String edit(CesSysWebDto cesSysWebDto);

    /**
     * 根据ID删除
     *
     * @param id
     * @return
     */
    String delete(String id);

    /**
     * 根据ID数组删除（批量删除）
     *
     * @param ids
     * @return
     */
    String deleteByIds(String ids);

    /**
     * Paged query that takes the DTO as its criteria and returns an IPage with records and totals.
     */
    IPage<CesSysWebDto> selectByPage(Page<CesSysWebDto> cesSysWebDtoPage, CesSysWebDto cesSysWebDto);

    List<CesSysWebVo> getWebSites(Long typeid);

    Long getWebSiteCount(Long diyType,Long typeid);
}
