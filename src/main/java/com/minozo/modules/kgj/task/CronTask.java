/*
 * Scheduled jobs precompute statistics from BaseDataService and cache them in Redis as JSON
 * strings under the keys MONTH_3, MONTH_2 and ORIGIN, so readers get ready lists instead of
 * querying. dataCountByMonth runs daily at 01:00:00 and writes two monthly series. originDataList
 * runs at minute zero of every hour and writes one list per origin. Each run replaces the whole
 * value of its keys.
 */
package com.minozo.modules.kgj.task;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.minozo.modules.kgj.entity.BaseDataVO;
import com.minozo.modules.kgj.service.BaseDataService;
import com.minozo.modules.kgj.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 定时任务类
 */
@Component
public class CronTask {

    @Autowired
    private RedisTemplate<String,String> redisTemplate;

    @Autowired
    private BaseDataService baseDataService;

    /**
     * 每日疑似和确认数据 按月统计
     */
    @Scheduled(cron = "0 0 1 * * ?")
    public void dataCountByMonth() {
        // 统计最近12个月的数据
        String startTime = TimeUtil.getBeforeMonthFirstDate(new Date(), 12);
        // The same start and end strings feed both queries below, so the two cached series cover
        // the same months.
        String endTime = TimeUtil.getBeforeMonthEndDate(new Date());
        // 按月统计已确认数据量
        List<BaseDataVO> confirmDataList = baseDataService.getDataCountGroupByMonth(16865L, startTime, endTime, 3L);
        // Each row's delflag is set to the filter value used in its query, so every serialized
        // element records which series it belongs to.
        for (BaseDataVO baseDataVO : confirmDataList) {
            baseDataVO.setDelflag(3L);
        }
        redisTemplate.opsForValue().set("MONTH_3", JSON.toJSONString(confirmDataList));
        // 按月统计疑似数据量
        List<BaseDataVO> suspectDataList = baseDataService.getDataCountGroupByMonth(16865L, startTime, endTime, 2L);
        for (BaseDataVO baseDataVO : suspectDataList) {
            baseDataVO.setDelflag(2L);
        }
        redisTemplate.opsForValue().set("MONTH_2", JSON.toJSONString(suspectDataList));
    }

    /**
     * 疑似数据按来源统计
     */
    @Scheduled(cron = "0 0 * * * ?")
    public void originDataList() {
        // When no origins come back, an empty JSON array is still written to ORIGIN, replacing the
        // earlier value.
        List<String> origins = baseDataService.getOrigins(16865L);
        ArrayList<BaseDataVO> resultList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(origins)) {
            for (String origin : origins) {
                // 统计疑似数据
                BaseDataVO dataByOrigin = baseDataService.getSuspectData(origin, 2L);
                resultList.add(dataByOrigin);
            }
        }
        // 按照数据规模从小到大进行排序
        resultList.sort(Comparator.comparing(BaseDataVO::getCount));
        redisTemplate.opsForValue().set("ORIGIN", JSON.toJSONString(resultList));
    }
}
