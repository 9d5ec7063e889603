/*
 * Groups the newsletter feature's Android resource ids into nested classes by kind: drawables,
 * view and action ids, the navigation graph and strings. Each field is a plain static int rather
 * than a final constant.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter;

public final class AppResources {
    /**
     * Resource class for drawable assets.
     */
    public static final class drawable {
        public static int newsletter_top_image = 2131232069;
        public static int right_arrow = 2131232104;
    }

    /**
     * Resource identifiers for the Newsletter Library features.
     */
    public static final class id {
        public static int action_newsletterFragment_to_pdfPreview = 2131362073;
        public static int newsLetterFragment = 2131363056;
        /**
         * This has the same name as the navigation entry below but a different value, so use the
         * id class when you need the graph's view id.
         */
        public static int news_letter_nav_graph = 2131363057;
        public static int pdfPreview = 2131363133;
    }

    /**
     * Identifiers for navigation resources.
     */
    public static final class navigation {
        public static int news_letter_nav_graph = 2131755052;
    }

    public static final class string {
        public static int newsletter_library_health_matters = 2131955013;
        public static int newsletter_library_issue_msg = 2131955014;
        public static int newsletter_library_read_latest_issue = 2131955015;
    }
}
