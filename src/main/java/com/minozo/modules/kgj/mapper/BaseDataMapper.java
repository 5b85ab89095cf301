/*
 * MyBatis-Plus mapper for Basedata rows, adding paging, counting, grouping, origin, warning, map
 * and word-cloud queries keyed mostly by tid and delflag. Most queries come in pairs: the Old form
 * filters by tid and delflag alone, while the newer form also takes a list of website ids and
 * sometimes a siteId, level or secretLevel.
 */
package com.minozo.modules.kgj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.minozo.modules.kgj.entity.BaseDataVO;
import com.minozo.modules.kgj.entity.Basedata;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface BaseDataMapper extends BaseMapper<Basedata> {

    /**
     * Returns the total row count for the basedata filter that pagerData also uses, so both should
     * get the same filter object to keep page numbers and totals consistent.
     */
    Long pagerCount(@Param("basedata") Basedata basedata);

    /**
     * Returns one page starting at row offset with at most pageSize rows; for page 3 with a size
     * of 20 the caller passes offset 40.
     */
    List<Basedata> pagerData(@Param("offset") long offset,
                             @Param("pageSize") long pageSize, @Param("basedata") Basedata basedata);

    void save(Basedata basedata);

    void updateByExample(Basedata basedata);

    void getserialno(Map<String, String> times);

    /**
     * Counts rows for one tid inside the publish start and end window with the given delflag; the
     * times are Strings, so their format must match what the SQL compares against.
     */
    Long getDataCountOld(@Param("tid") Long tid, @Param("publishStartTime") String publishStartTime, @Param("publishEndTime") String publishEndTime, @Param("delflag") Long delflag);

    /**
     * Adds the webList and siteId filters to the tid, publish window and delflag filters of
     * getDataCountOld.
     */
    Long getDataCount(@Param("tid") Long tid, @Param("publishStartTime") String publishStartTime, @Param("publishEndTime") String publishEndTime, @Param("delflag") Long delflag, @Param("list") List<Long> webList,  @Param("siteId") Long siteId);

    List<BaseDataVO> getDataCountGroupByMonthOld(@Param("tid") Long tid, @Param("publishStartTime") String publishStartTime, @Param("publishEndTime") String publishEndTime, @Param("delflag") Long delflag);

    /**
     * Same filters as getDataCountGroupByMonthOld plus webList, returning BaseDataVO rows.
     */
    List<BaseDataVO> getDataCountGroupByMonth(@Param("tid") Long tid, @Param("publishStartTime") String publishStartTime, @Param("publishEndTime") String publishEndTime, @Param("delflag") Long delflag, @Param("list") List<Long> webList);

    /**
     * @Description:获取来源站点
     * @param tid
     */
    List<String> getOriginsOld(@Param("tid") Long tid);

    /**
     * Returns origin strings for a tid, limited to the websites in webList.
     */
    List<String> getOrigins(@Param("tid") Long tid, @Param("list") List<Long> webList);

    /**
     * tid is a primitive long here, so no null tid can be passed, unlike the Long tid of the other
     * queries.
     */
    Long getDatasbyOrigin(@Param("tid") long tid, @Param("delflag") Long delflag, @Param("origin") String origin);

    List<Basedata> getBaseDataByType(@Param("tid") long tid, @Param("delflag") Long delflag);

    List<Basedata> analysisKeyWords(@Param("tid") Long tid);

    /**
     * Description: 根据id获取信息
     *
     * @param id
     * @return
     */
    Basedata queryById(@Param("id") Long id);

    /**
     * Description: 根据多个id获取信息
     *
     * @param keyIds
     * @return
     */
    List<Basedata> queryByIds(@Param("list") List<Long> keyIds);


    /**
     * Rows come back as column-to-value maps; offsetFrom and offsetEnd bound the slice of rows
     * returned.
     */
    List<Map<String, Object>> getWarningDataOld(@Param("offsetFrom") int offsetFrom, @Param("offsetEnd") int offsetEnd, @Param("tid") Long tid, @Param("delflag") Long delflag);

    /**
     * Extends getWarningDataOld with secretLevel, the webList site filter and siteId.
     */
    List<Map<String, Object>> getWarningData(@Param("offsetFrom") int offsetFrom, @Param("offsetEnd") int offsetEnd, @Param("tid") Long tid, @Param("delflag") Long delflag, @Param("secretLevel") Long secretLevel, @Param("list") List<Long> webList, @Param("siteId") Long siteId);

    List<Map<String, String>> getMapDataOld(@Param("tid") Long tid, @Param("delflag") Long delflag);

    List<Map<String, String>> getMapData(@Param("tid") Long tid, @Param("delflag") Long delflag, @Param("level") Long level, @Param("list") List<Long> webList);

    List<Map<String, Object>> getWordCloudOld(@Param("tid") Long tid);

    List<Map<String, Object>> getWordCloud(@Param("tid") Long tid, @Param("list") List<Long> webList);

    /**
     * 查询公司金融数据(最新的)
     *
     * @param tid
     * @param delflag
     * @param list
     * @return
     */
    List<BaseDataVO> getSuspectDataNew(@Param("tid") Long tid, @Param("delflag") Long delflag, @Param("list") List<Long> list);

    /**
     * 获取所有
     *
     * @return
     */
    List<Basedata> selectIds();

    /**
     * 查询公司infosource_display=1的数据
     * @param dataStatus
     * @param delflag2
     * @param delflag3
     * @param list
     * @return
     */
    List<BaseDataVO> getAllCorpDataList(@Param("tid") Long dataStatus, @Param("delflag2")Long delflag2, @Param("delflag3")Long delflag3, @Param("list")List<Long> list);

    /**
     * 根据公司ID及typeID 查询公司
     * @param tid
     * @param delflag
     * @param list
     * @return
     */
    List<BaseDataVO>  getSuspectDataBytypeid(@Param("tid") Long tid, @Param("delflag") Long delflag, @Param("list") List<Long> list);


}
