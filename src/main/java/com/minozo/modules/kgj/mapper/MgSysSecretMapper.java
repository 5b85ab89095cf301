/*
 * MyBatis-Plus mapper for MgSysSecret with the same three queries as CesSysSecretMapper, but paged
 * results are MgSysSecret entities rather than a view object.
 */
package com.minozo.modules.kgj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.minozo.modules.kgj.entity.MgSysSecret;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * MgSysSecret数据库访问层
 *
 */
public interface MgSysSecretMapper extends BaseMapper<MgSysSecret> {

    List<String> queryByCondition(@Param("secret") MgSysSecret secret);

    /**
     * offsetEnd reaches the SQL as offset1.
     */
    List<MgSysSecret> selectByPage(@Param("secret") MgSysSecret secret, @Param("offset") int offset, @Param("offset1") int offsetEnd);

    IPage<MgSysSecret> selectByPage1(IPage<MgSysSecret> page, @Param("secret") MgSysSecret secret);
}
