/*
 * MyBatis-Plus entity for table CIS_ANS_BASEDATA_IMAGE that stores an image value tied to a record
 * through BID. It uses hand-written accessors, and the field named id serves as the key by
 * MyBatis-Plus convention.
 */
package com.minozo.modules.kgj.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/**
 * @Description: 基础数据图片表
 */
@TableName("CIS_ANS_BASEDATA_IMAGE")
public class BaseDataImage implements Serializable {

    /**
     * 主键
     */
    private String id;

    /**
     * The column name is given explicitly because the default camel-to-underscore mapping would
     * look for DATA_IMAGE.
     */
    @TableField(value = "DATAIMAGE")
    private String dataImage;

    @TableField(value = "BID")
    private String bid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataImage() {
        return dataImage;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
