/*
 * Maps symbolic names to fixed int identifiers, grouped into one nested holder class per resource
 * kind (color, dimen, drawable, id, layout, menu, navigation, plurals, raw, string, style, xml),
 * in the shape of an Android R class. Callers read a field such as ResourceIds.string.app_name and
 * pass the int on. Nothing here turns an int back into text, an image or a view. Every field is a
 * public static int that is not final, so each read happens at run time. Apart from private
 * constructors there are no methods, and no call order is needed.
 */
package life.league.sharedcommon;

/**
 * A final holder that is never instantiated and serves only as a namespace. Each nested class
 * covers a band of values lying wholly above the previous one: color tops out at 2131100843 and
 * dimen starts at 2131165273, string ends at 2131955622 and style begins at 2132017163, rising to
 * xml at 2132148231. Values also rise strictly inside each class, so no two fields in the whole
 * holder share a number, and a value seen in a log maps back to exactly one field.
 */
public final class ResourceIds {

    /**
     * Private, so no instance of the outer holder can be created. All access goes through the
     * static fields of the nested classes.
     */
    private ResourceIds() {
    }

    /**
     * Two color handles. These ints name colors but are not packed ARGB values, so 2131099851 must
     * not be used where a color value itself is expected.
     */
    public static final class color {
        public static int bottom_nav_color = 2131099851;
        /**
         * shared_notification (2131100843) lives in color, while ic_notification and
         * ic_notifications in drawable are different ints with similar names, so the nested class
         * has to be written out at each use.
         */
        public static int shared_notification = 2131100843;

        /**
         * Each nested class has a private constructor like this one, so it cannot be instantiated
         * and only its static fields are ever used.
         */
        private color() {
        }
    }

    /**
     * Holds one dimension handle. chat_bubble_offset is the identifier 2131165273, not a length.
     * Used directly as a pixel or dp offset, it would shift something by about two billion units,
     * so it has to be resolved to a size before use.
     */
    public static final class dimen {
        public static int chat_bubble_offset = 2131165273;

        private dimen() {
        }
    }

    /**
     * Holds 77 drawable handles, from 2131231521 to 2131232116. Here the ascending values happen
     * to follow alphabetical field order: the ic_ names first, then il_, then
     * notification_badge_background and sign_in_header. Code should name fields directly and not
     * rely on that order or on the gaps between numbers.
     */
    public static final class drawable {
        public static int ic_about = 2131231521;
        public static int ic_account_mgmt = 2131231524;
        /**
         * The seven ic_app_walkthrough_ images take consecutive values, 2131231536 through
         * 2131231542. Nothing here guarantees that run, so code that picks an image by step should
         * list the fields rather than add a step offset to 2131231536.
         */
        public static int ic_app_walkthrough_build_new_habits = 2131231536;
        public static int ic_app_walkthrough_find_provider = 2131231537;
        public static int ic_app_walkthrough_insurance_claim = 2131231538;
        public static int ic_app_walkthrough_medical_card = 2131231539;
        public static int ic_app_walkthrough_personal_recommendation = 2131231540;
        public static int ic_app_walkthrough_support_media = 2131231541;
        public static int ic_app_walkthrough_virtual_care = 2131231542;
        public static int ic_apps_and_devices = 2131231544;
        public static int ic_attachment = 2131231551;
        public static int ic_avatar_placeholder = 2131231553;
        public static int ic_background_info = 2131231555;
        public static int ic_baggage = 2131231557;
        public static int ic_beneficity = 2131231568;
        public static int ic_beneficity_edit_profile = 2131231569;
        public static int ic_beneficity_logo = 2131231570;
        public static int ic_beneficity_notification_small = 2131231571;
        /**
         * ic_boxout_error (2131231577), ic_error (2131231657) and ic_error_rubiks (2131231659) are
         * three separate images, so each error screen must name the one it wants.
         */
        public static int ic_boxout_error = 2131231577;
        public static int ic_chat_floating_bubble = 2131231598;
        public static int ic_claims_entry = 2131231612;
        public static int ic_close = 2131231618;
        public static int ic_cog = 2131231622;
        public static int ic_coordination_benefits = 2131231627;
        public static int ic_error = 2131231657;
        public static int ic_error_rubiks = 2131231659;
        public static int ic_face_id = 2131231663;
        /**
         * ic_flag_filled (2131231665) and ic_flag_outlined (2131231666) are separate handles.
         * Toggling between them means choosing between two fields, not changing one value.
         */
        public static int ic_flag_filled = 2131231665;
        public static int ic_flag_outlined = 2131231666;
        public static int ic_health_profile = 2131231683;
        public static int ic_hsa_success = 2131231695;
        public static int ic_leave_or_exit_warning = 2131231711;
        /**
         * Each bottom-menu entry below comes as a triplet of a base name plus _selected and
         * _unselected, on three consecutive values, for example ic_menu_home at 2131231730,
         * 2131231731 and 2131231732. Swapping selected for unselected only changes which int is
         * passed, so a wrong pick shows the wrong state image without any error.
         */
        public static int ic_menu_benefits = 2131231723;
        public static int ic_menu_benefits_selected = 2131231724;
        public static int ic_menu_benefits_unselected = 2131231725;
        public static int ic_menu_getcare = 2131231726;
        public static int ic_menu_getcare_selected = 2131231727;
        public static int ic_menu_getcare_unselected = 2131231728;
        /**
         * This entry stands alone between the getcare and home triplets and has no _selected or
         * _unselected partner. Code that builds state icons from triplets has to handle it
         * separately.
         */
        public static int ic_menu_glia_icon = 2131231729;
        public static int ic_menu_home = 2131231730;
        public static int ic_menu_home_selected = 2131231731;
        public static int ic_menu_home_unselected = 2131231732;
        public static int ic_menu_journey = 2131231733;
        public static int ic_menu_journey_selected = 2131231734;
        public static int ic_menu_journey_unselected = 2131231735;
        public static int ic_menu_profile = 2131231736;
        public static int ic_menu_profile_selected = 2131231737;
        public static int ic_menu_profile_unselected = 2131231738;
        public static int ic_menu_support = 2131231739;
        public static int ic_menu_support_selected = 2131231740;
        public static int ic_menu_support_unselected = 2131231741;
        public static int ic_navigation_close = 2131231752;
        /**
         * ic_notification (2131231753) and ic_notifications (2131231755) differ only by a trailing
         * s but are distinct images. A typo between the two still compiles and silently picks the
         * other one.
         */
        public static int ic_notification = 2131231753;
        public static int ic_notifications = 2131231755;
        public static int ic_number = 2131231756;
        public static int ic_person = 2131231764;
        public static int ic_placeholder = 2131231769;
        public static int ic_privacy_policy = 2131231776;
        public static int ic_rate_us = 2131231785;
        public static int ic_redirect = 2131231787;
        public static int ic_rite_aid = 2131231793;
        public static int ic_savings = 2131231797;
        public static int ic_settings_legal = 2131231812;
        public static int ic_shuffle = 2131231814;
        public static int ic_stethoscope = 2131231825;
        public static int ic_success = 2131231828;
        /**
         * ic_support_notif repeats the triplet pattern of the ic_menu_ entries, on 2131231829 to
         * 2131231831, under a different prefix. A search for ic_menu_support does not find it.
         */
        public static int ic_support_notif = 2131231829;
        public static int ic_support_notif_selected = 2131231830;
        public static int ic_support_notif_unselected = 2131231831;
        public static int ic_terms_of_service = 2131231833;
        public static int ic_text = 2131231834;
        public static int ic_user_not_effective = 2131231840;
        /**
         * Entries with the il_ prefix follow all the ic_ ones in value order. il_high_five
         * (2131231994) sits 154 above ic_user_not_effective (2131231840), which reflects name
         * order only.
         */
        public static int il_high_five = 2131231994;
        public static int il_privacy = 2131231997;
        public static int il_progress_empty = 2131231998;
        /**
         * notification_badge_background is a drawable handle, while badge_text_view in id names a
         * view. The two ints (2131232072 and 2131362170) belong to different kinds and cannot
         * stand in for each other.
         */
        public static int notification_badge_background = 2131232072;
        public static int sign_in_header = 2131232116;

