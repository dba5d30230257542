package kd.bos.logging;

import org.slf4j.Logger;

/**
 * Stand-in for the platform's logger, which is not available here. Each call is handed on to
 * SLF4J, which does the {} formatting.
 */
public class Log {

    private final Logger logger;

    Log(Logger logger) {
        this.logger = logger;
    }

    public void info(String msg) {
        logger.info(msg);
    }

    public void info(String msg, Object arg) {
        logger.info(msg, arg);
    }

    public void info(String msg, Object arg1, Object arg2) {
        logger.info(msg, arg1, arg2);
    }

    public void info(String msg, Object... arguments) {
        logger.info(msg, arguments);
    }

    public void error(String msg) {
        logger.error(msg);
    }
}
