/*
 * Groups the COB screens' integer resource ids into nested classes by kind: one navigation graph,
 * one array, nine drawables, seven ids and 124 strings. Each field is a public static int that is
 * not final, so it is not a compile-time constant. A reader gets the value held at run time, and
 * no field here can serve as a case label in a switch statement. Nothing is created or computed;
 * the classes only hold values.
 */
package com.tellarel.thirdparty.capability.highmark.cob;

/**
 * Fields are reached through their nested class, as in CobResources.string.cob_library_ok. One
 * name can appear in two nested classes with different values, so the nested class is part of what
 * a reference means.
 */
public final class CobResources {

    /**
     * Holds a graph resource id, the kind that a call such as NavController.setGraph expects; it
     * is not interchangeable with id.cob_library_nav_graph.
     */
    public static final class navigation {
        public static int cob_library_nav_graph = 2131755018;
    }

    /**
     * Array resource, read as one array with getters such as Resources.getStringArray or
     * obtainTypedArray, not with getString.
     */
    public static final class array {
        public static int cob_library_other_insurance_instruction_points = 2130903043;
    }

    /**
     * Drawable ids, loaded with calls such as ContextCompat.getDrawable or painterResource. The
     * nine values rise by one per field, from 2131230997 to 2131231005. Each _bg entry is a
     * separate drawable from the icon whose name it extends, so the pair loads with two ids.
     */
    public static final class drawable {
        public static int cob_library_calender_icon = 2131230997;
        public static int cob_library_exit_warning = 2131230998;
        public static int cob_library_miscelaine_icon = 2131230999;
        public static int cob_library_other_insurance_start_page_icon = 2131231000;
        public static int cob_library_rock_star_icon = 2131231001;
        public static int cob_library_section_divider_page_icon = 2131231002;
        public static int cob_library_section_divider_page_icon_bg = 2131231003;
        public static int cob_library_start_page_icon = 2131231004;
        public static int cob_library_start_page_icon_bg = 2131231005;
    }

    /**
     * Three of these seven fields (cobLibraryFragment, otherInsuranceFragment and
     * otherInsuranceToMedicare) use camelCase without the cob_library_ prefix, so a search for
     * that prefix misses them.
     */
    public static final class id {
        public static int cobLibraryFragment = 2131362349;
        public static int cob_library_action_coblibraryfragment_to_cob_library_medicarequestionnairefragment = 2131362350;
        public static int cob_library_action_coblibraryfragment_to_otherinsurancefragment = 2131362351;
        public static int cob_library_medicarequestionnairefragment = 2131362352;
        /**
         * This field has the same name as navigation.cob_library_nav_graph but a different value:
         * 2131362353 against 2131755018. Both are plain ints, so the compiler accepts either where
         * the other was meant, and only the run-time lookup goes wrong.
         */
        public static int cob_library_nav_graph = 2131362353;
        /**
         * This field and the next hold 2131363110 and 2131363111, apart from the run of five
         * above, so the values in this class are not one unbroken block.
         */
        public static int otherInsuranceFragment = 2131363110;
        public static int otherInsuranceToMedicare = 2131363111;
    }

