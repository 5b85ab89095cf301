/*
 * Service for CesSysSecret records, offering the inherited MyBatis-Plus IService CRUD plus an
 * existence check and two paged queries that return CesSysSecretVo views.
 */
package com.minozo.modules.kgj.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.modules.kgj.entity.CesSysSecret;
import com.minozo.modules.kgj.entity.VO.CesSysSecretVo;

import java.util.List;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface ICesSysSecretService extends IService<CesSysSecret> {

    boolean isExist(CesSysSecret cesSysSecret);

    List<CesSysSecretVo> selectByPage(CesSysSecret cesSysSecret, int pageNum, int pageSize);

    /**
     * Paged variant that takes a MyBatis-Plus Page and returns an IPage, which carries totals
     * along with the records.
     */
    IPage<CesSysSecretVo> selectByPage1(Page<CesSysSecretVo> cesSysSecretPage, CesSysSecret cesSysSecret);
}