        private drawable() {
        }
    }

    /**
     * Holds 102 identifiers, from 2131361831 to 2131363566, mixing screen destinations, action_
     * transitions, _nav_graph names, deep-link entries and plain view ids such as toolbar and
     * webview. The fields are not final, so they are not compile-time constants and cannot be case
     * labels in a switch. Code that branches on one of these ints has to use if/else comparisons.
     */
    public static final class id {
        /**
         * MFAFragment comes first because an upper-case M sorts before every lower-case letter.
         * That matches its lowest value in this class, 2131361831, since values here follow
         * character-code order of the names.
         */
        public static int MFAFragment = 2131361831;
        public static int aboutHighmarkFragment = 2131361878;
        public static int accountSetupFragment = 2131361919;
        /**
         * Each action_ entry has its own value, separate from the destinations its name mentions.
         * For example, action_loginFragment_to_mainNavHostFragment is 2131362043, while
         * mainNavHostFragment is 2131362882. Passing a destination id where an action id is
         * expected, or the reverse, still compiles because both are plain ints.
         */
        public static int action_aboutHighmarkFragment_to_deleteAccountFragment = 2131361932;
        public static int action_accountSetupFragment_to_biometricsFragment = 2131361933;
        public static int action_accountSetupFragment_to_mainNavHostFragment = 2131361934;
        public static int action_accountSetupFragment_to_permissionNotificationFragment = 2131361935;
        public static int action_applicationWalkthroughFragment_to_loginFragment = 2131361941;
        public static int action_blockerFragment_to_supportFragment = 2131361967;
        /**
         * The action_global_ entries name no source screen, unlike the action_X_to_Y ones. Their
         * values, 2131361989 and then 2131361992 to 2131361997, form one short run.
         */
        public static int action_global_account_setup_fragment = 2131361989;
        public static int action_global_authenticated_web_view_fragment = 2131361992;
        public static int action_global_blocker_fragment = 2131361993;
        public static int action_global_glia_activity = 2131361994;
        public static int action_global_highmark_web_view_fragment = 2131361995;
        public static int action_global_region_dialog = 2131361996;
        public static int action_global_welcome_fragment = 2131361997;
        /**
         * The four action_loginFragment_to_ entries take consecutive values, 2131362043 to
         * 2131362046. Each target name also appears as its own field with an unrelated value, for
         * example welcomeNotEligibleFragment at 2131363566.
         */
        public static int action_loginFragment_to_mainNavHostFragment = 2131362043;
        public static int action_loginFragment_to_noLongerEffectiveFragment = 2131362044;
        public static int action_loginFragment_to_onboardingNavGraph = 2131362045;
        public static int action_loginFragment_to_welcomeNotEligibleFragment = 2131362046;
        /**
         * This name uses camel-case toItself instead of the _to_ pattern, so a search for
         * _to_mainNavHostFragment does not find it.
         */
        public static int action_mainNavHostFragment_toItself = 2131362047;
        public static int action_permissionBiometricFragment_to_mainNavHostFragment = 2131362074;
        public static int action_permissionNotificationFragment_to_mainNavHostFragment = 2131362075;
        public static int action_permissionNotificationFragment_to_permissionBiometricFragment = 2131362076;
        public static int action_regionDialogFragment_to_softLogoutFragment = 2131362077;
        public static int action_settingsFragment_to_aboutHighmarkFragment = 2131362080;
        public static int action_settingsFragment_to_backgroundInfoFragment = 2131362081;
        public static int action_settingsFragment_to_featureFlagsFragment = 2131362082;
        public static int action_settingsFragment_to_legalPageNavGraph = 2131362083;
        public static int action_settingsFragment_to_logoutFragment = 2131362084;
        public static int action_settingsFragment_to_notificationsFragment = 2131362085;
        /**
         * The names after _to_ do not always match the spelling of a destination field. For
         * example, mainNavHost lacks the Fragment suffix of mainNavHostFragment, so an action name
         * is no reliable guide to the field it leads to.
         */
        public static int action_splashFragment_to_loginFragment = 2131362086;
        public static int action_splashFragment_to_mainNavHost = 2131362087;
        public static int action_splashFragment_to_prelogin_walkthrough_nav_graph = 2131362088;
        public static int action_welcomeFragment_to_accountSetupFragment = 2131362097;
        /**
         * app_nav_graph here is 2131362136, while navigation.app_nav_graph is 2131755010. The same
         * name in two nested classes means two different ints, so this name should always be
         * qualified with its class.
         */
        public static int app_nav_graph = 2131362136;
        public static int app_nav_host_fragment = 2131362137;
        public static int applicationWalkthroughFragment = 2131362138;
        public static int backgroundInfoFragment = 2131362167;
        public static int badge_text_view = 2131362170;
        public static int banner_compose_view = 2131362173;
        public static int benefitsLinkOutDialogFragment = 2131362185;
        public static int benefits_nav_graph = 2131362194;
        public static int blockerFragment = 2131362198;
        public static int bottom_nav = 2131362211;
        public static int care_homepage_nav_graph = 2131362274;
        public static int caseManagementCohortModalFragment = 2131362278;
        /**
         * caseManagementDeeplink is camel case, while login_fragment_deep_link,
         * settings_fragment_deep_link and the sso_link_interceptor pair use snake case. Search for
         * both spellings when tracing deep-link ids.
         */
        public static int caseManagementDeeplink = 2131362279;
        public static int chat_button = 2131362306;
        public static int chat_button_view = 2131362309;
        public static int close_button = 2131362345;
        public static int composeView = 2131362365;
        /**
         * container, content, root_layout, title and toolbar are bare view ids with no screen
         * prefix. Each is one int shared by every use of that name in this holder.
         */
        public static int container = 2131362379;
        public static int content = 2131362380;
        public static int deleteAccountFragment = 2131362452;
        public static int ebillModalDialogFragment = 2131362529;
        public static int feature_flag_management_nav_graph = 2131362632;
        public static int gliaWrapperActivity = 2131362675;
        public static int glia_container = 2131362676;
        public static int header_container = 2131362699;
        public static int health_journey_nav_graph = 2131362729;
        public static int health_profile_nav_graph = 2131362731;
        public static int highmarkAuthenticatedWebViewFragment = 2131362741;
        public static int highmarkSupportFragment = 2131362742;
        public static int highmarkWebViewFragment = 2131362743;
        public static int hsaMasonryFragment = 2131362749;
        public static int legalDetailsFragment = 2131362839;
        public static int legalFragment = 2131362840;
        public static int legalGuardianDialogFragment = 2131362841;
        public static int legal_page_nav_graph = 2131362842;
        public static int loginFragment = 2131362872;
        /**
         * login_fragment_deep_link (2131362873) is one above loginFragment (2131362872) but is a
         * different id. A destination and its deep-link entry cannot stand in for each other.
         */
        public static int login_fragment_deep_link = 2131362873;
        public static int logoutFragment = 2131362878;
        /**
         * mainNavHostFragment (2131362882) and main_nav_host_fragment (2131362887) differ only in
         * naming style, yet they are separate ids. The exact spelling decides which int is read.
         */
        public static int mainNavHostFragment = 2131362882;
        public static int main_content = 2131362883;
        /**
         * main_nav_graph here is 2131362886, while the entry with the same name under navigation
         * is 2131755046. The class chosen decides which of the two a caller gets.
         */
        public static int main_nav_graph = 2131362886;
        public static int main_nav_host_fragment = 2131362887;
        public static int masonryHomeFragment = 2131362896;
        public static int masonryPwpFragment = 2131362898;
        public static int noLongerEffectiveFragment = 2131363060;
        public static int notificationsFragment = 2131363072;
        public static int onboarding_nav_graph = 2131363083;
        public static int permissionBiometricFragment = 2131363139;
        public static int permissionNotificationFragment = 2131363140;
        public static int prelogin_onboarding_nav_graph = 2131363177;
        public static int regionDialogFragment = 2131363233;
        public static int root_layout = 2131363267;
        public static int settingsFragment = 2131363320;
        public static int settings_fragment_deep_link = 2131363322;
        public static int settings_nav_graph = 2131363323;
        public static int softLogoutFragment = 2131363348;
        public static int splashFragment = 2131363359;
        /**
         * ssoLinkInterceptor, sso_link_interceptor_fragment_deep_link and its _encoded variant
         * take three consecutive values, 2131363369 to 2131363371. The plain and _encoded
         * deep-link ids are distinct, so code must name one of them explicitly.
         */
        public static int ssoLinkInterceptor = 2131363369;
        public static int sso_link_interceptor_fragment_deep_link = 2131363370;
        public static int sso_link_interceptor_fragment_deep_link_encoded = 2131363371;
        public static int symptomCheckerDisclaimerFragment = 2131363407;
        public static int title = 2131363472;
        public static int toolbar = 2131363487;
        public static int wallet_nav_graph = 2131363557;
        public static int webview = 2131363563;
        public static int welcomeEligibleFragment = 2131363565;
        public static int welcomeNotEligibleFragment = 2131363566;