    /**
     * String ids, turned into text with calls such as Context.getString or stringResource. Every
     * name here starts with cob_library_, and the values rise by one per field from 2131952386.
     * For example, cob_library_hello is 26 fields after the first, so it holds 2131952386 + 26 =
     * 2131952412.
     */
    public static final class string {
        /**
         * The first two names have a double underscore after cob_library, so a reference spelled
         * with one underscore does not compile.
         */
        public static int cob_library__123456 = 2131952386;
        public static int cob_library__24_hours = 2131952387;
        public static int cob_library_a12341413 = 2131952388;
        public static int cob_library_active = 2131952389;
        /**
         * The trailing underscore is part of this name, as it is in
         * cob_library_all_questions_are_required_, cob_library_for_the_information_to_be_updated_
         * and several names further down. The Medicare form,
         * cob_library_medicare_all_fields_are_required, has no trailing underscore, and each is
         * its own entry.
         */
        public static int cob_library_all_fields_are_required_ = 2131952390;
        public static int cob_library_all_questions_are_required_ = 2131952391;
        public static int cob_library_are_you_sure_you_want_to_exi = 2131952392;
        public static int cob_library_attention = 2131952393;
        public static int cob_library_check_all_that_apply = 2131952394;
        public static int cob_library_cobra = 2131952395;
        public static int cob_library_continue = 2131952396;
        public static int cob_library_custody = 2131952397;
        public static int cob_library_custody_by_court_order = 2131952398;
        public static int cob_library_custody_information = 2131952399;
        public static int cob_library_do_any_of_them_have_medicare_coverage = 2131952400;
        public static int cob_library_do_other_members_on_your_pla = 2131952401;
        public static int cob_library_do_you_have_medicare_coverage = 2131952402;
        public static int cob_library_do_you_have_other_medical_insurance = 2131952403;
        public static int cob_library_done = 2131952404;
        /**
         * These general date fields spell mm_dd_yyyy in lower case, while the Medicare ones below
         * spell it MM_DD_YYYY. Java names are case-sensitive, so every reference must match the
         * case.
         */
        public static int cob_library_effective_date_mm_dd_yyyy_optional = 2131952405;
        public static int cob_library_end_date_mm_dd_yyyy_if_applicable = 2131952406;
        public static int cob_library_end_date_must_come_after_effective_date = 2131952407;
        public static int cob_library_father = 2131952408;
        public static int cob_library_for_the_information_to_be_updated_ = 2131952409;
        public static int cob_library_form_instructions = 2131952410;
        public static int cob_library_group_number_optional = 2131952411;
        public static int cob_library_hello = 2131952412;
        public static int cob_library_home_page_text = 2131952413;
        public static int cob_library_insurance_company_name = 2131952414;
        public static int cob_library_joint = 2131952415;
        public static int cob_library_last_name = 2131952416;
        /**
         * From here through cob_library_medicare_your_medicare_caps, all 57 fields carry the
         * cob_library_medicare_ prefix. Several share a general field's wording, such as
         * cob_library_medicare_yes beside cob_library_yes, or cob_library_medicare_submit beside
         * cob_library_submit. Each still has its own id, so the two resolve to separate entries.
         */
        public static int cob_library_medicare_age_65_or_over = 2131952417;
        public static int cob_library_medicare_all_fields_are_required = 2131952418;
        public static int cob_library_medicare_bin_benefit_identification_number_optional = 2131952419;
        public static int cob_library_medicare_bin_number_error_message = 2131952420;
        public static int cob_library_medicare_bin_number_placeholder = 2131952421;
        public static int cob_library_medicare_disability = 2131952422;
        public static int cob_library_medicare_disability_date_MM_DD_YYYY = 2131952423;
        public static int cob_library_medicare_do_you_have_medicare_part_a = 2131952424;
        public static int cob_library_medicare_do_you_have_medicare_part_b = 2131952425;
        public static int cob_library_medicare_do_you_have_medicare_part_c = 2131952426;
        public static int cob_library_medicare_do_you_have_medicare_part_d = 2131952427;
        public static int cob_library_medicare_effective_date_MM_DD_YYYY = 2131952428;
        public static int cob_library_medicare_end_date_MM_DD_YYYY_if_applicable = 2131952429;
        public static int cob_library_medicare_end_date_must_come_after_start_date = 2131952430;
        public static int cob_library_medicare_end_stage_renal_disease = 2131952431;
        public static int cob_library_medicare_end_stage_renal_disease_with_no_hyphen = 2131952432;
        public static int cob_library_medicare_good_work = 2131952433;
        public static int cob_library_medicare_group_number_error_message = 2131952434;
        public static int cob_library_medicare_group_number_optional = 2131952435;
        public static int cob_library_medicare_group_number_placeholder = 2131952436;
        public static int cob_library_medicare_insurance_company_name = 2131952437;
        public static int cob_library_medicare_insurance_company_name_error_message = 2131952438;
        public static int cob_library_medicare_insurance_company_name_optional = 2131952439;
        public static int cob_library_medicare_medicare_entitlement_reason_info_text = 2131952440;
        public static int cob_library_medicare_medicare_number_do_not_include_spaces_or_hyphens = 2131952441;
        public static int cob_library_medicare_medicare_number_error_message = 2131952442;
        public static int cob_library_medicare_medicare_number_placeholder = 2131952443;
        public static int cob_library_medicare_medicare_part_a = 2131952444;
        public static int cob_library_medicare_medicare_part_b = 2131952445;
        public static int cob_library_medicare_medicare_part_c = 2131952446;
        public static int cob_library_medicare_medicare_part_d = 2131952447;
        public static int cob_library_medicare_no = 2131952448;
        public static int cob_library_medicare_now_tell_us_about_your_medicare_coverage = 2131952449;
        public static int cob_library_medicare_part_a_is_medicare_hospital_insurance = 2131952450;
        public static int cob_library_medicare_part_b_is_medicare_medical_insurance = 2131952451;
        public static int cob_library_medicare_part_c_is_medicare_advantage = 2131952452;
        public static int cob_library_medicare_part_d_is_medicare_prescription_coverage = 2131952453;
        public static int cob_library_medicare_pcn_bin_number_error_message = 2131952454;
        public static int cob_library_medicare_pcn_number_error_message = 2131952455;
        public static int cob_library_medicare_pcn_number_placeholder = 2131952456;
        public static int cob_library_medicare_pcn_pharmacy_number_title = 2131952457;
        public static int cob_library_medicare_policy_number_error_message = 2131952458;
        public static int cob_library_medicare_policy_number_optional = 2131952459;
        public static int cob_library_medicare_policy_number_placeholder = 2131952460;
        public static int cob_library_medicare_required_field = 2131952461;
        public static int cob_library_medicare_select_date = 2131952462;
        public static int cob_library_medicare_select_one = 2131952463;
        public static int cob_library_medicare_social_security_disability_income = 2131952464;
        public static int cob_library_medicare_social_security_disability_income_question = 2131952465;
        public static int cob_library_medicare_submit = 2131952466;
        public static int cob_library_medicare_tell_us_more_about_your_medicare_coverage = 2131952467;
        public static int cob_library_medicare_termination_date_MM_DD_YYYY_optional = 2131952468;
        public static int cob_library_medicare_termination_effective_date_error = 2131952469;
        public static int cob_library_medicare_this_selection_is_required = 2131952470;
        public static int cob_library_medicare_what_is_your_medicare_entitlement_reason = 2131952471;
        public static int cob_library_medicare_yes = 2131952472;
        public static int cob_library_medicare_your_medicare_caps = 2131952473;
        /**
         * After the Medicare block, names return to the plain cob_library_ prefix and the one-step
         * run continues: cob_library_mother holds 2131952474, right after 2131952473.
         */
        public static int cob_library_mother = 2131952474;
        public static int cob_library_name = 2131952475;
        public static int cob_library_name_of_insurance_carrier = 2131952476;
        public static int cob_library_no = 2131952477;
        public static int cob_library_none = 2131952478;
        public static int cob_library_ok = 2131952479;
        public static int cob_library_only_medical_information_is_ = 2131952480;
        public static int cob_library_oops_something_went_wrong = 2131952481;
        public static int cob_library_other_insurance_cob = 2131952482;
        public static int cob_library_other_insurance_information_cob = 2131952483;
        public static int cob_library_parent_with_primary_medical_responsibility = 2131952484;
        public static int cob_library_please_make_sure_you_have_enough_time_to_ = 2131952485;
        public static int cob_library_please_try_again = 2131952486;
        public static int cob_library_policy_number_optional = 2131952487;
        public static int cob_library_policyholder_s_current_employment_status = 2131952488;
        public static int cob_library_policyholder_s_date_of_bir = 2131952489;
        public static int cob_library_policyholder_s_first_name_optional = 2131952490;
        public static int cob_library_policyholder_s_last_name_optional = 2131952491;
        public static int cob_library_relationship_to_other_insurance_policyholder = 2131952492;
        public static int cob_library_required_field = 2131952493;
        public static int cob_library_retired = 2131952494;
        public static int cob_library_retirement = 2131952495;
        public static int cob_library_retirement_date_mm_dd_yyyy = 2131952496;
        public static int cob_library_select_date = 2131952497;
        /**
         * cob_library_select_one and cob_library_select_one_optional are two ids, 2131952498 and
         * 2131952499. The _optional suffix, also seen on the policy number and group number
         * fields, belongs to a separate entry.
         */
        public static int cob_library_select_one = 2131952498;
        public static int cob_library_select_one_optional = 2131952499;
        public static int cob_library_start_now = 2131952500;
        public static int cob_library_submit = 2131952501;
        public static int cob_library_tell_us_about_your_other_insurance_policy = 2131952502;
        public static int cob_library_this_questionnaire_may_take_up_to_25_ = 2131952503;
        public static int cob_library_we_re_sorry_but_an_unexpected_error_has_occurred = 2131952504;
        public static int cob_library_yes = 2131952505;
        public static int cob_library_you_re_a_rock_star = 2131952506;
        public static int cob_library_you_should_know = 2131952507;
        public static int cob_library_you_ve_completed_your_other_ = 2131952508;
        /**
         * This is the last string field, holding 2131952509: it is the 124th field counting from
         * 2131952386 at one per step, which is 2131952386 + 123.
         */
        public static int cob_library_you_will_need_the_following_inform = 2131952509;
    }
}
