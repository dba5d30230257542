/*
 * Bundles what one account update needs for a single bill: the entity, operation and flow-object
 * keys, the bill's id and number, and the one balance update rule and one balance dimension
 * setting being applied. It also carries the result rows and flow records to work on, and flags
 * for an update or a rollback run. Unlike BalanceServiceParam, which holds lists of rules and
 * settings for many bills, no field here has a default value. Each list or map therefore stays
 * null until its setter is called.
 */
package kd.occ.occba.common.entity;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 修改账户的方法参数
 */
public class UpdateAccountParam {
    private String entityKey;
    private String flowObjId;
    private String operateKey;
    private String operateName;
    /**
     * A primitive, so an unset id reads as 0 rather than null.
     */
    private long billId;
    private String billNo;

    private DynamicObject balUpdateRule;
    private DynamicObject balDimConfig;

    private List<Map<String, Object>> dataResultList;
    private List<DynamicObject> flowRecords;
    /**
     * Same three-level shape as the map of the same name in BalanceServiceParam: a Long key for
     * each balance dimension setting, then a String key, then a String-to-String mapping.
     */
    private Map<Long, Map<String, Map<String, String>>> hasFieldMap;

    /**
     * Both flags are primitives and read false until set; nothing in this class stops both from
     * being true at once.
     */
    private boolean isUpdateOp;
    private boolean isRollbackOp;
    private String updateType;

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public String getFlowObjId() {
        return flowObjId;
    }

    public void setFlowObjId(String flowObjId) {
        this.flowObjId = flowObjId;
    }

    public String getOperateKey() {
        return operateKey;
    }

    public void setOperateKey(String operateKey) {
        this.operateKey = operateKey;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public long getBillId() {
        return billId;
    }

    public void setBillId(long billId) {
        this.billId = billId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public DynamicObject getBalUpdateRule() {
        return balUpdateRule;
    }

    public void setBalUpdateRule(DynamicObject balUpdateRule) {
        this.balUpdateRule = balUpdateRule;
    }

    public DynamicObject getBalDimConfig() {
        return balDimConfig;
    }

    public void setBalDimConfig(DynamicObject balDimConfig) {
        this.balDimConfig = balDimConfig;
    }

    public List<Map<String, Object>> getDataResultList() {
        return dataResultList;
    }

    public void setDataResultList(List<Map<String, Object>> dataResultList) {
        this.dataResultList = dataResultList;
    }

    public List<DynamicObject> getFlowRecords() {
        return flowRecords;
    }

    public void setFlowRecords(List<DynamicObject> flowRecords) {
        this.flowRecords = flowRecords;
    }

    public Map<Long, Map<String, Map<String, String>>> getHasFieldMap() {
        return hasFieldMap;
    }

    public void setHasFieldMap(Map<Long, Map<String, Map<String, String>>> hasFieldMap) {
        this.hasFieldMap = hasFieldMap;
    }

    public boolean getIsUpdateOp() {
        return isUpdateOp;
    }

    public void setIsUpdateOp(boolean isUpdateOp) {
        this.isUpdateOp = isUpdateOp;
    }

    public boolean getIsRollbackOp() {
        return isRollbackOp;
    }

    public void setIsRollbackOp(boolean isRollbackOp) {
        this.isRollbackOp = isRollbackOp;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }
}
