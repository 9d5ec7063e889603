/*
 * Re-exposes values from R for the HIG module in the same layout as FsaResourceIds, grouped into
 * id, navigation and string classes. Each field is a non-final static int, filled from R the first
 * time its nested class initializes.
 */
package com.tellarel.thirdparty.capability.highmark.hig;

public final class AppResources {

    public static final class id {
        public static int hig_library_main_screen = R.id.hig_library_main_screen;
        public static int hig_library_nav_graph = R.id.hig_library_nav_graph;
    }

    /**
     * hig_library_nav_graph appears in both id and navigation, copied from R.id and from
     * R.navigation; they are separate fields and need not hold the same value.
     */
    public static final class navigation {
        public static int hig_library_nav_graph = R.navigation.hig_library_nav_graph;
    }

    public static final class string {
        public static int hig_library_chat_now = R.string.hig_library_chat_now;
        public static int hig_library_close_icon = R.string.hig_library_close_icon;
        public static int hig_library_footer_subtext = R.string.hig_library_footer_subtext;
        public static int hig_library_footer_text = R.string.hig_library_footer_text;
        public static int hig_library_header_text = R.string.hig_library_header_text;
        public static int hig_library_health_insurance_glossary = R.string.hig_library_health_insurance_glossary;
        public static int hig_library_ok = R.string.hig_library_ok;
        public static int hig_library_oops_something_went_wrong = R.string.hig_library_oops_something_went_wrong;
        public static int hig_library_please_try_again = R.string.hig_library_please_try_again;
        public static int hig_library_we_re_sorry_but_an_unexpected_error_has_occurred = R.string.hig_library_we_re_sorry_but_an_unexpected_error_has_occurred;
    }

}
