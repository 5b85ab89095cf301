/*
 * Holds one row of the CIS_ANS_BASEDATA_TYPE table as a plain mutable bean, mapped to that table
 * by MyBatis-Plus and serialized by Jackson with null properties left out. Every property is a
 * boxed Long or a String with a matching getter and setter and no checks, so any field can be
 * null, and an unset field does not appear in the JSON. The static constants give named numbers
 * whose names match the warnInfo and warnInfoPush fields. Nothing in the class makes those fields
 * hold one of them.
 */
package com.minozo.modules.kgj.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Because every field is a wrapper or a String, a bean filled by only a few setters serializes to
 * just those few properties. A field set back to null is dropped rather than written as null.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@TableName("CIS_ANS_BASEDATA_TYPE")
public class BasedataType {

    /**
     * These are static, so they belong to the class and are not bean properties. Jackson does not
     * serialize them and MyBatis-Plus does not map them to columns.
     */
    public final static Long ISNOTWARNINFO = 0L;
    public final static Long ISWARNINFO = 1L;

    /**
     * This second pair uses 2 and 3, distinct from the 0 and 1 above, so one Long field can hold a
     * value from either pair without the numbers colliding.
     */
    public final static Long ISNOTWARNINFOBYPERSON = 2L;
    public final static Long ISWARNINFOBYPERSON = 3L;

    /**
     * These reuse 0 and 1, the same numbers as ISNOTWARNINFO and ISWARNINFO, so a bare value
     * cannot tell which pair it belongs to; only the field holding it can. They are boxed Longs,
     * so compare by calling equals on the constant, which returns false for a null field instead
     * of throwing.
     */
    public final static Long ISNOWARNINFOPUSH = 0L;
    public final static Long ISWARNINFOPUSHED = 1L;


    /**
     * There is no default, so a new bean has a null id and its JSON omits it until setId is
     * called.
     */
    private  Long id;
    private  Long bid;
    private  Long tid;
    private  Long orgId;
    private  Long mark;
    private  Long delflag;
    private  Long repeat;
    private  Long briefmark;
    /**
     * Dates are kept as Strings, so this class neither parses nor checks their format. Sorting or
     * comparing them depends entirely on the text callers store.
     */
    private  String checkDate;
    private  String checkName;
    private  Long relevance;
    private  String infotype;
    /**
     * tids is a String while tid is a Long. The two are set independently, and nothing here keeps
     * them in agreement.
     */
    private  String tids;
    private  String createDate;
    private  String publishDate;
    private  String orientation;
    private  Long warnInfo;
    private  Long warnInfoPush;
    private  String matchKeywords;
    private  Long hotvalue ;
    private Long isFirstPublish;
    private Long firstPublishBid;
    /**
     * repeatFilter and repeatcount are declared after their accessors. Java resolves a field
     * wherever it is declared in the class.
     */
    public Long getRepeatFilter() {
        return repeatFilter;
    }

    public void setRepeatFilter(Long repeatFilter) {
        this.repeatFilter = repeatFilter;
    }

    private Long repeatFilter;

    public Long getHotvalue() {
        return hotvalue;
    }

    public void setHotvalue(Long hotvalue) {
        this.hotvalue = hotvalue;
    }

    public Long getRepeatcount() {
        return repeatcount;
    }

    public void setRepeatcount(Long repeatcount) {
        this.repeatcount = repeatcount;
    }

    private Long repeatcount;

    public Long getBid() {
        return bid;
    }

    public void setBid(Long bid) {
        this.bid = bid;
    }

    public Long getTid() {
        return tid;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMark() {
        return mark;
    }

    public void setMark(Long mark) {
        this.mark = mark;
    }

    public Long getDelflag() {
        return delflag;
    }

    public void setDelflag(Long delflag) {
        this.delflag = delflag;
    }

    public Long getRepeat() {
        return repeat;
    }

    public void setRepeat(Long repeat) {
        this.repeat = repeat;
    }

    public Long getBriefmark() {
        return briefmark;
    }

    public void setBriefmark(Long briefmark) {
        this.briefmark = briefmark;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public Long getRelevance() {
        return relevance;
    }

    public void setRelevance(Long relevance) {
        this.relevance = relevance;
    }

    public String getInfotype() {
        return infotype;
    }

    public void setInfotype(String infotype) {
        this.infotype = infotype;
    }

    public String getTids() {
        return tids;
    }

    public void setTids(String tids) {
        this.tids = tids;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public Long getWarnInfo() {
        return warnInfo;
    }

    public void setWarnInfo(Long warnInfo) {
        this.warnInfo = warnInfo;
    }

    public Long getWarnInfoPush() {
        return warnInfoPush;
    }

    public void setWarnInfoPush(Long warnInfoPush) {
        this.warnInfoPush = warnInfoPush;
    }

    public String getMatchKeywords() {
        return matchKeywords;
    }

    public void setMatchKeywords(String matchKeywords) {
        this.matchKeywords = matchKeywords;
    }

    public Long getIsFirstPublish() {
        return isFirstPublish;
    }

    public void setIsFirstPublish(Long isFirstPublish) {
        this.isFirstPublish = isFirstPublish;
    }

    public Long getFirstPublishBid() {
        return firstPublishBid;
    }

    public void setFirstPublishBid(Long firstPublishBid) {
        this.firstPublishBid = firstPublishBid;
    }

}
