/*
 * Integer identifiers mirroring Android resource IDs, grouped by resource type in nested classes.
 * The fields are static but not final.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers;

public final class AppResources {


    public static final class navigation{
        public static int disclaimers_nav_graph =  2131755024;
    }

    public static final class drawable{
        public static int left_arrow_icon =  2131232003;

        public static int newsletter_top_image =  2131232069;
    }

    public static final class id{
        public static int disclaimersFragment =  2131362500;
        /**
         * Shares its name with the navigation entry above but holds a different value, so the two
         * are not interchangeable.
         */
        public static int disclaimers_nav_graph =  2131362501;
    }

    public static final class string{
        public static int newsletter_library_health_matters =  2131955013;

        public static int newsletter_library_issue_msg =  2131955014;

        public static int newsletter_library_read_latest_issue =  2131955015;
    }
}
