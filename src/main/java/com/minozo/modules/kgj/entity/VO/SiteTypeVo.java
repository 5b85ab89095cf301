/*
 * Holds one site type's id, chName and image id together with four Long totals: count,
 * suspectCount, webSiteCount and confirmCount.
 */
package com.minozo.modules.kgj.entity.VO;

import lombok.Data;

/**
 * @Description 数据分布
 */
@Data
public class SiteTypeVo {
    private Long siteTypeId;
    private String chName;
    private String imageId;
    private Long count;
    private Long suspectCount;
    private Long webSiteCount;
    private Long confirmCount;

}
