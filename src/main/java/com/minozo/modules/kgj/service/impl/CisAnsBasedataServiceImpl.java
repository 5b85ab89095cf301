/*
 * Serves paged searches over the "kgj" Elasticsearch index and saves review changes to both the
 * database and that index. Each search method builds a bool filter query from the request
 * (delflag, phrase match on title or contentNoTag, publishDate range) and asks for one page sorted
 * by publishDate, newest first. It reads only the ids from the hits, loads the full rows from the
 * database by those ids, and returns a MyBatis-Plus Page. In that page the total comes from the
 * index and the records come from the database. edit and clickCheck write the database first and
 * update the index document last, inside a transaction, so a failed index update throws a
 * RuntimeException after the database write.
 */
package com.minozo.modules.kgj.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.minozo.modules.kgj.entity.BaseDataDto;
import com.minozo.modules.kgj.entity.Basedata;
import com.minozo.modules.kgj.entity.BasedataType;
import com.minozo.modules.kgj.entity.CisAnsBasedata;
import com.minozo.modules.kgj.mapper.BaseDataMapper;
import com.minozo.modules.kgj.mapper.BaseDataTypeMapper;
import com.minozo.modules.kgj.mapper.CisAnsBasedataMapper;
import com.minozo.modules.kgj.service.ICisAnsBasedataService;
import com.minozo.modules.kgj.utils.DateUtil;
import com.minozo.modules.kgj.utils.EsDateUtil;
import com.minozo.modules.kgj.utils.EsOpUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.MatchPhraseQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.query.RangeQueryBuilder;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.SearchHits;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.sort.SortOrder;
import org.jsoup.Jsoup;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every method here runs against the dynamic datasource named "master".
 */
@Service
@DS("master")
public class CisAnsBasedataServiceImpl extends ServiceImpl<CisAnsBasedataMapper, CisAnsBasedata> implements ICisAnsBasedataService {

    private Logger logger= LoggerFactory.getLogger(CisAnsBasedataServiceImpl.class);


    @Autowired
    private CisAnsBasedataMapper cisAnsBasedataMapper;


    /**
     * Used only by the two search methods; updates go through esOpUtil instead.
     */
    @Autowired
    private RestHighLevelClient client;

    @Autowired
    private BaseDataMapper baseDataMapper;

    @Autowired
    private BaseDataTypeMapper baseDataTypeMapper;

    @Autowired
    private EsOpUtil esOpUtil;


    @Override
    public void run() {

    }

