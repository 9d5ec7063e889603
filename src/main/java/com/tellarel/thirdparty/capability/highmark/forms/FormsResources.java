/*
 * Maps names to int identifiers for the forms feature's Android resources, grouped into nested
 * classes by kind: drawables, ids, a navigation graph, display strings and one xml entry. No logic
 * runs here. Callers pass these ints to Android APIs that look resources up by id. The fields are
 * public, static and not final, so they are read at each use rather than inlined as constants.
 * Within each group the values rise with the ASCII order of the field names, with uppercase before
 * lowercase. Refer to entries by name and never by their literal numbers.
 */
package com.tellarel.thirdparty.capability.highmark.forms;

public final class FormsResources {
    /**
     * Each field is a handle, not an image, and is resolved through a Context's resources before
     * anything is drawn.
     */
    public static final class drawable {
        public static int forms_library_add_circle = 2131231422;
        public static int forms_library_calendar = 2131231423;
        public static int forms_library_file_image = 2131231424;
        public static int forms_library_file_pdf = 2131231425;
        public static int forms_library_forms_home_display = 2131231426;
        public static int forms_library_fraud_and_discrimination_disclaimers_icon = 2131231427;
        public static int forms_library_more_down_arrow = 2131231428;
        public static int forms_library_more_options = 2131231429;
        public static int forms_library_no_forms_error = 2131231430;
        public static int forms_library_online = 2131231431;
        public static int forms_library_online_form_attachment = 2131231432;
        /**
         * pdf and file_pdf are separate drawables (2131231433 and 2131231425). The shared suffix
         * does not make them the same image.
         */
        public static int forms_library_pdf = 2131231433;
    }

    /**
     * This class holds two runs of values. The action_ fields run from 2131361984 to 2131361988,
     * and the remaining names start at 2131362458. Each action_ name pairs formsLibraryFragment
     * with the name of another field here.
     */
    public static final class id {
        public static int action_formsLibraryFragment_to_dentalFormFragment = 2131361984;
        public static int action_formsLibraryFragment_to_medicationFormFragment = 2131361985;
        public static int action_formsLibraryFragment_to_pdfPreview = 2131361986;
        public static int action_formsLibraryFragment_to_stepTherapyFragment = 2131361987;
        /**
         * This name is all lowercase, unlike the four action fields above, so in ASCII order it
         * comes after them. Any reference must match this exact casing, as must the equally
         * lowercase directreimbursementclaimformfragment.
         */
        public static int action_formslibraryfragment_to_directreimbursementclaimformfragment = 2131361988;
        public static int dentalFormFragment = 2131362458;
        public static int directreimbursementclaimformfragment = 2131362494;
        public static int formsLibraryFragment = 2131362665;
        /**
         * This shares its name with navigation.forms_library_nav_graph but holds a different
         * value. Qualify each use with the nested class name.
         */
        public static int forms_library_nav_graph = 2131362666;
        public static int medicationFormFragment = 2131362939;
        public static int pdfPreview = 2131363133;
        public static int stepTherapyFragment = 2131363385;
    }

    public static final class navigation {
        /**
         * This is the graph resource id, distinct from id.forms_library_nav_graph. Pass this one
         * where an API expects a navigation resource, such as when setting a NavController's
         * graph.
         */
        public static int forms_library_nav_graph = 2131755031;
    }

