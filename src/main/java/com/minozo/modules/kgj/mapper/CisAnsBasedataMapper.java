/*
 * MyBatis-Plus mapper for CisAnsBasedata on the master data source, listing and counting rows in a
 * publishDate window with page size and number, plus id lookups. List and count methods come in
 * matching pairs with the same parameters, so a page and its total stay consistent when called
 * with the same values. The Old forms filter by delflag only; the newer forms add a website id
 * list and siteId, and the Byscore pair replaces delflag with a min and max bound.
 */
package com.minozo.modules.kgj.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.minozo.modules.kgj.entity.CisAnsBasedata;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * CisAnsBasedata数据库访问层
 *
 */
@DS("master")
public interface CisAnsBasedataMapper extends BaseMapper<CisAnsBasedata> {
    List<CisAnsBasedata> getCisAnsBasedataList(@Param("publishDate_begin") String publishDate_begin, @Param("publishDate_end") String publishDate_end, Integer pageSize, Integer pageNo);

    int getCisAnsBasedataCount(@Param("publishDate_begin") String publishDate_begin, @Param("publishDate_end") String publishDate_end, Integer pageSize, Integer pageNo);

    @DS("master")
    CisAnsBasedata queryById(@Param("id") Long id);

    String queryLocaleById(@Param("id") Long id);

    @DS("master")
    List<CisAnsBasedata> getCisAnsBasedataList2Old(@Param("publishDate_begin") String publishDate_begin, @Param("publishDate_end") String publishDate_end, Integer pageSize, Integer pageNo, @Param("delflag") Long delflag);

    List<CisAnsBasedata> getCisAnsBasedataList2(@Param("publishDate_begin") String publishDate_begin, @Param("publishDate_end") String publishDate_end, Integer pageSize, Integer pageNo, @Param("delflag") Long delflag, @Param("list") List<Long> webList, @Param("siteId") Long siteId);

    List<CisAnsBasedata> getCisAnsBasedataListByscore(@Param("publishDate_begin") String publishDate_begin, @Param("publishDate_end") String publishDate_end, Integer pageSize, Integer pageNo, @Param("min") Long min, @Param("max") Long max, @Param("list") List<Long> webList,  @Param("siteId") Long siteId);

    @DS("master")
    int getCisAnsBasedataCount2Old(@Param("publishDate_begin") String publishDate_begin, @Param("publishDate_end") String publishDate_end, Integer pageSize, Integer pageNo, @Param("delflag") Long delflag);

    @DS("master")
    int getCisAnsBasedataCount2(@Param("publishDate_begin") String publishDate_begin, @Param("publishDate_end") String publishDate_end, Integer pageSize, Integer pageNo, @Param("delflag") Long delflag, @Param("list") List<Long> webList,  @Param("siteId") Long siteId);

    @DS("master")
    int getCisAnsBasedataCountByscore(@Param("publishDate_begin") String publishDate_begin, @Param("publishDate_end") String publishDate_end, Integer pageSize, Integer pageNo, @Param("min") Long min, @Param("max") Long max, @Param("list") List<Long> webList, @Param("siteId") Long siteId);

    /**
     * With a single unannotated List argument, MyBatis binds it under the names list and
     * collection.
     */
    @DS("master")
    List<CisAnsBasedata> selectByIdsOld(List<Long> keyIds);

    /**
     * keyIds is bound as list and the website filter as webList.
     */
    @DS("master")
    List<CisAnsBasedata> selectByIds(@Param("list") List<Long> keyIds, @Param("webList") List<Long> webList);

    @DS("master")
    List<CisAnsBasedata> selectByOnlyIds(@Param("list") List<Long> keyIds, @Param("webList") List<Long> webList, @Param("siteId") Long siteId);
}
