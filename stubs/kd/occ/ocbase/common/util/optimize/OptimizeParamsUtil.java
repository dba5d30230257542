package kd.occ.ocbase.common.util.optimize;

/**
 * Stand-in for the platform's parameter switches, which are not available here: a switch is the
 * Java system property of the same name ("true" or "false"), and the default while it is unset.
 */
public class OptimizeParamsUtil {

    public static boolean IsEnable(String key, boolean defaultValue) {
        String value = System.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
