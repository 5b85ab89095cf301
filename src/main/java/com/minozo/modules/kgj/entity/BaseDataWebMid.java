/*
 * MyBatis-Plus entity for join table cis_basedata_web_mid, which links an article (BID) to a
 * website (WEB_ID) and records a secret level. With IdType.INPUT and @KeySequence, MyBatis-Plus
 * fills a null id from seq_cis_basedata_web_mid before insert. Lombok generates the accessors,
 * chainable setters, equals/hashCode and toString.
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
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @Description: 文章网站中间表
 */
@TableName("cis_basedata_web_mid")
@ApiModel(value="CIS_BASEDATA_WEB_MID对象", description="文章网站中间表")
@KeySequence(value= "seq_cis_basedata_web_mid")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class BaseDataWebMid implements Serializable {
   /**
    * A fixed serial version keeps serialized instances compatible across recompiles of this class.
    */
   private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
    @TableId(value = "ID", type = IdType.INPUT)
    @ApiModelProperty("主键")
	private Long id;

	/**
	 * 文章ID
	 */
	@ApiModelProperty("文章ID")
	@TableField(value = "BID")
	private Long bId;

	/**
	 * 网站ID
	 */
	@ApiModelProperty("网站ID")
	@TableField(value = "WEB_ID")
	private String webId;

	/**
	 * 机密级别
	 */
	@TableField(value = "SECRET_LEVEL")
	private Long secretLevel;
}
