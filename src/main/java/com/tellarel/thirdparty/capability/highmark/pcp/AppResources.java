/*
 * Groups the PCP library's Android resource ids into nested classes by kind: drawables, view ids,
 * navigation graphs and strings. Each id is a plain static int that is not final, so readers see
 * whatever value the field holds at runtime rather than an inlined constant.
 */
package com.tellarel.thirdparty.capability.highmark.pcp;

public final class AppResources {
    /**
     * Icons for the error states and the tooltip.
     */
    public static final class drawable {
        public static int pcp_library_error_icon = 2131232086;
        public static int pcp_library_information_tooltip = 2131232087;
        public static int pcp_library_server_down_error_icon = 2131232088;
    }

    public static final class id {
        public static int pcpLibraryFragment = 2131363131;
        /**
         * This shares its name with navigation.pcp_library_nav_graph but holds a different value,
         * so the two are not interchangeable.
         */
        public static int pcp_library_nav_graph = 2131363132;
    }

    public static final class navigation {
        public static int pcp_library_nav_graph = 2131755055;
    }

    /**
     * Text ids for the PCP screens, covering dialogs, tooltips, error messages and the primary
     * care provider sections for members and for dependents.
     */
    public static final class string {
        public static int pcp_library_are_you_sure_you_want_to_exi = 2131955025;
        public static int pcp_library_attention = 2131955026;
        public static int pcp_library_common_part_first_paragraph_description = 2131955027;
        /**
         * A variant of the first-paragraph description above, and the same suffix marks an SSO
         * dialog variant further down.
         */
        public static int pcp_library_common_part_first_paragraph_description_kyruus = 2131955028;
        public static int pcp_library_common_part_first_paragraph_title = 2131955029;
        public static int pcp_library_common_part_second_paragraph_description = 2131955030;
        public static int pcp_library_common_part_second_paragraph_title = 2131955031;
        public static int pcp_library_error = 2131955032;
        public static int pcp_library_header_text = 2131955033;
        public static int pcp_library_more_attempt_error = 2131955034;
        /**
         * The label for the PCP fragment's navigation destination.
         */
        public static int pcp_library_nav_destination_label_PCPLibraryFragment = 2131955035;
        public static int pcp_library_no = 2131955036;
        public static int pcp_library_note_part_description = 2131955037;
        public static int pcp_library_note_part_title = 2131955038;
        public static int pcp_library_ok = 2131955039;
        public static int pcp_library_online_form_success_submitted_text = 2131955040;
        /**
         * Error text is split across several ids, including generic, retry and server-down
         * messages.
         */
        public static int pcp_library_oops_something_went_wrong = 2131955041;
        public static int pcp_library_please_try_again = 2131955042;
        public static int pcp_library_selecting_your_pcp_text = 2131955043;
        public static int pcp_library_server_down_error_msg = 2131955044;
        /**
         * The SSO dialog description has two parts, and the second part is kept as a separate id.
         */
        public static int pcp_library_sso_dialog_discription = 2131955045;
        public static int pcp_library_sso_dialog_discription2 = 2131955046;
        public static int pcp_library_sso_dialog_discription_kyruus = 2131955047;
        public static int pcp_library_submit = 2131955048;
        public static int pcp_library_success = 2131955049;
        public static int pcp_library_tooltip = 2131955050;
        public static int pcp_library_tooltip1 = 2131955051;
        public static int pcp_library_we_re_sorry_but_an_unexpected_error_has_occurred = 2131955052;
        public static int pcp_library_yes = 2131955053;
        /**
         * Text shown when a dependent has no PCP.
         */
        public static int pcp_library_your_dependent_no_pcp_text = 2131955054;
        public static int pcp_library_your_dependent_primary_care_provider_description = 2131955055;
        public static int pcp_library_your_dependent_primary_care_provider_text = 2131955056;
        public static int pcp_library_your_primary_care_provider_text = 2131955057;
    }
}
