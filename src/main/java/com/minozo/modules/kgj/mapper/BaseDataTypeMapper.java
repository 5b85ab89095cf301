/*
 * MyBatis-Plus mapper for BasedataType, adding a save, an update by example and a lookup by bid.
 */
package com.minozo.modules.kgj.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.minozo.modules.kgj.entity.BasedataType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BaseDataTypeMapper extends BaseMapper<BasedataType> {

    void save(BasedataType basedataType);

    void updateByExample(BasedataType basedataType);

    /**
     * Only this query is pinned to the master data source.
     */
    @DS("master")
    List<BasedataType> selectByBid(@Param("bid") Long id);
}
