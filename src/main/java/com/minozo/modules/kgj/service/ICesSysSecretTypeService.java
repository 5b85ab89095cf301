package com.minozo.modules.kgj.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.modules.kgj.entity.CesSysSecretType;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface ICesSysSecretTypeService extends IService<CesSysSecretType> {


    /**
     * 根据ID删除密点分类（检查关联数据、检查主键数据）
     *
     * @param id
     */
    void deleteById(String id);

}
