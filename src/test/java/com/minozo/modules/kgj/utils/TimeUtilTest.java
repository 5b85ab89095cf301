/*
 * Checks that TimeUtil's month helpers return formatted strings at month boundaries, including a
 * year rollover and a leap-year February.
 */
package com.minozo.modules.kgj.utils;

import static org.assertj.core.api.Assertions.assertThat;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

class TimeUtilTest {

    @Test
    void monthEdges() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Going twelve months back from 31 January 2026 should give 1 January 2025, with the time
        // reset to midnight.
        assertThat(TimeUtil.getBeforeMonthFirstDate(format.parse("2026-01-31 15:30:00"), 12)).isEqualTo("2025-01-01 00:00:00");
        assertThat(TimeUtil.getBeforeMonthFirstDate(format.parse("2026-03-31 15:30:00"), 1)).isEqualTo("2026-02-01 00:00:00");
        assertThat(TimeUtil.getBeforeMonthEndDate(format.parse("2026-01-01 00:00:00"))).isEqualTo("2025-12-31 23:59:59");
        // 2024 is a leap year, so the month before March should end on 29 February.
        assertThat(TimeUtil.getBeforeMonthEndDate(format.parse("2024-03-15 12:00:00"))).isEqualTo("2024-02-29 23:59:59");
    }
}
