/*
 * Covers /kgj/user/siteType, where the signed-in user's set of followed site types is replaced and
 * listed. The user is taken from the X-Access-Token header. A row owned by user 'other', seeded in
 * setUp, shows that one user's replacement leaves another user's rows alone. The second test shows
 * that a replacement is all-or-nothing when its batch insert fails, and the last test shows that
 * requests without a token get 401.
 */
package com.minozo.modules.kgj.controller;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.minozo.modules.kgj.KgjTestBase;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class UserSiteTypeMidControllerTest extends KgjTestBase {

    private static final String URL = "/kgj/user/siteType";

    @BeforeEach
    void setUp() {
        clear("user_site_type_mid");
        jdbc.update("DELETE FROM site_type WHERE id <> 1");
        jdbc.update("INSERT INTO site_type (id, chname) VALUES (201, '军工'), (202, '媒体')");
        // Row for another user; u1's lists and replacements must neither see nor touch it.
        jdbc.update("INSERT INTO user_site_type_mid (id, user_id, site_type_id) VALUES (-1, 'other', 202)");
    }

    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request, String json) {
        // Every request built through this helper acts as user u1.
        return request.header("X-Access-Token", "u1").contentType(MediaType.APPLICATION_JSON).content(json);
    }

    @Test
    void signedInUserReplacesAndListsFollowedTypes() throws Exception {
        // POST replaces u1's whole set, here with types 1 and 201.
        mockMvc.perform(as(post(URL), "[1,201]")).andExpect(jsonPath("$.message").value("更新成功！"));
        mockMvc.perform(as(get(URL), ""))
                .andExpect(jsonPath("$.result[*].chName").value(Matchers.containsInAnyOrder("政府网站", "军工")));

        // An empty list is refused with a message instead of clearing the set.
        mockMvc.perform(as(put(URL), "[]")).andExpect(jsonPath("$.message").value("所选网站类别不能为空"));
        // PUT also replaces the whole set, so 1 and 201 are gone and only 202 remains.
        mockMvc.perform(as(put(URL), "[202]")).andExpect(jsonPath("$.message").value("更新成功！"));
        mockMvc.perform(as(get(URL), ""))
                .andExpect(jsonPath("$.result.length()").value(1))
                .andExpect(jsonPath("$.result[0].siteTypeId").value(202));
        // User 'other' still has its single row after u1's replacements.
        mockMvc.perform(get(URL).header("X-Access-Token", "other")).andExpect(jsonPath("$.result.length()").value(1));
    }

    @Test
    void failedInsertKeepsFollowedTypes() throws Exception {
        mockMvc.perform(as(post(URL), "[1,201]"));
        for (MockHttpServletRequestBuilder request : new MockHttpServletRequestBuilder[]{put(URL), post(URL)}) {
            // 下一个序列值已被占用，批量插入失败
            long next = jdbc.queryForObject("SELECT nextval('seq_user_site_type_mid')", Long.class) + 1;
            // The sequence value after the one just drawn is taken by hand. For example, if
            // nextval returns 7, row 8 is inserted here, and the service's next draw of 8
            // collides.
            jdbc.update("INSERT INTO user_site_type_mid (id, user_id, site_type_id) VALUES (?, 'other', 202)", next);
            // The failure surfaces from MockMvc as an exception, not as an error reply.
            assertThatThrownBy(() -> mockMvc.perform(as(request, "[202]")));
            // u1 still follows 1 and 201, so removing the old set was undone together with the
            // failed insert, for PUT as well as POST.
            mockMvc.perform(as(get(URL), "")).andExpect(jsonPath("$.result.length()").value(2));
        }
    }

    @Test
    void withoutSignInAnswers401() throws Exception {
        // Without a token, both reading and writing answer 401.
        mockMvc.perform(get(URL)).andExpect(status().isUnauthorized());
        mockMvc.perform(post(URL).contentType(MediaType.APPLICATION_JSON).content("[1]")).andExpect(status().isUnauthorized());
    }
}
