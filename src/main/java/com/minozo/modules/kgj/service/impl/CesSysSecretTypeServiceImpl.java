/*
 * Deletes a secret-point category, inside one transaction, only when no CesSysSecret row
 * references it by type_id. The reference check runs first and the delete second, and the delete's
 * row count must be exactly 1. Either failure throws a RuntimeException. All other CRUD is
 * inherited from ServiceImpl.
 */
package com.minozo.modules.kgj.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.minozo.modules.kgj.entity.CesSysSecret;
import com.minozo.modules.kgj.entity.CesSysSecretType;
import com.minozo.modules.kgj.mapper.CesSysSecretMapper;
import com.minozo.modules.kgj.mapper.CesSysSecretTypeMapper;
import com.minozo.modules.kgj.service.ICesSysSecretTypeService;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class CesSysSecretTypeServiceImpl extends ServiceImpl<CesSysSecretTypeMapper, CesSysSecretType> implements ICesSysSecretTypeService {

    private Logger logger = LoggerFactory.getLogger(CesSysSecretTypeServiceImpl.class);

    @Autowired
    private CesSysSecretMapper secretMapper;

    @Autowired
    private CesSysSecretTypeMapper secretTypeMapper;

    @Override
    @Transactional
    public void deleteById(String id) {
        logger.info("根据ID删除密点分类：{}", id);
        // A null or blank id does nothing at all: no check, no delete and no exception.
        if (StringUtils.isNotBlank(id)) {
            // 1、检查关联数据
            QueryWrapper<CesSysSecret> wrapper = new QueryWrapper<>();
            wrapper.eq("type_id", id);
            // Loads every referencing row only to test for emptiness, so a single match blocks the
            // delete.
            List<CesSysSecret> cesSysSecretList = secretMapper.selectList(wrapper);
            if (CollectionUtils.isNotEmpty(cesSysSecretList)) {
                throw new RuntimeException("该分类下存在密点数据，删除失败！");
            }
            // 2、检查主键数据
            int i = secretTypeMapper.deleteById(id);
            // deleteById returns the affected-row count, which is 0 when no category has that id.
            // Anything but exactly 1 throws, and the RuntimeException rolls the transaction back.
            if (i != 1) {
                throw new RuntimeException("该分类下存在密点数据，删除失败！");
            }
        }
    }
}
