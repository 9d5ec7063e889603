/*
 * Maps string resource names to int IDs in an Android R-style nested string class. The fields are
 * static but not final, so they are not compile-time constants. They are read at run time and
 * cannot serve as switch case labels.
 */
package com.tellarel.thirdparty.capability.highmark.sul;

public final class SulResources {

    public static final class string {
        public static int shared_ui_attention = 2131955164;

        public static int shared_ui_attention_description = 2131955165;

        public static int shared_ui_cancel = 2131955166;

        public static int shared_ui_continue = 2131955167;

        public static int shared_ui_library_exclamation_icon = 2131955168;

        public static int shared_ui_library_ok = 2131955169;

        public static int shared_ui_library_oops_something_went_wrong = 2131955170;

        public static int shared_ui_library_please_try_again = 2131955171;

        public static int shared_ui_library_we_re_sorry_but_an_unexpected_error_has_occurred = 2131955172;
    }
}
