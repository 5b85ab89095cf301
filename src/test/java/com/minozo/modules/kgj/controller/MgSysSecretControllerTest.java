/*
 * Drives the /kgj/mgSysSecret endpoints through MockMvc and checks replies and table contents with
 * JDBC. Each test starts from an empty mg_sys_secret table. The first test walks through create,
 * paged fuzzy listing, edit, fetch, single delete and batch delete. The second exports the table
 * to Excel, imports the file back, and checks the counts of imported rows and of rows skipped as
 * repeats.
 */
package com.minozo.modules.kgj.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.minozo.modules.kgj.KgjTestBase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class MgSysSecretControllerTest extends KgjTestBase {

    private static final String URL = "/kgj/mgSysSecret";

    @BeforeEach
    void setUp() {
        clear("mg_sys_secret");
    }

    private String idOf(String content) {
        // queryForObject throws unless exactly one row matches, so the contents used in a test
        // must stay distinct.
        return jdbc.queryForObject("SELECT id FROM mg_sys_secret WHERE content = ?", String.class, content);
    }

    @Test
    void addListEditGetAndDelete() throws Exception {
        for (String content : new String[]{"甲密点", "乙密点", "丙"}) {
            mockMvc.perform(post(URL).contentType(MediaType.APPLICATION_JSON).content("{\"content\":\"" + content + "\"}"))
                    .andExpect(jsonPath("$.message").value("添加成功！"));
        }
        // "密点" matches 甲密点 and 乙密点 but not 丙, so the total is 2, while pageSize 1 returns only one
        // record.
        mockMvc.perform(get(URL).param("content", "密点").param("pageSize", "1"))
                .andExpect(jsonPath("$.result.total").value(2))
                .andExpect(jsonPath("$.result.records.length()").value(1));

        String id = idOf("丙");
        mockMvc.perform(put(URL).contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + id + "\",\"content\":\"丁\"}"))
                .andExpect(jsonPath("$.message").value("编辑成功!"));
        mockMvc.perform(get(URL + "/" + id)).andExpect(jsonPath("$.result.content").value("丁"));

        mockMvc.perform(delete(URL + "/" + id)).andExpect(jsonPath("$.success").value(true));
        // Fetching a deleted ID reports failure with a not-found message instead of returning an
        // empty result.
        mockMvc.perform(get(URL + "/" + id))
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.message").value("未找到对应数据"));

        // ids is a comma-separated list; both remaining rows are removed, which leaves the table
        // empty.
        mockMvc.perform(delete(URL).param("ids", idOf("甲密点") + "," + idOf("乙密点")))
                .andExpect(jsonPath("$.message").value("批量删除成功!"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mg_sys_secret", Long.class)).isZero();
    }

    private byte[] exportXls() throws Exception {
        // MockMvc sends no User-Agent of its own, so one is set explicitly on the export request.
        return mockMvc.perform(get(URL + "/exportXls").header("User-Agent", "curl")).andReturn().getResponse().getContentAsByteArray();
    }

    private String importXls(byte[] file) {
        return importXls(URL + "/importExcel", file);
    }

    @Test
    void exportedFileImportsBackCountingTrimmedRepeats() throws Exception {
        // The export of an empty table imports back as an empty file and is answered with
        // "文件内容不能为空".
        assertThat(importXls(exportXls())).isEqualTo("文件内容不能为空");

        jdbc.update("INSERT INTO mg_sys_secret (id, content) VALUES ('1', '甲'), ('2', '乙')");
        // This file holds rows 甲 and 乙 and is reused for both imports below.
        byte[] file = exportXls();

        // 库为空：全部导入
        clear("mg_sys_secret");
        // Against an empty table, both rows are inserted.
        assertThat(importXls(file)).isEqualTo("文件导入成功！数据行数：2");

        // 已有“ 甲 ”（去除首尾空格后重复），缺少“乙”
        jdbc.update("DELETE FROM mg_sys_secret WHERE content = '乙'");
        // Only " 甲 " with spaces is left. Import compares the text after trimming, so 甲 counts as
        // a repeat and only 乙 is added: 1 row imported and 1 repeat.
        jdbc.update("UPDATE mg_sys_secret SET content = ' 甲 '");
        assertThat(importXls(file)).isEqualTo("文件导入成功！数据行数：1 重复的密点内容行数：1");
        // The existing row keeps its spaces, which shows the repeat was skipped rather than
        // overwritten.
        assertThat(jdbc.queryForList("SELECT content FROM mg_sys_secret ORDER BY content", String.class))
                .containsExactly(" 甲 ", "乙");
    }
}
