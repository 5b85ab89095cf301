/*
 * Checks EsOpUtil against a live Elasticsearch using a separate index, so the kgj index is left
 * alone. One test runs in order through index creation, every save form, existence, update, get,
 * search, delete by ID, delete by query and index deletion. The other points the utility at an
 * unreachable port to show that a failed save returns null.
 */
package com.minozo.modules.kgj.utils;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.minozo.modules.kgj.KgjTestBase;
import com.minozo.modules.kgj.entity.Basedata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.http.HttpHost;
import org.elasticsearch.action.admin.indices.refresh.RefreshRequest;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.index.query.QueryBuilders;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class EsOpUtilTest extends KgjTestBase {

    private static final String INDEX = "kgj_es_op_util_test";

    @Autowired
    private EsOpUtil esOpUtil;

    private void refresh() throws Exception {
        // The refresh goes through the utility's own client, so freshly saved documents count in
        // searches.
        esOpUtil.client.indices().refresh(new RefreshRequest(INDEX), RequestOptions.DEFAULT);
    }

    private static Basedata doc(String id, String title) {
        Basedata basedata = new Basedata();
        basedata.setId(id);
        basedata.setTitle(title);
        return basedata;
    }

    @SuppressWarnings("unchecked")
    private List<String> titles(Map<String, Object> result) {
        // The titles are sorted so that assertions do not depend on hit order.
        return ((List<Map<String, Object>>) result.get("data")).stream().map(m -> (String) m.get("title")).sorted()
                .collect(Collectors.toList());
    }

    @Test
    void indexAndDocumentRoundTrip() throws Exception {
        // Starting with no index lets the first indexCreate report true.
        if (esOpUtil.indexExist(INDEX)) {
            esOpUtil.deleteIndex(INDEX);
        }
        assertThat(esOpUtil.indexCreate(INDEX)).isTrue();
        // Creating an index that already exists returns false instead of throwing.
        assertThat(esOpUtil.indexCreate(INDEX)).isFalse();
        assertThat(esOpUtil.indexExist(INDEX)).isTrue();

        // Each save returns the ID of the document it wrote.
        assertThat(esOpUtil.docSavaByEntity(INDEX, "1", doc("1", "一"))).isEqualTo("1");
        assertThat(esOpUtil.docSaveByJson(INDEX, "2", "{\"title\":\"二\"}")).isEqualTo("2");
        assertThat(esOpUtil.docSaveByMap(INDEX, "3", Collections.singletonMap("title", "三"))).isEqualTo("3");
        JSONObject four = new JSONObject();
        four.put("title", "四");
        assertThat(esOpUtil.docSaveByJSIONObject(INDEX, "4", four)).isEqualTo("4");
        // The bulk save stores the entities under their own IDs 5 and 6.
        esOpUtil.docSavaBulk(INDEX, Arrays.asList(doc("5", "五"), doc("6", "六")));

        assertThat(esOpUtil.docExists(INDEX, "5")).isTrue();
        assertThat(esOpUtil.docExists(INDEX, "9")).isFalse();
        // The update merges the partial JSON; reading by ID needs no refresh.
        assertThat(esOpUtil.docUpdateById(INDEX, "2", "{\"title\":\"贰\"}")).isTrue();
        assertThat(esOpUtil.searchDoc(INDEX, "2")).containsEntry("title", "贰");

        refresh();
        // A null query matches every document, and the total comes back as a long.
        Map<String, Object> all = esOpUtil.searchByQuery(INDEX, 0, 10, null);
        assertThat(all).containsEntry("total", 6L);
        assertThat(titles(all)).containsExactlyInAnyOrder("一", "贰", "三", "四", "五", "六");
        assertThat(titles(esOpUtil.searchByQuery(INDEX, 0, 10, QueryBuilders.matchQuery("title", "五")))).containsExactly("五");

        assertThat(esOpUtil.docDeleteById(INDEX, "1")).isTrue();
        // Delete by query returns the number of documents removed, here 3 and 4.
        assertThat(esOpUtil.docDeleteByQuery(INDEX, QueryBuilders.termsQuery("_id", "3", "4"))).isEqualTo(2L);
        refresh();
        // After 1, 3 and 4 are removed, three of the six documents remain.
        assertThat(esOpUtil.searchByQuery(INDEX, 0, 10, null)).containsEntry("total", 3L);

        assertThat(esOpUtil.deleteIndex(INDEX)).isTrue();
        assertThat(esOpUtil.indexExist(INDEX)).isFalse();
    }

    @Test
    void failedSaveReturnsNoId() throws Exception {
        // An instance built outside Spring gets its client set by hand, aimed at port 1 where
        // nothing listens.
        EsOpUtil unreachable = new EsOpUtil();
        try (RestHighLevelClient client = new RestHighLevelClient(RestClient.builder(new HttpHost("127.0.0.1", 1)))) {
            unreachable.client = client;
            // The connection failure does not throw; each save form returns null.
            assertThat(unreachable.docSaveByJson(INDEX, "1", "{}")).isNull();
            assertThat(unreachable.docSaveByMap(INDEX, "1", Collections.emptyMap())).isNull();
        }
    }
}
