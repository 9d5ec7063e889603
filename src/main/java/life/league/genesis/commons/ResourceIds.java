/*
 * Gathers the package's generated resource ids into one holder with a nested class per resource
 * type, shaped like R, so a reference reads ResourceIds.id.title where it would read R.id.title.
 * Each nested class copies its values from R in its static initializer the first time that class
 * is used. The fields are plain statics, not compile-time constants, so Java cannot use them as
 * switch case labels or annotation arguments. Every class here has only a private constructor, so
 * none is instantiated.
 */
package life.league.genesis.commons;

/**
 * The resource ids of the design system's shared widgets as plain ints, one nested class per
 * resource type, read from the generated R of this package. Only the names that code under
 * life.league.genesis.commons reads stand here.
 */
public final class ResourceIds {

    /**
     * The holder is only a namespace for the nested classes; the private constructor stops anyone
     * from creating one.
     */
    private ResourceIds() {
    }

    /**
     * Animation resource ids. An id is a reference, not an Animation, and has to be loaded, for
     * example with AnimationUtils.loadAnimation, before it animates anything.
     */
    public static final class anim {
        public static int no_anim = R.anim.no_anim;
        public static int slide_down = R.anim.slide_down;
        public static int slide_in_left = R.anim.slide_in_left;
        public static int slide_in_right = R.anim.slide_in_right;
        public static int slide_out_left = R.anim.slide_out_left;
        public static int slide_out_right = R.anim.slide_out_right;
        public static int slide_up = R.anim.slide_up;

        private anim() {
        }
    }

    /**
     * Theme attribute ids, not values. Each names a slot that the current theme fills, so the
     * color, dimension, drawable, duration or style it yields depends on the Context's theme. It
     * is read with Theme.resolveAttribute or obtainStyledAttributes, and the same attribute can
     * resolve differently under two themes.
     */
    public static final class attr {
        public static int border_radius_large = R.attr.border_radius_large;
        public static int color_decorative_brand_primary_pastel = R.attr.color_decorative_brand_primary_pastel;
        public static int color_decorative_brand_secondary_default = R.attr.color_decorative_brand_secondary_default;
        public static int color_highlight_background_subdued = R.attr.color_highlight_background_subdued;
        public static int color_interactive_action_primary = R.attr.color_interactive_action_primary;
        public static int color_on_surface_border_subdued = R.attr.color_on_surface_border_subdued;
        /**
         * Unlike color.on_surface_text_primary further down, this attribute follows the active
         * theme. The color resource is looked up directly by its own id.
         */
        public static int color_on_surface_text_primary = R.attr.color_on_surface_text_primary;
        public static int color_on_surface_text_subdued = R.attr.color_on_surface_text_subdued;
        public static int color_surface_background_primary = R.attr.color_surface_background_primary;
        public static int drawable_page_header_swoosh = R.attr.drawable_page_header_swoosh;
        public static int drawable_page_header_top_badge_placeholder = R.attr.drawable_page_header_top_badge_placeholder;
        /**
         * The attribute id itself is not the duration; the number comes only from resolving it
         * against a theme.
         */
        public static int duration_base = R.attr.duration_base;
        /**
         * Spacing attributes resolve to dimensions, which still have to be turned into pixels for
         * the current display, for example with TypedArray.getDimensionPixelSize.
         */
        public static int spacing_half = R.attr.spacing_half;
        public static int spacing_none = R.attr.spacing_none;
        public static int spacing_one_and_half = R.attr.spacing_one_and_half;
        public static int typography_body_one = R.attr.typography_body_one;
        public static int typography_body_two = R.attr.typography_body_two;
        public static int typography_caption = R.attr.typography_caption;
        public static int typography_heading_four = R.attr.typography_heading_four;

        private attr() {
        }
    }

    /**
     * Plain color resources, looked up by id with ContextCompat.getColor rather than resolved as
     * theme attributes.
     */
    public static final class color {
        public static int on_surface_text_primary = R.color.on_surface_text_primary;

        private color() {
        }
    }

