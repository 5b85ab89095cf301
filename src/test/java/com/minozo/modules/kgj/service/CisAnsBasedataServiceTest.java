/*
 * Tests the article service against PostgreSQL and the Elasticsearch kgj index together. Each
 * article is written to three tables and also saved as a document. setUp recreates the index,
 * loads three articles and refreshes it so searches can see them. The search tests check filtering
 * by word, publish time, delflag, site type, site and score, newest first with paging. The other
 * tests check that edit and clickCheck keep the table rows and the documents in step.
 */
package com.minozo.modules.kgj.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.minozo.modules.kgj.KgjTestBase;
import com.minozo.modules.kgj.entity.BaseDataDto;
import com.minozo.modules.kgj.entity.Basedata;
import com.minozo.modules.kgj.entity.CisAnsBasedata;
import com.minozo.modules.kgj.utils.EsOpUtil;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.elasticsearch.action.admin.indices.refresh.RefreshRequest;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CisAnsBasedataServiceTest extends KgjTestBase {

    @Autowired
    private ICisAnsBasedataService service;

    @Autowired
    private EsOpUtil esOpUtil;

    @Autowired
    private RestHighLevelClient client;

    /**
     * One article goes into cis_ans_basedata with its body stored as UTF-8 bytes, into a type row
     * with tid 16865 carrying delflag, into a link to website webId, and into the matching
     * document, all keyed by the same id.
     */
    private void article(long id, String title, String contentNoTag, String publishDate, long delflag, String locale, String webId) {
        jdbc.update("INSERT INTO cis_ans_basedata (id, title, content_no_tag, publish_date, locale) VALUES (?, ?, convert_to(?, 'UTF8'), ?, ?)",
                id, title, contentNoTag, publishDate, locale);
        jdbc.update("INSERT INTO cis_ans_basedata_type (id, bid, tid, delflag) VALUES (?, ?, 16865, ?)", id, id, delflag);
        jdbc.update("INSERT INTO cis_basedata_web_mid (id, bid, web_id) VALUES (?, ?, ?)", id, id, webId);
        Basedata doc = new Basedata();
        doc.setId(String.valueOf(id));
        doc.setTitle(title);
        doc.setContentNoTag(contentNoTag);
        // Documents hold publishDate in ISO form, for example 2024-03-01T10:00:00, while the table
        // keeps the form with a space.
        doc.setPublishDate(publishDate.replace(" ", "T"));
        doc.setDelflag(delflag);
        doc.setLocale(locale);
        esOpUtil.docSavaByEntity("kgj", doc.getId(), doc);
    }

    @BeforeEach
    void setUp() throws Exception {
        clear("cis_ans_basedata", "cis_ans_basedata_type", "cis_basedata_web_mid", "site_type_mid");
        // Dropping and recreating the index clears documents left by earlier tests.
        if (esOpUtil.indexExist("kgj")) {
            esOpUtil.deleteIndex("kgj");
        }
        esOpUtil.indexCreate("kgj");
        // 301 and 303 sit on website 11 with delflag 2, and 302 sits on website 12 with delflag 3.
        // Publish dates rise from 301 to 303.
        article(301, "导弹试验新闻", "正文一", "2024-03-01 10:00:00", 2, null, "11");
        article(302, "报道", "关于导弹的报道", "2024-05-01 10:00:00", 3, "1", "12");
        article(303, "天气", "晴", "2024-06-01 10:00:00", 2, "3", "11");
        // Website 11 belongs to type 401 and website 12 to type 402.
        jdbc.update("INSERT INTO site_type_mid (id, typeid, webid) VALUES (1, 401, '11'), (2, 402, '12')");
        // Newly saved documents become searchable only after a refresh.
        client.indices().refresh(new RefreshRequest("kgj"), RequestOptions.DEFAULT);
    }

    private static List<Long> ids(Page<CisAnsBasedata> page) {
        return page.getRecords().stream().map(CisAnsBasedata::getId).collect(Collectors.toList());
    }

    private static BaseDataDto dto(Consumer<BaseDataDto> filter) {
        BaseDataDto dto = new BaseDataDto();
        filter.accept(dto);
        return dto;
    }

    @Test
    void findsByWordDateRangeAndDelflagNewestFirst() {
        // 导弹 hits 301 through its title and 302 through its body; 302 is newer, so it comes first.
        Page<CisAnsBasedata> byWord = service.findEsByKey(dto(d -> d.setSearchKey("导弹")));
        assertThat(ids(byWord)).containsExactly(302L, 301L);
        assertThat(byWord.getTotal()).isEqualTo(2);
        assertThat(byWord.getRecords().get(0).getContentNoTagString()).isEqualTo("关于导弹的报道");

        // A start of 2024-04-01 keeps 303 and 302.
        assertThat(ids(service.findEsByKey(dto(d -> d.setPublishStartTime("2024-04-01 00:00:00"))))).containsExactly(303L, 302L);
        // An end bound equal to 302's publish time excludes 302, which leaves only 301.
        assertThat(ids(service.findEsByKey(dto(d -> d.setPublishEndTime("2024-05-01 10:00:00"))))).containsExactly(301L);
        // delflag 2 selects 301 and 303.
        assertThat(ids(service.findEsByKey(dto(d -> d.setDelflag(2L))))).containsExactly(303L, 301L);

        // Page 2 of size 1 over the newest-first list 303, 302, 301 is 302, and the total still
        // counts all 3.
        Page<CisAnsBasedata> secondPage = service.findEsByKey(dto(d -> {
            d.setPageNum(2);
            d.setPageSize(1);
        }));
        assertThat(ids(secondPage)).containsExactly(302L);
        assertThat(secondPage.getTotal()).isEqualTo(3);
    }

    @Test
    void secondFormFiltersBySiteTypesAndSite() {
        // Type 401 covers only website 11, so its articles 303 and 301 match.
        assertThat(ids(service.findEsByKey(dto(d -> { }), Arrays.asList(401L)))).containsExactly(303L, 301L);
        // Only 302 contains both 导弹 and 报道, and only 302 is returned, so every word of the key
        // must match.
        assertThat(ids(service.findEsByKey(dto(d -> d.setSearchKey("导弹 报道")), Arrays.asList(401L, 402L)))).containsExactly(302L);
        // siteId 12 narrows the two types down to website 12's article.
        assertThat(ids(service.findEsByKey(dto(d -> d.setSiteId(12L)), Arrays.asList(401L, 402L)))).containsExactly(302L);

        // The default first page starts at the newest article, 303.
        Page<CisAnsBasedata> firstPage = service.findEsByKey(dto(d -> d.setPageSize(1)), Arrays.asList(401L, 402L));
        assertThat(ids(firstPage)).containsExactly(303L);
        assertThat(firstPage.getTotal()).isEqualTo(3);
    }

    @Test
    void secondFormFiltersByScore() throws Exception {
        // Scores are added to the documents only: 301 gets 80, 302 gets 30 and 303 gets 60.
        esOpUtil.docUpdateById("kgj", "301", "{\"score\":80}");
        esOpUtil.docUpdateById("kgj", "302", "{\"score\":30}");
        esOpUtil.docUpdateById("kgj", "303", "{\"score\":60}");
        client.indices().refresh(new RefreshRequest("kgj"), RequestOptions.DEFAULT);
        List<Long> types = Arrays.asList(401L, 402L);
        // min 50 keeps 80 and 60, max 70 keeps 60 and 30, and both together keep only 60 (303).
        assertThat(ids(service.findEsByKey(dto(d -> d.setMin(50)), types))).containsExactly(303L, 301L);
        assertThat(ids(service.findEsByKey(dto(d -> d.setMax(70)), types))).containsExactly(303L, 302L);
        assertThat(ids(service.findEsByKey(dto(d -> { d.setMin(50); d.setMax(70); }), types))).containsExactly(303L);
    }

    @Test
    void editSavesAuditInTableTypeRowAndDocument() {
        CisAnsBasedata audit = new CisAnsBasedata().setId(301L).setContentString("<p>新的<b>正文</b></p>");
        // The second argument becomes delflag in the type row and in the document.
        service.edit(audit, 3L);
        assertThat(jdbc.queryForObject("SELECT convert_from(content_no_tag, 'UTF8') FROM cis_ans_basedata WHERE id = 301", String.class))
                .isEqualTo("新的正文");
        assertThat(jdbc.queryForObject("SELECT delflag FROM cis_ans_basedata_type WHERE bid = 301", Long.class)).isEqualTo(3L);
        // The document is updated in place: the body and delflag change while publishDate stays.
        assertThat(esOpUtil.searchDoc("kgj", "301"))
                .containsEntry("contentNoTag", "新的正文")
                .containsEntry("delflag", 3)
                .containsEntry("publishDate", "2024-03-01T10:00:00");

        // An unknown article ID fails with this message.
        assertThatThrownBy(() -> service.edit(new CisAnsBasedata().setId(999L).setContentString("x"), 3L))
                .hasMessage("审核信息保存失败！");
    }

    private String locale(long id) {
        return jdbc.queryForObject("SELECT locale FROM cis_ans_basedata WHERE id = ?", String.class, id);
    }

    @Test
    void clickCheckMarksReadUnlessAlreadyAtOrPast() {
        for (long id : new long[]{301, 302, 303}) {
            // Each article is asked to move to locale 2.
            service.clickCheck(new CisAnsBasedata().setId(id).setLocale("2"));
        }
        // 301 had null and 302 had 1, so both become 2.
        assertThat(locale(301)).isEqualTo("2");
        assertThat(locale(302)).isEqualTo("2");
        assertThat(esOpUtil.searchDoc("kgj", "302")).containsEntry("locale", "2").containsEntry("contentNoTag", "关于导弹的报道");
        // 303 is already at 3 and keeps it, in the table and in the document.
        assertThat(locale(303)).isEqualTo("3");
        assertThat(esOpUtil.searchDoc("kgj", "303")).containsEntry("locale", "3");
    }
}
