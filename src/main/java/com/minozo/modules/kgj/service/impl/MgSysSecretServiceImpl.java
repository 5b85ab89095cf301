/*
 * Service for MgSysSecret records offering an existence check and two paging styles: one computes
 * row bounds and passes them to a custom mapper query, the other hands a MyBatis-Plus Page to the
 * mapper so the pagination interceptor can apply limit and total.
 */
package com.minozo.modules.kgj.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.minozo.modules.kgj.entity.MgSysSecret;
import com.minozo.modules.kgj.mapper.MgSysSecretMapper;
import com.minozo.modules.kgj.service.IMgSysSecretService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class MgSysSecretServiceImpl extends ServiceImpl<MgSysSecretMapper, MgSysSecret> implements IMgSysSecretService {

    @Override
    public boolean isExist(MgSysSecret mgSysSecret) {
        // True when the condition query returns at least one row; a null or empty list counts as
        // not existing.
        return CollectionUtils.isNotEmpty(baseMapper.queryByCondition(mgSysSecret));
    }

    @Override
    public List<MgSysSecret> selectByPage(MgSysSecret mgSysSecret, int pageNo, int pageSize) {
        // The bounds are a start and an end position, not offset and size: pageNo 2 with pageSize
        // 10 passes 10 and 20.
        return baseMapper.selectByPage(mgSysSecret, (pageNo - 1) * pageSize, pageNo * pageSize);
    }

    @Override
    public IPage<MgSysSecret> selectByPage1(Page<MgSysSecret> cesSysSecretPage, MgSysSecret mgSysSecret) {
        return baseMapper.selectByPage1(cesSysSecretPage, mgSysSecret);
    }
}
