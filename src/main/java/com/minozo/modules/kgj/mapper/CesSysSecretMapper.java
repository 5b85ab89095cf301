/*
 * MyBatis-Plus mapper for CesSysSecret: a condition query returning Strings and two paged searches
 * returning CesSysSecretVo, one by explicit offsets and one through an IPage.
 */
package com.minozo.modules.kgj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.minozo.modules.kgj.entity.CesSysSecret;
import com.minozo.modules.kgj.entity.VO.CesSysSecretVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * CesSysSecret数据库访问层
 *
 */
public interface CesSysSecretMapper extends BaseMapper<CesSysSecret> {
    List<String> queryByCondition(@Param("secret") CesSysSecret secret);

    /**
     * offsetEnd reaches the SQL under the name offset1, not offsetEnd.
     */
    List<CesSysSecretVo> selectByPage(@Param("secret") CesSysSecret secret, @Param("offset") int offset, @Param("offset1") int offsetEnd);

    IPage<CesSysSecretVo> selectByPage1(IPage<CesSysSecretVo> page, @Param("secret") CesSysSecret secret);
}
