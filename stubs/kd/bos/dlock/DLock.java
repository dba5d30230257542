package kd.bos.dlock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the platform's distributed lock service, which is not available here. It locks
 * within one JVM: every DLock of a key shares one reentrant lock, so a DLock created later for the
 * key releases the hold taken through an earlier one, as the distributed lock does.
 */
public class DLock {

    private static final Map<String, ReentrantLock> LOCKS = new ConcurrentHashMap<>();

    private final ReentrantLock lock;

    private DLock(ReentrantLock lock) {
        this.lock = lock;
    }

    public static DLock createReentrant(String key) {
        return new DLock(LOCKS.computeIfAbsent(key, k -> new ReentrantLock()));
    }

    /**
     * Nothing to switch within one JVM.
     */
    public void fastMode() {
    }

    public void lock() {
        lock.lock();
    }

    /**
     * @return whether the lock was taken within waitMillis
     */
    public boolean tryLock(long waitMillis) {
        try {
            return lock.tryLock(waitMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * Fails with IllegalMonitorStateException when this thread does not hold the key.
     */
    public void unlock() {
        lock.unlock();
    }
}
