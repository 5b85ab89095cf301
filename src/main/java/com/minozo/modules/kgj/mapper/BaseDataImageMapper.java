/*
 * MyBatis-Plus mapper for BaseDataImage records on the master data source, adding a single save, a
 * lookup by String id, a batch insert and a batch select by id list.
 */
package com.minozo.modules.kgj.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.annotation.SqlParser;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.minozo.modules.kgj.entity.BaseDataImage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * BaseDataImage表数据库访问层
 *
 */
@DS("master")
public interface BaseDataImageMapper extends BaseMapper<BaseDataImage> {
    int save(BaseDataImage image);

    BaseDataImage queryById(@Param("id") String id);

    /**
     * Tells the MyBatis-Plus SQL parser to skip this batch insert statement.
     */
    @SqlParser(filter = true)
    int insertList(@Param("list")List<BaseDataImage> imgList);

    List<BaseDataImage> selectByIds(@Param("list")List<String> ids);
}
