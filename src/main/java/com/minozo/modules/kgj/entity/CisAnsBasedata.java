/*
 * Maps one row of the cis_ans_basedata table to a bean. Lombok generates chained setters and any
 * getters not written here, and the Excel annotations label export columns. Six text columns are
 * each held twice: a byte[] field and a transient String twin that carries the Excel annotation.
 * The hand-written getters cross between each pair: the byte[] getter encodes the String twin as
 * UTF-8, and the String getter decodes the byte[] field. So a value stored through one setter is
 * read back through the other form's getter.
 */
package com.minozo.modules.kgj.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * Lombok skips generating any getter that is written by hand below, so those accessors replace the
 * generated ones; equals and hashCode leave out superclass state.
 */
@Data
@Accessors(chain=true)
@EqualsAndHashCode(callSuper = false)
@TableName("cis_ans_basedata")
@ApiModel(value="cis_ans_basedata对象", description="CIS_ANS_BASEDATA")
public class CisAnsBasedata implements Serializable{
    private static final long serialVersionUID = 1L;

	/**id*/
	@TableId(type = IdType.ID_WORKER_STR)
    @ApiModelProperty(value = "id")
    private Long id;
	/**title*/
	@Excel(name = "title", width = 15)
    @ApiModelProperty(value = "title")
    private String title;
	/**summary*/
	@Excel(name = "summary", width = 15)
    @ApiModelProperty(value = "summary")
    private String summary;
	/**keywords*/
	@Excel(name = "keywords", width = 15)
    @ApiModelProperty(value = "keywords")
    private String keywords;
	/**author*/
	@Excel(name = "author", width = 15)
    @ApiModelProperty(value = "author")
    private String author;
	/**sourcesite*/
	@Excel(name = "sourcesite", width = 15)
    @ApiModelProperty(value = "sourcesite")
    private String sourcesite;
	/**sourceaddress*/
	@Excel(name = "sourceaddress", width = 15)
    @ApiModelProperty(value = "sourceaddress")
    private String sourceaddress;
	/**type*/
	@Excel(name = "type", width = 15)
    @ApiModelProperty(value = "type")
    private String type;
	/**withtagfile*/
	@Excel(name = "withtagfile", width = 15)
    @ApiModelProperty(value = "withtagfile")
    private String withtagfile;
	/**publishDate*/
	@Excel(name = "publishDate", width = 15)
    @ApiModelProperty(value = "publishDate")
    private String publishDate;
	/**createBy*/
    @ApiModelProperty(value = "createBy")
    private String createBy;
	/**createDate*/
	@Excel(name = "createDate", width = 15)
    @ApiModelProperty(value = "createDate")
    private String createDate;
	/**content*/
	@Excel(name = "content", width = 15)
	private transient String contentString;
	/**
	 * The setter stores raw bytes here and getContentString decodes them, but getContent does not
	 * return this field; it encodes contentString instead.
	 */
	private byte[] content;
	/**sid*/
	@Excel(name = "sid", width = 15)
    @ApiModelProperty(value = "sid")
    private Integer sid;
	/**lang*/
	@Excel(name = "lang", width = 15)
    @ApiModelProperty(value = "lang")
    private String lang;
	/**isdelete*/
	@Excel(name = "isdelete", width = 15)
    @ApiModelProperty(value = "isdelete")
    private Integer isdelete;
	/**orgId*/
	@Excel(name = "orgId", width = 15)
    @ApiModelProperty(value = "orgId")
    private Integer orgId;
	/**words*/
	@Excel(name = "words", width = 15)
	private transient String wordsString;
	/**
	 * Same pairing as content: setWordsString("ab") makes getWords() return the bytes {97, 98},
	 * while setWords bytes are read back only through getWordsString.
	 */
	private byte[] words;
	/**hits*/
	@Excel(name = "hits", width = 15)
    @ApiModelProperty(value = "hits")
    private Integer hits;
	/**origin*/
	@Excel(name = "origin", width = 15)
    @ApiModelProperty(value = "origin")
    private String origin;
	/**contentNoTag*/
	@Excel(name = "contentNoTag", width = 15)
	private transient String contentNoTagString;
	private byte[] contentNoTag;
	/**reliability*/
	@Excel(name = "reliability", width = 15)
    @ApiModelProperty(value = "reliability")
    private String reliability;
	/**influence*/
	@Excel(name = "influence", width = 15)
	private transient String influenceString;
	private byte[] influence;
	/**orientation*/
	@Excel(name = "orientation", width = 15)
    @ApiModelProperty(value = "orientation")
    private String orientation;
	/**sourceType*/
	@Excel(name = "sourceType", width = 15)
    @ApiModelProperty(value = "sourceType")
    private String sourceType;
	/**featurewords*/
	@Excel(name = "featurewords", width = 15)
	private transient String featurewordsString;
	/**
	 * Paired with featurewordsString in the same crossed way as the other byte[] columns.
	 */
	private byte[] featurewords;
	/**fileDownloadPath*/
	@Excel(name = "fileDownloadPath", width = 15)
    @ApiModelProperty(value = "fileDownloadPath")
    private String fileDownloadPath;
	/**contentImgCvtTag*/
	@Excel(name = "contentImgCvtTag", width = 15)
	private transient String contentImgCvtTagString;
	private byte[] contentImgCvtTag;
	/**reprintCount*/
	@Excel(name = "reprintCount", width = 15)
    @ApiModelProperty(value = "reprintCount")
    private Integer reprintCount;
	/**fromWhere*/
	@Excel(name = "fromWhere", width = 15)
    @ApiModelProperty(value = "fromWhere")
    private String fromWhere;
	/**locale*/
	@Excel(name = "locale", width = 15)
    @ApiModelProperty(value = "locale")
    private String locale;
	/**relatePlaces*/
	@Excel(name = "relatePlaces", width = 15)
    @ApiModelProperty(value = "relatePlaces")
    private String relatePlaces;

