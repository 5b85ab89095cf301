package com.minozo.modules.kgj.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.modules.kgj.entity.SiteTypeMid;

/**
 * <p>
 * 用户系统分类与网站分类关联表 服务类
 * </p>
 *
 */
public interface ISiteTypeMidService extends IService<SiteTypeMid> {

}