    /**
     * The whole search key is matched as one phrase. Compare the overload below, which splits it
     * into words.
     */
    @Override
    public Page<CisAnsBasedata> findEsByKey(BaseDataDto baseDataDto) {
        long startMillis =System.currentTimeMillis();
        System.out.println("调用es:"+startMillis);
        //查询kgj索引
        SearchRequest searchRequest =new SearchRequest("kgj");
        //searchSourceBuilder 封装查询的基本条件
        SearchSourceBuilder searchSourceBuilder =new SearchSourceBuilder();
        //分页的时候需要展示多少记录，例如用户共有40条记录，每页是十条，所以有 4 页
        //用户给的第 N 页， 需要查询 从 0 开始的下标
        //每页记录条数是pagesize  （N-1）* pagesize
        int fromPage = (baseDataDto.getPageNum() - 1) * baseDataDto.getPageSize();
        //生成查询的方法
        searchSourceBuilder.size(baseDataDto.getPageSize());
        // pageNum counts from 1. For example, pageNum 3 with pageSize 10 gives from 20, so hits 21
        // to 30 are returned.
        searchSourceBuilder.from(fromPage);
        searchSourceBuilder.sort("publishDate", SortOrder.DESC);
        // Without this, Elasticsearch caps the reported total at 10,000 by default, and the page
        // total would stop being exact.
        searchSourceBuilder.trackTotalHits(true);
        //使用bool 过滤返回结果

        //条件查询 查询条件有 关键词，发布时间，搜索结果类型等
        BoolQueryBuilder boolQuery = QueryBuilders.boolQuery();
        //delflag不为空且不为0时按delflag过滤
        if (baseDataDto.getDelflag() != null && !baseDataDto.getDelflag().equals(0L)) {
            // A null or 0 delflag adds no filter, so documents with any delflag match; any other
            // value must match exactly.
            boolQuery.filter(QueryBuilders.termQuery("delflag", baseDataDto.getDelflag()));
        }
        //是否需要以关键词来搜索 可在标题 正文中搜索
        if (!StringUtils.isBlank(baseDataDto.getSearchKey())) {
           //创建两个matchPhrase,需要bool拼装
            MatchPhraseQueryBuilder matchPhraseQueryBuilder = QueryBuilders.matchPhraseQuery("title", baseDataDto.getSearchKey());
            // A bool holding only should clauses needs at least one of them to match, so the
            // phrase may appear in the title, the untagged content or both. Because it sits in
            // filter context, it does not affect ordering, which is by date only.
            MatchPhraseQueryBuilder matchPhraseQueryBuilder1 = QueryBuilders.matchPhraseQuery("contentNoTag", baseDataDto.getSearchKey());
            //创建一个boolquery
            BoolQueryBuilder childBoolQueryBuilder = new BoolQueryBuilder().should(matchPhraseQueryBuilder).should(matchPhraseQueryBuilder1);
            //添加到主boolquery中
            boolQuery.filter(childBoolQueryBuilder);
        }
//        发布时间为日期，限制查询使用时间范围
        if (!StringUtils.isBlank(baseDataDto.getPublishStartTime()) || !StringUtils.isBlank(baseDataDto.getPublishEndTime())) {
            String startTime = baseDataDto.getPublishStartTime();
            String endTime = baseDataDto.getPublishEndTime();
            RangeQueryBuilder rangeQuery = QueryBuilders.rangeQuery("publishDate");
            //如果未传开始时间
            if (StringUtils.isBlank(baseDataDto.getPublishStartTime())) {
                // This lower bound is used only when just an end time was given.
                startTime = "2015-01-01 00:00:00";
            }
            //如果未传结束时间
            if (StringUtils.isBlank(baseDataDto.getPublishEndTime())) {
                // A missing end time defaults to the current time, so the range stays closed on
                // both sides.
                endTime = DateUtil.formatDateTime(new Date());
            }
            // gt and lt are both exclusive. With start "2020-01-01 00:00:00", a document published
            // exactly at that instant is left out.
            rangeQuery.gt(EsDateUtil.esFieldDateFormat(startTime));
            rangeQuery.lt(EsDateUtil.esFieldDateFormat(endTime));
            boolQuery.filter(rangeQuery);
        }
        // Prints the query JSON to standard output for inspection.
        System.out.println(boolQuery.toString());
        //汇总查询 条件
        searchSourceBuilder.query(boolQuery);
        System.out.println(searchSourceBuilder.toString());
        //添加到查询api
        searchRequest.source(searchSourceBuilder);
        //调用es查询数据接口
        SearchResponse searchResponse=null;
        try {
             // Any search failure becomes a RuntimeException; the original stack trace is only
             // printed.
             searchResponse = client.search(searchRequest, RequestOptions.DEFAULT);
        } catch (Exception e) {
            logger.info("查询es库失败");
            e.printStackTrace();
            throw new RuntimeException("查询es库列表失败");
        }


        SearchHits searchHits = searchResponse.getHits();
        long es =System.currentTimeMillis();
        System.out.println("调用es结束:"+es);
        System.out.println("调用es时间:"+(es-startMillis));
        //用来存放查询出来的信息
        List<Long> list = new ArrayList<>();
        //遍历接口，返回结果
        SearchHit[] hits = searchHits.getHits();
        long data=System.currentTimeMillis();
        System.out.println("调用数据库:"+data);


        for (SearchHit hit : hits) {
            //返回的数据是jsonstring类型
            String baseDataString = hit.getSourceAsString();
            // Each hit's _source is parsed only to read its id. The list keeps the index's
            // newest-first order.
            Basedata baseData = JSON.parseObject(baseDataString, Basedata.class);
            list.add(new Long(baseData.getId()));
        }
        long datastart=System.currentTimeMillis();
        System.out.println("实际调用数据库:"+datastart);


        List<CisAnsBasedata> basedataList = new ArrayList<>();
        // With no hits the database is skipped and records stay empty. The total may still be
        // nonzero, for example when pageNum is past the last page.
        if (list!=null&&list.size()>0){
            // Rows come back in whatever order the mapper's query gives; they are not re-sorted to
            // match the hit order here.
            basedataList = cisAnsBasedataMapper.selectByIdsOld(list);

        }

        long dataend=System.currentTimeMillis();
        System.out.println("调用数据库:"+dataend);
        System.out.println("调用数据库时间:"+(dataend-data));
        Page<CisAnsBasedata> page = new Page<>(baseDataDto.getPageNum(), baseDataDto.getPageSize());
        // The total is the index hit count, not the number of rows the database returned.
        page.setTotal(searchHits.getTotalHits().value);
        page.setRecords(basedataList);
        return page;

    }


//    按webTypeList和站点过滤数据库结果
    @Override
    public Page<CisAnsBasedata> findEsByKey(BaseDataDto baseDataDto, List<Long> webTypeList) {
        // Differs from the single-argument search in three ways: each space-separated word must
        // match, there is an optional score range, and webTypeList and siteId are passed to the
        // database lookup. So records can be fewer than pageSize while the total still counts
        // every index hit.
        long startMillis =System.currentTimeMillis();
        System.out.println("调用es:"+startMillis);
        //查询kgj索引
        SearchRequest searchRequest =new SearchRequest("kgj");
        //searchSourceBuilder 封装查询的基本条件
        SearchSourceBuilder searchSourceBuilder =new SearchSourceBuilder();
        //分页的时候需要展示多少记录，例如用户共有40条记录，每页是十条，所以有 4 页
        //用户给的第 N 页， 需要查询 从 0 开始的下标
        //每页记录条数是pagesize  （N-1）* pagesize
        int fromPage = (baseDataDto.getPageNum() - 1) * baseDataDto.getPageSize();
        //生成查询的方法
        searchSourceBuilder.size(baseDataDto.getPageSize());
        searchSourceBuilder.from(fromPage);
        searchSourceBuilder.sort("publishDate", SortOrder.DESC);
        searchSourceBuilder.trackTotalHits(true);
        //使用bool 过滤返回结果

        //条件查询 查询条件有 关键词，发布时间，搜索结果类型等
        BoolQueryBuilder boolQuery = QueryBuilders.boolQuery();
        //delflag不为空且不为0时按delflag过滤
        if (baseDataDto.getDelflag() != null && !baseDataDto.getDelflag().equals(0L)) {
            boolQuery.filter(QueryBuilders.termQuery("delflag", baseDataDto.getDelflag()));
        }
        //是否需要以关键词来搜索 可在标题 正文中搜索
        if (!StringUtils.isBlank(baseDataDto.getSearchKey())) {
            // The key is trimmed and split on runs of spaces. For example, "tax  policy" gives
            // ["tax", "policy"], and each word adds its own filter, so every word must appear in
            // the title or the content. Tabs are not treated as separators.
            String[] sArray=baseDataDto.getSearchKey().trim().split(" +");
            for (String s : sArray){
                //创建两个matchPhrase,需要bool拼装
                MatchPhraseQueryBuilder matchPhraseQueryBuilder = QueryBuilders.matchPhraseQuery("title", s);
                MatchPhraseQueryBuilder matchPhraseQueryBuilder1 = QueryBuilders.matchPhraseQuery("contentNoTag", s);
                //创建一个boolquery
                BoolQueryBuilder childBoolQueryBuilder = new BoolQueryBuilder().should(matchPhraseQueryBuilder).should(matchPhraseQueryBuilder1);
                //添加到主boolquery中
                boolQuery.filter(childBoolQueryBuilder);
            }


        }
//        发布时间为日期，限制查询使用时间范围
        if (!StringUtils.isBlank(baseDataDto.getPublishStartTime()) || !StringUtils.isBlank(baseDataDto.getPublishEndTime())) {
            String startTime = baseDataDto.getPublishStartTime();
            String endTime = baseDataDto.getPublishEndTime();
            RangeQueryBuilder rangeQuery = QueryBuilders.rangeQuery("publishDate");
            //如果未传开始时间
            if (StringUtils.isBlank(baseDataDto.getPublishStartTime())) {
                startTime = "2015-01-01 00:00:00";
            }
            //如果未传结束时间
            if (StringUtils.isBlank(baseDataDto.getPublishEndTime())) {
                endTime = DateUtil.formatDateTime(new Date());
            }
            rangeQuery.gt(EsDateUtil.esFieldDateFormat(startTime));
            rangeQuery.lt(EsDateUtil.esFieldDateFormat(endTime));
            boolQuery.filter(rangeQuery);
        }

        //根据不同情况来设置最大值最小值
        if (baseDataDto.getMax().intValue()>0 || baseDataDto.getMin().intValue()>0){

            RangeQueryBuilder scoreQuery = QueryBuilders.rangeQuery("score");
            scoreQuery.gt(baseDataDto.getMin());
            // min is always an exclusive lower bound; max is added only when positive. For
            // example, min 60 and max 0 give score > 60 with no upper bound, and min 0 and max 80
            // give 0 < score < 80.
            if ((baseDataDto.getMax()).intValue() > 0) {
                scoreQuery.lt(baseDataDto.getMax());
            }
            boolQuery.filter(scoreQuery);
        }

        System.out.println(boolQuery.toString());
        //汇总查询 条件
        searchSourceBuilder.query(boolQuery);
        System.out.println(searchSourceBuilder.toString());
        //添加到查询api
        searchRequest.source(searchSourceBuilder);
        //调用es查询数据接口
        SearchResponse searchResponse=null;
        try {
            searchResponse = client.search(searchRequest, RequestOptions.DEFAULT);
        } catch (Exception e) {
            logger.info("查询es库失败");
            e.printStackTrace();
            throw new RuntimeException("查询es库列表失败");
        }


        SearchHits searchHits = searchResponse.getHits();
        long es =System.currentTimeMillis();
        System.out.println("调用es结束:"+es);
        System.out.println("调用es时间:"+(es-startMillis));
        //用来存放查询出来的信息
        List<Long> list = new ArrayList<>();
        //遍历接口，返回结果
        SearchHit[] hits = searchHits.getHits();
        long data=System.currentTimeMillis();
        System.out.println("调用数据库:"+data);


        for (SearchHit hit : hits) {
            //返回的数据是jsonstring类型
            String baseDataString = hit.getSourceAsString();
            Basedata baseData = JSON.parseObject(baseDataString, Basedata.class);
            list.add(new Long(baseData.getId()));
        }
        long datastart=System.currentTimeMillis();
        System.out.println("实际调用数据库:"+datastart);


        List<CisAnsBasedata> basedataList = new ArrayList<>();
        if (list.size()>0){
            // Hit ids that the mapper's extra conditions reject simply drop out of the records.
            basedataList = cisAnsBasedataMapper.selectByOnlyIds(list,webTypeList,baseDataDto.getSiteId());

        }

        long dataend=System.currentTimeMillis();
        System.out.println("调用数据库:"+dataend);
        System.out.println("调用数据库时间:"+(dataend-data));
        Page<CisAnsBasedata> page = new Page<>(baseDataDto.getPageNum(), baseDataDto.getPageSize());
        page.setTotal(searchHits.getTotalHits().value);
        page.setRecords(basedataList);
        return page;

    }