    /**
     * Each field is a handle to display text that is read through the Android resource system, so
     * the text can vary by locale. Several names differ only in case or numbering style, and each
     * such spelling is its own field with its own value.
     */
    public static final class string {
        /**
         * forms_library_1 to forms_library_5 are named only by digits, so nothing here says which
         * text each one holds. Check the string resource before reusing one.
         */
        public static int forms_library_1 = 2131953323;
        public static int forms_library_2 = 2131953324;
        public static int forms_library_3 = 2131953325;
        public static int forms_library_4 = 2131953326;
        public static int forms_library_4401_Deer_Path_Road = 2131953327;
        public static int forms_library_5 = 2131953328;
        public static int forms_library_Add_Another_Service = 2131953329;
        public static int forms_library_Are_you_sure_you_want_to_remove_this_service = 2131953330;
        /**
         * Attach_Itemized_Bill_or_Receipt, attach_itemized_bill and itemized_bill_must_include are
         * three independent texts. Changing one leaves the other two untouched.
         */
        public static int forms_library_Attach_Itemized_Bill_or_Receipt = 2131953331;
        public static int forms_library_Attach_the_receipts_or_bills_for_the_services_claimed = 2131953332;
        public static int forms_library_Business_Phone_Number_optional = 2131953333;
        public static int forms_library_City_Required = 2131953334;
        public static int forms_library_Company_Address_line_1 = 2131953335;
        public static int forms_library_Company_Address_line_2 = 2131953336;
        public static int forms_library_Company_Plan_Name = 2131953337;
        public static int forms_library_Complete_all_the_required_fields_to_submit = 2131953338;
        /**
         * This differs from forms_library_date_of_birth_mm_dd_yyyy only in capitals, yet the two
         * hold different values (2131953339 here, 2131953425 there). Swapping them shows different
         * text.
         */
        public static int forms_library_Date_of_Birth_mm_dd_yyyy = 2131953339;
        public static int forms_library_Date_of_Service = 2131953340;
        public static int forms_library_Date_of_service_is_required = 2131953341;
        public static int forms_library_Dentist_Dental_entity_name = 2131953342;
        /**
         * The Dispencer and Dispenser spellings both occur as separate fields. Match the spelling
         * exactly, because a near-miss name does not compile.
         */
        public static int forms_library_Dispencer_AddressLine1_Required = 2131953343;
        public static int forms_library_Dispencers_phone_number_is_required = 2131953344;
        public static int forms_library_Dispenser_Address_Line1 = 2131953345;
        public static int forms_library_Dispenser_Address_Line2 = 2131953346;
        public static int forms_library_Dispenser_Name_First_MI_Last = 2131953347;
        public static int forms_library_Dispensers_Information = 2131953348;
        public static int forms_library_Dispensers_name_is_Required = 2131953349;
        public static int forms_library_EPSDT_Title_XIX = 2131953350;
        public static int forms_library_Enter_a_valid_zip_code = 2131953351;
        public static int forms_library_Enter_the_full_name_address_and_zipcode = 2131953352;
        public static int forms_library_Examiner_Address_Line1 = 2131953353;
        public static int forms_library_Examiner_Address_Line2 = 2131953354;
        /**
         * Examiner_Address_Line2 and Examiner_Address_Line2_Optional are two entries with values
         * 2131953354 and 2131953355. Which label appears depends only on which field a caller
         * picks.
         */
        public static int forms_library_Examiner_Address_Line2_Optional = 2131953355;
        public static int forms_library_Examiner_Name_First_MI_Last = 2131953356;
        public static int forms_library_Examiners_AddressLine1_Required = 2131953357;
        public static int forms_library_Examiners_name_is_Required = 2131953358;
        public static int forms_library_Examiners_phone_number_is_required = 2131953359;
        public static int forms_library_Expense_Incurred = 2131953360;
        public static int forms_library_Expenses_for_both_examinations_and_eyewear_can_be_claimed_on_this_form = 2131953361;
        public static int forms_library_Expenses_incurred_is_required = 2131953362;
        public static int forms_library_Fill_out_the_dispenser_information = 2131953363;
        /**
         * This is the capitalized twin of forms_library_fraud_and_discrimination_disclaimers and
         * has a different value. The similarly named drawable entry ending in _icon is an image id
         * and cannot stand in for either string.
         */
        public static int forms_library_Fraud_and_Discrimination_Disclaimers = 2131953364;
        public static int forms_library_Go_Back = 2131953365;
        public static int forms_library_Harrisburg = 2131953366;
        public static int forms_library_Home_Phone_Number = 2131953367;
        public static int forms_library_I_have_been_informed_of_the_treatment = 2131953368;
        public static int forms_library_I_hereby_authorize_and_direct_payment_of_the_dental_benefits = 2131953369;
        public static int forms_library_Insurance_Company_Dental_Plan_Information = 2131953370;
        public static int forms_library_Member_Address_line_1 = 2131953371;
        public static int forms_library_Member_Address_line_2_optional = 2131953372;
        public static int forms_library_Member_Dental_Claim_Form = 2131953373;
        public static int forms_library_Member_Name_Last_First_MI_Suffix = 2131953374;
        public static int forms_library_No_forms_available = 2131953375;
        public static int forms_library_PA = 2131953376;
        public static int forms_library_PO_Box_69421 = 2131953377;
        public static int forms_library_Patient_Name = 2131953378;
        public static int forms_library_Patient_date_of_birth_is_required = 2131953379;
        public static int forms_library_Payment_Authorization_optional = 2131953380;
        public static int forms_library_Payment_Authorization_optional_electronically = 2131953381;
        public static int forms_library_Please_select_the_appropriate_claim_form = 2131953382;
        public static int forms_library_Remove_This_Service = 2131953383;
        public static int forms_library_Request_for_Predetermination_Pre_authorization = 2131953384;
        public static int forms_library_Service = 2131953385;
        public static int forms_library_Service_1 = 2131953386;
        public static int forms_library_Service_Type = 2131953387;
        public static int forms_library_Service_type_is_required = 2131953388;
        public static int forms_library_State_License_Number_Optional = 2131953389;
        public static int forms_library_State_Required = 2131953390;
        public static int forms_library_Statement_of_actual_services = 2131953391;
        /**
         * Step headings use three spelling patterns: Step1_ with a capital, step1_ in lowercase,
         * and step_1_ with an extra underscore. For example, Step1_Policy_Holder_Information,
         * step1_member_information and step_1_member_information are three different entries.
         */
        public static int forms_library_Step1_Policy_Holder_Information = 2131953392;
        public static int forms_library_Step1_Transaction_Type = 2131953393;
        public static int forms_library_Step2_Policy_Holder_Information = 2131953394;
        public static int forms_library_Step3_Service_Information = 2131953395;
        public static int forms_library_Step4_Examiner_Information = 2131953396;
        public static int forms_library_Step6_Patient_Consent = 2131953397;
        public static int forms_library_The_selected_service_will_be_removed = 2131953398;
        public static int forms_library_There_are_no_forms_to_display = 2131953399;
        public static int forms_library_Total_Expenses = 2131953400;
        public static int forms_library_United_Concordia_Dental = 2131953401;
        public static int forms_library_You_have_successfully_removed_this_service = 2131953402;
        public static int forms_library_Zip_Code_Required = 2131953403;
        /**
         * The unprefixed address_line_1 and address_line_2 sit beside member, patient, company,
         * dispenser and examiner address entries. Each is separate text, and this class defines no
         * fallback between them.
         */
        public static int forms_library_address_line_1 = 2131953404;
        public static int forms_library_address_line_2 = 2131953405;
        public static int forms_library_all_fields_are_required_unless_listed_as_optional = 2131953406;
        public static int forms_library_are_you_sure_you_want_to_delete_this_attachment = 2131953407;
        /**
         * This name stops mid-word. Like the names further down that end in an underscore, it is
         * still the exact identifier, and the full text exists only in the string resource.
         */
        public static int forms_library_are_you_sure_you_want_to_exi = 2131953408;
        /**
         * Two entries share this long prefix, one ending in _you_ and one in _you_may_have_. They
         * hold different values (2131953409 and 2131953410) and are not aliases.
         */
        public static int forms_library_attach_any_receipts_bills_supporting_claim_documentation_you_ = 2131953409;
        public static int forms_library_attach_any_receipts_bills_supporting_claim_documentation_you_may_have_ = 2131953410;
        public static int forms_library_attach_explanation_of_benefits = 2131953411;
        public static int forms_library_attach_itemized_bill = 2131953412;
        public static int forms_library_attachment_is_required = 2131953413;
        public static int forms_library_attention = 2131953414;
        public static int forms_library_by_checking_this_box_and_clicking_submit_below = 2131953415;
        public static int forms_library_city = 2131953416;
        public static int forms_library_city_optional = 2131953417;
        public static int forms_library_close = 2131953418;
        /**
         * These generic error names sit next to field-specific ones such as member_id_error. This
         * class does not tie any error text to a field.
         */
        public static int forms_library_common_field_error = 2131953419;
        public static int forms_library_common_selection_error = 2131953420;
        public static int forms_library_company_address_line_1_optional = 2131953421;
        public static int forms_library_company_address_line_2_optional = 2131953422;
        public static int forms_library_date_of_birth = 2131953423;
        public static int forms_library_date_of_birth_error = 2131953424;
        public static int forms_library_date_of_birth_mm_dd_yyyy = 2131953425;
        public static int forms_library_dental = 2131953426;
        public static int forms_library_dental_form_filling_instructions_note = 2131953427;
        public static int forms_library_dental_medical_text = 2131953428;
        public static int forms_library_diagnosis_reason_for_medication = 2131953429;
        public static int forms_library_direct_reimbursement_claim_form_n = 2131953430;
        public static int forms_library_do_you_have_any_other_insurance_coverage = 2131953431;
        public static int forms_library_drug_name = 2131953432;
        public static int forms_library_drug_name_is_required = 2131953433;
        public static int forms_library_enter_full_name_address_and_zip_code_when_a_ = 2131953434;
        public static int forms_library_enter_your_doctors_information_below = 2131953435;
        public static int forms_library_explain_your_request_optional = 2131953436;
        /**
         * fax_number_error2 has no unnumbered fax error entry beside it. The 2 is part of the name
         * only and does not point to another entry.
         */
        public static int forms_library_fax_number_error2 = 2131953437;
        public static int forms_library_fax_number_optional = 2131953438;
        public static int forms_library_female = 2131953439;
        public static int forms_library_field_value = 2131953440;
        public static int forms_library_form_instructions = 2131953441;
        public static int forms_library_fraud_and_discrimination_disclaimers = 2131953442;
        public static int forms_library_fraud_message = 2131953443;
        public static int forms_library_fraud_message_vision = 2131953444;
        public static int forms_library_fraud_statement = 2131953445;
        public static int forms_library_fraud_vision = 2131953446;
        public static int forms_library_full_name_first_last = 2131953447;
        public static int forms_library_gender = 2131953448;
        public static int forms_library_go_to_setting_to_turn_on_access_to_the_photo_gallery = 2131953449;
        public static int forms_library_home_page_ext = 2131953450;
        public static int forms_library_hzipcode = 2131953451;
        public static int forms_library_i_certify_that_the_information_on_this_form_is_correc = 2131953452;
        public static int forms_library_if_service_have_been_performed_mark_this_box = 2131953453;
        public static int forms_library_if_the_claim_is_through_the_early_and_periodic_ = 2131953454;
        public static int forms_library_if_there_are_no_dates_of_service_on_receipts_mark_this_box = 2131953455;
        public static int forms_library_if_you_have_marked_both_dental_medical_please_fill_out_the_details = 2131953456;
        public static int forms_library_insurance_only_please_attach_any_other_insurance_policy = 2131953457;
        public static int forms_library_is_information_the_same_as_the_Examiner = 2131953458;
        public static int forms_library_is_the_policy_holder_the_patient = 2131953459;
        public static int forms_library_is_this_insurance_primary_for_the_patient = 2131953460;
        public static int forms_library_itemized_bill_must_include = 2131953461;
        public static int forms_library_male = 2131953462;
        public static int forms_library_medical = 2131953463;
        public static int forms_library_medication_exception_request_form = 2131953464;
        public static int forms_library_medication_information_body_text = 2131953465;
        public static int forms_library_medication_name = 2131953466;
        /**
         * member_dental_claim_form, member_dental_claim_form_n and Member_Dental_Claim_Form differ
         * only by case or the _n suffix, yet they are three distinct entries with three values.
         */
        public static int forms_library_member_dental_claim_form = 2131953467;
        public static int forms_library_member_dental_claim_form_n = 2131953468;
        public static int forms_library_member_id = 2131953469;
        public static int forms_library_member_id_error = 2131953470;
        public static int forms_library_member_name = 2131953471;
        public static int forms_library_member_name_error = 2131953472;
        public static int forms_library_n_a = 2131953473;
        public static int forms_library_name_of_other_insurance_company = 2131953474;
        public static int forms_library_name_of_policy_holder_last_first_mi_suffix = 2131953475;
        public static int forms_library_next = 2131953476;
        public static int forms_library_no = 2131953477;
        public static int forms_library_ok = 2131953478;
        public static int forms_library_online_form_success_body_text = 2131953479;
        public static int forms_library_online_form_success_submitted_text = 2131953480;
        public static int forms_library_oops_something_went_wrong = 2131953481;
        public static int forms_library_other_coverage_body_text = 2131953482;
        public static int forms_library_other_insurance_company_name_is_required = 2131953483;
        public static int forms_library_other_phone_number = 2131953484;
        public static int forms_library_patient_address_line_1 = 2131953485;
        public static int forms_library_patient_address_line_2 = 2131953486;
        public static int forms_library_patient_name_last_first_mi_suffix = 2131953487;
        public static int forms_library_patient_s_gender_is_required = 2131953488;
        public static int forms_library_patient_s_name_is_required = 2131953489;
        public static int forms_library_patient_s_relationship_to_policy_holder = 2131953490;
        public static int forms_library_patient_s_relationship_to_policy_holder_is_required = 2131953491;
        /**
         * phone_number, Home_Phone_Number, Business_Phone_Number_optional and other_phone_number
         * are separate labels, and phone_number_error and phone_number_error2 are separate texts
         * with consecutive values.
         */
        public static int forms_library_phone_number = 2131953492;
        public static int forms_library_phone_number_error = 2131953493;
        public static int forms_library_phone_number_error2 = 2131953494;
        public static int forms_library_plan_group_number_optional = 2131953495;
        public static int forms_library_please_select = 2131953496;
        public static int forms_library_please_try_again = 2131953497;
        public static int forms_library_policy_holder_date_of_birth_is_required = 2131953498;
        public static int forms_library_policy_holder_gender_is_required = 2131953499;
        public static int forms_library_policy_holder_information_description = 2131953500;
        public static int forms_library_policy_holder_name_is_required = 2131953501;
        public static int forms_library_policy_holder_subscriber_id_is_required = 2131953502;
        public static int forms_library_policy_holder_subscriber_id_ssn_or_id = 2131953503;
        public static int forms_library_prescriber_diagnosis_error = 2131953504;
        public static int forms_library_prescriber_medication_name_error = 2131953505;
        /**
         * prescriber_name_error and prescriber_name_error2 are independent entries. Nothing here
         * makes the numbered one a replacement for the other.
         */
        public static int forms_library_prescriber_name = 2131953506;
        public static int forms_library_prescriber_name_error = 2131953507;
        public static int forms_library_prescriber_name_error2 = 2131953508;
        public static int forms_library_prescriber_phone_error = 2131953509;
        public static int forms_library_quantity_optional = 2131953510;
        /**
         * state, state_optional and State_Required follow the same pattern as city, city_optional
         * and City_Required: three independent fields per item.
         */
        public static int forms_library_state = 2131953511;
        public static int forms_library_state_optional = 2131953512;
        public static int forms_library_step1_member_information = 2131953513;
        public static int forms_library_step2_prescriber_information = 2131953514;
        public static int forms_library_step3_medication_information = 2131953515;
        public static int forms_library_step_1_member_information = 2131953516;
        public static int forms_library_step_2_patient_information = 2131953517;
        public static int forms_library_step_2_prescriber_information = 2131953518;
        public static int forms_library_step_3_patient_information = 2131953519;
        public static int forms_library_step_3_requested_drug = 2131953520;
        public static int forms_library_step_4_other_coverage = 2131953521;
        public static int forms_library_step_5_acknowledgement_certification = 2131953522;
        public static int forms_library_step_5_receipts_for_services_provided = 2131953523;
        public static int forms_library_step_therapy = 2131953524;
        public static int forms_library_step_therapy_exception_request_form = 2131953525;
        public static int forms_library_strength_optional = 2131953526;
        public static int forms_library_success = 2131953527;
        /**
         * Names that end in an underscore, such as this one and
         * your_attachments_have_exceeded_the_, are complete identifiers as written. Dropping the
         * trailing underscore gives a name that does not exist.
         */
        public static int forms_library_the_selected_attachment_will_ = 2131953528;
        public static int forms_library_use_a_separate_claim_form_for_each_patient = 2131953529;
        public static int forms_library_we_re_sorry_but_an_unexpected_error_has_occurred = 2131953530;
        public static int forms_library_yes = 2131953531;
        public static int forms_library_you_have_successfully_deleted_the_attachment = 2131953532;
        /**
         * This field only names a text. Nothing in this class checks or enforces any file size.
         */
        public static int forms_library_you_may_attach_a_file_up_to_10_mb_the_ = 2131953533;
        public static int forms_library_your_attachments_have_exceeded_the_ = 2131953534;
        /**
         * Zip code texts appear under the spellings Zip_Code_Required, hzipcode, zip_code and
         * zip_code_optional. Each is a separate entry.
         */
        public static int forms_library_zip_code = 2131953535;
        public static int forms_library_zip_code_optional = 2131953536;
    }

    /**
     * This class holds a single xml resource id. Its value, 2132148228, lies above every value in
     * the other groups, so it cannot collide with them.
     */
    public static final class xml {
        public static int forms_library_provider_paths = 2132148228;
    }
}
