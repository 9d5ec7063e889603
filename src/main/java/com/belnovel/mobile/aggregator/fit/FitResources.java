/*
 * Non-instantiable holder of a mutable static resource id for the app name string.
 */
package com.belnovel.mobile.aggregator.fit;

public final class FitResources {
    private FitResources() {
    }

    public static final class StringResources {

        public static int app_name = 2131951739;

        private StringResources() {
        }
    }
}