    /**
     * Drawable resource ids, turned into Drawable objects with ContextCompat.getDrawable.
     * Drawables loaded from the same id share constant state, so a change made without mutate()
     * can show on every other user of that drawable.
     */
    public static final class drawable {
        public static int avatar_placeholder = R.drawable.avatar_placeholder;
        /**
         * The error and valid input backgrounds are two separate resources with two ids, not one
         * drawable in two states.
         */
        public static int background_input_error = R.drawable.background_input_error;
        public static int background_input_valid = R.drawable.background_input_valid;
        public static int background_swoop = R.drawable.background_swoop;
        /**
         * Five distinct progress bar drawables; each variant is its own resource, and none is
         * derived from another here.
         */
        public static int determinate_progress_bar = R.drawable.determinate_progress_bar;
        public static int determinate_progress_bar_secondary = R.drawable.determinate_progress_bar_secondary;
        public static int determinate_progress_bar_thick = R.drawable.determinate_progress_bar_thick;
        public static int determinate_progress_bar_thick_secondary = R.drawable.determinate_progress_bar_thick_secondary;
        public static int determinate_progress_bar_thick_teal_dark = R.drawable.determinate_progress_bar_thick_teal_dark;
        public static int ic_navigation_close = R.drawable.ic_navigation_close;
        public static int ic_search = R.drawable.ic_search;

        private drawable() {
        }
    }