    /**
     * 保存审核信息并同步更新es库
     * @param cisAnsBasedata
     */
    @Override
    @Transactional
    public void edit(CisAnsBasedata cisAnsBasedata,Long delflag) {

        // Jsoup's text() strips the HTML tags. The same plain text is stored in the database row
        // and sent as contentNoTag to the index.
        String text = Jsoup.parse(cisAnsBasedata.getContentStringTwo()).text();
        cisAnsBasedata.setContentNoTagString(text);
        int updateCount = cisAnsBasedataMapper.updateById(cisAnsBasedata);
        // Anything other than exactly one updated row, for example an id that no longer exists,
        // aborts before the type table or the index is touched.
        if (updateCount!=1){
            logger.info("审核信息保存到basedata表中失败！");
            throw new RuntimeException("审核信息保存失败！");
        }
        // A null delflag leaves both the type table and the index delflag as they are.
        if (delflag!=null){
            //同步更新basedataType表的delflag
            List<BasedataType> typeList = baseDataTypeMapper.selectByBid(cisAnsBasedata.getId());
            // Only the first BasedataType row for this id is updated, even if there are several.
            // When there are none, this step is skipped without error.
            if (CollectionUtils.isNotEmpty(typeList)){
                BasedataType basedataType = new BasedataType();
                basedataType.setId(typeList.get(0).getId());
                basedataType.setDelflag(delflag);
                int typeUpdateCount = baseDataTypeMapper.updateById(basedataType);
                if (typeUpdateCount!=1){
                    logger.info("审核信息保存到basedataType表中失败！");
                    throw new RuntimeException("审核信息保存失败！");
                }
            }
        }

        // Reads the row back after the update to build the index document. By default fastjson
        // leaves null fields out of the JSON, so content and featurewords are not sent.
        Basedata basedata1 = baseDataMapper.queryById(cisAnsBasedata.getId());
        basedata1.setContent(null);
        basedata1.setFeaturewords(null);
        basedata1.setContentNoTag(text);
        // Both dates are converted to the format the index stores.
        basedata1.setPublishDate(EsDateUtil.esFieldDateFormat(basedata1.getPublishDate()));
        basedata1.setCreateDate(EsDateUtil.esFieldDateFormat(basedata1.getCreateDate()));
        if (delflag!=null){
            //设置delflag 值
            basedata1.setDelflag(delflag);
        }
        //需要设置locale字段值
        if (StringUtils.isNotBlank(cisAnsBasedata.getLocale())){
            basedata1.setLocale(cisAnsBasedata.getLocale());
        }
        String s = JSON.toJSONString(basedata1);
        // The index document id is the string form of the row id. Because this comes last, a
        // failure in any earlier database step never reaches the index.
        boolean kgj = esOpUtil.docUpdateById("kgj", String.valueOf(cisAnsBasedata.getId()), s);
        if (!kgj){
            logger.info("审核信息更新es库失败！");
            throw new RuntimeException("审核信息确认保存失败");
        }
    }


