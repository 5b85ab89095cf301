/*
 * MyBatis-Plus mapper for SiteType; allSiteList returns SiteVo groups with no filter, and
 * getSiteTypeList returns SiteTypeVo rows for one pTypeId.
 */
package com.minozo.modules.kgj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.minozo.modules.kgj.entity.SiteType;
import com.minozo.modules.kgj.entity.VO.SiteTypeVo;
import com.minozo.modules.kgj.entity.VO.SiteVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * SiteType数据库访问层
 *
 */
public interface SiteTypeMapper extends BaseMapper<SiteType> {
    List<SiteVo> allSiteList();

    List<SiteTypeVo> getSiteTypeList(@Param("pTypeId") Long pTypeId);
}
