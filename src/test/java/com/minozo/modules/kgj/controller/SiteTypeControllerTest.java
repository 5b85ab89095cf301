/*
 * Exercises /kgj/siteType: listing, fetching, the types-with-websites view, add, edit, delete and
 * an Excel round trip. setUp rebuilds the same data each time: the built-in type 1 plus types 101
 * to 103, images img101, img102 and a spare img9, and two websites linked only to type 103. The
 * tests check that type 1 can be neither edited nor deleted, that a type with websites cannot be
 * deleted, and that replacing a type's image or deleting the type removes its old image row.
 */
package com.minozo.modules.kgj.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.minozo.modules.kgj.KgjTestBase;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class SiteTypeControllerTest extends KgjTestBase {

    private static final String URL = "/kgj/siteType";

    @BeforeEach
    void setUp() {
        // The link and image tables are emptied first, then every type except the built-in type 1
        // is removed.
        clear("site_type_mid", "ces_sys_web", "cis_ans_basedata_image");
        jdbc.update("DELETE FROM site_type WHERE id <> 1");
        // Type 1 gets the oldest creation time so that it sorts last in newest-first lists.
        jdbc.update("UPDATE site_type SET create_time = '2020-01-01' WHERE id = 1");
        // Creation dates give the newest-first order 103, 102, 101, 1, and type 103 has no image.
        jdbc.update("INSERT INTO site_type (id, chname, image_id, create_time) VALUES "
                + "(101, '军工一', 'img101', '2024-01-01'), (102, '军工二', 'img102', '2024-02-01'), (103, '媒体', NULL, '2024-03-01')");
        // img9 belongs to no type and serves as the replacement image in the edit test.
        jdbc.update("INSERT INTO cis_ans_basedata_image (id, dataimage) VALUES ('img101', 'a'), ('img102', 'b'), ('img9', 'c')");
        jdbc.update("INSERT INTO ces_sys_web (id, name, url) VALUES ('w1', '网站一', 'http://w1'), ('w2', '网站二', 'http://w2')");
        // Both websites hang under 103, so 103 cannot be deleted while 1, 101 and 102 have no
        // websites.
        jdbc.update("INSERT INTO site_type_mid (id, typeid, webid) VALUES (1, 103, 'w1'), (2, 103, 'w2')");
    }

    private ResultActions send(MockHttpServletRequestBuilder request, String json) throws Exception {
        return mockMvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private boolean imageExists(String id) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM cis_ans_basedata_image WHERE id = ?", Long.class, id) > 0;
    }

    @Test
    void listsNewestFirstFilteredByName() throws Exception {
        // "军工" matches 101 and 102, and newest first puts 102 at index 0.
        mockMvc.perform(get(URL).param("chName", "军工"))
                .andExpect(jsonPath("$.result.total").value(2))
                .andExpect(jsonPath("$.result.records[0].id").value(102));
        // Both paths return all four types unpaged, newest first: 媒体 (103) at the head and the
        // built-in type 1 last.
        for (String path : new String[]{"/all", "/warinds"}) {
            mockMvc.perform(get(URL + path))
                    .andExpect(jsonPath("$.result.length()").value(4))
                    .andExpect(jsonPath("$.result[0].chName").value("媒体"))
                    .andExpect(jsonPath("$.result[3].id").value(1));
        }
        mockMvc.perform(get(URL + "/101")).andExpect(jsonPath("$.result.imageId").value("img101"));
        // An unknown ID is answered with a not-found message.
        mockMvc.perform(get(URL + "/999")).andExpect(jsonPath("$.message").value("未找到对应数据"));
    }

    @Test
    void typesWithTheirWebsites() throws Exception {
        // Each entry pairs a type ID with its websites. 103, the newest, comes first with 网站一 and
        // 网站二, and the next type has an empty webList rather than a missing one.
        mockMvc.perform(get(URL + "/all/site"))
                .andExpect(jsonPath("$.result[0].siteTypeId").value(103))
                .andExpect(jsonPath("$.result[0].webList[*].name").value(Matchers.contains("网站一", "网站二")))
                .andExpect(jsonPath("$.result[1].webList.length()").value(0));
    }

    @Test
    void addAndEditReplacingTheImage() throws Exception {
        send(post(URL), "{\"chName\":\"新分类\"}").andExpect(jsonPath("$.message").value("添加成功！"));
        // The caller gives no ID; the check only needs the new row's ID to be above the built-in
        // 1.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM site_type WHERE chname = '新分类' AND id > 1", Long.class)).isEqualTo(1);

        // The built-in type 1 is refused on edit.
        send(put(URL), "{\"id\":1,\"chName\":\"改\"}").andExpect(jsonPath("$.message").value("政府网站分类不允许编辑"));

        // Saving with the same imageId keeps the existing image row.
        send(put(URL), "{\"id\":101,\"chName\":\"军工一\",\"imageId\":\"img101\"}").andExpect(jsonPath("$.success").value(true));
        assertThat(imageExists("img101")).isTrue();
        // Switching 101 to img9 deletes the old img101 row and still applies the name change.
        send(put(URL), "{\"id\":101,\"chName\":\"军工甲\",\"imageId\":\"img9\"}").andExpect(jsonPath("$.message").value("编辑成功!"));
        assertThat(imageExists("img101")).isFalse();
        assertThat(jdbc.queryForObject("SELECT chname FROM site_type WHERE id = 101", String.class)).isEqualTo("军工甲");
    }

    @Test
    void deleteRefusesGovernmentTypeAndTypesWithWebsites() throws Exception {
        mockMvc.perform(delete(URL + "/1")).andExpect(jsonPath("$.message").value("政府网站分类不允许删除"));
        mockMvc.perform(delete(URL + "/103")).andExpect(jsonPath("$.message").value("该分类下边有网站，不能删除！"));
        // One protected ID refuses the whole batch, so 101 survives until the later batch delete.
        mockMvc.perform(delete(URL).param("ids", "1,101")).andExpect(jsonPath("$.message").value("政府网站分类不允许删除！"));
        // Likewise, 103 with its websites blocks the whole batch along with 101.
        mockMvc.perform(delete(URL).param("ids", "101,103")).andExpect(jsonPath("$.message").value("需要删除的分类下包含网站，不能删除！"));

        mockMvc.perform(delete(URL + "/102")).andExpect(jsonPath("$.message").value("删除成功!"));
        mockMvc.perform(delete(URL).param("ids", "101")).andExpect(jsonPath("$.message").value("批量删除成功!"));
        // Only the built-in type and the type with websites remain.
        assertThat(jdbc.queryForList("SELECT id FROM site_type ORDER BY id", Long.class)).containsExactly(1L, 103L);
        // Deleting 101 also removed its image row.
        assertThat(imageExists("img101")).isFalse();
    }

    @Test
    void exportedTypesImportBack() throws Exception {
        // Only types matching 媒体 are exported, which is row 103 alone.
        byte[] file = mockMvc.perform(get(URL + "/exportXls").param("chName", "媒体").header("User-Agent", "curl"))
                .andReturn().getResponse().getContentAsByteArray();
        assertThat(importXls(URL + "/importExcel", file)).isEqualTo("文件导入成功！数据行数：1");
        // The import adds a new row instead of matching the existing 103, so two rows are named
        // 媒体.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM site_type WHERE chname = '媒体'", Long.class)).isEqualTo(2);
    }
}
