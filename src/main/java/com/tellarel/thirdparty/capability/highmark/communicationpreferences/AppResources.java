/*
 * Integer resource ids for the communication preferences module, grouped by resource type into id,
 * string, drawable and navigation classes, and read by field name wherever the module needs a
 * resource. As with the common UI ids, the fields are static and not final, so each is read at run
 * time rather than fixed where it is used.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences;

/**
 * Resource ids of the communication preferences module.
 */
public final class AppResources {
    /**
     * An instance carries nothing, since every id is a static member of the nested classes.
     */
    public AppResources() {
    }

    public static final class id {

        /**
         * Destination id paired with the label string
         * cp_library_nav_destination_label_CPMainFragment below.
         */
        public static int CPMainFragment = 2131361802;

        /**
         * This id is a different number from the graph in the navigation class, 2131362400 here
         * against 2131755019 there, so an API that expects a navigation resource must be given the
         * latter.
         */
        public static int cp_library_communication_preferences_nav_graph = 2131362400;

    }

    public static final class string {

        public static int cp_library_action_save_changes = 2131952828;

        public static int cp_library_nav_destination_label_CPMainFragment = 2131952884;

        /**
         * The unnumbered title stands apart from tms_title1 to tms_title9 further down, whose ids
         * directly follow it, from 2131952912 to 2131952920.
         */
        public static int cp_library_tms_title = 2131952911;

        public static int cp_library_label_edit_contact_info = 2131952832;

        public static int cp_library_opt_in_to_receive_communications_digitally = 2131952885;

        public static int cp_library_set_your_preferences_for_each_type_of_communication = 2131952909;

        /**
         * The seven preference_options strings, work phone through do not contact, are declared
         * together, but their ids do not follow declaration order: work phone is 2131952903 while
         * home phone is 2131952898.
         */
        public static int cp_library_preference_options_work_phone = 2131952903;

        public static int cp_library_preference_options_home_phone = 2131952898;

        public static int cp_library_preference_options_mobile_phone = 2131952899;

        public static int cp_library_preference_options_text_message = 2131952901;

        public static int cp_library_preference_options_personal_mail = 2131952900;

        public static int cp_library_preference_options_us_mail = 2131952902;

        public static int cp_library_preference_options_do_not_contact = 2131952897;

        /**
         * The two opt-in confirmations are declared text first, then email, yet email holds the
         * lower id, 2131952921.
         */
        public static int cp_library_yes_please_send_me_text_messages = 2131952922;

        public static int cp_library_yes_please_send_me_emails = 2131952921;

        public static int cp_library_i_have_read_and_i_accept = 2131952831;

        public static int cp_library_terms_and_conditions = 2131952910;

        public static int cp_library_tms_title1 = 2131952912;

        public static int cp_library_tms_title2 = 2131952913;

        public static int cp_library_tms_title3 = 2131952914;

        public static int cp_library_tms_title4 = 2131952915;

        public static int cp_library_tms_title5 = 2131952916;

        public static int cp_library_tms_title6 = 2131952917;

        public static int cp_library_tms_title7 = 2131952918;

        public static int cp_library_tms_title8 = 2131952919;

        public static int cp_library_tms_title9 = 2131952920;

        public static int cp_library_communication_preferences = 2131952829;

        public static int cp_library_communication_preferences_terms_conditions = 2131952830;

        /**
         * Paragraph ids follow sorted name order rather than paragraph number: para1 is 2131952853
         * and para10 is 2131952854, with para2 only at 2131952866, so no paragraph id can be found
         * by adding an offset to another.
         */
        public static int cp_library_label_terms_and_conditions_para0 = 2131952852;

        public static int cp_library_label_terms_and_conditions_para1 = 2131952853;

        public static int cp_library_label_terms_and_conditions_para2 = 2131952866;

        public static int cp_library_label_terms_and_conditions_para3 = 2131952869;

        public static int cp_library_label_terms_and_conditions_para4 = 2131952870;

        public static int cp_library_label_terms_and_conditions_para5 = 2131952871;

        public static int cp_library_label_terms_and_conditions_para6 = 2131952872;

        public static int cp_library_label_terms_and_conditions_para7 = 2131952873;

        /**
         * Sub-entries sit right after their parent in id order: para7 is 2131952873, para7_0 is
         * 2131952874, and para7_part1 and para7_part2, declared near the end, take 2131952875 and
         * 2131952876.
         */
        public static int cp_library_label_terms_and_conditions_para7_0 = 2131952874;

        public static int cp_library_label_terms_and_conditions_para8 = 2131952877;

        public static int cp_library_label_terms_and_conditions_para9 = 2131952878;

        public static int cp_library_label_terms_and_conditions_para10 = 2131952854;

        public static int cp_library_label_terms_and_conditions_para11 = 2131952855;

        public static int cp_library_label_terms_and_conditions_para12 = 2131952856;

        public static int cp_library_label_terms_and_conditions_para13 = 2131952857;

        public static int cp_library_label_terms_and_conditions_para14 = 2131952858;

        public static int cp_library_label_terms_and_conditions_para15 = 2131952859;

        public static int cp_library_label_terms_and_conditions_para16 = 2131952860;

