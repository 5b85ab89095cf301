/*
 * Groups a site type's id, chName, ptype and image id with its CesSysWeb entries; webList starts
 * as an empty list rather than null.
 */
package com.minozo.modules.kgj.entity.VO;

import com.minozo.modules.kgj.entity.CesSysWeb;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SiteVo {
    private Long siteTypeId;
    private String chName;
    private String ptype;
    private String imageId;
    private List<CesSysWeb> webList = new ArrayList<>();
}
