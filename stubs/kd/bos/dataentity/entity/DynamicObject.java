package kd.bos.dataentity.entity;

import java.io.Serializable;

/**
 * Stand-in for the platform's bill data object, which is not available here. The library only
 * holds it, and BalanceServiceParam is serialized with it, so it is serializable and has no
 * members.
 */
public class DynamicObject implements Serializable {

    private static final long serialVersionUID = 1L;
}
