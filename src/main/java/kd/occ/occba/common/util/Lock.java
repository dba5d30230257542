/*
 * Wraps the platform's reentrant distributed lock, DLock. The lock method blocks until a key is
 * held, while tryLock makes a bounded number of timed attempts. Each key acquired is recorded in
 * this instance, so unLock, unlockAll or close can release it later. The close method is unlockAll
 * followed by a timing log line.
 */
package kd.occ.occba.common.util;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import kd.bos.dlock.DLock;
import kd.occ.occba.common.entity.OLog;

public class Lock {
    
    private static final OLog logger = OLog.getLog(Lock.class);
    private static final long WAIT_TIME = 300;
    private static final int MAX_TRY_LOCK_NUM = 10;
    /**
     * Holds one entry per successful acquisition, so a key locked twice appears twice and
     * unlockAll unlocks it twice.
     */
    private final List<String> successfulLockKeys = new LinkedList<>();

    /**
     * 加锁
     *
     * @param lockKey
     */
    public void lock(String lockKey) {
        DLock reentrantLock = DLock.createReentrant(lockKey);
        reentrantLock.fastMode();
        reentrantLock.lock();
        successfulLockKeys.add(lockKey);
    }

    /**
     * 尝试加锁
     * 
     * @param lockKey 业务key
     * @return 是否加锁成功
     */
    public boolean tryLock(String lockKey) {
        long createReeLockStartTime= System.currentTimeMillis();
        logger.info("资金池分布式锁创建开始DLock.createReentrant Start：" + createReeLockStartTime + "({})", new Date(createReeLockStartTime));
        DLock reentrantLock = DLock.createReentrant(lockKey);
        reentrantLock.fastMode();
        logger.info("资金池分布式锁创建开始DLock.createReentrant(lockKey)：{} ", lockKey);
        long createReeLockEndTime = System.currentTimeMillis();
        logger.info("资金池分布式锁创建开始DLock.createReentrant End：" + createReeLockEndTime + "({})", new Date(createReeLockEndTime));
        logger.info("资金池分布式锁创建开始DLock.createReentrant 耗时： {}  ms", createReeLockEndTime - createReeLockStartTime);
        logger.info("资金池尝试获取锁 reentrantLock.tryLock Start!");
        boolean getLockSuccess = false;
        // At most MAX_TRY_LOCK_NUM attempts, each passing WAIT_TIME to DLock.tryLock. With 10
        // attempts of 300 each, the total wait is up to ten times a single attempt's wait before
        // false is returned.
        for (int num = 0; num < MAX_TRY_LOCK_NUM; num++) {
            logger.info("资金池尝试获取锁 reentrantLock.tryLock 第{}次：", num + 1);
            getLockSuccess = reentrantLock.tryLock(WAIT_TIME);
            if (getLockSuccess) {
                // Only a successful attempt is recorded, so a false result leaves nothing for
                // unlockAll or close to release.
                successfulLockKeys.add(lockKey);
                logger.info("资金池尝试获取锁 reentrantLock.tryLock 第{}次 结果： 成功！", num + 1);
                logger.info("资金池尝试获取锁 reentrantLock.tryLock lockKey：{} ", lockKey);
                break;
            } else {
                logger.info("资金池尝试获取锁 reentrantLock.tryLock 第{}次 结果： 失败！",  num + 1);
            }
        }
        long tryLockEndTime = System.currentTimeMillis();
        logger.info("资金池分布式锁创建开始reentrantLock.tryLock End：" + tryLockEndTime + "({})", new Date(tryLockEndTime));
        return getLockSuccess;
    }

    /**
     * 释放所有加锁的key
     */
    public void unlockAll() {
        // The list is emptied once every key is released, so a later unlockAll or close does not
        // release them again.
        for (String lockKey : this.successfulLockKeys) {
            // A new DLock is created from the key rather than reusing the instance that acquired
            // it, so release is driven by the key string alone.
            DLock reentrantLock = DLock.createReentrant(lockKey);
            reentrantLock.unlock();
            logger.info("资金池分布式锁锁释放lockKey： " + lockKey);
        }
        this.successfulLockKeys.clear();
    }

    /**
     * 释放指定key的锁
     *
     * @param key
     */
    public void unLock(String key) {
        // One record of the key is dropped once it is released, so a later unlockAll or close
        // does not unlock it once more.
        DLock reentrantLock = DLock.createReentrant(key);
        reentrantLock.unlock();
        successfulLockKeys.remove(key);
    }

    /**
     * 释放
     */
    public void close() {
        unlockAll();
        long closeTime = System.currentTimeMillis();
        logger.info("资金池分布式锁释放closeTime End：" + closeTime + "{}", new Date(closeTime));
    }
}
