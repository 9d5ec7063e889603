/*
 * Re-exports resource identifiers from the R class of this package through three nested holders,
 * id, navigation and string, whose field names match the R fields they read. Every field is a
 * plain int copied from R when its holder class is first initialized. None is final or a constant
 * expression, so none can serve as a switch case label, and any code may overwrite one at run
 * time. Adding an entry here needs a matching entry in R, or this class stops compiling.
 */
package com.tellarel.thirdparty.capability.highmark.contact_information;

public final class ContactInformationResources {
  /**
   * Destination and graph ids: R.id values name views, destinations or graphs inside layout and
   * navigation files, not the navigation resource file itself.
   */
  public static final class id {
    public static int CIMainFragment = R.id.CIMainFragment;

    /**
     * Not the same as navigation.ci_library_nav_graph below: this is the id attribute of a graph,
     * while the other is the resource file that holds the graph, so the two cannot stand in for
     * each other.
     */
    public static int ci_nav_graph = R.id.ci_nav_graph;
  }

  public static final class navigation {
    /**
     * Navigation resource to pass wherever a navigation resource id is expected.
     */
    public static int ci_library_nav_graph = R.navigation.ci_library_nav_graph;
  }

  /**
   * String resource ids: each int becomes text only through a Context or Resources lookup, so the
   * number itself is never the displayed text.
   */
  public static final class string {
    public static int ci_library_aca_on_exchange_need_to_make_changes = R.string.ci_library_aca_on_exchange_need_to_make_changes;

    public static int ci_library_aca_small_group_commercial_associate_group = R.string.ci_library_aca_small_group_commercial_associate_group;

    public static int ci_library_address_line_1 = R.string.ci_library_address_line_1;

    public static int ci_library_address_line_2_Optional = R.string.ci_library_address_line_2_Optional;

    public static int ci_library_app_name = R.string.ci_library_app_name;

    public static int ci_library_attention = R.string.ci_library_attention;

    public static int ci_library_changes_save_attention = R.string.ci_library_changes_save_attention;

    public static int ci_library_changes_save_ok = R.string.ci_library_changes_save_ok;

    public static int ci_library_chip = R.string.ci_library_chip;

    public static int ci_library_city = R.string.ci_library_city;

    public static int ci_library_click_here_to_verify_your_email = R.string.ci_library_click_here_to_verify_your_email;

    public static int ci_library_cms_medicare = R.string.ci_library_cms_medicare;

    public static int ci_library_cms_medicare_part2 = R.string.ci_library_cms_medicare_part2;

    public static int ci_library_contact_information = R.string.ci_library_contact_information;

    public static int ci_library_email_verified_text = R.string.ci_library_email_verified_text;

    public static int ci_library_enter_a_valid_5_digit_ZIP_code = R.string.ci_library_enter_a_valid_5_digit_ZIP_code;

    public static int ci_library_enter_a_valid_email_address = R.string.ci_library_enter_a_valid_email_address;

    public static int ci_library_enter_a_valid_phone_number = R.string.ci_library_enter_a_valid_phone_number;

    public static int ci_library_generic_api_error_msg = R.string.ci_library_generic_api_error_msg;

    public static int ci_library_home_phone_number = R.string.ci_library_home_phone_number;

    public static int ci_library_mobile_phone_number = R.string.ci_library_mobile_phone_number;

    /**
     * Label for the destination whose id is CIMainFragment in the id holder above.
     */
    public static int ci_library_nav_destination_label_CIMainFragment = R.string.ci_library_nav_destination_label_CIMainFragment;

    public static int ci_library_ok_text = R.string.ci_library_ok_text;

    public static int ci_library_on_exchange_de_text = R.string.ci_library_on_exchange_de_text;

    public static int ci_library_on_exchange_generic_text = R.string.ci_library_on_exchange_generic_text;

    /**
     * A separate resource from ci_library_on_exchange_generic_text, so each can be edited or
     * translated on its own.
     */
    public static int ci_library_on_exchange_generic_text_end = R.string.ci_library_on_exchange_generic_text_end;

    public static int ci_library_on_exchange_ny_text = R.string.ci_library_on_exchange_ny_text;

    public static int ci_library_on_exchange_pa_text = R.string.ci_library_on_exchange_pa_text;

    public static int ci_library_personal_email = R.string.ci_library_personal_email;

    public static int ci_library_required_fields = R.string.ci_library_required_fields;

    public static int ci_library_save_changes = R.string.ci_library_save_changes;

    public static int ci_library_sso_dialog_description = R.string.ci_library_sso_dialog_description;

    public static int ci_library_state = R.string.ci_library_state;

    public static int ci_library_success = R.string.ci_library_success;

    public static int ci_library_success_email_updation_text = R.string.ci_library_success_email_updation_text;

    public static int ci_library_success_message = R.string.ci_library_success_message;

    public static int ci_library_this_field_is_required = R.string.ci_library_this_field_is_required;

    public static int ci_library_work_phone_number = R.string.ci_library_work_phone_number;

    public static int ci_library_your_changes_will_not_be_saved = R.string.ci_library_your_changes_will_not_be_saved;

    public static int ci_library_your_email_address_is_confirmed = R.string.ci_library_your_email_address_is_confirmed;

    public static int ci_library_your_email_address_is_required = R.string.ci_library_your_email_address_is_required;

    public static int ci_library_your_email_is_not_verified = R.string.ci_library_your_email_is_not_verified;

    public static int ci_library_zip_code = R.string.ci_library_zip_code;
  }
}
