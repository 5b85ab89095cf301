package com.minozo.modules.kgj.entity;

import lombok.Data;
import lombok.ToString;

/**
 * 密源数据统计vo
 */
@Data
@ToString
public class BaseDataVO {

    // 可根据月份、官媒/自媒，指定网址，统计各级别敏感信息数量
    private String month;

    // 删除标志，0否1是
    private Long delflag;

    /**
     * The wrapper types stay null when a query does not fill them, rather than defaulting to zero.
     */
    private Long count;

    // 发布场所(官媒/自媒)
    private String origin;

    // 涉密
    private Long confirmCount;

    // 疑似
    private Long suspectCount;

    // 网站id
    private String webSiteId;

    // 网址经纬度
    private String longitudeLatitude;

    // 类型id
    private Long siteTypeId;

    // 网址类型名称
    private String siteTypeName;

    // 机密等级(关键词库“敏感词级别”)
    private String secretLevel;

    // 是否是总部 0否 1 是
    private Integer isHeadOffice;
}
