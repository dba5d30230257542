/*
 * Builds a BalanceServiceParam for auditing two "saleorder" bills, copies its entity key, operate
 * key and field map into an UpdateAccountParam, and prints both. It then gives an OEntity an entry
 * with a sub-entry and prints the select string. Last it shows Lock across threads: a single
 * worker thread tries the key the main thread holds, once before and once after the main thread
 * closes its Lock.
 */
package kd.occ.occba.example;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.occ.occba.common.entity.BalanceServiceParam;
import kd.occ.occba.common.entity.OEntity;
import kd.occ.occba.common.entity.UpdateAccountParam;
import kd.occ.occba.common.util.Lock;

/**
 * 示例：余额变动服务的调用方如何使用本库的参数、分录结构和分布式锁
 */
public class BalanceServiceExample {

    public static void main(String[] args) throws Exception {
        BalanceServiceParam param = new BalanceServiceParam();
        param.setEntityKey("saleorder");
        param.setOperateKey("audit");
        param.setBills(new DynamicObject[] {new DynamicObject(), new DynamicObject()});
        Map<String, Map<String, String>> fields = new HashMap<>();
        fields.put("customer", new HashMap<>());
        // The inner map maps "billfield" to "customer" and sits under the outer key "customer";
        // get works here only because of the put just above.
        fields.get("customer").put("billfield", "customer");
        param.getHasFieldMap().put(1L, fields);

        // The update step takes the same field map by reference.
        UpdateAccountParam update = new UpdateAccountParam();
        update.setEntityKey(param.getEntityKey());
        update.setOperateKey(param.getOperateKey());
        update.setHasFieldMap(param.getHasFieldMap());
        System.out.println("bills: " + param.getBills().length + ", update hasFieldMap: " + update.getHasFieldMap());

        OEntity bill = new OEntity();
        bill.getEntry("entry").getEntry("subentry");
        System.out.println("select fields: " + bill.getSimpleSelectedField());

        String key = "balance-account-1001";
        Lock holder = new Lock();
        holder.lock(key);
        // A lock belongs to the thread that took it, so the other caller runs on a thread of its own.
        ExecutorService other = Executors.newSingleThreadExecutor();
        // The worker closes its own Lock before returning, since the same executor thread runs
        // both attempts and would otherwise keep a key it won.
        Callable<Boolean> tryOther = () -> {
            Lock lock = new Lock();
            boolean got = lock.tryLock(key);
            lock.close();
            return got;
        };
        System.out.println("other thread tryLock while held: " + other.submit(tryOther).get());
        holder.close();
        System.out.println("other thread tryLock after close: " + other.submit(tryOther).get());
        // Without shutdown the executor's non-daemon thread would keep the JVM running after main
        // returns.
        other.shutdown();
    }
}
