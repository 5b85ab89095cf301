/*
 * Calls two services directly, without HTTP. A secret type cannot be deleted while any
 * ces_sys_secret row references it, and an image lookup by ID returns the stored row or null.
 */
package com.minozo.modules.kgj.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.minozo.modules.kgj.KgjTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CesSysSecretTypeAndImageServiceTest extends KgjTestBase {

    @Autowired
    private ICesSysSecretTypeService secretTypeService;

    @Autowired
    private BaseDataImageService imageService;

    private long typeCount() {
        return jdbc.queryForObject("SELECT COUNT(*) FROM ces_sys_secret_type", Long.class);
    }

    @Test
    void deleteByIdRefusedWhileSecretsUseTheType() {
        clear("ces_sys_secret", "ces_sys_secret_type");
        jdbc.update("INSERT INTO ces_sys_secret_type (id, name) VALUES ('t1', '人员'), ('t2', '装备')");
        jdbc.update("INSERT INTO ces_sys_secret (id, type_id, content) VALUES ('s1', 't1', '某型号')");

        // The refusal is an exception carrying this message, and both types remain.
        assertThatThrownBy(() -> secretTypeService.deleteById("t1")).hasMessage("该分类下存在密点数据，删除失败！");
        assertThat(typeCount()).isEqualTo(2);
        // t2 has no secrets, so it is deleted and only t1 is left.
        secretTypeService.deleteById("t2");
        assertThat(jdbc.queryForList("SELECT id FROM ces_sys_secret_type", String.class)).containsExactly("t1");
    }

    @Test
    void imageQueryById() {
        clear("cis_ans_basedata_image");
        jdbc.update("INSERT INTO cis_ans_basedata_image (id, dataimage, bid) VALUES ('i1', 'base64', '301')");
        // Column dataimage maps to the property dataImage.
        assertThat(imageService.queryById("i1")).extracting("dataImage", "bid").containsExactly("base64", "301");
        // A missing ID gives null rather than an exception.
        assertThat(imageService.queryById("i2")).isNull();
    }
}
