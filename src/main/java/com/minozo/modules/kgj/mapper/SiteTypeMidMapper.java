package com.minozo.modules.kgj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.minozo.modules.kgj.entity.SiteTypeMid;

/**
 * SiteTypeMid数据库访问层
 *
 */
public interface SiteTypeMidMapper extends BaseMapper<SiteTypeMid> {
}