        private id() {
        }
    }

    /**
     * Holds eight layout handles, from 2131558429 to 2131558536. The lowest of them is above the
     * highest id value, 2131363566, so a layout handle never equals a view id, even where names
     * overlap.
     */
    public static final class layout {
        public static int activity_authenticated_web_browser = 2131558429;
        public static int activity_glia_wrapper = 2131558436;
        public static int activity_highmark = 2131558437;
        public static int fragment_highmark_nav_host = 2131558525;
        public static int fragment_highmark_web_view = 2131558526;
        public static int fragment_legal_guardian_dialog = 2131558528;
        public static int fragment_region_dialog = 2131558533;
        public static int fragment_symptom_checker_disclaimer = 2131558536;

        private layout() {
        }
    }

    /**
     * The single menu handle is 2131689472. The bottom_nav view id in id (2131362211) is a
     * separate number.
     */
    public static final class menu {
        public static int main_masonry_bottom_navigation = 2131689472;

        private menu() {
        }
    }

    /**
     * Holds six graph handles, each sharing its exact name with an id field: app 2131755010 vs
     * 2131362136, legal_page 2131755044 vs 2131362842, main 2131755046 vs 2131362886, onboarding
     * 2131755053 vs 2131363083, prelogin_onboarding 2131755056 vs 2131363177, and settings
     * 2131755060 vs 2131363323. Reading from the wrong nested class gives the wrong int with no
     * compile error.
     */
    public static final class navigation {
        public static int app_nav_graph = 2131755010;
        public static int legal_page_nav_graph = 2131755044;
        public static int main_nav_graph = 2131755046;
        public static int onboarding_nav_graph = 2131755053;
        public static int prelogin_onboarding_nav_graph = 2131755056;
        public static int settings_nav_graph = 2131755060;

        private navigation() {
        }
    }

    /**
     * Holds two plural handles, apart from the string class. They are declared out of alphabetical
     * order, but their values still ascend, from 2131820582 to 2131820598. zendedex_activities
     * here is none of the zendedex_ string entries.
     */
    public static final class plurals {
        public static int zendedex_activities = 2131820582;
        public static int hp_num_questions = 2131820598;

        private plurals() {
        }
    }

    /**
     * Holds three raw handles on consecutive values, 2131886118 to 2131886120, all with the cert_
     * prefix. An int handle carries none of a file's contents.
     */
    public static final class raw {
        public static int cert_entrust_ca1 = 2131886118;
        public static int cert_entrust_ca2 = 2131886119;
        public static int cert_entrust_l1k = 2131886120;

        private raw() {
        }
    }