	/**
	 * A null text twin yields null rather than an empty array, so the two getters of a pair treat
	 * a missing value differently.
	 */
	public byte[] getContent() {
		if(contentString == null){
			return null;
		}
		try {
			// UTF-8 is a charset every Java platform must support, so the catch branch is not
			// expected to run; if it did, the trace is printed and the method falls through to
			// return null.
			return contentString.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getContentString() {
		// An empty array is treated like null, so callers always get a String and never null, e.g.
		// a zero-length content gives "".
		if(content == null || content.length == 0){
			return "";
		}
		try {
			// Decodes with UTF-8 to match the encoding used by getContent, so a two-byte sequence
			// such as 0xC3 0xA9 comes back as the single character é.
			return new String(content, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns the transient text exactly as set, including null, with no fallback to the byte[]
	 * field; this is the only way to read contentString directly because getContentString reads
	 * the bytes.
	 */
	public String getContentStringTwo() {
		return contentString;
	}

	/**
	 * Encodes wordsString, not the words field, so it reflects the last setWordsString call.
	 */
	public byte[] getWords() {
		if(wordsString == null){
			return null;
		}
		try {
			return wordsString.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Null or empty words bytes give "", matching the content pair.
	 */
	public String getWordsString() {
		if(words == null || words.length == 0){
			return "";
		}
		try {
			return new String(words, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Same null-to-null encoding as getContent, applied to contentNoTagString.
	 */
	public byte[] getContentNoTag() {
		if(contentNoTagString == null){
			return null;
		}
		try {
			return contentNoTagString.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Decodes the contentNoTag bytes and returns "" for null or a zero-length array.
	 */
	public String getContentNoTagString() {
		if(contentNoTag == null || contentNoTag.length == 0){
			return "";
		}
		try {
			return new String(contentNoTag, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Encodes influenceString as UTF-8, or returns null when it is unset.
	 */
	public byte[] getInfluence() {
		if(influenceString == null){
			return null;
		}
		try {
			return influenceString.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Decodes the influence bytes, with "" for null or empty input.
	 */
	public String getInfluenceString() {
		if(influence == null || influence.length == 0){
			return "";
		}
		try {
			return new String(influence, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Encodes featurewordsString as UTF-8, or returns null when it is unset.
	 */
	public byte[] getFeaturewords() {
		if(featurewordsString == null){
			return null;
		}
		try {
			return featurewordsString.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Decodes the featurewords bytes, with "" for null or empty input.
	 */
	public String getFeaturewordsString() {
		if(featurewords == null || featurewords.length == 0){
			return "";
		}
		try {
			return new String(featurewords, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Encodes contentImgCvtTagString as UTF-8, or returns null when it is unset.
	 */
	public byte[] getContentImgCvtTag() {
		if(contentImgCvtTagString == null){
			return null;
		}
		try {
			return contentImgCvtTagString.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Decodes the contentImgCvtTag bytes, with "" for null or empty input, as in the other text
	 * getters.
	 */
	public String getContentImgCvtTagString() {
		if(contentImgCvtTag == null || contentImgCvtTag.length == 0){
			return "";
		}
		try {
			return new String(contentImgCvtTag, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}
}
