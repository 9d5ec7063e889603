/*
 * Gives each named string, id, style, drawable and navigation entry of the tobacco library an
 * integer value, grouped into nested classes by kind. A caller picks a value by class and field
 * name, for example AppResources.string.tobacco_library_ok. Nothing here computes with the
 * numbers.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco;

/**
 * None of these fields is final, so none is a compile-time constant: each use reads the field at
 * run time rather than a copy of the number.
 */
public final class AppResources {
    /**
     * Text entries are reached by field name, so their declaration order has no effect. That order
     * does not follow the numeric order of the values.
     */
    public static final class string {
        public static int tobacco_library_bottom_line_description = 2131955191;
        public static int tobacco_library_close = 2131955192;
        public static int tobacco_library_date_question = 2131955194;
        public static int tobacco_library_header_text = 2131955196;
        public static int tobacco_library_initial_paragraph = 2131955197;
        public static int tobacco_library_no = 2131955199;
        public static int tobacco_library_on_exchange_message = 2131955201;
        public static int tobacco_library_question_for_dependent = 2131955206;
        public static int tobacco_library_question_number_one = 2131955207;
        public static int tobacco_library_save_changes = 2131955208;
        public static int tobacco_library_single_line_text = 2131955209;
        public static int tobacco_library_submit = 2131955210;
        public static int tobacco_library_yes = 2131955213;
        public static int tobacco_library_are_you_sure_you_want_to_exi = 2131955189;
        public static int tobacco_library_attention = 2131955190;
        public static int tobacco_library_error = 2131955195;
        public static int tobacco_library_success = 2131955211;
        public static int tobacco_library_ok = 2131955200;
        public static int tobacco_library_oops_something_went_wrong = 2131955204;
        public static int tobacco_library_please_try_again = 2131955205;
        public static int tobacco_library_we_re_sorry_but_an_unexpected_error_has_occurred = 2131955212;
        public static int tobacco_library_common_field_error = 2131955193;
        public static int tobacco_library_online_form_success_body_text = 2131955202;
        public static int tobacco_library_online_form_success_submitted_text = 2131955203;
        public static int tobacco_library_more_attempt_error = 2131955198;
    }

    public static final class id {
        public static int tobaccoLibraryFragment = 2131363482;
        /**
         * tobacco_library_nav_graph is also declared under navigation with a different value, so
         * the enclosing class decides which value a reference gets.
         */
        public static int tobacco_library_nav_graph = 2131363483;
    }

    public static final class style {
        public static int TobaccoLibraryThemeOverlay_App_Dialog = 2132018290;
    }

    public static final class drawable {
        public static int tobacco_library_calendar_disable = 2131232132;
        public static int tobacco_library_calendar_enable = 2131232133;
        public static int tobacco_library_error_icon = 2131232134;
        public static int tobacco_library_success_icon = 2131232135;
    }

    public static final class navigation {
        public static int tobacco_library_nav_graph = 2131755061;
    }
}
