/*
 * MyBatis-Plus entity for table SITE_TYPE, a category of websites with a name, a parent category,
 * an image reference and a creation time. The key uses IdType.INPUT together with
 * @KeySequence("seq_site_type"), so MyBatis-Plus fills a null ID from that database sequence
 * before the insert. createTime is written to JSON as yyyy-MM-dd HH:mm:ss in GMT+8. Only chName
 * and ptype carry @Excel, so they are the only columns that appear in exports.
 */
package com.minozo.modules.kgj.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.KeySequence;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;
import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * @Description: 网址分类表
 */
@TableName("SITE_TYPE")
@ApiModel(value="SITE_TYPE对象", description="网址分类表")
@KeySequence(value= "seq_site_type")
@Data
@Accessors(chain = true)
public class SiteType implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId(value = "ID", type = IdType.INPUT)
	@ApiModelProperty("主键")
	private Long id;

	/**
	 * 分类名称
	 */
	@Excel(name = "分类名称", width = 15)
	@ApiModelProperty("分类名称")
	@TableField(value = "CHNAME")
	private String chName;

	/**
	 * 上级分类
	 */
	@Excel(name = "上级分类", width = 15)
	@ApiModelProperty("上级分类")
	@TableField(value = "PTYPE")
	private String ptype;

	/**
	 * 分类图片ID
	 */
	@ApiModelProperty("分类图片ID")
	@TableField(value = "IMAGE_ID")
	private String imageId;

	/**
	 * 创建时间
	 */
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
	@ApiModelProperty("创建时间")
	@TableField(value = "CREATE_TIME")
	private Date createTime;
}
