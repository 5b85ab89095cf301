/*
 * MyBatis-Plus entity for USER_SITE_TYPE_MID, linking a string user id to a numeric site-category
 * id. The Long id uses the INPUT strategy and is taken from the sequence seq_user_site_type_mid by
 * the PostgreSQL key generator before each insert, so callers need not set it.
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
 * @Description: 用户关注网站分类表
 */
@TableName("USER_SITE_TYPE_MID")
@ApiModel(value="USER_SITE_TYPE_MID对象", description="用户关注网站分类表")
@KeySequence(value= "seq_user_site_type_mid")
@Data
@Accessors(chain = true)
public class UserSiteTypeMid implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId(value = "ID", type = IdType.INPUT)
	@ApiModelProperty("主键")
	private Long id;

	/**
	 * 用户ID
	 */
	@ApiModelProperty("用户ID")
	@TableField(value = "USER_ID")
	private String userId;

	/**
	 * 网址分类ID
	 */
	@ApiModelProperty("网址分类ID")
	@TableField(value = "SITE_TYPE_ID")
	private Long siteTypeId;
}
