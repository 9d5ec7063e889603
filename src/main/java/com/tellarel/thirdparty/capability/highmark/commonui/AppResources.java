/*
 * Integer resource ids for the common UI module's strings and drawables, grouped by resource type
 * into nested classes; other classes, such as CommonUIDrawables, read these fields to look
 * resources up.
 */
package com.tellarel.thirdparty.capability.highmark.commonui;

/**
 * Resource ids of the common UI module.
 */
public final class AppResources {

    /**
     * These fields are static but not final, so they are not compile-time constants and each read
     * takes the current value; a class that copies one when it loads keeps that copy.
     */
    public static final class string {

        public static int common_ui_label_api_error_alert_msg = 2131952537;

        public static int common_ui_action_cancel = 2131952534;

        public static int common_ui_action_ok = 2131952536;

        public static int common_ui_action_accept = 2131952533;

        public static int common_ui_label_attention = 2131952538;

        public static int common_ui_label_success = 2131952545;

        public static int common_ui_label_phone_number = 2131952542;

        public static int common_ui_label_phone_number_updated_success = 2131952543;

        public static int common_ui_label_phone_number_updated_success2 = 2131952544;

        public static int common_ui_label_work_number = 2131952546;

        public static int common_ui_label_home_number = 2131952540;

        public static int common_ui_label_email_address = 2131952539;

        public static int common_ui_label_oops_something_went_wrong = 2131952541;

        public static int common_ui_action_decline = 2131952535;

    }

    public static final class drawable {

        public static int common_ui_ic_alert = 2131231025;

        public static int common_ui_validation_check_green = 2131231026;

    }
}
