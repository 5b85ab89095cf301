package com.minozo.modules.kgj.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.modules.kgj.entity.BaseDataWebMid;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface IBaseDataWebMidService extends IService<BaseDataWebMid> {

}
