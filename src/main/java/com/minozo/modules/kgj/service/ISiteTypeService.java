/*
 * Site-category service offering inherited IService CRUD plus a full site list and the site
 * categories for a given passId.
 */
package com.minozo.modules.kgj.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.modules.kgj.entity.SiteType;
import com.minozo.modules.kgj.entity.VO.SiteTypeVo;
import com.minozo.modules.kgj.entity.VO.SiteVo;

import java.util.List;

/**
 * <p>
 * 网站分类表 服务类
 * </p>
 *
 */
public interface ISiteTypeService extends IService<SiteType> {
    /**
     * Returns every site as a SiteVo view.
     */
    List<SiteVo> allSiteList();
    /**
     * 获取所有站点分类
     *
     * @param passId
     * @return
     */
    List<SiteTypeVo> getSiteTypeList(Long passId);
}
