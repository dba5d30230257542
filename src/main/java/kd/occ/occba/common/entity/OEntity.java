/*
 * Holds one level of a bill's entry structure: its fields plus child entries keyed by entry id. A
 * tree is built by calling getEntry for each entry, then again on the result for each sub-entry.
 * getSimpleSelectedField turns the top two levels of that tree into a select-column string.
 */
package kd.occ.occba.common.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实体。
 * 
 * 实体管理二级分录下字段、实体 【获取单据分录结构】
 */
public class OEntity {

    private List<OField> fields = new ArrayList<>();
    private Map<String, OEntity> entitiesMap = new HashMap<>();

    /**
     * 获取字段。
     *  
     * @return 字段
     */
    public List<OField> getFields() {
        return fields;
    }

    /**
     * 设置字段。
     * 
     * @param fields 字段
     */
    public void setFields(List<OField> fields) {
        this.fields = fields;
    }

    /**
     * 添加字段。
     * 
     * @param field 字段
     */
    public void addField(OField field) {
        fields.add(field);
    }

    /**
     * 获取实体Map。
     * 
     * @return 实体Map
     */
    public Map<String, OEntity> getEntitiesMap() {
        return entitiesMap;
    }

    /**
     * 设置实体Map。
     * 
     * @param entitiesMap 实体Map
     */
    public void setEntitiesMap(Map<String, OEntity> entitiesMap) {
        this.entitiesMap = entitiesMap;
    }

    /**
     * 获取entry。
     * 
     * @param entryId entryId
     * @return 实体操作对象
     */
    public OEntity getEntry(String entryId) {
        // A missing id creates and stores an empty child, so later calls with the same id return
        // that same object with the fields added to it.
        OEntity entry = entitiesMap.get(entryId);
        if (entry == null) {
            entry = new OEntity();
            entitiesMap.put(entryId, entry);
        }
        return entry;
    }

    /**
     * 获取简单查询列。
     * 
     * @return 简单查询列
     */
    public String getSimpleSelectedField() {
        StringBuilder selectedField = new StringBuilder();
        selectedField.append("id");
        // Walks only children and grandchildren; deeper entries get no column. A root with child
        // "e1" holding "s1" yields "id,e1.id as e1,s1.id as s1", in HashMap order.
        for (Map.Entry<String, OEntity> v : entitiesMap.entrySet()) {
            selectedField.append(",").append(v.getKey()).append(".id as ").append(v.getKey());  
            Map<String, OEntity> subEntryMap = v.getValue().getEntitiesMap();
            if (subEntryMap != null && !subEntryMap.isEmpty()) {
                for (Map.Entry<String, OEntity> sv : subEntryMap.entrySet()) {
                    selectedField.append(",").append(sv.getKey()).append(".id as ").append(sv.getKey());  
                }
            }
        }
        return selectedField.toString();
    }
}
