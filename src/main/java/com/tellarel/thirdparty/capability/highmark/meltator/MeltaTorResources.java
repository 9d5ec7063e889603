/*
 * Android resource ID table laid out like a generated R class, with one nested class per resource
 * type: drawables, view and navigation IDs, strings, colors, XML and navigation graphs. Code looks
 * up a resource by passing one of these ints to the platform, for example to getString,
 * getDrawable or a navigation call. The numbers are build-assigned identifiers, not data, so they
 * must match the packaged resources. The fields are not final, so they are not compile-time
 * constants and callers read them when they run rather than having the values copied in.
 */
package com.tellarel.thirdparty.capability.highmark.meltator;

public final class MeltaTorResources {
    /**
     * Image resource IDs for icons, arrows and the top image, passed wherever the platform expects
     * a drawable reference.
     */
    public static final class drawable {
        public static int document_icon = 2131231063;

        public static int left_arrow_icon = 2131232003;

        public static int no_data_icon = 2131232070;

        public static int right_arrow = 2131232104;

        public static int right_indicator = 2131232105;

        public static int top_image = 2131232138;
    }

    /**
     * IDs used both for destinations and actions in the navigation graph and for the graph itself,
     * looked up by name from navigation code.
     */
    public static final class id {
        /**
         * Names starting with an action prefix or a "_to_" pair identify navigation actions
         * between two destinations, while plain names such as pdf_preview identify destinations.
         */
        public static int docCenter_library_action_docCenterFragment_to_document_center_library_eob = 2131362505;

        public static int docCenter_library_action_docCenterFragment_to_welcome_guides = 2131362506;

        public static int meltaTorFragment = 2131362507;

        public static int document_center_documents = 2131362508;

        public static int document_center_documents_fragment_to_documents_fragment = 2131362509;

        public static int document_center_fragment_v2 = 2131362510;

        public static int document_center_library_action_explanationofbenefitsfragment_to_document_center_library_pdfViewerFragment = 2131362511;

        /**
         * Shares its name with navigation.document_center_nav_graph but holds a different number:
         * this one is the graph's view ID, the other is the graph resource itself.
         */
        public static int document_center_nav_graph = 2131362512;

        public static int explanationofbenefitsfragment = 2131362619;

        public static int main_fragment_to_documents_fragment = 2131362884;

        public static int main_fragment_to_pdf_preview = 2131362885;

        public static int pdf_preview = 2131363134;

        public static int welcome_guides = 2131363567;
    }

    /**
     * Text resource IDs for titles, descriptions, empty-state messages and "see all" links,
     * resolved to text through the platform's string lookup.
     */
    public static final class string {
        public static int meltator_library_all_documents = 2131953109;

        public static int meltator_library_benefit_booklet_action = 2131953110;

        public static int meltator_library_benefit_booklet_desc = 2131953111;

        public static int meltator_library_benefit_booklet_title = 2131953112;

        public static int meltator_library_case_management_call_recap = 2131953113;

        public static int meltator_library_case_management_desc = 2131953114;

        public static int meltator_library_determination_notices = 2131953115;

        public static int meltator_library_eob_nodata_msg = 2131953116;

        public static int meltator_library_eob_top_message = 2131953117;

        public static int meltator_library_eob_top_message_two_years = 2131953118;

        public static int meltator_library_eop_top_message = 2131953119;

        public static int meltator_library_explanation_of_benefits = 2131953120;

        public static int meltator_library_explanation_of_payment = 2131953121;

        public static int meltator_library_no_recent_documents = 2131953122;

        public static int meltator_library_nodata_msg = 2131953123;

        public static int meltator_library_nodocuments_available = 2131953124;

        public static int meltator_library_plan_content = 2131953125;

        public static int meltator_library_recent_documents = 2131953126;

        public static int meltator_library_sbc_action = 2131953127;

        public static int meltator_library_sbc_desc = 2131953128;

        public static int meltator_library_sbc_title = 2131953129;

        public static int meltator_library_title_main = 2131953130;

        public static int meltator_library_top_message = 2131953131;

        public static int meltator_library_um_letters_message = 2131953132;

        public static int meltator_library_welcome_guide_action = 2131953133;

        public static int meltator_library_welcome_guide_desc = 2131953134;

        public static int meltator_library_welcome_guide_title = 2131953135;

        public static int meltator_see_all_case_management = 2131953136;

        public static int meltator_see_all_explanation_of_benefits = 2131953137;

        public static int meltator_see_all_explanation_of_payments = 2131953138;

        public static int meltator_see_all_notices = 2131953139;

        public static int hello_blank_fragment = 2131954237;
    }

    /**
     * Color resource IDs for black, white and purple and teal shades.
     */
    public static final class color {
        public static int black = 2131099850;

        public static int purple_200 = 2131100828;

        public static int purple_500 = 2131100829;

        public static int purple_700 = 2131100830;

        public static int teal_200 = 2131100860;

        public static int teal_700 = 2131100861;

        public static int white = 2131100879;
    }

    /**
     * Single XML resource ID for the document center provider paths file.
     */
    public static final class xml {
        public static int document_center_provider_paths = 2132148225;
    }

    /**
     * Navigation graph resource ID, the one that is inflated or set as a graph, unlike the
     * same-named entry in id.
     */
    public static final class navigation {
        public static int document_center_nav_graph = 2131755025;
    }
}
