/*
 * Tests the scheduled jobs that count articles and store the results as JSON strings in Redis.
 * setUp loads articles dated relative to the current month. The tests parse keys MONTH_3, MONTH_2
 * and ORIGIN to check per-month counts by delflag and per-origin counts.
 */
package com.minozo.modules.kgj.task;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.minozo.modules.kgj.KgjTestBase;

import java.time.YearMonth;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

class CronTaskTest extends KgjTestBase {

    @Autowired
    private CronTask cronTask;

    @Autowired
    private StringRedisTemplate redisTemplate;

    private static String month(int before) {
        // YearMonth prints in yyyy-MM form, so callers append a day and a time.
        return YearMonth.now().minusMonths(before).toString();
    }

    private void article(long id, long tid, long delflag, String origin, String publishDate) {
        jdbc.update("INSERT INTO cis_ans_basedata (id, origin, publish_date) VALUES (?, ?, ?)", id, origin, publishDate);
        jdbc.update("INSERT INTO cis_ans_basedata_type (id, bid, tid, delflag) VALUES (?, ?, ?, ?)", id, id, tid, delflag);
    }

    @BeforeEach
    void setUp() {
        clear("cis_ans_basedata", "cis_ans_basedata_type");
        article(1, 16865, 3, "官媒", month(2) + "-01 00:00:00");
        article(2, 16865, 3, "官媒", month(12) + "-01 00:00:00");
        // Day 28 exists in every month, so the date stays valid whatever the current month.
        article(3, 16865, 3, "官媒", month(1) + "-28 23:59:59");
        article(4, 16865, 2, "自媒", month(1) + "-05 08:00:00");
        article(5, 16865, 2, "官媒", month(2) + "-15 08:00:00");
        article(6, 16865, 2, "官媒", month(2) + "-16 08:00:00");
        // 统计范围之外：当月、13个月前、其他tid
        article(7, 16865, 3, "官媒", month(0) + "-01 00:00:00");
        article(8, 16865, 3, "官媒", month(13) + "-28 00:00:00");
        article(9, 1, 2, "其他", month(1) + "-05 08:00:00");
        article(10, 1, 2, "自媒", month(1) + "-05 08:00:00");
    }

    @Test
    void dataCountByMonthWritesConfirmedAndSuspectCountsPerMonth() {
        cronTask.dataCountByMonth();
        // MONTH_3 lists delflag 3 articles per month, oldest first: articles 2, 1 and 3. Article 7
        // (this month) and article 8 (13 months ago) fall outside, so the window is the previous
        // 12 months.
        assertThat(JSON.parseArray(redisTemplate.opsForValue().get("MONTH_3")))
                .isEqualTo(JSON.parseArray("[{\"month\":\"" + month(12) + "\",\"count\":1,\"delflag\":3},"
                        + "{\"month\":\"" + month(2) + "\",\"count\":1,\"delflag\":3},"
                        + "{\"month\":\"" + month(1) + "\",\"count\":1,\"delflag\":3}]"));
        // month(2) holds articles 5 and 6, and month(1) holds article 4. Articles 9 and 10 have
        // another tid and are excluded.
        assertThat(JSON.parseArray(redisTemplate.opsForValue().get("MONTH_2")))
                .isEqualTo(JSON.parseArray("[{\"month\":\"" + month(2) + "\",\"count\":2,\"delflag\":2},"
                        + "{\"month\":\"" + month(1) + "\",\"count\":1,\"delflag\":2}]"));
    }

    @Test
    void originDataListWritesSuspectCountPerOriginSmallestFirst() {
        cronTask.originDataList();
        // Only delflag 2 articles of tid 16865 count: 自媒 has article 4 and 官媒 has articles 5 and
        // 6, and the smaller count comes first.
        assertThat(JSON.parseArray(redisTemplate.opsForValue().get("ORIGIN")))
                .isEqualTo(JSON.parseArray("[{\"origin\":\"自媒\",\"count\":1},{\"origin\":\"官媒\",\"count\":2}]"));
    }
}
