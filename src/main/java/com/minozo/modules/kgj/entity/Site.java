/*
 * Carries the settings of one site as a mutable bean: name and address fields, login-named fields,
 * history-crawl fields, and seven groups of Exp/From/Attr/Sub strings named after page parts.
 * Every property has a plain getter and setter with no validation, and Jackson serializes the bean
 * with null properties left out. Identity rests on id alone, because equals and hashCode ignore
 * every other field. Several coded values such as rid and tid have String "view" companions stored
 * as separate fields, and nothing here keeps each pair in step.
 */
package com.minozo.modules.kgj.entity;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * With null properties omitted, a bean filled for one purpose serializes to just the keys that
 * were set. For example, a bean with only id and the view fields set produces only those keys.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Site {

    /**
     * equals and hashCode read only this field. Set it before putting the bean in a HashSet or
     * using it as a HashMap key, and do not change it while the bean is there, or lookups will
     * miss it.
     */
    private Long id;
    private Long rid;
    private String locale;
    private String name;
    private String uri;
    private String category;
    private String leve;
    private String lang;
    private String collect;
    private String template;
    /**
     * match is a single String. The matchTitle through matchContent fields below and allmatch are
     * separate properties and are never derived from it.
     */
    private String match;
    private String rule;
    private String scan;
    private String status;
    private String type;
    private String createBy;
    /**
     * createDate, startTime and hisDatePoint are all Strings, so nothing in this class parses them
     * or checks their format.
     */
    private String createDate;
    /**
     * depth is an Integer and stays null until set. Unboxing it into an int while it is unset
     * throws NullPointerException.
     */
    private Integer depth;
    private  Long orgId;

    private String startTime;
    /**
     * The flag-like fields use different types: isLogin and isNw are Strings, isForeign is a Long
     * and hisCrawlState is an Integer. Each must be compared against a value of its own type,
     * because, for example, a Long never equals an Integer or a String.
     */
    private String isLogin;
    private String loginDomain;
    private String loginUrl;
    private String loginName;
    private String loginNameAttr;
    /**
     * loginPwd is held and serialized like any other String. Because of NON_NULL, it appears in
     * the JSON output whenever it is non-null.
     */
    private String loginPwd;
    private String loginPwdAttr;
    private Long ccid;
    private String scopetags;
    private String hisUriExp;
    private String hisDatePoint;
    private Integer hisCrawlState;
    private String hisCrawlRemark;
    private String matchTitle;
    private String matchPublishDate;
    private String matchSummary;
    private String matchAuthor;
    private String matchOrigin;
    private String matchKeywords;
    private String matchContent;
    private Long tid;
    private String verifystatus;
    private String domainurl;
    private Long isForeign;
    /**
     * viewtid is a String while tid is a Long. Each has its own setter, so setting one leaves the
     * other unchanged.
     */
    private String viewtid;
    private String isNw;
    private String allmatch;
    public String getAllmatch() {
        return allmatch;
    }

    public void setAllmatch(String allmatch) {
        this.allmatch = allmatch;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getIsNw() {
        return isNw;
    }

    public void setIsNw(String isNw) {
        this.isNw = isNw;
    }

    public String getLoginDomain() {
        return loginDomain;
    }

    public void setLoginDomain(String loginDomain) {
        this.loginDomain = loginDomain;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }



    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginNameAttr() {
        return loginNameAttr;
    }

    public void setLoginNameAttr(String loginNameAttr) {
        this.loginNameAttr = loginNameAttr;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getLoginPwdAttr() {
        return loginPwdAttr;
    }

    public void setLoginPwdAttr(String loginPwdAttr) {
        this.loginPwdAttr = loginPwdAttr;
    }

    /**
     * Seven groups (content, title, summary, key, origin, date, author) each have the same four
     * suffixes: Exp, From, Attr and Sub. All of them are independent Strings with their own
     * accessors, and no method here reads them together.
     */
    private  String contentExp;
    private  String contentFrom;
    private  String contentAttr;
    private  String contentSub;

    private  String titleExp;
    private  String titleFrom;
    private  String titleAttr;
    private  String titleSub;

    private  String summaryExp;
    private  String summaryFrom;
    private  String summaryAttr;
    private  String summarySub;

    private  String keyExp;
    private  String keyFrom;
    private  String keyAttr;
    private  String keySub;

    private  String originExp;
    private  String originFrom;
    private  String originAttr;
    private  String originSub;

    private  String dateExp;
    private  String dateFrom;
    private  String dateAttr;
    private  String dateSub;

    private  String authorExp;
    private  String authorFrom;
    private  String authorAttr;
    private  String authorSub;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * viewLeve is declared further down with the other view fields. Java resolves it wherever it
     * is declared in the class.
     */
    public String getViewLeve() {
        return viewLeve;
    }

    public void setViewLeve(String viewLeve) {
        this.viewLeve = viewLeve;
    }

    public String getContentExp() {
        return contentExp;
    }

    public void setContentExp(String contentExp) {
        this.contentExp = contentExp;
    }

    public String getContentFrom() {
        return contentFrom;
    }

    public void setContentFrom(String contentFrom) {
        this.contentFrom = contentFrom;
    }

    public String getContentAttr() {
        return contentAttr;
    }

    public void setContentAttr(String contentAttr) {
        this.contentAttr = contentAttr;
    }

    public String getContentSub() {
        return contentSub;
    }

    public void setContentSub(String contentSub) {
        this.contentSub = contentSub;
    }

    public String getTitleExp() {
        return titleExp;
    }

    public void setTitleExp(String titleExp) {
        this.titleExp = titleExp;
    }

    public String getTitleFrom() {
        return titleFrom;
    }

    public void setTitleFrom(String titleFrom) {
        this.titleFrom = titleFrom;
    }

    public String getTitleAttr() {
        return titleAttr;
    }

    public void setTitleAttr(String titleAttr) {
        this.titleAttr = titleAttr;
    }

    public String getTitleSub() {
        return titleSub;
    }

    public void setTitleSub(String titleSub) {
        this.titleSub = titleSub;
    }

    public String getSummaryExp() {
        return summaryExp;
    }

    public void setSummaryExp(String summaryExp) {
        this.summaryExp = summaryExp;
    }

    public String getSummaryFrom() {
        return summaryFrom;
    }

    public void setSummaryFrom(String summaryFrom) {
        this.summaryFrom = summaryFrom;
    }

    public String getSummaryAttr() {
        return summaryAttr;
    }

    public void setSummaryAttr(String summaryAttr) {
        this.summaryAttr = summaryAttr;
    }

    public String getSummarySub() {
        return summarySub;
    }

    public void setSummarySub(String summarySub) {
        this.summarySub = summarySub;
    }

    public String getKeyExp() {
        return keyExp;
    }

    public void setKeyExp(String keyExp) {
        this.keyExp = keyExp;
    }

    public String getKeyFrom() {
        return keyFrom;
    }

    public void setKeyFrom(String keyFrom) {
        this.keyFrom = keyFrom;
    }

    public String getKeyAttr() {
        return keyAttr;
    }

    public void setKeyAttr(String keyAttr) {
        this.keyAttr = keyAttr;
    }

    public String getKeySub() {
        return keySub;
    }

    public void setKeySub(String keySub) {
        this.keySub = keySub;
    }

    public String getDateExp() {
        return dateExp;
    }

    public void setDateExp(String dateExp) {
        this.dateExp = dateExp;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateAttr() {
        return dateAttr;
    }

    public void setDateAttr(String dateAttr) {
        this.dateAttr = dateAttr;
    }

    public String getDateSub() {
        return dateSub;
    }

    public void setDateSub(String dateSub) {
        this.dateSub = dateSub;
    }

    public String getAuthorExp() {
        return authorExp;
    }

    public void setAuthorExp(String authorExp) {
        this.authorExp = authorExp;
    }

    public String getAuthorFrom() {
        return authorFrom;
    }

    public void setAuthorFrom(String authorFrom) {
        this.authorFrom = authorFrom;
    }

    public String getAuthorAttr() {
        return authorAttr;
    }

    public void setAuthorAttr(String authorAttr) {
        this.authorAttr = authorAttr;
    }

    public String getAuthorSub() {
        return authorSub;
    }

    public void setAuthorSub(String authorSub) {
        this.authorSub = authorSub;
    }

    /**
     * Every view field is a String, including viewRid even though rid is a Long. None is computed
     * from its coded partner, so a caller who wants both in the output must set both.
     */
    private String viewRid;
    private String viewCategory;
    private String viewCollect;
    private String viewLang;
    private String viewRule;
    private String viewStatus;
    private String viewLeve;


    public String getViewRid() {
        return viewRid;
    }

    public void setViewRid(String viewRid) {
        this.viewRid = viewRid;
    }

    public String getViewCategory() {
        return viewCategory;
    }

    public void setViewCategory(String viewCategory) {
        this.viewCategory = viewCategory;
    }

    public String getViewCollect() {
        return viewCollect;
    }

    public void setViewCollect(String viewCollect) {
        this.viewCollect = viewCollect;
    }

    public String getViewLang() {
        return viewLang;
    }

    public void setViewLang(String viewLang) {
        this.viewLang = viewLang;
    }

    public String getViewRule() {
        return viewRule;
    }

    public void setViewRule(String viewRule) {
        this.viewRule = viewRule;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRid() {
        return rid;
    }

    public void setRid(Long rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLeve() {
        return leve;
    }

    public void setLeve(String leve) {
        this.leve = leve;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getScan() {
        return scan;
    }

    public void setScan(String scan) {
        this.scan = scan;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOriginExp() {
        return originExp;
    }

    public void setOriginExp(String originExp) {
        this.originExp = originExp;
    }

    public String getOriginFrom() {
        return originFrom;
    }

    public void setOriginFrom(String originFrom) {
        this.originFrom = originFrom;
    }

    public String getOriginAttr() {
        return originAttr;
    }

    public void setOriginAttr(String originAttr) {
        this.originAttr = originAttr;
    }

    public String getOriginSub() {
        return originSub;
    }

    public void setOriginSub(String originSub) {
        this.originSub = originSub;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Integer getDepth() {
        return depth;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public Long getCcid() {
        return ccid;
    }

    public void setCcid(Long ccid) {
        this.ccid = ccid;
    }
    /**
     * The hash comes from id alone: 31 * 1 + id.hashCode(), or 31 when id is null. For id 5L,
     * Long.hashCode gives 5 and the result is 36. It stays consistent with equals because both
     * read only id.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // A null argument returns false rather than throwing, as the equals contract requires.
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // The cast cannot fail, because the getClass comparison above has already confirmed that
        // obj is exactly a Site.
        Site other = (Site) obj;
        // A null id matches only another null id. As a result, two beans that were never given an
        // id compare equal, and a HashSet keeps just one of them.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    public String getScopetags() {
        return scopetags;
    }

    public void setScopetags(String scopetags) {
        this.scopetags = scopetags;
    }

    public String getHisUriExp() {
        return hisUriExp;
    }

    public void setHisUriExp(String hisUriExp) {
        this.hisUriExp = hisUriExp;
    }

    public String getHisDatePoint() {
        return hisDatePoint;
    }

    public void setHisDatePoint(String hisDatePoint) {
        this.hisDatePoint = hisDatePoint;
    }

    public Integer getHisCrawlState() {
        return hisCrawlState;
    }

    public void setHisCrawlState(Integer hisCrawlState) {
        this.hisCrawlState = hisCrawlState;
    }

    public String getHisCrawlRemark() {
        return hisCrawlRemark;
    }

    public void setHisCrawlRemark(String hisCrawlRemark) {
        this.hisCrawlRemark = hisCrawlRemark;
    }

    public String getMatchTitle() {
        return matchTitle;
    }

    public void setMatchTitle(String matchTitle) {
        this.matchTitle = matchTitle;
    }

    public String getMatchPublishDate() {
        return matchPublishDate;
    }

    public void setMatchPublishDate(String matchPublishDate) {
        this.matchPublishDate = matchPublishDate;
    }

    public String getMatchSummary() {
        return matchSummary;
    }

    public void setMatchSummary(String matchSummary) {
        this.matchSummary = matchSummary;
    }

    public String getMatchAuthor() {
        return matchAuthor;
    }

    public void setMatchAuthor(String matchAuthor) {
        this.matchAuthor = matchAuthor;
    }

    public String getMatchOrigin() {
        return matchOrigin;
    }

    public void setMatchOrigin(String matchOrigin) {
        this.matchOrigin = matchOrigin;
    }

    public String getMatchKeywords() {
        return matchKeywords;
    }

    public void setMatchKeywords(String matchKeywords) {
        this.matchKeywords = matchKeywords;
    }

    public String getMatchContent() {
        return matchContent;
    }

    public void setMatchContent(String matchContent) {
        this.matchContent = matchContent;
    }

    public Long getTid() {
        return tid;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public String getViewtid() {
        return viewtid;
    }

    public void setViewtid(String viewtid) {
        this.viewtid = viewtid;
    }

    public String getVerifystatus() {
        return verifystatus;
    }

    public void setVerifystatus(String verifystatus) {
        this.verifystatus = verifystatus;
    }

    public String getDomainurl() {
        return domainurl;
    }

    public void setDomainurl(String domainurl) {
        this.domainurl = domainurl;
    }

    public Long getIsForeign() {
        return isForeign;
    }

    public void setIsForeign(Long isForeign) {
        this.isForeign = isForeign;
    }

}
