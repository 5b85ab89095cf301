/*
 * Query parameters for paged, filtered base-data lookups, with accessors generated by Lombok.
 * Paging defaults to page 1 with 10 rows.
 */
package com.minozo.modules.kgj.entity;

import lombok.Data;

@Data
public class BaseDataDto {

    private int pageNum = 1;

    private int pageSize = 10;

    // 模糊查询 搜索词
    private String searchKey;

    // 发布开始时间
    private String publishStartTime;

    // 发布结束时间
    private String publishEndTime;

    // 查询全部0 还是删除1
    private Long delflag;

    // 网站id
    private Long siteId;

    private Integer min = 0;
    private Integer max = 0;

    /**
     * Replaces Lombok's generated toString and prints only paging, search key and the publish time
     * window; delflag, siteId, min and max are left out.
     */
    @Override
    public String toString() {
        return "BaseDataDto{" +
                "pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", searchKey='" + searchKey + '\'' +
                ", publishStartTime='" + publishStartTime + '\'' +
                ", publishEndTime='" + publishEndTime + '\'' +
                '}';
    }
}
