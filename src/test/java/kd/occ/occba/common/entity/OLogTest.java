/*
 * Switches the balance service log off through the enablebalanceservicelog system property and
 * captures System.err in a UTF-8 buffer. It then checks that an info call is dropped while an
 * error call is still written.
 */
package kd.occ.occba.common.entity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Each OLog caches its switch for a minute, so the test sets the switch before it takes its logger.
 */
public class OLogTest {

    @Test
    public void switchedOffWritesErrorsOnly() throws Exception {
        System.setProperty("enablebalanceservicelog", "false");
        PrintStream err = System.err;
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        System.setErr(new PrintStream(written, true, "UTF-8"));
        try {
            OLog log = OLog.getLog(OLogTest.class);
            log.info("info while off {}", 1);
            log.error("error while off");
        } finally {
            System.setErr(err);
            System.clearProperty("enablebalanceservicelog");
        }

        String output = written.toString("UTF-8");
        assertFalse(output.contains("info while off"), output);
        assertTrue(output.contains("error while off"), output);
    }
}
