package com.minozo.modules.kgj.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.modules.kgj.entity.UserSiteTypeMid;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 用户网站类别关联
 * </p>
 *
 */
public interface IUserSiteTypeMidService extends IService<UserSiteTypeMid> {
    /**
     * 查询所有可访问的网站类别
     *
     * @param pass_id
     * @return
     */
    List<Map<String, Object>> queryList(String pass_id);
}
