/*
 * MyBatis-Plus mapper for CesSysWeb website records: a paged search filtered by a CesSysWebDto, a
 * lookup by site type, website listings for a type id and a website count.
 */
package com.minozo.modules.kgj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.minozo.modules.kgj.entity.CesSysWeb;
import com.minozo.modules.kgj.entity.DTO.CesSysWebDto;
import com.minozo.modules.kgj.entity.VO.CesSysWebVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * CesSysWeb 数据库访问层
 */
public interface CesSysWebMapper extends BaseMapper<CesSysWeb> {

    /**
     * The Page argument carries the requested page number and size for MyBatis-Plus paging.
     */
    IPage<CesSysWebDto> selectByPage(Page<CesSysWebDto> page, @Param("cesSysWeb") CesSysWebDto cesSysWeb);

    List<CesSysWeb> selectByTypeId(@Param("siteTypeId") Long siteTypeId);

    /**
     * @param keyId 库类型ID
     * @return
     */
    List<CesSysWebVo> getWebSites(@Param("typeId") Long keyId);

    /**
     * Counts websites given both typeId and pTypeId.
     */
    Long getWebSiteCount(@Param("typeId") Long keyId, @Param("pTypeId") Long topTypeId);
}
