package com.tellarel.thirdparty.capability.highmark.accountmanagement;

/**
 * Resource ids used by the Account Management library.
 */
public final class AccountManagementResources {

    /**
     * A class that contains Android Navigation navigation graphs used by this module.
     */
    public static final class navigation {
        /**
         * These ids are non-final, so they are read at run time and are not inlined. They also
         * can't be used as switch case labels.
         */
        public static int acm_library_nav_graph = 2131755009;
    }

    /**
     * A class that contains resource ids of views used by this module.
     */
    public static final class id {
        public static int acm_library_main_screen = 2131361920;
        /**
         * Same name as navigation.acm_library_nav_graph but a different id, so the two are not
         * interchangeable.
         */
        public static int acm_library_nav_graph = 2131361921;
    }

    /**
     * A class that contains resource ids of strings used by this module.
     */
    public static final class string {
        public static int acm_library_account_management = 2131951658;
        public static int acm_library_background_information = 2131951659;
        public static int acm_library_change_password = 2131951660;
        public static int acm_library_communication_preferences = 2131951661;
        public static int acm_library_contact_information = 2131951662;
        public static int acm_library_manage_multi_factor_authentication = 2131951663;
        public static int acm_library_manage_trusted_devices = 2131951664;
        public static int acm_library_primary_care_provider_pcp = 2131951665;
        public static int acm_library_tobacco_use_status = 2131951666;
    }
}
