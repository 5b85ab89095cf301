/*
 * MyBatis-Plus mapper for UserSiteTypeMid whose queryList returns column-to-value maps for one
 * userId.
 */
package com.minozo.modules.kgj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.minozo.modules.kgj.entity.UserSiteTypeMid;

import java.util.List;
import java.util.Map;

/**
 * UserSiteTypeMid数据库访问层
 *
 */
public interface UserSiteTypeMidMapper extends BaseMapper<UserSiteTypeMid> {
    List<Map<String, Object>> queryList(String userId);
}
