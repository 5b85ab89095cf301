/*
 * Service for SiteType that adds two read-only lookups on top of MyBatis-Plus CRUD, both delegated
 * to SiteTypeMapper: the full site list as SiteVo rows, and the site categories for a given passId
 * as SiteTypeVo rows.
 */
package com.minozo.modules.kgj.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.minozo.modules.kgj.entity.SiteType;
import com.minozo.modules.kgj.entity.VO.SiteTypeVo;
import com.minozo.modules.kgj.entity.VO.SiteVo;
import com.minozo.modules.kgj.mapper.SiteTypeMapper;
import com.minozo.modules.kgj.service.ISiteTypeService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SiteTypeServiceImpl extends ServiceImpl<SiteTypeMapper, SiteType> implements ISiteTypeService {

    @Override
    public List<SiteVo> allSiteList() {
        return baseMapper.allSiteList();
    }

    @Override
    public List<SiteTypeVo> getSiteTypeList(Long passId) {
        return baseMapper.getSiteTypeList(passId);
    }
}
