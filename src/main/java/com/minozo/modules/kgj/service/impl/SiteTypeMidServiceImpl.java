/*
 * Spring service for SiteTypeMid rows that adds nothing of its own, so every operation is
 * MyBatis-Plus ServiceImpl's generic CRUD through SiteTypeMidMapper.
 */
package com.minozo.modules.kgj.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.minozo.modules.kgj.entity.SiteTypeMid;
import com.minozo.modules.kgj.mapper.SiteTypeMidMapper;
import com.minozo.modules.kgj.service.ISiteTypeMidService;

import org.springframework.stereotype.Service;

@Service
public class SiteTypeMidServiceImpl extends ServiceImpl<SiteTypeMidMapper, SiteTypeMid> implements ISiteTypeMidService {

}
