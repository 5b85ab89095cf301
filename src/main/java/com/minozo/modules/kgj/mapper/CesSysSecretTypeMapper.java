package com.minozo.modules.kgj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.minozo.modules.kgj.entity.CesSysSecretType;

/**
 * CesSysSecretType数据库访问层
 *
 */
public interface CesSysSecretTypeMapper extends BaseMapper<CesSysSecretType> {
}
