/*
 * Holds int resource ids for the FAQ feature, grouped by kind into id, navigation and string
 * classes. The id and navigation classes each have a faq_library_nav_graph field, with different
 * values, so the two are not interchangeable.
 */
package com.tellarel.thirdparty.capability.highmark.faq;

public final class AppResources {
    public static final class id {
        public static int faq_library_main_screen = 2131362627;
        public static int faq_library_nav_graph = 2131362628;
    }

    public static final class navigation {
        public static int faq_library_nav_graph = 2131755028;
    }

    public static final class string {
        public static int faq_library_close_icon = 2131953298;
        public static int faq_library_easy_plan_faq = 2131953299;
    }
}