    /**
     * View ids, looked up with findViewById. The same id can appear in several layouts, and
     * findViewById returns the first match in the subtree it searches, or null when that layout
     * does not declare the id.
     */
    public static final class id {
        /**
         * Each field name matches its R entry exactly. Renaming a resource means changing both, or
         * this initializer stops compiling.
         */
        public static int action = R.id.action;
        public static int actionButton = R.id.actionButton;
        public static int action_banner_title = R.id.action_banner_title;
        public static int action_container = R.id.action_container;
        public static int action_left_image = R.id.action_left_image;
        public static int action_right_image = R.id.action_right_image;
        public static int action_row = R.id.action_row;
        public static int action_text = R.id.action_text;
        /**
         * action, actions and action_container are three separate ids, and a lookup with the wrong
         * one finds nothing rather than a near match.
         */
        public static int actions = R.id.actions;
        public static int add_button = R.id.add_button;
        public static int alert = R.id.alert;
        public static int amount_remaining = R.id.amount_remaining;
        public static int amount_spent = R.id.amount_spent;
        public static int android_progress_bar = R.id.android_progress_bar;
        public static int app_version_text = R.id.app_version_text;
        public static int avatar = R.id.avatar;
        public static int background = R.id.background;
        public static int badgeIcon = R.id.badgeIcon;
        public static int balance_milestone = R.id.balance_milestone;
        public static int banner = R.id.banner;
        public static int banner_description = R.id.banner_description;
        public static int banner_overline = R.id.banner_overline;
        public static int banner_title = R.id.banner_title;
        public static int bar_button_container = R.id.bar_button_container;
        public static int barrier = R.id.barrier;
        public static int body = R.id.body;
        public static int body_subtitle = R.id.body_subtitle;
        public static int border = R.id.border;
        public static int bottomArcImage = R.id.bottomArcImage;
        public static int bottom_left_text = R.id.bottom_left_text;
        public static int bottom_right_text = R.id.bottom_right_text;
        public static int build_health_profile = R.id.build_health_profile;
        /**
         * button, primaryButton and primary_button are distinct ids; a layout matches only the
         * spelling it declares.
         */
        public static int button = R.id.button;
        public static int buttonBarrier = R.id.buttonBarrier;
        public static int button_container = R.id.button_container;
        public static int button_content = R.id.button_content;
        public static int button_icon = R.id.button_icon;
        public static int button_layout = R.id.button_layout;
        public static int button_text = R.id.button_text;
        public static int button_trailing_icon = R.id.button_trailing_icon;
        public static int cancel = R.id.cancel;
        public static int caption = R.id.caption;
        public static int card = R.id.card;
        public static int centeredImage = R.id.centeredImage;
        public static int checkbox = R.id.checkbox;
        public static int checkmark = R.id.checkmark;
        public static int chevron = R.id.chevron;
        public static int clock = R.id.clock;
        public static int close = R.id.close;
        public static int close_accessibility = R.id.close_accessibility;
        public static int close_view = R.id.close_view;
        public static int cobranding_banner_title = R.id.cobranding_banner_title;
        public static int color_stripe = R.id.color_stripe;
        public static int confirm = R.id.confirm;
        public static int container = R.id.container;
        public static int content = R.id.content;
        public static int country_code_picker = R.id.country_code_picker;
        public static int credit_card_amount = R.id.credit_card_amount;
        public static int cta_tooltip = R.id.cta_tooltip;
        public static int data_state = R.id.data_state;
        /**
         * The layout class below also has date_picker_spinner. Resource ids encode their type, so
         * the two fields hold different numbers and cannot stand in for each other.
         */
        public static int date_picker_spinner = R.id.date_picker_spinner;
        public static int day = R.id.day;
        public static int deductible_live_balance = R.id.deductible_live_balance;
        public static int delete_icon = R.id.delete_icon;
        public static int description = R.id.description;
        public static int description_heading = R.id.description_heading;
        public static int description_text = R.id.description_text;
        public static int details = R.id.details;
        public static int divider = R.id.divider;
        public static int dropdown = R.id.dropdown;
        public static int earn_points = R.id.earn_points;
        public static int edit_date = R.id.edit_date;
        public static int end_guideline = R.id.end_guideline;
        public static int error_text = R.id.error_text;
        public static int feet_label = R.id.feet_label;
        public static int header = R.id.header;
        public static int header_action_button = R.id.header_action_button;
        public static int header_action_icon = R.id.header_action_icon;
        public static int header_action_text = R.id.header_action_text;
        public static int header_background = R.id.header_background;
        public static int header_layout = R.id.header_layout;
        public static int header_text = R.id.header_text;
        public static int help_text = R.id.help_text;
        public static int icon = R.id.icon;
        public static int image = R.id.image;
        public static int imageContainer = R.id.imageContainer;
        public static int image_layout = R.id.image_layout;
        public static int images = R.id.images;
        public static int inches_value = R.id.inches_value;
        public static int inner_layout = R.id.inner_layout;
        public static int insight = R.id.insight;
        public static int insight_icon = R.id.insight_icon;
        public static int insight_title = R.id.insight_title;
        public static int label = R.id.label;
        public static int label_network = R.id.label_network;
        public static int last_updated = R.id.last_updated;
        public static int layout = R.id.layout;
        public static int league_card_balance_title = R.id.league_card_balance_title;
        public static int league_card_description = R.id.league_card_description;
        public static int league_card_title = R.id.league_card_title;
        public static int left_action = R.id.left_action;
        public static int left_subtitle = R.id.left_subtitle;
        public static int left_text = R.id.left_text;
        public static int left_title = R.id.left_title;
        public static int link = R.id.link;
        public static int live_balance_individual_spend_button = R.id.live_balance_individual_spend_button;
        public static int live_balance_last_updated = R.id.live_balance_last_updated;
        public static int loading_state = R.id.loading_state;
        public static int logo = R.id.logo;
        public static int logotype = R.id.logotype;
        public static int message = R.id.message;
        public static int message_2 = R.id.message_2;
        public static int name = R.id.name;
        public static int no_data_hidden_group = R.id.no_data_hidden_group;
        public static int notify_image = R.id.notify_image;
        public static int option = R.id.option;
        public static int options = R.id.options;
        public static int out_of_pocket_live_balance = R.id.out_of_pocket_live_balance;
        public static int overline = R.id.overline;
        public static int phone_number = R.id.phone_number;
        public static int phone_number_input = R.id.phone_number_input;
        public static int points = R.id.points;
        public static int points_group = R.id.points_group;
        public static int points_star = R.id.points_star;
        public static int primaryButton = R.id.primaryButton;
        public static int primary_button = R.id.primary_button;
        public static int progress_bar = R.id.progress_bar;
        public static int progress_text = R.id.progress_text;
        public static int question_text = R.id.question_text;
        /**
         * Five rating button ids and caption ids for the first and fifth ratings. They are
         * separate fields with no array or index order tying them together.
         */
        public static int rating_five_button = R.id.rating_five_button;
        public static int rating_five_caption = R.id.rating_five_caption;
        public static int rating_four_button = R.id.rating_four_button;
        public static int rating_number = R.id.rating_number;
        public static int rating_one_button = R.id.rating_one_button;
        public static int rating_one_caption = R.id.rating_one_caption;
        public static int rating_three_button = R.id.rating_three_button;
        public static int rating_two_button = R.id.rating_two_button;
        public static int read_more = R.id.read_more;
        public static int reading = R.id.reading;
        public static int reason_header = R.id.reason_header;
        public static int rich_text = R.id.rich_text;
        public static int right_action = R.id.right_action;
        public static int right_subtitle = R.id.right_subtitle;
        public static int right_text = R.id.right_text;
        public static int right_title = R.id.right_title;
        public static int scoll_content = R.id.scoll_content;
        public static int scrollview = R.id.scrollview;
        public static int secondary_button = R.id.secondary_button;
        public static int settings = R.id.settings;
        public static int shimmer_view_container = R.id.shimmer_view_container;
        public static int start_guideline = R.id.start_guideline;
        public static int status_badge = R.id.status_badge;
        public static int sticker_icon = R.id.sticker_icon;
        public static int sticker_text = R.id.sticker_text;
        public static int subtitle = R.id.subtitle;
        public static int subtitle_2 = R.id.subtitle_2;
        public static int swoop = R.id.swoop;
        public static int tagline = R.id.tagline;
        public static int text = R.id.text;
        public static int thumbnail = R.id.thumbnail;
        public static int time = R.id.time;
        public static int time_length = R.id.time_length;
        public static int title = R.id.title;
        public static int title_image = R.id.title_image;
        public static int tooltip_icon = R.id.tooltip_icon;
        public static int topBadgeIcon = R.id.topBadgeIcon;
        public static int top_overlay = R.id.top_overlay;
        public static int unit = R.id.unit;
        public static int units = R.id.units;
        public static int value = R.id.value;

