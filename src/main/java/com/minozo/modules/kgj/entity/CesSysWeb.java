/*
 * MyBatis-Plus entity for table CES_SYS_WEB holding a site's id, name and URL. Lombok generates
 * chained setters that return the entity, and the string id comes from the ID_WORKER_STR strategy
 * whenever it is empty at insert time.
 */
package com.minozo.modules.kgj.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @Description: 网站表
 */
@TableName("CES_SYS_WEB")
@ApiModel(value="CES_SYS_WEB对象", description="网站表")
@Data
@Accessors(chain = true)
public class CesSysWeb implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId(value = "ID", type = IdType.ID_WORKER_STR)
	@ApiModelProperty("主键")
	private String id;

	/**
	 * 网站名称
	 */
	@ApiModelProperty("网站名称")
	@TableField(value = "NAME")
	private String name;

	/**
	 * 网址
	 */
	@ApiModelProperty("网址")
	@TableField(value = "URL")
	private String url;
}
