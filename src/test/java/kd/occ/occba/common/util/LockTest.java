/*
 * Checks Lock from two threads: another thread can't take a key the test thread holds until the
 * holder closes its Lock. It also checks that closing a Lock whose keys unLock or unlockAll
 * already released doesn't throw. The helper makes a fresh single-thread executor for each try.
 */
package kd.occ.occba.common.util;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;

public class LockTest {

    /**
     * Runs tryLock on a thread of its own, since a lock belongs to the thread that took it.
     */
    private static boolean tryLockFromOtherThread(String key) throws Exception {
        ExecutorService other = Executors.newSingleThreadExecutor();
        try {
            Callable<Boolean> attempt = () -> {
                Lock lock = new Lock();
                boolean got = lock.tryLock(key);
                // Closing here lets a key the attempt won go before the worker thread ends.
                lock.close();
                return got;
            };
            // get waits for the attempt and rethrows its failure as an ExecutionException, and
            // finally shuts the executor down either way.
            return other.submit(attempt).get();
        } finally {
            other.shutdown();
        }
    }

    @Test
    public void otherThreadGetsKeyOnlyAfterClose() throws Exception {
        Lock holder = new Lock();
        holder.lock("account-1");

        assertFalse(tryLockFromOtherThread("account-1"));
        holder.close();
        assertTrue(tryLockFromOtherThread("account-1"));
    }

    /**
     * A key released by unLock or unlockAll is not released again by close: on a key no longer
     * held that fails, and it would take away another hold of the same thread.
     */
    @Test
    public void releasedKeysAreNotReleasedAgain() {
        Lock single = new Lock();
        assertTrue(single.tryLock("account-2"));
        single.unLock("account-2");
        assertDoesNotThrow(single::close);

        Lock all = new Lock();
        all.lock("account-2");
        // The same Lock takes the key twice before unlockAll, so the check also covers a key held
        // more than once.
        all.lock("account-2");
        all.unlockAll();
        assertDoesNotThrow(all::close);
    }
}
