/*
 * MyBatis-Plus entity for table CES_SYS_SECRET_TYPE holding a category's id and name. Lombok
 * generates accessors whose setters return the entity for chaining, and the string id is produced
 * by the ID_WORKER_STR strategy when left empty on insert.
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
 * @Description: 密点分类表
 */
@TableName("CES_SYS_SECRET_TYPE")
@ApiModel(value="CES_SYS_SECRET_TYPE对象", description="密点分类表")
@Data
@Accessors(chain = true)
public class CesSysSecretType implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId(value = "ID", type = IdType.ID_WORKER_STR)
	@ApiModelProperty("主键")
	private String id;

	/**
	 * 分类名称
	 */
	@ApiModelProperty("分类名称")
	@TableField(value = "NAME")
	private String name;
}