    /**
     * 根据id来修改查阅状态
     */
    @Override
    @Transactional
    public void clickCheck(CisAnsBasedata cisAnsBasedata) {
//        查询数据库中的查阅状态
        String locale = cisAnsBasedataMapper.queryLocaleById(cisAnsBasedata.getId());
        // locale is stored as a numeric string; a non-numeric value makes parseInt throw
        // NumberFormatException. When a value is stored, the method returns without writing unless
        // the incoming locale is present and greater. For example, stored 2 with incoming 1
        // returns early, while stored 1 with incoming 3 proceeds. When nothing is stored, it
        // always proceeds.
        if (StringUtils.isNotBlank(locale)){
            int localeValue =Integer.parseInt(locale);
            String locale1 = cisAnsBasedata.getLocale();
            if (!StringUtils.isNotBlank(locale1)){
                return;
            }
            int newLocaleValue = Integer.parseInt(locale1);
            if (localeValue>=newLocaleValue){
                return;
            }
        }


        // Whatever incoming value passed the check, the value written is "2". A new entity
        // carrying only the id and locale is used for the update.
        CisAnsBasedata basedata = new CisAnsBasedata();
        basedata.setId(cisAnsBasedata.getId());
        basedata.setLocale("2");
        int updateCount = cisAnsBasedataMapper.updateById(basedata);
        if (updateCount!=1){
            logger.info("审核信息保存到basedata表中失败！");
            throw new RuntimeException("审核信息保存失败！");
        }
        // Rebuilds the index document the same way edit does, but leaves contentNoTag as read and
        // forces locale to "2".
        Basedata basedata1 = baseDataMapper.queryById(basedata.getId());
        basedata1.setContent(null);
        basedata1.setFeaturewords(null);
        basedata1.setPublishDate(EsDateUtil.esFieldDateFormat(basedata1.getPublishDate()));
        basedata1.setCreateDate(EsDateUtil.esFieldDateFormat(basedata1.getCreateDate()));
        basedata1.setLocale("2");
        String s = JSON.toJSONString(basedata1);
        // A false result throws a RuntimeException after the locale update has already been
        // written to the database.
        boolean kgj = esOpUtil.docUpdateById("kgj", String.valueOf(cisAnsBasedata.getId()), s);
        if (!kgj){
            logger.info("审核信息更新es库失败！");
            throw new RuntimeException("审核信息失败");
        }
    }
}
