package kd.occ.occba.common.entity;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.occ.ocbase.common.util.optimize.OptimizeParamsUtil;

/**
 * 日志记录类
 */
public class OLog {

    /**
     * 余额控制服务日志开始和结束配置项
     */
    private static final String KEY_EnableBalanceServiceLog = "enablebalanceservicelog";

    private Log logger;
    private String paramKey;

    // 每分钟更新一次配置开关
    // Kept per logger, so each follows its own paramKey and the lock of loadEnable guards them;
    // volatile, since isEnable reads them outside that lock.
    private volatile boolean _Enable = true;
    private volatile Long _UpdateTime = null;

    /**
     * 获取Log的方法，增加扩展，判断打印日志是否开启
     *
     * @param paramKey 开关配置
     * @param clasz 打印日志的类
     */
    public static OLog getLog(String paramKey, Class clasz) {
        OLog olog = new OLog();
        olog.logger = LogFactory.getLog(clasz);
        olog.paramKey = paramKey;
        return olog;
    }

    /**
     * 获取Log的方法，增加扩展，判断打印日志是否开启，使用默认开关
     *
     * @param clasz 打印日志的类
     */
    public static OLog getLog(Class clasz) {
        return OLog.getLog(KEY_EnableBalanceServiceLog, clasz);
    }

    /**
     * 是否开启日志，每分钟更新一次值
     */
    private boolean isEnable() {
        long currentTime = System.currentTimeMillis();

        // 60000 ms is one minute, so a changed setting can take up to a minute to apply. The cheap
        // check runs first so most calls skip the synchronized method.
        if (_UpdateTime == null || (currentTime - _UpdateTime) > 60000L) {
            loadEnable(currentTime);
        }
        return _Enable;
    }

    /**
     * 加载配置项，是否开启日志
     * 
     * @param currentTime 当前时间
     */
    private synchronized void loadEnable(long currentTime) {
        // Checked again inside the lock, because another call may have refreshed the value between
        // the outer check and entering here.
        if (_UpdateTime == null || currentTime - _UpdateTime > 60000L) {
            _UpdateTime = currentTime;

            _Enable = OptimizeParamsUtil.IsEnable(paramKey, true);
        }
    }

    /**
     * 记录日志
     *
     * @param message 指定日志消息
     */
    public void log(String message) {
        if (!isEnable()) {
            return;
        }

        logger.info(message);
    }

    /**
     * 记录日志
     *
     * @param msg 指定日志消息
     * @param arg 指定替换参数
     */
    public void log(String msg, Object arg) {
        if (!isEnable()) {
            return;
        }

        logger.info(msg, arg);
    }

    /**
     * 记录日志
     *
     * @param msg 指定日志消息
     * @param arg1 指定参数1
     * @param arg2 指定参数2
     */
    public void log(String msg, Object arg1, Object arg2) {
        if (!isEnable()) {
            return;
        }

        logger.info(msg, arg1, arg2);
    }

    /**
     * 记录日志
     *
     * @param msg 指定日志消息
     * @param arguments 指定参数 
     */
    public void log(String msg, Object... arguments) {
        if (!isEnable()) {
            return;
        }

        logger.info(msg, arguments);
    }

    /**
     * 记录日志
     *
     * @param message 指定日志消息
     */
    public void info(String message) {
        // The info overloads only forward to log, so they obey the same on/off switch.
        log(message);
    }

    /**
     * 记录日志
     *
     * @param msg 指定日志消息
     * @param arg 指定替换参数
     */
    public void info(String msg, Object arg) {
        log(msg, arg);
    }

    /**
     * 记录日志
     *
     * @param msg 指定日志消息
     * @param arg1 指定参数1
     * @param arg2 指定参数2
     */
    public void info(String msg, Object arg1, Object arg2) {
        log(msg, arg1, arg2);
    }

    /**
     * 记录日志
     *
     * @param msg 指定日志消息
     * @param arguments 指定参数 
     */
    public void info(String msg, Object... arguments) {
        log(msg, arguments);
    }
    
    /**
     * 记录日志
     *
     * @param msg 指定日志消息
     */
    public void error(String msg) {
        // error does not consult the switch, so errors are written even when info logging is off.
        logger.error(msg);
    }
}
