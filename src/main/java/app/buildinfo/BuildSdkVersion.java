/*
 * Reads the Android platform's Build.VERSION.SDK_INT by reflection once, at class load, so this
 * code also loads where the android.os classes are absent.
 */
package app.buildinfo;

import java.lang.reflect.Field;

public abstract class BuildSdkVersion {

    public static final Integer sdkInt;

    static {
        Integer now;
        try {
            Class c = Class.forName("android.os.Build$VERSION");
            Field f = c.getField("SDK_INT");
            Object t = f.get(null);
            now = (t instanceof Integer) ? (Integer) t : null;
        } catch (Throwable t) {
            now = null;
        }

        // Null stands for unknown: the class or field is missing, the value is not an Integer, or
        // it is zero or negative.
        sdkInt = now != null && now > 0 ? now : null;
    }
}
