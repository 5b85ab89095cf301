/*
 * Service for Basedata records that mostly forwards to BaseDataMapper, pairing each older query
 * with an overload that also filters by a list of type ids and, for some, a site or custom type.
 * It adds the paging arithmetic, a save-or-update switch on a blank id, and fixed values for the
 * theme id and the suspect delflag. The word-cloud and serial-number methods throw
 * UnsupportedOperationException on every call.
 */
package com.minozo.modules.kgj.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.minozo.modules.kgj.entity.BaseDataVO;
import com.minozo.modules.kgj.entity.Basedata;
import com.minozo.modules.kgj.entity.WordCloud;
import com.minozo.modules.kgj.mapper.BaseDataMapper;
import com.minozo.modules.kgj.service.BaseDataService;
import com.minozo.modules.kgj.utils.Pager;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * @Description: (Basedata)表服务实现类
 */
@Service
public class BaseDataServiceImpl extends ServiceImpl<BaseDataMapper, Basedata> implements BaseDataService {

    // 首页统计所用的主题ID，与定时任务一致
    private static final long TID = 16865L;

    // 疑似数据的delflag
    private static final Long SUSPECT = 2L;

    /**
     * Runs two mapper queries, a count and one page of rows. The offset is (pageNum - 1) *
     * pageSize, so pageNum is 1-based: page 3 of size 20 skips 40 rows and asks for 20, while
     * pageNum 0 would give a negative offset.
     */
    @Override
    public Pager<Basedata> listByPage(long pageNum, long pageSize, Basedata basedata) {
        Pager<Basedata> pager = new Pager<>();
        pager.setPageNum(pageNum);
        pager.setPageSize(pageSize);
        pager.setTotal(baseMapper.pagerCount(basedata));
        pager.setRows(baseMapper.pagerData((pageNum - 1) * pageSize, pageSize, basedata));
        return pager;
    }

    @Override
    public void saveOrModify(Basedata basedata) {
        if (StringUtils.isBlank(basedata.getId())) {
            baseMapper.save(basedata);
        } else {
            baseMapper.updateByExample(basedata);
        }
    }

    /**
     * This overload uses the mapper's older count query; the six-argument overload below adds the
     * typeIds list and siteId filters.
     */
    @Override
    public Long getDataCount(Long userId, String startDate, String endDate, Long typeId) {
        return baseMapper.getDataCountOld(userId, startDate, endDate, typeId);
    }

    @Override
    public Long getDataCount(Long userId, String startDate, String endDate, Long typeId, List<Long> typeIds, Long siteId) {
        return baseMapper.getDataCount(userId, startDate, endDate, typeId, typeIds, siteId);
    }

    @Override
    public List<BaseDataVO> getDataCountGroupByMonth(Long userId, String startDate, String endDate, Long typeId) {
        return baseMapper.getDataCountGroupByMonthOld(userId, startDate, endDate, typeId);
    }

    @Override
    public List<BaseDataVO> getDataCountGroupByMonth(Long userId, String startDate, String endDate, Long typeId, List<Long> typeIds) {
        return baseMapper.getDataCountGroupByMonth(userId, startDate, endDate, typeId, typeIds);
    }

    @Override
    public List<String> getOrigins(Long typeId) {
        return baseMapper.getOriginsOld(typeId);
    }

    @Override
    public List<String> getOrigins(Long typeId, List<Long> typeIds) {
        return baseMapper.getOrigins(typeId, typeIds);
    }

    /**
     * The count always uses the fixed theme id TID together with the given typeId and origin, and
     * the returned value pairs the origin with that count.
     */
    @Override
    public BaseDataVO getDataByOrigin(String origin, Long typeId) {
        BaseDataVO baseDataVO = new BaseDataVO();
        baseDataVO.setOrigin(origin);
        baseDataVO.setCount(baseMapper.getDatasbyOrigin(TID, typeId, origin));
        return baseDataVO;
    }

    /**
     * Gives exactly what getDataByOrigin gives for the same origin and type; the SUSPECT flag is
     * not passed on here.
     */
    @Override
    public BaseDataVO getSuspectData(String origin, Long typeId) {
        return getDataByOrigin(origin, typeId);
    }

    /**
     * As in getDataByOrigin, the fixed theme id TID is sent with the caller's typeId.
     */
    @Override
    public List<Basedata> getBaseDataByType(Long typeId) {
        return baseMapper.getBaseDataByType(TID, typeId);
    }

    @Override
    public List<WordCloud> analysisKeyWords() {
        throw new UnsupportedOperationException("词云统计未在kgj模块中实现");
    }

    @Override
    public List<WordCloud> analysisKeyWords(List<Long> typeIds) {
        throw new UnsupportedOperationException("词云统计未在kgj模块中实现");
    }

    /**
     * Unlike listByPage, the second bound is an end position, not a page size: pageNum 3 with
     * pageSize 20 passes 40 and 60, a window of rows between the two positions.
     */
    @Override
    public List<Map<String, Object>> getWarningData(int pageNum, int pageSize, Long startId, Long endId) {
        return baseMapper.getWarningDataOld((pageNum - 1) * pageSize, pageNum * pageSize, startId, endId);
    }

    @Override
    public List<Map<String, Object>> getWarningData(int pageNum, int pageSize, Long startId, Long endId, Long siteId, List<Long> typeIds, Long diyType) {
        // Same window arithmetic as above; note the mapper takes diyType, typeIds and siteId in a
        // different order from this method's parameters.
        return baseMapper.getWarningData((pageNum - 1) * pageSize, pageNum * pageSize, startId, endId, diyType, typeIds, siteId);
    }

    @Override
    public List<Map<String, String>> getMapData(Long userId, Long typeId) {
        return baseMapper.getMapDataOld(userId, typeId);
    }

    @Override
    public List<Map<String, String>> getMapData(Long userId, Long typeId, Long diyType, List<Long> typeIds) {
        return baseMapper.getMapData(userId, typeId, diyType, typeIds);
    }

    @Override
    public List<WordCloud> wordCloudMore(String startDate, String endDate) {
        throw new UnsupportedOperationException("词云统计未在kgj模块中实现");
    }

    @Override
    public List<WordCloud> wordCloudMore(String startDate, String endDate, List<Long> typeIds) {
        throw new UnsupportedOperationException("词云统计未在kgj模块中实现");
    }

    /**
     * Supplies the fixed SUSPECT delflag value 2 to the mapper together with the custom type and
     * type ids.
     */
    @Override
    public List<BaseDataVO> getSuspectDataNew(Long diyType, List<Long> typeIds) {
        return baseMapper.getSuspectDataNew(diyType, SUSPECT, typeIds);
    }

    @Override
    public List<BaseDataVO> getSuspectDataBytypeid(Long userId, List<Long> typeIds) {
        return baseMapper.getSuspectDataBytypeid(userId, SUSPECT, typeIds);
    }

    @Override
    public List<Basedata> selectIds() {
        return baseMapper.selectIds();
    }

    @Override
    public Long getserialno() {
        throw new UnsupportedOperationException("生成标识未在kgj模块中实现");
    }

    @Override
    public List<BaseDataVO> getAllCorpDataList(Long typeId, List<Long> typeIds) {
        // Passes the SUSPECT value 2 and also a literal 3 as a second flag argument to the mapper.
        return baseMapper.getAllCorpDataList(typeId, SUSPECT, 3L, typeIds);
    }
}
