package com.minozo.modules.kgj.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.modules.kgj.entity.MgSysSecret;

import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface IMgSysSecretService extends IService<MgSysSecret> {

    /**
     * 根据公司名称查询敏感点数据
     *
     * @param mgSysSecret
     * @return
     */
    boolean isExist(MgSysSecret mgSysSecret);

    /**
     * 敏感点列表查询
     *
     * @param mgSysSecret
     * @param pageNo
     * @param pageSize
     * @return
     */
    List<MgSysSecret> selectByPage(MgSysSecret mgSysSecret, int pageNo, int pageSize);

    /**
     * 敏感点列表查询
     *
     * @param cesSysSecretPage
     * @param mgSysSecret
     * @return
     */
    IPage<MgSysSecret> selectByPage1(Page<MgSysSecret> cesSysSecretPage, MgSysSecret mgSysSecret);
}
