/*
 * Reads the widgets SDK version by reflection when that class is on the classpath, calling its
 * static getWidgetsSdkVersion. Any failure, such as a missing class or method, or a null return,
 * yields null.
 */
package com.glia;

import java.lang.reflect.Method;

public final class WidgetsSdkVersion {

    public static final String getWidgetsSdkVersion() {
        return readWidgetsSdkVersion();
    }

    private static final String readWidgetsSdkVersion() {
        String str = null;
        try {
            Class cls = Class.forName("com.glia.widgets.GliaWidgets");
            Method m = cls.getMethod("getWidgetsSdkVersion", null);
            Object obj = m.invoke(cls, null);
            if(obj != null) str = obj.toString();
        }catch (Throwable e) {
               // Ignore...
        }
        return str;
    }
}
