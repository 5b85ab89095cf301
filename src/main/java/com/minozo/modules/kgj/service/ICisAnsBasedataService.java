/*
 * Service for CisAnsBasedata records, offering inherited IService CRUD, keyword searches that
 * return a MyBatis-Plus Page, an edit that takes a delete flag, and recording of a single view. It
 * also extends Runnable, so an implementation can be handed to a thread.
 */
package com.minozo.modules.kgj.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.modules.kgj.entity.BaseDataDto;
import com.minozo.modules.kgj.entity.CisAnsBasedata;

import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface ICisAnsBasedataService extends IService<CisAnsBasedata>, Runnable {


    /**
     * 点击查看能看到的新闻 清单
     *
     * @param baseDataDto
     * @return
     */
    Page<CisAnsBasedata> findEsByKey(BaseDataDto baseDataDto);

    Page<CisAnsBasedata> findEsByKey(BaseDataDto baseDataDto, List<Long> typeIds);

    /**
     * 根据id编辑
     *
     * @param delflag
     */
    void edit(CisAnsBasedata cisAnsBasedata, Long delflag);

    /**
     * 查看单条记录
     *
     * @param cisAnsBasedata
     */
    void clickCheck(CisAnsBasedata cisAnsBasedata);


}
