package com.minozo.modules.kgj.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.minozo.modules.kgj.entity.BaseDataVO;
import com.minozo.modules.kgj.entity.Basedata;
import com.minozo.modules.kgj.entity.WordCloud;
import com.minozo.modules.kgj.utils.Pager;

import java.util.List;
import java.util.Map;

/**
 * (Basedata)表服务接口
 */
public interface BaseDataService extends IService<Basedata> {

    /**
     * Paging takes long page number and size and returns the project's Pager, unlike
     * getWarningData's int paging.
     */
    Pager<Basedata> listByPage(long pageNum, long pageSize, Basedata basedata);

    /**
     * Named apart from the saveOrUpdate that this interface also inherits from IService.
     */
    void saveOrModify(Basedata basedata);

    /**
     * 首页统计信息数据数量
     *
     * @param userId
     * @param startDate
     * @param endDate
     * @param typeId
     * @return
     */
    Long getDataCount(Long userId, String startDate, String endDate, Long typeId);

    /**
     * 首页统计信息数据数量
     *
     * @param userId
     * @param startDate
     * @param endDate
     * @param typeId
     * @param typeIds
     * @param siteId
     * @return
     */
    Long getDataCount(Long userId, String startDate, String endDate, Long typeId, List<Long> typeIds, Long siteId);

    /**
     * 首页 按月统计
     *
     * @param userId
     * @param startDate
     * @param endDate
     * @param typeId
     * @return
     */
    List<BaseDataVO> getDataCountGroupByMonth(Long userId, String startDate, String endDate, Long typeId);

    /**
     * 首页 按月统计
     *
     * @param userId
     * @param startDate
     * @param endDate
     * @param typeId
     * @param typeIds
     * @return
     */
    List<BaseDataVO> getDataCountGroupByMonth(Long userId, String startDate, String endDate, Long typeId, List<Long> typeIds);

    /**
     * 首页信源数据量统计
     *
     * @param typeId
     * @return
     */
    List<String> getOrigins(Long typeId);

    /**
     * 首页信源数据量统计
     *
     * @param typeId
     * @param typeIds
     * @return
     */
    List<String> getOrigins(Long typeId, List<Long> typeIds);

    /**
     * 首页信源数据量统计
     *
     * @param origin
     * @param typeId
     * @return
     */
    BaseDataVO getDataByOrigin(String origin, Long typeId);

    /**
     * 首页信源数据量统计
     *
     * @param origin
     * @param typeId
     * @return
     */
    BaseDataVO getSuspectData(String origin, Long typeId);

    /**
     * Returns whole Basedata entities for one type id rather than counts or VOs.
     */
    List<Basedata> getBaseDataByType(Long typeId);


    /**
     * The no-argument form takes no type filter; the overload below adds a list of type ids.
     */
    List<WordCloud> analysisKeyWords();

    List<WordCloud> analysisKeyWords(List<Long> typeIds);

    /**
     * Rows come back as string-keyed maps of Objects rather than entities, so callers read fields
     * by key.
     */
    List<Map<String, Object>> getWarningData(int pageNum, int pageSize, Long startId, Long endId);

    /**
     * Extended form: also takes a site id, a type id list and diyType.
     */
    List<Map<String, Object>> getWarningData(int pageNum, int pageSize, Long startId, Long endId, Long siteId, List<Long> typeIds, Long diyType);

    /**
     * 查询省市地图每个省的数据量，以及海外数据量
     *
     * @param userId
     * @param typeId
     * @return
     */
    List<Map<String, String>> getMapData(Long userId, Long typeId);

    /**
     * Map values here are Strings, unlike getWarningData whose maps hold Objects.
     */
    List<Map<String, String>> getMapData(Long userId, Long typeId, Long diyType, List<Long> typeIds);

    List<WordCloud> wordCloudMore(String startDate, String endDate);

    /**
     * Dates are plain strings, as in getDataCount; the typeIds overload adds a type id list.
     */
    List<WordCloud> wordCloudMore(String startDate, String endDate, List<Long> typeIds);

    /**
     * 获取可疑风险数据
     *
     * @return
     */
    List<BaseDataVO> getSuspectDataNew(Long diyType, List<Long> typeIds);


    /**
     * 获取可疑风险数据
     *
     * @return
     */
    List<BaseDataVO> getSuspectDataBytypeid(Long userId, List<Long> typeIds);

    /**
     * 获取数据ID
     *
     * @return
     */
    List<Basedata> selectIds();

    /**
     * 生成标识
     *
     * @return
     */
    Long getserialno();

    /**
     * Takes both a single typeId and a typeIds list, like the other extended overloads.
     */
    List<BaseDataVO> getAllCorpDataList(Long typeId, List<Long> typeIds);
}
