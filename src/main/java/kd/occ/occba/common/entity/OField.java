package kd.occ.occba.common.entity;

/**
 * 字段。
 * 
 * 实体下的一个字段，由OEntity持有
 */
public class OField {
}
