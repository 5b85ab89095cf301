/*
 * MyBatis-Plus entity for the link table SITE_TYPE_MID, pairing a string site id with a numeric
 * site-category id. Its Long id uses the INPUT strategy, so before insert it is filled from the
 * sequence seq_site_type_mid through the PostgreSQL key generator bean rather than by the
 * application.
 */
package com.minozo.modules.kgj.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.KeySequence;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @Description: 网站与网址分类中间表
 */
@TableName("SITE_TYPE_MID")
@ApiModel(value="SITE_TYPE_MID对象", description="网站与网址分类中间表")
@KeySequence(value= "seq_site_type_mid")
@Data
@Accessors(chain = true)
public class SiteTypeMid implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId(value = "ID", type = IdType.INPUT)
	@ApiModelProperty("主键")
	private Long id;

	/**
	 * 网址分类ID
	 */
	@ApiModelProperty("网址分类ID")
	@TableField(value = "TYPEID")
	private Long typeId;

	/**
	 * 网站ID
	 */
	@ApiModelProperty("网站ID")
	@TableField(value = "WEBID")
	private String webId;
}
