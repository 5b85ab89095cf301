/*
 * Spring service that delegates BaseDataImage lookups by id to BaseDataImageMapper, adding no
 * logic of its own.
 */
package com.minozo.modules.kgj.service.impl;

import com.minozo.modules.kgj.entity.BaseDataImage;
import com.minozo.modules.kgj.mapper.BaseDataImageMapper;
import com.minozo.modules.kgj.service.BaseDataImageService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: (BaseDataImage)表服务实现类
 */
@Service
public class BaseDataImageServiceImpl implements BaseDataImageService {
    private static final Logger log = LoggerFactory.getLogger(BaseDataImageServiceImpl.class);

    /**
     * Injected by Spring, and the only dependency the lookup uses.
     */
    @Autowired
    private BaseDataImageMapper baseDataImageMapper;

    /**
     * 根据附件ID查询文件
     *
     * @param id
     * @return
     */
    @Override
    public BaseDataImage queryById(String id) {
        // Returns the mapper's result unchanged, with no check on the id.
        return baseDataImageMapper.queryById(id);
    }
}
