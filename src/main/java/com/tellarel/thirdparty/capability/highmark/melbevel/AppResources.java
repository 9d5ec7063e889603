package com.tellarel.thirdparty.capability.highmark.melbevel;

/**
 * Resource ids of the MelbeVel module, under the name its data handler reads them by: the
 * module's own R values.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class drawable {
        public static int copay_go_library_virtual_visits = R.drawable.copay_go_library_virtual_visits;
        public static int copay_go_library_mental_welbeing = R.drawable.copay_go_library_mental_welbeing;
        public static int copay_go_library_eap = R.drawable.copay_go_library_eap;
        public static int copay_go_library_vjh = R.drawable.copay_go_library_vjh;
        public static int copay_go_library_pelvic_health = R.drawable.copay_go_library_pelvic_health;
    }
}
