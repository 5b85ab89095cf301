/*
 * Base class for the module's integration tests. It boots the whole application on a random port
 * and gives subclasses three ways in: MockMvc for in-process requests, JdbcTemplate for seeding
 * and checking tables directly, and TestRestTemplate for real HTTP. Subclasses call clear in setUp
 * to start from empty tables, and call importXls for Excel uploads that must cross the network.
 */
package com.minozo.modules.kgj;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 测试共用的上下文：PostgreSQL、Redis 与 es 替身（stubs/elasticsearch）
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
public abstract class KgjTestBase {

    @Autowired
    protected MockMvc mockMvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    protected TestRestTemplate rest;

    /**
     * 以真实的multipart请求上传excel（MockMvc的multipart请求经shiro包装后无法转换），返回提示信息
     */
    protected String importXls(String url, byte[] file) {
        LinkedMultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // ByteArrayResource reports no filename by default, and without one the part is not sent
        // as a file upload, so this subclass names it import.xls.
        body.add("file", new ByteArrayResource(file) {
            @Override
            public String getFilename() {
                return "import.xls";
            }
        });
        // Only the message field of the JSON reply is returned; a reply with no body would throw
        // here.
        return rest.postForObject(url, body, JSONObject.class).getString("message");
    }

    protected void clear(String... tables) {
        for (String table : tables) {
            // Table names cannot be bound as parameters, so each one is concatenated into the
            // statement; callers pass literal names.
            jdbc.update("DELETE FROM " + table);
        }
    }
}