        private id() {
        }
    }

    /**
     * Layout resource ids, inflated with LayoutInflater.inflate. Passing a parent with
     * attachToRoot false applies that parent's layout params without adding the inflated view to
     * it.
     */
    public static final class layout {
        /**
         * This is the layout resource, not the view id of the same name in the id class, and the
         * two numbers differ.
         */
        public static int date_picker_spinner = R.layout.date_picker_spinner;
        public static int empty_state_banner_with_two_buttons = R.layout.empty_state_banner_with_two_buttons;
        public static int item_grey_divider = R.layout.item_grey_divider;
        public static int item_spinner_dropdown = R.layout.item_spinner_dropdown;
        public static int widget_action_banner = R.layout.widget_action_banner;
        public static int widget_action_bottom_sheet_dialog = R.layout.widget_action_bottom_sheet_dialog;
        public static int widget_action_button = R.layout.widget_action_button;
        public static int widget_action_dialog = R.layout.widget_action_dialog;
        public static int widget_action_row = R.layout.widget_action_row;
        public static int widget_agent_typing = R.layout.widget_agent_typing;
        public static int widget_alert_dialog = R.layout.widget_alert_dialog;
        public static int widget_app_version_footer = R.layout.widget_app_version_footer;
        public static int widget_asset_banner = R.layout.widget_asset_banner;
        public static int widget_asset_error_banner = R.layout.widget_asset_error_banner;
        public static int widget_basic_banner = R.layout.widget_basic_banner;
        public static int widget_benefit_sticker = R.layout.widget_benefit_sticker;
        public static int widget_bottom_sheet_dialog = R.layout.widget_bottom_sheet_dialog;
        public static int widget_bottom_sheet_option = R.layout.widget_bottom_sheet_option;
        public static int widget_branded_points_banner = R.layout.widget_branded_points_banner;
        public static int widget_button = R.layout.widget_button;
        public static int widget_captioned_image_view = R.layout.widget_captioned_image_view;
        public static int widget_card = R.layout.widget_card;
        public static int widget_centered_banner = R.layout.widget_centered_banner;
        public static int widget_chat_message_system = R.layout.widget_chat_message_system;
        public static int widget_checkbox_input_row = R.layout.widget_checkbox_input_row;
        public static int widget_circle_button = R.layout.widget_circle_button;
        public static int widget_cobranding_banner = R.layout.widget_cobranding_banner;
        public static int widget_content_confirm_dialog = R.layout.widget_content_confirm_dialog;
        public static int widget_content_provider_info = R.layout.widget_content_provider_info;
        public static int widget_conversation_item_card = R.layout.widget_conversation_item_card;
        public static int widget_date_input_row = R.layout.widget_date_input_row;
        public static int widget_dependent_invite_status = R.layout.widget_dependent_invite_status;
        public static int widget_detail_row = R.layout.widget_detail_row;
        public static int widget_detail_view = R.layout.widget_detail_view;
        public static int widget_drop_down_input_row = R.layout.widget_drop_down_input_row;
        public static int widget_dual_column_row = R.layout.widget_dual_column_row;
        public static int widget_dual_table_row = R.layout.widget_dual_table_row;
        public static int widget_edit_phone_number = R.layout.widget_edit_phone_number;
        public static int widget_empty_state_banner = R.layout.widget_empty_state_banner;
        public static int widget_error_banner = R.layout.widget_error_banner;
        public static int widget_expandable_text_view = R.layout.widget_expandable_text_view;
        public static int widget_feedback_view = R.layout.widget_feedback_view;
        public static int widget_filter_option = R.layout.widget_filter_option;
        public static int widget_full_information_banner = R.layout.widget_full_information_banner;
        public static int widget_full_screen_alert_dialog = R.layout.widget_full_screen_alert_dialog;
        public static int widget_generic_empty_state = R.layout.widget_generic_empty_state;
        public static int widget_genesis_progress_bar = R.layout.widget_genesis_progress_bar;
        public static int widget_genesis_toolbar = R.layout.widget_genesis_toolbar;
        public static int widget_header = R.layout.widget_header;
        public static int widget_health_profile_empty_state = R.layout.widget_health_profile_empty_state;
        public static int widget_info_dialog = R.layout.widget_info_dialog;
        public static int widget_insights_banner = R.layout.widget_insights_banner;
        public static int widget_league_credit_card = R.layout.widget_league_credit_card;
        public static int widget_live_balance = R.layout.widget_live_balance;
        public static int widget_live_balance_network = R.layout.widget_live_balance_network;
        public static int widget_multiple_selection_input_row = R.layout.widget_multiple_selection_input_row;
        public static int widget_multiple_selection_question = R.layout.widget_multiple_selection_question;
        public static int widget_normal_image_banner = R.layout.widget_normal_image_banner;
        public static int widget_notice_banner = R.layout.widget_notice_banner;
        public static int widget_numeric_circle_button = R.layout.widget_numeric_circle_button;
        public static int widget_page_header = R.layout.widget_page_header;
        public static int widget_phone_number_input_row = R.layout.widget_phone_number_input_row;
        public static int widget_pill_button = R.layout.widget_pill_button;
        public static int widget_question_container = R.layout.widget_question_container;
        public static int widget_radio_selection_sheet = R.layout.widget_radio_selection_sheet;
        public static int widget_readings_row = R.layout.widget_readings_row;
        public static int widget_rich_text = R.layout.widget_rich_text;
        public static int widget_selection_row = R.layout.widget_selection_row;
        public static int widget_simple_avatar_header = R.layout.widget_simple_avatar_header;
        public static int widget_single_action_bottom_sheet_dialog = R.layout.widget_single_action_bottom_sheet_dialog;
        public static int widget_status_banner = R.layout.widget_status_banner;
        public static int widget_status_button_action_row = R.layout.widget_status_button_action_row;
        public static int widget_sticky_button_footer = R.layout.widget_sticky_button_footer;
        public static int widget_sticky_rounded_footer = R.layout.widget_sticky_rounded_footer;
        public static int widget_table_row = R.layout.widget_table_row;
        public static int widget_text_input_row = R.layout.widget_text_input_row;
        public static int widget_topic_banner = R.layout.widget_topic_banner;
        public static int widget_urgent_banner = R.layout.widget_urgent_banner;
        public static int widget_value_question = R.layout.widget_value_question;

