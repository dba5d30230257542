/*
 * Carries the input and working state of one balance-change service call: the entity and operation
 * keys, the bills being processed, the balance update rules and balance dimension settings that
 * apply to them, and maps that later steps fill and read. Every collection field starts empty
 * rather than null, so a caller that never sets one can still iterate over it or put into it; only
 * passing null to a setter removes that guarantee.
 */
package kd.occ.occba.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 余额变动服务的请求参数类
 */
public class BalanceServiceParam implements Serializable {

    private String entityKey;
    private String operateKey;

    /**
     * An empty array rather than null, so a loop over the bills runs zero times when none are set.
     */
    private DynamicObject[] bills = new DynamicObject[0];//单据数据
    private List<DynamicObject> balUpdateRuleColl = new ArrayList<>(0);//余额变动规则
    private List<DynamicObject> balDimConfigLst = new ArrayList<>(0);//余额维度设置
    private List<Map<String, Object>> billResultList = new ArrayList<>(0);//结果集

    /**
     * Holds one String for each Long id; it starts empty and is filled through the returned
     * reference or replaced by setFullColMap.
     */
    private Map<Long, String> fullColMap = new HashMap<>(0);//字段列表
    private Map<String, List<DynamicObject>> flowRecordMap = new HashMap<>(0);
    /**
     * Three levels: a Long key for each balance dimension setting, then a String key, then a
     * String-to-String mapping.
     */
    private Map<Long, Map<String, Map<String, String>>> hasFieldMap = new HashMap<>(0);//每个余额维度设置中，字段的对应关系

    /**
     * Getters return the live map, not a copy, so entries put by one step are seen by every later
     * holder of this object.
     */
    private Map<String, Object> params = new HashMap<>();//其它参数，使用参数传递

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public String getOperateKey() {
        return operateKey;
    }

    public void setOperateKey(String operateKey) {
        this.operateKey = operateKey;
    }

    public DynamicObject[] getBills() {
        return bills;
    }

    public void setBills(DynamicObject[] bills) {
        this.bills = bills;
    }

    public List<DynamicObject> getBalUpdateRuleColl() {
        return balUpdateRuleColl;
    }

    public void setBalUpdateRuleColl(List<DynamicObject> balUpdateRuleColl) {
        this.balUpdateRuleColl = balUpdateRuleColl;
    }

    public List<DynamicObject> getBalDimConfigLst() {
        return balDimConfigLst;
    }

    public void setBalDimConfigLst(List<DynamicObject> balDimConfigLst) {
        this.balDimConfigLst = balDimConfigLst;
    }

    public List<Map<String, Object>> getBillResultList() {
        return billResultList;
    }

    public void setBillResultList(List<Map<String, Object>> billResultList) {
        this.billResultList = billResultList;
    }

    public Map<Long, String> getFullColMap() {
        return fullColMap;
    }

    public void setFullColMap(Map<Long, String> fullColMap) {
        this.fullColMap = fullColMap;
    }

    public Map<String, List<DynamicObject>> getFlowRecordMap() {
        return flowRecordMap;
    }

    public void setFlowRecordMap(Map<String, List<DynamicObject>> flowRecordMap) {
        this.flowRecordMap = flowRecordMap;
    }

    public Map<Long, Map<String, Map<String, String>>> getHasFieldMap() {
        return hasFieldMap;
    }

    public void setHasFieldMap(Map<Long, Map<String, Map<String, String>>> hasFieldMap) {
        this.hasFieldMap = hasFieldMap;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
