/*
 * Spring-registered service for BaseDataWebMid that adds nothing and takes all its CRUD from
 * MyBatis-Plus ServiceImpl over BaseDataWebMidMapper.
 */
package com.minozo.modules.kgj.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.minozo.modules.kgj.entity.BaseDataWebMid;
import com.minozo.modules.kgj.mapper.BaseDataWebMidMapper;
import com.minozo.modules.kgj.service.IBaseDataWebMidService;

import org.springframework.stereotype.Service;

@Service
public class BaseDataWebMidServiceImpl extends ServiceImpl<BaseDataWebMidMapper, BaseDataWebMid> implements IBaseDataWebMidService {

}