        private layout() {
        }
    }

    /**
     * String resource ids, read with Context.getString. The overload that takes format arguments
     * fills the string's placeholders, and it throws at run time if the string uses more arguments
     * than the call supplies.
     */
    public static final class string {
        public static int genesis_close = R.string.genesis_close;
        public static int genesis_empty_insight = R.string.genesis_empty_insight;
        public static int genesis_progress_unit_format = R.string.genesis_progress_unit_format;
        public static int genesis_progress_unit_format_with_unit = R.string.genesis_progress_unit_format_with_unit;
        public static int genesis_search_clear_description = R.string.genesis_search_clear_description;
        public static int genesis_search_description = R.string.genesis_search_description;

        private string() {
        }
    }

    /**
     * Custom view attribute sets. Each int[] lists the attribute ids a view reads in one
     * obtainStyledAttributes call. Each Name_attr int is a position within the TypedArray that
     * call returns, not an attribute id. For example, after obtainStyledAttributes(attrs,
     * ResourceIds.styleable.DetailRow), the title is read with
     * getString(ResourceIds.styleable.DetailRow_title_text). The TypedArray has to be recycled
     * once it has been read.
     */
    public static final class styleable {
        public static int[] ActionRow = R.styleable.ActionRow;
        public static int CenteredBanner_image_src = R.styleable.CenteredBanner_image_src;
        public static int[] CobrandingBanner = R.styleable.CobrandingBanner;
        public static int CobrandingBanner_icon_image_src = R.styleable.CobrandingBanner_icon_image_src;
        public static int CobrandingBanner_title_text = R.styleable.CobrandingBanner_title_text;
        public static int[] ContentProviderInfo = R.styleable.ContentProviderInfo;
        public static int ContentProviderInfo_centered_image_src = R.styleable.ContentProviderInfo_centered_image_src;
        public static int ContentProviderInfo_description_text = R.styleable.ContentProviderInfo_description_text;
        public static int ContentProviderInfo_header_text = R.styleable.ContentProviderInfo_header_text;
        public static int ContentProviderInfo_image_src = R.styleable.ContentProviderInfo_image_src;
        public static int ContentProviderInfo_large_image_src = R.styleable.ContentProviderInfo_large_image_src;
        public static int[] ConversationCard = R.styleable.ConversationCard;
        public static int ConversationCard_description_text = R.styleable.ConversationCard_description_text;
        public static int ConversationCard_image_src = R.styleable.ConversationCard_image_src;
        public static int ConversationCard_left_action_text = R.styleable.ConversationCard_left_action_text;
        public static int ConversationCard_offline = R.styleable.ConversationCard_offline;
        public static int ConversationCard_overlay_text = R.styleable.ConversationCard_overlay_text;
        public static int ConversationCard_right_action_text = R.styleable.ConversationCard_right_action_text;
        public static int ConversationCard_title_text = R.styleable.ConversationCard_title_text;
        public static int[] DetailRow = R.styleable.DetailRow;
        public static int DetailRow_body_text = R.styleable.DetailRow_body_text;
        public static int DetailRow_description_text = R.styleable.DetailRow_description_text;
        /**
         * Flags such as is_header and show_divider are read with getBoolean and a default value,
         * which applies when a layout leaves the attribute out.
         */
        public static int DetailRow_is_header = R.styleable.DetailRow_is_header;
        public static int DetailRow_show_divider = R.styleable.DetailRow_show_divider;
        public static int DetailRow_title_text = R.styleable.DetailRow_title_text;
        public static int[] DetailView = R.styleable.DetailView;
        public static int DetailView_description_style = R.styleable.DetailView_description_style;
        public static int DetailView_description_text = R.styleable.DetailView_description_text;
        public static int DetailView_header_style = R.styleable.DetailView_header_style;
        public static int DetailView_header_text = R.styleable.DetailView_header_text;
        public static int DetailView_image_src = R.styleable.DetailView_image_src;
        public static int[] DropDownQuestion = R.styleable.DropDownQuestion;
        public static int DropDownQuestion_placeholder_text = R.styleable.DropDownQuestion_placeholder_text;
        public static int[] DualTableRow = R.styleable.DualTableRow;
        public static int DualTableRow_left_title_color = R.styleable.DualTableRow_left_title_color;
        public static int DualTableRow_left_title_text = R.styleable.DualTableRow_left_title_text;
        public static int DualTableRow_right_title_color = R.styleable.DualTableRow_right_title_color;
        public static int DualTableRow_right_title_text = R.styleable.DualTableRow_right_title_text;
        public static int DualTableRow_row_background = R.styleable.DualTableRow_row_background;
        public static int DualTableRow_show_divider = R.styleable.DualTableRow_show_divider;
        public static int[] EmptyStateBanner = R.styleable.EmptyStateBanner;
        public static int EmptyStateBanner_description_text = R.styleable.EmptyStateBanner_description_text;
        public static int EmptyStateBanner_image_src = R.styleable.EmptyStateBanner_image_src;
        public static int EmptyStateBanner_title_text = R.styleable.EmptyStateBanner_title_text;
        /**
         * max and progress are separate entries of the same TypedArray, read independently of each
         * other.
         */
        public static int[] GenesisProgressBar = R.styleable.GenesisProgressBar;
        public static int GenesisProgressBar_max = R.styleable.GenesisProgressBar_max;
        public static int GenesisProgressBar_progress = R.styleable.GenesisProgressBar_progress;
        public static int GenesisProgressBar_progress_style = R.styleable.GenesisProgressBar_progress_style;
        public static int GenesisProgressBar_progress_text_type = R.styleable.GenesisProgressBar_progress_text_type;
        public static int GenesisProgressBar_unit = R.styleable.GenesisProgressBar_unit;
        public static int[] Header = R.styleable.Header;
        public static int Header_description_style = R.styleable.Header_description_style;
        public static int Header_description_text = R.styleable.Header_description_text;
        public static int Header_header_style = R.styleable.Header_header_style;
        public static int Header_header_text = R.styleable.Header_header_text;
        /**
         * These positions hold only for the TypedArray obtained with the InputRow array; an index
         * used against another styleable's array reads an unrelated attribute.
         */
        public static int[] InputRow = R.styleable.InputRow;
        public static int InputRow_caption_text = R.styleable.InputRow_caption_text;
        public static int InputRow_help_text = R.styleable.InputRow_help_text;
        public static int InputRow_placeholder_text = R.styleable.InputRow_placeholder_text;
        public static int InputRow_question_text = R.styleable.InputRow_question_text;
        public static int InputRow_show_icon = R.styleable.InputRow_show_icon;
        public static int[] InsightRowView = R.styleable.InsightRowView;
        public static int InsightRowView_day = R.styleable.InsightRowView_day;
        public static int InsightRowView_time = R.styleable.InsightRowView_time;
        public static int InsightRowView_unit_hint = R.styleable.InsightRowView_unit_hint;
        public static int InsightRowView_units = R.styleable.InsightRowView_units;
        public static int InsightRowView_value = R.styleable.InsightRowView_value;
        public static int[] InsightsBanner = R.styleable.InsightsBanner;
        public static int InsightsBanner_hint = R.styleable.InsightsBanner_hint;
        public static int InsightsBanner_image_src = R.styleable.InsightsBanner_image_src;
        public static int InsightsBanner_insight = R.styleable.InsightsBanner_insight;
        public static int InsightsBanner_last_updated = R.styleable.InsightsBanner_last_updated;
        public static int InsightsBanner_title = R.styleable.InsightsBanner_title;
        public static int InsightsBanner_units = R.styleable.InsightsBanner_units;
        public static int InsightsBanner_value = R.styleable.InsightsBanner_value;
        public static int[] LeagueCreditCard = R.styleable.LeagueCreditCard;
        public static int LeagueCreditCard_creditCardAmount = R.styleable.LeagueCreditCard_creditCardAmount;
        public static int[] RichText = R.styleable.RichText;
        public static int[] SimpleAvatarHeader = R.styleable.SimpleAvatarHeader;
        public static int SimpleAvatarHeader_name_text = R.styleable.SimpleAvatarHeader_name_text;
        public static int[] StickyRoundedFooter = R.styleable.StickyRoundedFooter;
        public static int StickyRoundedFooter_button_text = R.styleable.StickyRoundedFooter_button_text;
        public static int StickyRoundedFooter_description_text = R.styleable.StickyRoundedFooter_description_text;
        public static int StickyRoundedFooter_title_text = R.styleable.StickyRoundedFooter_title_text;

        private styleable() {
        }
    }
}
