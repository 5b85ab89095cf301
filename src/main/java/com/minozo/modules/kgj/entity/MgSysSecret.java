/*
 * MyBatis-Plus entity for table MG_SYS_SECRET that holds one 密点 text per row. The string key is
 * generated by ID_WORKER_STR, so callers insert without an ID. CONTENT is the only column exported
 * to Excel, and @Accessors(chain = true) makes the setters return the object so they can be
 * chained.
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
import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * @Description: 密点库
 */
@TableName("MG_SYS_SECRET")
@ApiModel(value="MG_SYS_SECRET对象", description="密点库")
@Data
@Accessors(chain = true)
public class MgSysSecret implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@TableId(value = "ID", type = IdType.ID_WORKER_STR)
	@ApiModelProperty("主键")
	private String id;

	/**
	 * 密点内容
	 */
	@Excel(name = "密点内容", width = 30)
	@ApiModelProperty("密点内容")
	@TableField(value = "CONTENT")
	private String content;
}
