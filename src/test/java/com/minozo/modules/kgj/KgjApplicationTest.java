/*
 * Smoke test that the shared context reaches all three backing stores: it reads seeded site_type
 * row 1, pings Redis, and checks the Elasticsearch version reported through EsOpUtil.
 */
package com.minozo.modules.kgj;

import static org.assertj.core.api.Assertions.assertThat;

import com.minozo.modules.kgj.utils.EsOpUtil;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

class KgjApplicationTest extends KgjTestBase {

    @Autowired
    private EsOpUtil esOpUtil;

    @Autowired
    private StringRedisTemplate redisTemplate;

    @Test
    void contextStartsAgainstPostgresRedisAndElasticsearch() {
        // Row 1 must already exist, because the other tests delete every site_type row except this
        // one.
        assertThat(jdbc.queryForObject("SELECT chname FROM site_type WHERE id = 1", String.class)).isEqualTo("政府网站");
        assertThat(redisTemplate.getConnectionFactory().getConnection().ping()).isEqualTo("PONG");
        assertThat(esOpUtil.getEsInfo()).containsEntry("number", "7.10.2");
    }
}
