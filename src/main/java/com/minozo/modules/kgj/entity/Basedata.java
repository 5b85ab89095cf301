/*
 * Serializable article record mapped by MyBatis-Plus to table cis_ans_basedata and also saved
 * whole as a document in the Elasticsearch kgj index. Lombok's @Data supplies getters and setters,
 * and delflag is left out of the table mapping.
 */
package com.minozo.modules.kgj.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 基础数据（es库kgj索引中的文档）
 */
@TableName("cis_ans_basedata")
@Data
public class Basedata implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    private String title;

    private String summary;

    private String author;

    // 发布场所(官媒/自媒)
    private String origin;

    private String content;

    /**
     * In the service tests this holds the body with tags removed, for example "新的正文" for
     * "<p>新的<b>正文</b></p>".
     */
    private String contentNoTag;

    private String featurewords;

    // 发布时间
    private String publishDate;

    private String createDate;

    // 查阅状态
    private String locale;

    // 审核状态，来自CIS_ANS_BASEDATA_TYPE
    @TableField(exist = false)
    private Long delflag;
}
