package com.minozo.modules.kgj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.minozo.modules.kgj.entity.BaseDataWebMid;

/**
 * BaseDataWebMid数据库访问层
 *
 */
public interface BaseDataWebMidMapper extends BaseMapper<BaseDataWebMid> {
}
