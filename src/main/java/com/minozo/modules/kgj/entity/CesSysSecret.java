/*
 * MyBatis-Plus entity for table CES_SYS_SECRET, one row per entry holding its content and, in
 * typeId, a category id stored as a string. Lombok's chained setters return the entity itself, and
 * the string id is filled by the ID_WORKER_STR strategy when it is left empty on insert.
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
 * @Description: 密点表
 */
@TableName("CES_SYS_SECRET")
@ApiModel(value="CES_SYS_SECRET对象", description="密点表")
@Data
@Accessors(chain = true)
public class CesSysSecret implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId(value = "ID", type = IdType.ID_WORKER_STR)
	@ApiModelProperty("主键")
	private String id;

	/**
	 * 密点分类ID
	 */
	@ApiModelProperty("密点分类ID")
	@TableField(value = "TYPE_ID")
	private String typeId;

	/**
	 * 密点内容
	 */
	@ApiModelProperty("密点内容")
	@TableField(value = "CONTENT")
	private String content;
}
