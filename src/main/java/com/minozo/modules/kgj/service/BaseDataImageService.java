/*
 * Service contract for looking up a BaseDataImage record by its id.
 */
package com.minozo.modules.kgj.service;

import com.minozo.modules.kgj.entity.BaseDataImage;

/**
 * (BaseDataImage)表服务接口
 */
public interface BaseDataImageService {

    BaseDataImage queryById(String id);

}
