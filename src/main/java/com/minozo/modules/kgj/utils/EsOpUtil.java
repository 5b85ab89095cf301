/*
 * Wraps the injected Elasticsearch high-level REST client with index operations (create, exists,
 * delete) and document operations (save, bulk save, get, update, delete, search). Most synchronous
 * methods send one blocking request and turn an I/O failure into a printed stack trace plus a null
 * or false return, so callers must check results rather than catch. The async variants report
 * outcomes only through logs and give the caller nothing back. Methods marked @SneakyThrows
 * instead let IOException escape unchecked. Objects are serialized to JSON with fastjson before
 * indexing.
 */
package com.minozo.modules.kgj.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.minozo.modules.kgj.entity.Basedata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import lombok.SneakyThrows;
import org.elasticsearch.action.ActionListener;
import org.elasticsearch.action.DocWriteResponse;
import org.elasticsearch.action.admin.indices.delete.DeleteIndexRequest;
import org.elasticsearch.action.bulk.BulkItemResponse;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.delete.DeleteRequest;
import org.elasticsearch.action.delete.DeleteResponse;
import org.elasticsearch.action.get.GetRequest;
import org.elasticsearch.action.get.GetResponse;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.index.IndexResponse;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.action.update.UpdateRequest;
import org.elasticsearch.action.update.UpdateResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.core.MainResponse;
import org.elasticsearch.client.indices.CreateIndexRequest;
import org.elasticsearch.client.indices.CreateIndexResponse;
import org.elasticsearch.client.indices.GetIndexRequest;
import org.elasticsearch.common.unit.TimeValue;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.MatchQueryBuilder;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.reindex.BulkByScrollResponse;
import org.elasticsearch.index.reindex.DeleteByQueryRequest;
import org.elasticsearch.rest.RestStatus;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.SearchHits;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.fetch.subphase.FetchSourceContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * es工具类
 *
 */
@Component
public class EsOpUtil {
    private static final Logger log = LoggerFactory.getLogger(EsOpUtil.class);

    /**
     * Injected by bean name, so a bean named restHighLevelClient must exist. Every request in this
     * class goes through this client.
     */
    @Resource(name = "restHighLevelClient")
    RestHighLevelClient client;

    public Boolean isClinet(){
        return false;
    }