    /**
     * Holds 401 string handles, from 2131951739 to 2131955622. Values ascend in declaration order,
     * but names do not: the zendedex_ block sits between health_journey_ and the long prefixed
     * block, and the hp_ entries come after it. Do not insert or look up entries on the assumption
     * of alphabetical order.
     */
    public static final class string {
        public static int app_name = 2131951739;
        public static int care_home_chat_with_care_team = 2131951901;
        public static int care_home_get_care_title = 2131951904;
        public static int challenge_sign_up_checkbox_text = 2131952054;
        public static int challenge_sign_up_footer_text = 2131952077;
        public static int claims_your_cost_flat_card_description = 2131952378;
        public static int claims_your_cost_pending_description = 2131952379;
        public static int connect_your_apps_and_devices = 2131952548;
        public static int connect_your_data = 2131952549;
        public static int connected_health_program = 2131952550;
        /**
         * h_p_build_time is spelled with separate letters and is not one of the hp_ entries
         * further down. The two prefixes do not share a value range: 2131953890 against 2131954591
         * and above.
         */
        public static int h_p_build_time = 2131953890;
        public static int health_journey_activity_toolbox_multi_select_component_require_answer = 2131953969;
        /**
         * The zendedex_ entries form one run, from 2131954024 to 2131954235, ahead of the block
         * that starts at 2131954251. The plural of the same prefix belongs to a different class.
         */
        public static int zendedex_active_programs = 2131954024;
        public static int zendedex_add_all_caps = 2131954031;
        public static int zendedex_add_to_journey = 2131954035;
        public static int zendedex_card_goal_progress = 2131954057;
        public static int zendedex_challenge = 2131954058;
        /**
         * zendedex_expires_on (2131954096) and zendedex_expires_today (2131954097) are adjacent.
         * The choice between them is left to the caller, since nothing here compares dates.
         */
        public static int zendedex_expires_on = 2131954096;
        public static int zendedex_expires_today = 2131954097;
        public static int zendedex_health_journey = 2131954106;
        public static int zendedex_keep_the_momentum = 2131954116;
        public static int zendedex_leave_program_disclaimer = 2131954123;
        public static int zendedex_program = 2131954154;
        public static int zendedex_program_removed = 2131954162;
        public static int zendedex_remove = 2131954170;
        public static int zendedex_remove_activity = 2131954171;
        public static int zendedex_suggested_activities_carousel_title = 2131954195;
        public static int zendedex_suggested_for_you = 2131954196;
        public static int zendedex_view_all = 2131954224;
        public static int zendedex_view_all_programs = 2131954225;
        /**
         * A separate resource with its own value, 2131954226, one above
         * zendedex_view_all_programs. It is not a quantity form of that entry; plural forms
         * live under plurals.
         */
        public static int zendedex_view_all_programs_zero = 2131954226;
        public static int zendedex_your_journey = 2131954235;
        /**
         * The name ending in a bare trailing underscore is a complete field name as written. Its
         * value, 2131954251, is the lowest of the long prefixed block that runs to 2131954584.
         */
        public static int highmark_about_ = 2131954251;
        public static int highmark_about_beneficity_delete_account_action_row = 2131954252;
        public static int highmark_about_beneficity_description = 2131954253;
        public static int highmark_about_beneficity_disclaimer_description = 2131954254;
        public static int highmark_about_beneficity_employer_name_fallback = 2131954255;
        public static int highmark_about_beneficity_header = 2131954256;
        public static int highmark_about_beneficity_top_bar_title = 2131954257;
        public static int highmark_accessibility_walkthrough_close = 2131954258;
        public static int highmark_account_deleted_button = 2131954259;
        public static int highmark_account_deleted_description = 2131954260;
        public static int highmark_account_deleted_description_link = 2131954261;
        public static int highmark_account_deleted_header = 2131954262;
        public static int highmark_account_setup_continue_button = 2131954263;
        public static int highmark_account_setup_description = 2131954264;
        public static int highmark_account_setup_header = 2131954265;
        public static int highmark_account_setup_newsletter_checkbox = 2131954266;
        public static int highmark_account_setup_privacy_policy = 2131954267;
        public static int highmark_account_setup_tos = 2131954268;
        public static int highmark_account_setup_tos_checkbox = 2131954269;
        public static int highmark_account_setup_tos_error_message = 2131954270;
        /**
         * Fields ending in _url, _host or _host_with_prefix hold an int handle, not the address
         * text. The text exists only once the handle is resolved, so no URL can be built or
         * compared from these ints directly.
         */
        public static int highmark_amwell_url = 2131954271;
        public static int highmark_api_error_screen_description = 2131954272;
        public static int highmark_api_url = 2131954273;
        public static int highmark_app_host = 2131954274;
        public static int highmark_app_host_with_prefix = 2131954275;
        public static int highmark_application_walkthrough_done_button = 2131954276;
        public static int highmark_application_walkthrough_fifth_title = 2131954277;
        public static int highmark_application_walkthrough_first_title = 2131954278;
        public static int highmark_application_walkthrough_fourth_title = 2131954279;
        public static int highmark_application_walkthrough_second_title = 2131954280;
        public static int highmark_application_walkthrough_step_fifth_first_paragraph_description = 2131954281;
        public static int highmark_application_walkthrough_step_fifth_first_paragraph_title = 2131954282;
        public static int highmark_application_walkthrough_step_fifth_second_paragraph_description = 2131954283;
        public static int highmark_application_walkthrough_step_fifth_second_paragraph_title = 2131954284;
        /**
         * The walkthrough step strings mix ordinal spellings. step_four_card_ (2131954287,
         * 2131954288) and step_fourth_card_ (2131954291, 2131954292) are different entries, as are
         * step_five_card_ and step_fifth_. A near-miss spelling compiles and selects another text.
         */
        public static int highmark_application_walkthrough_step_five_card_subtitle = 2131954285;
        public static int highmark_application_walkthrough_step_five_card_title = 2131954286;
        public static int highmark_application_walkthrough_step_four_card_subtitle = 2131954287;
        public static int highmark_application_walkthrough_step_four_card_title = 2131954288;
        public static int highmark_application_walkthrough_step_fourth_card_subtitle = 2131954291;
        public static int highmark_application_walkthrough_step_fourth_card_title = 2131954292;
        public static int highmark_application_walkthrough_step_fourth_first_paragraph_description = 2131954293;
        public static int highmark_application_walkthrough_step_fourth_first_paragraph_title = 2131954294;
        public static int highmark_application_walkthrough_step_fourth_second_paragraph_description = 2131954295;
        public static int highmark_application_walkthrough_step_fourth_second_paragraph_title = 2131954296;
        public static int highmark_application_walkthrough_step_fourth_third_paragraph_description = 2131954297;
        public static int highmark_application_walkthrough_step_fourth_third_paragraph_title = 2131954298;
        public static int highmark_application_walkthrough_step_one_first_card_subtitle = 2131954300;
        public static int highmark_application_walkthrough_step_one_first_card_title = 2131954301;
        public static int highmark_application_walkthrough_step_one_first_paragraph_description = 2131954302;
        public static int highmark_application_walkthrough_step_one_first_paragraph_title = 2131954303;
        public static int highmark_application_walkthrough_step_one_second_card_subtitle = 2131954304;
        public static int highmark_application_walkthrough_step_one_second_card_title = 2131954305;
        public static int highmark_application_walkthrough_step_one_second_paragraph_description = 2131954306;
        public static int highmark_application_walkthrough_step_one_second_paragraph_title = 2131954307;
        public static int highmark_application_walkthrough_step_one_third_paragraph_description = 2131954308;
        public static int highmark_application_walkthrough_step_one_third_paragraph_title = 2131954309;
        public static int highmark_application_walkthrough_step_third_first_paragraph_description = 2131954311;
        public static int highmark_application_walkthrough_step_third_first_paragraph_title = 2131954312;
        public static int highmark_application_walkthrough_step_third_second_paragraph_description = 2131954313;
        public static int highmark_application_walkthrough_step_third_second_paragraph_title = 2131954314;
        /**
         * step_three_group_challenge uses three rather than third. Its value, 2131954316, stands
         * apart from the step_third_ paragraph entries at 2131954311 to 2131954314.
         */
        public static int highmark_application_walkthrough_step_three_group_challenge = 2131954316;
        public static int highmark_application_walkthrough_step_two_first_card_title = 2131954319;
        public static int highmark_application_walkthrough_step_two_first_paragraph_description = 2131954320;
        public static int highmark_application_walkthrough_step_two_first_paragraph_title = 2131954321;
        public static int highmark_application_walkthrough_step_two_second_card_title = 2131954322;
        public static int highmark_application_walkthrough_step_two_second_paragraph_description = 2131954323;
        public static int highmark_application_walkthrough_step_two_second_paragraph_title = 2131954324;
        public static int highmark_application_walkthrough_third_title = 2131954326;
        public static int highmark_auth_webview_origin_url = 2131954327;
        /**
         * Holds 38 answer labels on consecutive values, 2131954328 to 2131954365, in alphabetical
         * order by suffix. Their order and spacing encode no ranking among the answers. For
         * example, answer_female (2131954336) sits next to answer_four_year_college_graduate
         * (2131954337) only because of name order.
         */
        public static int highmark_bg_info_answer_american_indian_or_alaska_native = 2131954328;
        public static int highmark_bg_info_answer_american_sign_language = 2131954329;
        public static int highmark_bg_info_answer_asian = 2131954330;
        public static int highmark_bg_info_answer_bisexual = 2131954331;
        public static int highmark_bg_info_answer_black_african_american = 2131954332;
        public static int highmark_bg_info_answer_choose_not_to_answer = 2131954333;
        public static int highmark_bg_info_answer_do_not_know = 2131954334;
        public static int highmark_bg_info_answer_english = 2131954335;
        public static int highmark_bg_info_answer_female = 2131954336;
        public static int highmark_bg_info_answer_four_year_college_graduate = 2131954337;
        public static int highmark_bg_info_answer_grade_8_or_less = 2131954338;
        public static int highmark_bg_info_answer_he_him_his = 2131954339;
        public static int highmark_bg_info_answer_high_school_graduate_or_ged = 2131954340;
        /**
         * Three handles for the other-language case are separate: the answer_hint_ entry
         * 2131954341, the answer_ entry 2131954352 and the placeholder_ entry 2131954368.
         */
        public static int highmark_bg_info_answer_hint_other_primary_language = 2131954341;
        public static int highmark_bg_info_answer_hispanic_or_latino = 2131954342;
        public static int highmark_bg_info_answer_lesbian_gay_homosexual = 2131954343;
        public static int highmark_bg_info_answer_male = 2131954344;
        public static int highmark_bg_info_answer_more_than_four_year_college_degree = 2131954345;
        public static int highmark_bg_info_answer_native_hawaiian_other_pacific_islander = 2131954346;
        public static int highmark_bg_info_answer_non_binary = 2131954347;
        public static int highmark_bg_info_answer_not_at_all = 2131954348;
        public static int highmark_bg_info_answer_not_hispanic_or_latino = 2131954349;
        public static int highmark_bg_info_answer_not_well = 2131954350;
        public static int highmark_bg_info_answer_other = 2131954351;
        public static int highmark_bg_info_answer_other_primary_language = 2131954352;
        /**
         * answer_required (2131954353) and required_field (2131954381) are two different messages
         * with similar meaning in their names. Each caller has to pick one by name.
         */
        public static int highmark_bg_info_answer_required = 2131954353;
        public static int highmark_bg_info_answer_she_her_hers = 2131954354;
        public static int highmark_bg_info_answer_some_college_or_two_year_degree = 2131954355;
        public static int highmark_bg_info_answer_some_high_school_but_did_not_graduate = 2131954356;
        public static int highmark_bg_info_answer_spanish = 2131954357;
        public static int highmark_bg_info_answer_straight_or_heterosexual = 2131954358;
        public static int highmark_bg_info_answer_they_them_theirs = 2131954359;
        public static int highmark_bg_info_answer_trans_female = 2131954360;
        public static int highmark_bg_info_answer_trans_male = 2131954361;
        public static int highmark_bg_info_answer_unknown = 2131954362;
        public static int highmark_bg_info_answer_very_well = 2131954363;
        public static int highmark_bg_info_answer_well = 2131954364;
        public static int highmark_bg_info_answer_white = 2131954365;
        public static int highmark_bg_info_dropdown_title = 2131954366;
        public static int highmark_bg_info_form_submit_success = 2131954367;
        public static int highmark_bg_info_placeholder_other_primary_language = 2131954368;
        public static int highmark_bg_info_primary_button = 2131954369;
        /**
         * The eleven question_ entries run from 2131954370 to 2131954380. They are not paired by
         * value with their answers, whose band, 2131954328 to 2131954365, lies below.
         */
        public static int highmark_bg_info_question_birth_sex = 2131954370;
        public static int highmark_bg_info_question_comfort_language = 2131954371;
        public static int highmark_bg_info_question_english_proficiency = 2131954372;
        public static int highmark_bg_info_question_gender_identity = 2131954373;
        public static int highmark_bg_info_question_highest_school_grade = 2131954374;
        public static int highmark_bg_info_question_info_ethnic = 2131954375;
        public static int highmark_bg_info_question_preferred_language = 2131954376;
        public static int highmark_bg_info_question_preferred_pronouns = 2131954377;
        public static int highmark_bg_info_question_primary_language = 2131954378;
        public static int highmark_bg_info_question_race = 2131954379;
        public static int highmark_bg_info_question_sexual_orientation = 2131954380;
        public static int highmark_bg_info_required_field = 2131954381;
        public static int highmark_bg_info_same_info_checkbox = 2131954382;
        public static int highmark_bg_info_subtitle = 2131954383;
        public static int highmark_bg_info_title = 2131954384;
        /**
         * The tooltip entries take 2131954385 to 2131954389. In each topic the description comes
         * just before the title, so a title is the description's value plus one only because of
         * name order.
         */
        public static int highmark_bg_info_tooltip_background_info = 2131954385;
        public static int highmark_bg_info_tooltip_ethnicity_description = 2131954386;
        public static int highmark_bg_info_tooltip_ethnicity_title = 2131954387;
        public static int highmark_bg_info_tooltip_gender_identity_description = 2131954388;
        public static int highmark_bg_info_tooltip_gender_identity_title = 2131954389;
        public static int highmark_bg_info_try_again_button = 2131954390;
        /**
         * The bo_ entries occupy 2131954391 to 2131954398, and the redirect title and description
         * sit inside that run. The shared prefix groups them by name only.
         */
        public static int highmark_bo_amh = 2131954391;
        public static int highmark_bo_beneficity = 2131954392;
        public static int highmark_bo_description = 2131954393;
        public static int highmark_bo_go_to = 2131954394;
        public static int highmark_bo_mhm = 2131954395;
        public static int highmark_bo_redirect_description = 2131954396;
        public static int highmark_bo_redirect_title = 2131954397;
        public static int highmark_bo_title = 2131954398;
        /**
         * button_okay and button_submit are generic labels, apart from close_button at 2131954405
         * and hsa_success_okay at 2131954477. Each is its own int, even where the shown words may
         * match.
         */
        public static int highmark_button_okay = 2131954399;
        public static int highmark_button_submit = 2131954400;
        /**
         * caseManagement keeps a camel-case segment inside an otherwise snake-case name, so a
         * search for case_management misses these four entries, 2131954401 to 2131954404.
         */
        public static int highmark_caseManagement_ctaLabel = 2131954401;
        public static int highmark_caseManagement_episodic_body = 2131954402;
        public static int highmark_caseManagement_header = 2131954403;
        public static int highmark_caseManagement_longitudinal_body = 2131954404;
        public static int highmark_close_button = 2131954405;
        public static int highmark_delete_account_delete_button = 2131954406;
        public static int highmark_delete_account_description = 2131954407;
        public static int highmark_delete_account_disclaimer = 2131954408;
        public static int highmark_delete_account_dismiss_button = 2131954409;
        public static int highmark_delete_account_header = 2131954410;
        public static int highmark_delete_account_top_bar_title = 2131954411;
        /**
         * The four dpp_modal_ entries take 2131954414 to 2131954417 and are the only strings here
         * with that prefix.
         */
        public static int highmark_dpp_modal_cancel_button = 2131954414;
        public static int highmark_dpp_modal_continue_button = 2131954415;
        public static int highmark_dpp_modal_description = 2131954416;
        public static int highmark_dpp_modal_title = 2131954417;
        public static int highmark_ebill_input_error = 2131954418;
        public static int highmark_ebill_input_label = 2131954419;
        public static int highmark_ebill_registration_body = 2131954420;
        public static int highmark_ebill_registration_header = 2131954421;
        /**
         * ebill_sso_url is a handle like the other _url entries. It sits in the ebill_ run at
         * 2131954422, after the input and registration texts.
         */
        public static int highmark_ebill_sso_url = 2131954422;
        public static int highmark_eligible_description = 2131954423;
        public static int highmark_eligible_provided_by = 2131954424;
        public static int highmark_eligible_title = 2131954425;
        public static int highmark_error_download_failed = 2131954426;
        public static int highmark_error_screen_button = 2131954427;
        public static int highmark_error_screen_description = 2131954428;
        public static int highmark_error_screen_title = 2131954429;
        /**
         * The feature_flags_ strings occupy 2131954430 to 2131954457. The detail_flag_ type labels
         * for boolean, double, long and string are separate handles, so showing a type label means
         * choosing among four fields.
         */
        public static int highmark_feature_flags_backend_action_row = 2131954430;
        public static int highmark_feature_flags_backend_empty_screen = 2131954431;
        public static int highmark_feature_flags_backend_error_screen = 2131954432;
        public static int highmark_feature_flags_backend_filter_no_results = 2131954433;
        public static int highmark_feature_flags_backend_filter_placeholder = 2131954434;
        public static int highmark_feature_flags_backend_not_logged_screen = 2131954435;
        public static int highmark_feature_flags_backend_section_title = 2131954436;
        public static int highmark_feature_flags_clear_overrides = 2131954437;
        public static int highmark_feature_flags_detail_flag_boolean_type = 2131954438;
        public static int highmark_feature_flags_detail_flag_clear_override = 2131954439;
        public static int highmark_feature_flags_detail_flag_default_value = 2131954440;
        public static int highmark_feature_flags_detail_flag_description = 2131954441;
        public static int highmark_feature_flags_detail_flag_double_type = 2131954442;
        public static int highmark_feature_flags_detail_flag_empty_string_placeholder = 2131954443;
        public static int highmark_feature_flags_detail_flag_long_type = 2131954444;
        public static int highmark_feature_flags_detail_flag_name = 2131954445;
        public static int highmark_feature_flags_detail_flag_not_set_placeholder = 2131954446;
        public static int highmark_feature_flags_detail_flag_override_value = 2131954447;
        public static int highmark_feature_flags_detail_flag_override_value_invalid = 2131954448;
        public static int highmark_feature_flags_detail_flag_parameter_key = 2131954449;
        public static int highmark_feature_flags_detail_flag_remote_value = 2131954450;
        public static int highmark_feature_flags_detail_flag_string_type = 2131954451;
        public static int highmark_feature_flags_detail_flag_type = 2131954452;
        public static int highmark_feature_flags_disabled = 2131954453;
        public static int highmark_feature_flags_empty_text = 2131954454;
        public static int highmark_feature_flags_enabled = 2131954455;
        public static int highmark_feature_flags_mobile_section_title = 2131954456;
        public static int highmark_feature_flags_title = 2131954457;
        /**
         * dynamic_link_host and its _new twin are adjacent (2131954458, 2131954459) but separate.
         * Switching between them is a change of field, not of value.
         */
        public static int highmark_firebase_dynamic_link_host = 2131954458;
        public static int highmark_firebase_dynamic_link_host_new = 2131954459;
        public static int highmark_gcm_channel_id = 2131954460;
        public static int highmark_homepage_pending_hsa_body = 2131954461;
        public static int highmark_homepage_pending_hsa_title = 2131954462;
        public static int highmark_homepage_premium_body = 2131954463;
        public static int highmark_homepage_premium_header = 2131954464;
        public static int highmark_homepage_premium_subheader = 2131954465;
        /**
         * advantages_of_hsa and its _1 to _3 entries take four consecutive values, 2131954466 to
         * 2131954469. The numeric suffix is part of each name and is not an index to add to the
         * first value.
         */
        public static int highmark_hsa_advantages_of_hsa = 2131954466;
        public static int highmark_hsa_advantages_of_hsa_1 = 2131954467;
        public static int highmark_hsa_advantages_of_hsa_2 = 2131954468;
        public static int highmark_hsa_advantages_of_hsa_3 = 2131954469;
        public static int highmark_hsa_body = 2131954470;
        public static int highmark_hsa_do_this_later = 2131954471;
        public static int highmark_hsa_header = 2131954472;
        public static int highmark_hsa_open_your_account = 2131954473;
        public static int highmark_hsa_success_close_content_description = 2131954474;
        public static int highmark_hsa_success_description = 2131954475;
        public static int highmark_hsa_success_image_content_description = 2131954476;
        public static int highmark_hsa_success_okay = 2131954477;
        public static int highmark_hsa_success_title = 2131954478;
        public static int highmark_hsa_your_savings_await = 2131954479;
        public static int highmark_kyruus_url = 2131954480;
        public static int highmark_legal_guardian_modal_content = 2131954481;
        public static int highmark_legal_guardian_modal_title = 2131954482;
        public static int highmark_livongo_linkout_url = 2131954483;
        public static int highmark_loading_description = 2131954484;
        public static int highmark_login_biometric_prompt_title = 2131954485;
        public static int highmark_login_biometrics_login_expired = 2131954486;
        public static int highmark_login_biometrics_sign_in_button = 2131954487;
        public static int highmark_login_health_plan_sign_in_button = 2131954488;
        public static int highmark_login_register_now = 2131954489;
        public static int highmark_login_sign_up = 2131954490;
        public static int highmark_login_title = 2131954491;
        public static int highmark_logout_description = 2131954492;
        public static int highmark_logout_header = 2131954493;
        public static int highmark_logout_primary_cta = 2131954494;
        public static int highmark_logout_retain_biometrics_title = 2131954495;
        public static int highmark_logout_secondary_cta = 2131954496;
        public static int highmark_logout_title = 2131954497;
        /**
         * The six main_menu_ labels (2131954498 to 2131954503) share the suffixes benefits,
         * getcare, home, journey, profile and support with the ic_menu_ drawable triplets. The two
         * sets are still unlinked ints in different classes.
         */
        public static int highmark_main_menu_benefits = 2131954498;
        public static int highmark_main_menu_getcare = 2131954499;
        public static int highmark_main_menu_home = 2131954500;
        public static int highmark_main_menu_journey = 2131954501;
        public static int highmark_main_menu_profile = 2131954502;
        public static int highmark_main_menu_support = 2131954503;
        public static int highmark_mfa_description = 2131954504;
        public static int highmark_mfa_setup_now_button = 2131954505;
        public static int highmark_mfa_sign_out_button = 2131954506;
        public static int highmark_mfa_title = 2131954507;
        public static int highmark_mfa_url = 2131954508;
        public static int highmark_multiple_active_plans_banner_button = 2131954509;
        public static int highmark_multiple_active_plans_banner_content = 2131954510;
        public static int highmark_multiple_active_plans_banner_title = 2131954511;
        public static int highmark_no_longer_effective_blocker_close_button = 2131954512;
        public static int highmark_no_longer_effective_blocker_description = 2131954513;
        /**
         * description_tel (2131954514) and description_tel_link (2131954515) are two handles. The
         * _link one is not derived from the other.
         */
        public static int highmark_no_longer_effective_blocker_description_tel = 2131954514;
        public static int highmark_no_longer_effective_blocker_description_tel_link = 2131954515;
        public static int highmark_no_longer_effective_blocker_header = 2131954516;
        public static int highmark_notifications_allow_push_notifications = 2131954517;
        public static int highmark_notifications_checkbox_description = 2131954518;
        public static int highmark_notifications_title = 2131954519;
        public static int highmark_permissions_biometrics_faceid_description = 2131954520;
        public static int highmark_permissions_biometrics_faceid_enable_button = 2131954521;
        public static int highmark_permissions_biometrics_title = 2131954522;
        public static int highmark_permissions_not_now_button = 2131954523;
        public static int highmark_permissions_notification_description = 2131954524;
        public static int highmark_permissions_notification_enable_button = 2131954525;
        public static int highmark_permissions_notification_title = 2131954526;
        /**
         * The three pwp_banner_ strings, 2131954527 to 2131954529, are distinct from
         * pwp_banner_content_description further down at 2131955061, which lies outside the
         * prefixed block.
         */
        public static int highmark_pwp_banner_completed_activities = 2131954527;
        public static int highmark_pwp_banner_duration = 2131954528;
        public static int highmark_pwp_banner_earned_money = 2131954529;
        public static int highmark_qualtrics_review_url = 2131954530;
        public static int highmark_region_dialog_cancel_button = 2131954531;
        public static int highmark_region_dialog_error_text = 2131954532;
        public static int highmark_region_dialog_title = 2131954533;
        public static int highmark_region_dialog_view_plan_button = 2131954534;
        public static int highmark_region_status_banner_button = 2131954535;
        public static int highmark_sapphire_url = 2131954536;
        public static int highmark_screen_blocker_description = 2131954537;
        public static int highmark_screen_blocker_support_link = 2131954538;
        public static int highmark_screen_blocker_title = 2131954539;
        public static int highmark_settings_about_header = 2131954540;
        /**
         * The settings _row and _url entries pair by name only. For example, privacy_policy_row is
         * 2131954562 and privacy_policy_url is 2131954563, and nothing in this holder links the
         * two.
         */
        public static int highmark_settings_account_about_beneficity_row = 2131954541;
        public static int highmark_settings_account_about_url = 2131954542;
        public static int highmark_settings_account_account_mgmt_row = 2131954543;
        public static int highmark_settings_account_account_mgmt_url = 2131954544;
        public static int highmark_settings_account_all_languages = 2131954545;
        public static int highmark_settings_account_all_languages_url = 2131954546;
        public static int highmark_settings_account_apps_and_devices_row = 2131954547;
        public static int highmark_settings_account_background_info_row = 2131954548;
        public static int highmark_settings_account_coordination_of_benefits_row = 2131954549;
        public static int highmark_settings_account_coordination_of_benefits_url = 2131954550;
        /**
         * coordination_of_benefits_url and _url_new are adjacent (2131954550, 2131954551), and
         * both remain, so each caller picks one explicitly.
         */
        public static int highmark_settings_account_coordination_of_benefits_url_new = 2131954551;
        public static int highmark_settings_account_face_id_prompt = 2131954552;
        public static int highmark_settings_account_face_id_row = 2131954553;
        public static int highmark_settings_account_feature_flags_row = 2131954554;
        public static int highmark_settings_account_give_feedback_row = 2131954555;
        public static int highmark_settings_account_glia_co_browse_row = 2131954556;
        public static int highmark_settings_account_glia_co_browse_row_subtitle = 2131954557;
        public static int highmark_settings_account_header = 2131954558;
        public static int highmark_settings_account_legal = 2131954559;
        public static int highmark_settings_account_notifications_row = 2131954560;
        public static int highmark_settings_account_personal_information_row = 2131954561;
        public static int highmark_settings_account_privacy_policy_row = 2131954562;
        public static int highmark_settings_account_privacy_policy_url = 2131954563;
        public static int highmark_settings_account_rate_us_row = 2131954564;
        public static int highmark_settings_account_sign_out = 2131954565;
        public static int highmark_settings_account_terms_of_service_row = 2131954566;
        public static int highmark_settings_account_terms_of_use_url = 2131954567;
        public static int highmark_settings_forms_library = 2131954568;
        public static int highmark_settings_sign_out_dialog_action_button = 2131954569;
        public static int highmark_settings_sign_out_dialog_dismiss_button = 2131954570;
        public static int highmark_settings_sign_out_dialog_message = 2131954571;
        public static int highmark_settings_sign_out_dialog_title = 2131954572;
        public static int highmark_settings_top_app_bar = 2131954573;
        /**
         * version_number_format is a handle to a format string. The version value itself is not
         * stored anywhere in this holder.
         */
        public static int highmark_settings_version_number_format = 2131954574;
        public static int highmark_splash_description = 2131954575;
        public static int highmark_spring_health_url = 2131954576;
        public static int highmark_symptom_checker_disclaimer_description = 2131954577;
        public static int highmark_symptom_checker_disclaimer_title = 2131954578;
        public static int highmark_webview_source_choose_title = 2131954580;
        public static int highmark_welcome_not_eligible_button = 2131954581;
        public static int highmark_welcome_not_eligible_description = 2131954582;
        public static int highmark_welcome_not_eligible_title = 2131954583;
        public static int highmark_ymca_linkout_url = 2131954584;
        /**
         * The hp_ entries start at 2131954591, just past the end of the long prefixed block at
         * 2131954584. The hp_num_questions plural shares the prefix but lives in plurals.
         */
        public static int hp_building_your_profile = 2131954591;
        public static int hp_full_picture_title = 2131954605;
        public static int hp_intro_description = 2131954615;
        public static int hp_keep_going = 2131954616;
        public static int hp_last_updated = 2131954617;
        public static int hp_recent_changes_health_profile = 2131954643;
        public static int hp_save_and_exit = 2131954646;
        public static int hp_submit_first_time = 2131954650;
        public static int hp_update_your_health_profile = 2131954654;
        public static int hp_welcome_start_building_health_profile = 2131954657;
        /**
         * liveChat_ keeps a camel-case segment. The three chat_closed_error entries are
         * consecutive, 2131954690 to 2131954692.
         */
        public static int liveChat_chat_closed_error_button = 2131954690;
        public static int liveChat_chat_closed_error_subtitle = 2131954691;
        public static int liveChat_chat_closed_error_title = 2131954692;
        public static int messaging_caution = 2131954871;
        public static int messaging_support_text = 2131954929;
        public static int not_now = 2131955018;
        public static int pwp_banner_content_description = 2131955061;
        public static int rewards_complete_activities_to_unlock = 2131955093;
        public static int rewards_nothing_to_see_here = 2131955118;
        public static int track_progress_automatically = 2131955216;
        public static int track_progress_automatically_description = 2131955217;
        public static int wallet_categories_banner_text = 2131955262;
        public static int wallet_claims_header_title = 2131955270;
        public static int wallet_flip_card = 2131955357;
        /**
         * In each live_balances tooltip pair, the description comes just before the title in
         * value: deductible at 2131955384 and 2131955385, out_of_pocket at 2131955395 and
         * 2131955396.
         */
        public static int wallet_live_balances_deductible_tooltip_description = 2131955384;
        public static int wallet_live_balances_deductible_tooltip_title = 2131955385;
        public static int wallet_live_balances_out_of_pocket_tooltip_description = 2131955395;
        public static int wallet_live_balances_out_of_pocket_tooltip_title = 2131955396;
        public static int wallet_plan_progress = 2131955422;
        public static int wallet_save_card = 2131955434;
        public static int wearable_acknowledge_pp_and_toc = 2131955453;
        public static int wearable_apps_and_devices_description = 2131955462;
        public static int wearable_connect = 2131955488;
        public static int wearable_connection_success_description = 2131955500;
        public static int wearable_connection_success_title = 2131955501;
        /**
         * The consent additional-info entries take 2131955502 to 2131955507, with all three
         * descriptions before all three titles. The numbered pairs are therefore not adjacent:
         * description1 is 2131955502 and title1 is 2131955505.
         */
        public static int wearable_consent_additional_info_content_description1 = 2131955502;
        public static int wearable_consent_additional_info_content_description2 = 2131955503;
        public static int wearable_consent_additional_info_content_description3 = 2131955504;
        public static int wearable_consent_additional_info_content_title1 = 2131955505;
        public static int wearable_consent_additional_info_content_title2 = 2131955506;
        public static int wearable_consent_additional_info_content_title3 = 2131955507;
        public static int wearable_consent_description = 2131955509;
        public static int wearable_consent_link_text = 2131955510;
        public static int wearable_consent_title = 2131955512;
        public static int wearable_continue_consent = 2131955513;
        /**
         * wearable_suggested, at 2131955622, is the highest string value, and the style band
         * begins above it.
         */
        public static int wearable_suggested = 2131955622;

        private string() {
        }
    }

    /**
     * Holds two style handles, 2132017163 and 2132017789, the only band between the string and xml
     * values.
     */
    public static final class style {
        public static int Application_Glia_Activity_Style = 2132017163;
        public static int Glia_WrapperActivity = 2132017789;

        private style() {
        }
    }

    /**
     * The one xml handle, 2132148231, is the largest value in the holder and about 15.3 million
     * below Integer.MAX_VALUE (2147483647). Adding any two handles overflows to a negative int, so
     * these values are only fit for equality comparison.
     */
    public static final class xml {
        public static int network_security_config = 2132148231;

        private xml() {
        }
    }

}