        public static int cp_library_label_terms_and_conditions_para17 = 2131952861;

        public static int cp_library_label_terms_and_conditions_para18 = 2131952862;

        public static int cp_library_label_terms_and_conditions_para19 = 2131952863;

        public static int cp_library_label_terms_and_conditions_para20 = 2131952867;

        /**
         * Bullets run from 1 to 8; bullet4 has sub-bullets 4_1 to 4_6 and bullet5 has 5_0 and 5_1,
         * each sub-bullet id coming directly after its parent's.
         */
        public static int cp_library_label_terms_and_conditions_bullet1 = 2131952836;

        public static int cp_library_label_terms_and_conditions_bullet2 = 2131952837;

        public static int cp_library_label_terms_and_conditions_bullet3 = 2131952838;

        public static int cp_library_label_terms_and_conditions_bullet4 = 2131952839;

        public static int cp_library_label_terms_and_conditions_bullet4_1 = 2131952840;

        public static int cp_library_label_terms_and_conditions_bullet4_2 = 2131952841;

        public static int cp_library_label_terms_and_conditions_bullet4_3 = 2131952842;

        public static int cp_library_label_terms_and_conditions_bullet4_4 = 2131952843;

        public static int cp_library_label_terms_and_conditions_bullet4_5 = 2131952844;

        public static int cp_library_label_terms_and_conditions_bullet4_6 = 2131952845;

        public static int cp_library_label_terms_and_conditions_bullet5 = 2131952846;

        public static int cp_library_label_terms_and_conditions_bullet5_0 = 2131952847;

        public static int cp_library_label_terms_and_conditions_bullet5_1 = 2131952848;

        public static int cp_library_label_terms_and_conditions_bullet6 = 2131952849;

        public static int cp_library_label_terms_and_conditions_bullet7 = 2131952850;

        public static int cp_library_label_terms_and_conditions_bullet8 = 2131952851;

        public static int cp_library_select_all_paperless = 2131952908;

        /**
         * Eight preference labels are declared here under short names used as they stand; seven of
         * them, all but invoice, have a matching _desc string below.
         */
        public static int cp_library_preference_hc = 2131952888;

        public static int cp_library_preference_ipn = 2131952893;

        public static int cp_library_preference_invoice = 2131952892;

        public static int cp_library_preference_mn = 2131952895;

        public static int cp_library_preference_eob = 2131952886;

        public static int cp_library_preference_ws = 2131952906;

        public static int cp_library_preference_hs = 2131952890;

        public static int cp_library_preference_others = 2131952904;

        /**
         * Each _desc id is one above its label's id, for example hc at 2131952888 and hc_desc at
         * 2131952889, but fields should still be read by name.
         */
        public static int cp_library_preference_hc_desc = 2131952889;

        public static int cp_library_preference_ipn_desc = 2131952894;

        public static int cp_library_preference_mn_desc = 2131952896;

        public static int cp_library_preference_eob_desc = 2131952887;

        public static int cp_library_preference_ws_desc = 2131952907;

        public static int cp_library_preference_hs_desc = 2131952891;

        public static int cp_library_preference_others_desc = 2131952905;

        public static int cp_library_label_preference_updated_success = 2131952835;

        public static int cp_library_label_email_pref_unselect_alert = 2131952834;

        public static int cp_library_you_can_also_opt_in_to_receive_alerts = 2131952923;

        /**
         * The subscription prompt and its success message form a pair, with ids 2131952882 and
         * 2131952883.
         */
        public static int cp_library_label_text_msg_subscription = 2131952882;

        public static int cp_library_label_text_msg_success_subscription = 2131952883;

        public static int cp_library_label_text_mobile_phone_verification_on_exchange = 2131952881;

        /**
         * Part1 and part2, declared apart at this line and further below, hold consecutive ids
         * 2131952879 and 2131952880 and are named as two pieces of one text.
         */
        public static int cp_library_label_text_mobile_phone_verification_medicare_part1 = 2131952879;

        public static int cp_library_label_edit_contact_info_alert = 2131952833;

        /**
         * The para19 and para20 part strings are declared out of order here; by id, para19_part1
         * and para19_part2 follow para19, and para20_part1 follows para20.
         */
        public static int cp_library_label_terms_and_conditions_para19_part1 = 2131952864;

        public static int cp_library_label_terms_and_conditions_para20_part1 = 2131952868;

        public static int cp_library_label_terms_and_conditions_para19_part2 = 2131952865;

        public static int cp_library_label_text_mobile_phone_verification_medicare_part2 = 2131952880;

        public static int cp_library_label_terms_and_conditions_para7_part1 = 2131952875;

        public static int cp_library_label_terms_and_conditions_para7_part2 = 2131952876;

    }

    /**
     * Drawable ids used by this module, separate from the common UI drawables in the other
     * AppResources class.
     */
    public static final class drawable {

        public static int cp_library_ic_close = 2131231050;

        public static int cp_library_ic_chevron_down = 2131231049;

        public static int cp_library_energy_savings_leaf = 2131231047;

    }

    /**
     * Holds the navigation graph resource itself, as opposed to the graph-named id in the id class
     * above.
     */
    public static final class navigation {

        public static int communication_preferences_nav_graph = 2131755019;

    }
}