    /**
     * Flattens the cluster info response into a map of cluster and node identity plus each build
     * field of the version. The key version holds the Version object itself. Returns null when the
     * call fails with IOException.
     */
    public  Map<String,Object> getEsInfo(){
        try {
            Map<String,Object> map=new HashMap<>();
            MainResponse response = client.info(RequestOptions.DEFAULT);
            String clusterName = response.getClusterName();
            String clusterUuid = response.getClusterUuid();
            String nodeName = response.getNodeName();
            MainResponse.Version version = response.getVersion();
            String buildDate = version.getBuildDate();
            String buildFlavor = version.getBuildFlavor();
            String buildHash = version.getBuildHash();
            String buildType = version.getBuildType();
            String luceneVersion = version.getLuceneVersion();
            String minimumIndexCompatibilityVersion = version.getMinimumIndexCompatibilityVersion();
            String minimumWireCompatibilityVersion = version.getMinimumWireCompatibilityVersion();
            String number = version.getNumber();
            map.put("clusterName",clusterName);
            map.put("clusterUuid",clusterUuid);
            map.put("nodeName",nodeName);
            map.put("version",version);
            map.put("buildDate",buildDate);
            map.put("buildFlavor",buildFlavor);
            map.put("buildHash",buildHash);
            map.put("buildType",buildType);
            map.put("luceneVersion",luceneVersion);
            map.put("minimumIndexCompatibilityVersion",minimumIndexCompatibilityVersion);
            map.put("minimumWireCompatibilityVersion",minimumWireCompatibilityVersion);
            map.put("number",number);
            return map;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gives access to the low-level client that the high-level client wraps, for requests that
     * have no wrapper here.
     */
    public RestClient getLowLevelClient () {
        return client.getLowLevelClient();
    }

    /**
     * 创建索引
     * @param index
     * @return
     */
    public boolean  indexCreate(String index) {
        try {
            // False means either that the index already exists or that creation failed, so the
            // caller can't tell which from the result alone. An exception thrown by indexExist is
            // also caught below and turned into false.
            if (indexExist(index)){
                return false;
            }
            CreateIndexRequest request=new CreateIndexRequest(index);
            CreateIndexResponse createIndexResponse = client.indices().create(request, RequestOptions.DEFAULT);
            log.info(createIndexResponse.isAcknowledged() ? "创建索引[{}]成功" : "创建索引[{}]失败", index);
            return createIndexResponse.isAcknowledged();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断索引是否存在
     * @param index
     * @return
     */
    @SneakyThrows
    public boolean indexExist(String ...index) {
        // All given names go into a single request. IOException propagates unchecked through
        // @SneakyThrows instead of becoming false.
        GetIndexRequest request=new GetIndexRequest(index);
        boolean exists = client.indices().exists(request, RequestOptions.DEFAULT);
        return exists;
    }

    /**
     * 删除索引
     * @param index
     * @return
     */
    @SneakyThrows
    public  boolean deleteIndex(String index) {
        // Failures propagate to the caller as exceptions. Only an unacknowledged deletion returns
        // false.
        DeleteIndexRequest request=new DeleteIndexRequest(index);
        AcknowledgedResponse delete = client.indices().delete(request, RequestOptions.DEFAULT);
        return delete.isAcknowledged();
    }

    /**
     * 获取索引数据  慎用
     * @param index
     * @param id
     */
    public void docGet(String index, String id) {
        try {
            // The result reaches only standard output, and the caller gets nothing back.
            GetRequest getRequest = new GetRequest(index, id);
            GetResponse documentFields = client.get(getRequest, RequestOptions.DEFAULT);
            documentFields.getSourceAsMap();
            System.out.println(documentFields.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断文档是否存在
     */
    @SneakyThrows
    public boolean docExists(String index, String id) {
        GetRequest request = new GetRequest(index, id);
        // Turning off source fetching and asking for no stored fields makes this a pure existence
        // check, with no document body sent back.
        request.fetchSourceContext(new FetchSourceContext(false));
        request.storedFields("_none_");
        boolean exists = client.exists(request, RequestOptions.DEFAULT);
        return exists;
    }

    /**
     * 批量保存
     * @param index
     * @param data
     */
    public void docSavaBulk(String index, List<Basedata> data) {
        BulkRequest request = new BulkRequest();

        // The ten-minute timeout covers the whole bulk request. Every document of the list goes
        // into this one request, so a large list produces one large body.
        request.timeout(TimeValue.timeValueMinutes(10));
        for (int i=0; i < data.size(); i++){
            Basedata b = data.get(i);
            // Each document is keyed by its own getId(), so an id that already exists is
            // overwritten rather than duplicated.
            request.add(new IndexRequest(index)
                    .id(b.getId())
                    .source(JSON.toJSONString(data.get(i)),XContentType.JSON));
        }
        try {
            // A failure of a single item doesn't throw. It is only logged in the loop below, so
            // the method returns normally even when some items failed.
            BulkResponse bulk = client.bulk(request, RequestOptions.DEFAULT);
            BulkItemResponse[] bulkItemResponses = bulk.getItems();
            int length = bulkItemResponses.length;
            for (int i = 0; i < length; i++) {
                BulkItemResponse response = bulkItemResponses[i];
                if (response.isFailed()) {
                    log.info("批量保存[{}]过程中,id为[{}]的保存失败,失败原因[{}]",response.getIndex(), response.getId(),response.getFailureMessage());
                }else {
                    log.info("批量保存[{}]过程中,id为[{}]的保存成功,状态[{}],version[{}]",response.getIndex(), response.getId(),response.status(),response.getVersion());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Only a transport-level failure reaches this point, and the whole batch is then
            // reported as failed.
            log.warn("批量[{}]保存失败",index);
        }
    }

    /**
     * 异步批量保存
     * @param index
     * @param data
     */
    public void docSavaBulkAsync(String index, List<Basedata> data) {
        BulkRequest request = new BulkRequest();
        request.timeout(TimeValue.timeValueMinutes(10));
        for (int i=0; i < data.size(); i++){
            Basedata b = data.get(i);
            request.add(new IndexRequest(index)
                    .id(b.getId())
                    .source(JSON.toJSONString(data.get(i)),XContentType.JSON));
        }

        // The request is built the same way as in docSavaBulk, but the method returns at once. The
        // listener runs later, off the caller's thread, and only logs per-item outcomes.
        client.bulkAsync(request, RequestOptions.DEFAULT, new ActionListener<BulkResponse>() {
            @Override
            public void onResponse(BulkResponse bulkResponse) {
                BulkItemResponse[] bulkItems = bulkResponse.getItems();
                int length = bulkItems.length;
                for (int i = 0; i < length; i++) {
                    BulkItemResponse response = bulkItems[i];
                    if (response.isFailed()) {
                        log.info("批量保存[{}]过程中,id为[{}]的保存失败,失败原因[{}]",response.getIndex(), response.getId(),response.getFailureMessage());
                    }else {
                        log.info("批量保存[{}]过程中,id为[{}]的保存成功,状态[{}],version[{}]",response.getIndex(), response.getId(),response.status(),response.getVersion());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                log.warn("批量[{}]保存失败,失败原因[{}]",index,e.getMessage());
            }
        });
    }

    /**
     * 保存数据
     * @param index
     * @param id
     * @param object
     * @return
     */
    public String docSavaByEntity(String index, String id, Object object) {
        // WriteMapNullValue writes null fields as explicit JSON nulls, so the stored document
        // contains every field of the object and not just the fields that are set.
        return  docSaveByJson(index,id,JSON.toJSONString(object, SerializerFeature.WriteMapNullValue));
    }

    /**
     * 异步保存数据
     * @param index
     * @param id
     * @param object
     */
    public void docSavaByEntityAsync(String index, String id, Object object) {
        // Uses the same serialization as docSavaByEntity, but writes through the async path with
        // its synchronous retry.
        docSaveByJsonAsync(index,id,JSON.toJSONString(object, SerializerFeature.WriteMapNullValue));
    }

    /**
     * 保存数据
     * @param index
     * @param id
     * @param jsonStr
     * @return
     */
    public String docSaveByJson(String index, String id, String jsonStr) {
        try {
            IndexRequest request = new IndexRequest(index)
                    .id(id)
                    .source(jsonStr, XContentType.JSON);
            // Indexing with an explicit id creates the document or overwrites it. Null is returned
            // only on IOException.
            IndexResponse indexResponse = client.index(request, RequestOptions.DEFAULT);
            System.out.println(indexResponse.toString());
            return indexResponse.getId();
        } catch (IOException e) {
            log.warn("同步保存doc失败, _index=[{}], _id=[{}], _body=[{}]", index, id, jsonStr);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 异步保存
     * @param index
     * @param id
     * @param jsonStr
     */
    public void docSaveByJsonAsync(String index, String id, String jsonStr) {
        // The request is built outside the listener so that onFailure can resend the exact same
        // request.
        final IndexRequest request = new IndexRequest(index);
        request.id(id);
        request.source(jsonStr, XContentType.JSON);
        client.indexAsync(request, RequestOptions.DEFAULT, new ActionListener<IndexResponse>() {
            @Override
            public void onResponse(IndexResponse indexResponse) {
                log.info("保存doc, _index=[{}], _id=[{}]成功, _version=[{}], _result=[{}]",
                        index, indexResponse.getId(), indexResponse.getVersion(), indexResponse.getResult());
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                // After an async failure the document is retried once, synchronously, on the
                // listener's thread. A second IOException is only printed.
                log.warn("异步保存失败，尝试同步方式保存doc, ex=[{}]", e.getMessage());
                try {
                    IndexResponse response = client.index(request, RequestOptions.DEFAULT);
                    DocWriteResponse.Result result = response.getResult();
                    // CREATED and UPDATED both count as success because the explicit id may
                    // already exist. Any other result is logged together with the body.
                    if (result != DocWriteResponse.Result.UPDATED && result != DocWriteResponse.Result.CREATED) {
                        log.warn("同步保存doc失败,_index=[{}], _id=[{}], _body=[{}]", index, id, jsonStr);
                    }
                } catch (IOException io) {
                    io.printStackTrace();
                }
            }
        });
    }

    /**
     * 保存数据
     * @param index
     * @param id
     * @param map
     * @return
     */
    public String docSaveByMap(String index, String id, Map<String, Object> map) {
        try {
            IndexRequest request = new IndexRequest(index)
                    .id(id)
                    .source(map);
            IndexResponse indexResponse = client.index(request, RequestOptions.DEFAULT);
            return indexResponse.getId();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存数据
     * @param index
     * @param id
     * @param jsonObject
     * @return
     */
    public String docSaveByJSIONObject(String index, String id, JSONObject jsonObject) {
        IndexRequest request = new IndexRequest(index);
        request.id(id);
        try {
            // Serialization is inside the try and the catch takes any Exception, so a fastjson
            // error also yields null instead of propagating.
            request.source(JSON.toJSONString(jsonObject), XContentType.JSON);
            IndexResponse indexResponse = client.index(request, RequestOptions.DEFAULT);
            return indexResponse.getId();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据id删除文档
     * @param index
     * @param id
     * @return
     */
    public Boolean docDeleteById(String index, String id) {
        try {
            DeleteRequest deleteRequest = new DeleteRequest(index, id);
            DeleteResponse delete = client.delete(deleteRequest, RequestOptions.DEFAULT);
            RestStatus status = delete.status();
            // Only status OK counts as deleted. Any other status, and any IOException, gives
            // false.
            if (status == RestStatus.OK){
                log.info("DELETE /{}/_doc/{}/\r\n", index, id);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  false;
    }

    /**
     * 异步根据id删除文档
     * @param index
     * @param id
     */
    public void docDeleteByIdAsync(String index, String id) {
        DeleteRequest request = new DeleteRequest(index, id);
        //参数为：请求、RequestOptions和ActionListener
        try {
            // The outer catch only sees errors raised while the request is dispatched. Failures
            // reported by the server arrive in onFailure.
            client.deleteAsync(request, RequestOptions.DEFAULT, new ActionListener<DeleteResponse>() {
                @Override
                public void onResponse(DeleteResponse deleteResponse) {
                    log.info("删除doc成功, _index=[{}], _id=[{}]", index, deleteResponse.getId());
                }

                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    log.warn("删除doc失败, _index=[{}], _id=[{}]", index, id);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据查询条件删除文档
     * @param index
     * @param query
     * @return 删除的文档数量
     */
    public Long docDeleteByQuery( final String index,QueryBuilder query) {
        try {
            DeleteByQueryRequest request = new DeleteByQueryRequest(index);
            // setRefresh(true) refreshes the index after the deletion, so later searches no longer
            // return the removed documents.
            request.setQuery(query)
                    .setRefresh(true);

            BulkByScrollResponse bulkByScrollResponse = client.deleteByQuery(request, RequestOptions.DEFAULT);
            // Blocks until the deletion finishes and returns how many documents were removed. The
            // result is null, not zero, on IOException.
            return bulkByScrollResponse.getDeleted();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据id更新文档
     * @param index
     * @param id
     * @param jsonStr
     * @return true 更新成功  false 更新失败
     */
    public boolean docUpdateById(String index, String id, String jsonStr) {
        UpdateRequest request = new UpdateRequest(index,id);
        // A partial update: only the fields in jsonStr are merged into the stored document, and
        // its other fields stay. True is returned only for status OK.
        request.doc(jsonStr,XContentType.JSON);
        try {
            UpdateResponse response = client.update(request, RequestOptions.DEFAULT);
            if (response.status() == RestStatus.OK){
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            log.warn("更新doc失败, _index=[{}], _id=[{}],_jsonStr=[{}]", index, id,jsonStr);
        }
        return false;
    }

    /**
     * 查询指定的doc
     * @param index
     * @param id
     * @return
     */
    public Map<String,Object> searchDoc(String index, String id) {
        try {
            GetRequest searchRequest = new GetRequest(index, id);
            GetResponse documentFields = client.get(searchRequest, RequestOptions.DEFAULT);
            Map<String, Object> sourceAsMap = documentFields.getSourceAsMap();
            return sourceAsMap;
        } catch (IOException e) {
            // Returns null on IOException and logs only the exception message.
            log.warn("查询doc异常，index=[{}],id=[{}], ex=[{}]", index, id, e.getMessage());
            return null;
        }
    }

    /**
     * 判断该内容是否存在
     * @param index 索引
     * @param id 文章Id
     * @param subjectId 主题Id
     * @return
     */
    public Boolean isExistSubjectAndArticle(String index, String id, String subjectId){
        try {
            SearchRequest searchRequest=new SearchRequest(index);
            SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();
            BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
            // Both match clauses must hold. Match queries analyze their text, so on a text-mapped
            // field this matches tokens rather than requiring exact equality.
            MatchQueryBuilder matchQueryBuilder = QueryBuilders.matchQuery("subjectId", subjectId);
            boolQueryBuilder.must(matchQueryBuilder);

            MatchQueryBuilder matchQueryBuilder1 = QueryBuilders.matchQuery("id", id);
            boolQueryBuilder.must(matchQueryBuilder1);
            searchSourceBuilder.query(boolQueryBuilder);
            searchRequest.source(searchSourceBuilder);
            SearchResponse searchResponse = client.search(searchRequest, RequestOptions.DEFAULT);
            SearchHits hits = searchResponse.getHits();
            Long total = hits.getTotalHits().value;
            // Any total above zero is treated as a duplicate. An IOException also returns false,
            // so a failed check reads the same as "not present".
            if (total > 0){
                log.info("isExistSubjectAndArticle[index:{}][id:{}][subject:{}]重复,库中已存在",index,id,subjectId);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            log.info("isExistSubjectAndArticle[index:{}][id:{}][subject:{}]发生异常,异常信息为[{}]",index,id,subjectId,e.getMessage());
            return false;
        }
        return false;
    }

    /**
     * 根据查询条件分页查询list
     * @param index 索引
     * @param start 开始
     * @param size
     * @param queryBuilder 创建queryBuilder
     * @return 返回Map  <total,总数>,<data,数据列表>
     */
    public Map<String,Object> searchByQuery(String index, int start, int size, QueryBuilder queryBuilder){
        try {
            Map<String,Object> resultMap=new HashMap<>();
            SearchRequest searchRequest=new SearchRequest(index);
            SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();
            // With a null query the source has no query set, so the search matches every document
            // in the index.
            if (queryBuilder!=null){
                searchSourceBuilder.query(queryBuilder);
            }
            // Paging is applied only when both values are non-negative; otherwise the server
            // defaults apply. For example, start 20 with size 10 returns hits 21 to 30.
            if (start>=0&&size>=0){
                searchSourceBuilder.from(start);
                searchSourceBuilder.size(size);
            }
            searchRequest.source(searchSourceBuilder);
            SearchResponse searchResponse = client.search(searchRequest, RequestOptions.DEFAULT);
            SearchHits hits = searchResponse.getHits();
            // total counts all matches and not just this page. It can be a lower bound when the
            // server caps total-hit tracking.
            Long total = hits.getTotalHits().value;
            resultMap.put("total",total);
            SearchHit[] searchHits = hits.getHits();
            List<Map<String, Object>> mapList = new ArrayList<>(searchHits.length);
            for (SearchHit hit : searchHits) {
                Map<String, Object> sourceAsMap = hit.getSourceAsMap();
                // The hit's relevance score is added under the key score, overwriting any source
                // field of that name.
                sourceAsMap.put("score", hit.getScore());
                mapList.add(sourceAsMap);
            }
            resultMap.put("data",mapList);
            return resultMap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, so null means the search failed, whereas an empty
        // page still returns a map.
        return null;
    }
}
