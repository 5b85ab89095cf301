/*
 * Service for user-to-site-category link rows that adds to the standard MyBatis-Plus CRUD a single
 * mapper query returning rows as column-name maps for the given pass_id string.
 */
package com.minozo.modules.kgj.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.minozo.modules.kgj.entity.UserSiteTypeMid;
import com.minozo.modules.kgj.mapper.UserSiteTypeMidMapper;
import com.minozo.modules.kgj.service.IUserSiteTypeMidService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class UserSiteTypeMidServiceImpl extends ServiceImpl<UserSiteTypeMidMapper, UserSiteTypeMid> implements IUserSiteTypeMidService {

    @Override
    public List<Map<String, Object>> queryList(String pass_id) {
        return baseMapper.queryList(pass_id);
    }
}
