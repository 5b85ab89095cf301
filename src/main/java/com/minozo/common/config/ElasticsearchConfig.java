/*
 * Exposes an Elasticsearch high-level REST client built on the RestClientBuilder that Spring
 * provides, and closes it when the application context shuts down.
 */
package com.minozo.common.config;

import org.elasticsearch.client.RestClientBuilder;
import org.elasticsearch.client.RestHighLevelClient;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * es客户端配置，地址取自 spring.elasticsearch.rest.uris
 */
@Configuration
public class ElasticsearchConfig {

    @Bean(destroyMethod = "close")
    public RestHighLevelClient restHighLevelClient(RestClientBuilder restClientBuilder) {
        return new RestHighLevelClient(restClientBuilder);
    }
}
