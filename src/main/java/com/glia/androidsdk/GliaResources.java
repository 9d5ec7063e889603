/*
 * Holds Android-style resource identifiers as plain int fields, grouped into nested classes by
 * resource kind: anim, animator, attr, color, dimen, drawable, id, integer, layout, string, style
 * and styleable. This gives code a set of named ids arranged like a generated R class. Neither the
 * outer class nor any nested class can be instantiated, and every member is static and read
 * directly through its class name. The styleable group ties back to attr: each int array there
 * lists attribute ids, several of which equal attr fields exactly. Each companion int gives the
 * position of one attribute within its array.
 */
package com.glia.androidsdk;

/**
 * Compile time resources needed stubs
 *
 * @hide
 */
public final class GliaResources {

    /**
     * Private so the outer class serves only as a namespace for its nested groups; nothing outside
     * can create an instance.
     */
    private GliaResources(){}
    /**
     * Compile time animation stubs
     *
     * @hide
     */
    public static final class anim{
        /**
         * Like every nested group here, this one is reached only through its static fields, never
         * through an instance.
         */
        private anim(){}
        /**
         * The fields in these groups are static but not final, so a reader gets whatever value the
         * field holds when read, starting from this initializer.
         */
        public static int fragment_fast_out_extra_slow_in = 2130772002;
    }

    /**
     * Compile time animator stubs
     *
     * @hide
     */
    public static final class animator{
        private animator(){}
        /**
         * The six animator ids run consecutively from 2130837510 to 2130837515, in the same
         * alphabetical order as their names.
         */
        public static int fragment_close_enter = 2130837510;
        public static int fragment_close_exit = 2130837511;
        public static int fragment_fade_enter = 2130837512;
        public static int fragment_fade_exit = 2130837513;
        public static int fragment_open_enter = 2130837514;
        public static int fragment_open_exit = 2130837515;
    }
    /**
     * Compile time attr stubs
     *
     * @hide
     */
    public static final class attr{
        private attr(){}
        /**
         * The styleable arrays below reuse these attribute values exactly. For example, alpha
         * (2130968634) is element 3 of ColorStateListItem, so changing a value here without
         * changing the matching array entry would break that pairing.
         */
        public static int alpha = 2130968634;
        public static int coordinatorLayoutStyle = 2130969238;
        /**
         * css (2130969259) and svg (2130970296) are the two entries of SVGImageView, at indices 0
         * and 1.
         */
        public static int css = 2130969259;
        /**
         * font, fontStyle, fontVariationSettings and fontWeight (2130969477 and 2130969486 to
         * 2130969488), followed by ttcIndex, fill positions 5 to 9 of FontFamilyFont in that
         * order.
         */
        public static int font = 2130969477;
        /**
         * The seven fontProvider ids, 2130969479 to 2130969485, are consecutive and make up
         * FontFamily in the same order. FontFamily_fontProviderAuthority, index 0, therefore
         * selects 2130969479.
         */
        public static int fontProviderAuthority = 2130969479;
        public static int fontProviderCerts = 2130969480;
        public static int fontProviderFetchStrategy = 2130969481;
        public static int fontProviderFetchTimeout = 2130969482;
        public static int fontProviderPackage = 2130969483;
        public static int fontProviderQuery = 2130969484;
        public static int fontProviderSystemFontFamily = 2130969485;
        public static int fontStyle = 2130969486;
        public static int fontVariationSettings = 2130969487;
        public static int fontWeight = 2130969488;
        /**
         * keylines (2130969697) and statusBarBackground (2130970270) form CoordinatorLayout at
         * indices 0 and 1.
         */
        public static int keylines = 2130969697;
        /**
         * lStar (2130969698) is the last entry of ColorStateListItem, at index 4, just after alpha
         * at index 3.
         */
        public static int lStar = 2130969698;
        /**
         * The six layout_ attribute ids from layout_anchor to layout_keyline fill indices 1 to 6
         * of CoordinatorLayout_Layout in this same order.
         */
        public static int layout_anchor = 2130969714;
        public static int layout_anchorGravity = 2130969715;
        public static int layout_behavior = 2130969716;
        public static int layout_dodgeInsetEdges = 2130969765;
        public static int layout_insetEdge = 2130969775;
        public static int layout_keyline = 2130969776;
        public static int nestedScrollViewStyle = 2130969978;
        /**
         * queryPatterns and shortcutMatchRequired are the two entries of Capability, at indices 0
         * and 1.
         */
        public static int queryPatterns = 2130970076;
        public static int shortcutMatchRequired = 2130970158;
        public static int statusBarBackground = 2130970270;
        public static int svg = 2130970296;
        public static int ttcIndex = 2130970508;
    }
    /**
     * Compile time color stubs
     *
     * @hide
     */
    public static final class color{
        private color(){}
        /**
         * The two androidx_core colour ids are consecutive (2131099675, 2131099676), as are the
         * two notification colour ids (2131100800, 2131100801).
         */
        public static int androidx_core_ripple_material_light = 2131099675;
        public static int androidx_core_secondary_text_default_material_light = 2131099676;
        public static int notification_action_color_filter = 2131100800;
        public static int notification_icon_bg_color = 2131100801;
        public static int ripple_material_light = 2131100832;
        public static int secondary_text_default_material_light = 2131100839;
    }
    /**
     * Compile time dimen stubs
     *
     * @hide
     */
    public static final class dimen{
        private dimen(){}
        /**
         * The compat ids run consecutively from 2131165275 to 2131165281. The fifteen notification
         * dimension ids below also run without gaps, from 2131166164 to 2131166178.
         */
        public static int compat_button_inset_horizontal_material = 2131165275;
        public static int compat_button_inset_vertical_material = 2131165276;
        public static int compat_button_padding_horizontal_material = 2131165277;
        public static int compat_button_padding_vertical_material = 2131165278;
        public static int compat_control_corner_material = 2131165279;
        public static int compat_notification_large_icon_max_height = 2131165280;
        public static int compat_notification_large_icon_max_width = 2131165281;
        public static int notification_action_icon_size = 2131166164;
        public static int notification_action_text_size = 2131166165;
        public static int notification_big_circle_margin = 2131166166;
        public static int notification_content_margin_start = 2131166167;
        public static int notification_large_icon_height = 2131166168;
        public static int notification_large_icon_width = 2131166169;
        public static int notification_main_column_padding_top = 2131166170;
        public static int notification_media_narrow_margin = 2131166171;
        public static int notification_right_icon_size = 2131166172;
        public static int notification_right_side_padding_top = 2131166173;
        public static int notification_small_icon_background_padding = 2131166174;
        public static int notification_small_icon_size_as_large = 2131166175;
        public static int notification_subtext_size = 2131166176;
        public static int notification_top_pad = 2131166177;
        public static int notification_top_pad_large_text = 2131166178;
    }
    /**
     * Compile time drawable stubs
     *
     * @hide
     */
    public static final class drawable{
        private drawable(){}
        /**
         * Values rise with the alphabetical order of the names but skip numbers in places, for
         * example from 2131232071 to 2131232073. An id therefore can't be derived by adding an
         * offset to a neighbouring one.
         */
        public static int notification_action_background = 2131232071;
        public static int notification_bg = 2131232073;
        public static int notification_bg_low = 2131232074;
        public static int notification_bg_low_normal = 2131232075;
        public static int notification_bg_low_pressed = 2131232076;
        public static int notification_bg_normal = 2131232077;
        public static int notification_bg_normal_pressed = 2131232078;
        public static int notification_icon_background = 2131232079;
        public static int notification_template_icon_bg = 2131232081;
        public static int notification_template_icon_low_bg = 2131232082;
        public static int notification_tile_bg = 2131232083;
        public static int notify_panel_notification_icon_bg = 2131232084;
    }
    /**
     * Compile time id stubs
     *
     * @hide
     */
    public static final class id{
        private id(){}
        /**
         * The accessibility_custom_action ids follow string order, not numeric order: _0, _1, _10
         * to _19, then _2. As a result, accessibility_custom_action_2 is 2131361899, eleven above
         * _1 at 2131361888, so each of the 32 ids must be looked up by name.
         */
        public static int accessibility_action_clickable_span = 2131361886;
        public static int accessibility_custom_action_0 = 2131361887;
        public static int accessibility_custom_action_1 = 2131361888;
        public static int accessibility_custom_action_10 = 2131361889;
        public static int accessibility_custom_action_11 = 2131361890;
        public static int accessibility_custom_action_12 = 2131361891;
        public static int accessibility_custom_action_13 = 2131361892;
        public static int accessibility_custom_action_14 = 2131361893;
        public static int accessibility_custom_action_15 = 2131361894;
        public static int accessibility_custom_action_16 = 2131361895;
        public static int accessibility_custom_action_17 = 2131361896;
        public static int accessibility_custom_action_18 = 2131361897;
        public static int accessibility_custom_action_19 = 2131361898;
        public static int accessibility_custom_action_2 = 2131361899;
        public static int accessibility_custom_action_20 = 2131361900;
        public static int accessibility_custom_action_21 = 2131361901;
        public static int accessibility_custom_action_22 = 2131361902;
        public static int accessibility_custom_action_23 = 2131361903;
        public static int accessibility_custom_action_24 = 2131361904;
        public static int accessibility_custom_action_25 = 2131361905;
        public static int accessibility_custom_action_26 = 2131361906;
        public static int accessibility_custom_action_27 = 2131361907;
        public static int accessibility_custom_action_28 = 2131361908;
        public static int accessibility_custom_action_29 = 2131361909;
        public static int accessibility_custom_action_3 = 2131361910;
        public static int accessibility_custom_action_30 = 2131361911;
        public static int accessibility_custom_action_31 = 2131361912;
        public static int accessibility_custom_action_4 = 2131361913;
        public static int accessibility_custom_action_5 = 2131361914;
        public static int accessibility_custom_action_6 = 2131361915;
        public static int accessibility_custom_action_7 = 2131361916;
        public static int accessibility_custom_action_8 = 2131361917;
        public static int accessibility_custom_action_9 = 2131361918;
        /**
         * General view ids in alphabetical order. Their values are not contiguous, for example
         * action_container 2131361968 and action_divider 2131361981.
         */
        public static int action_container = 2131361968;
        public static int action_divider = 2131361981;
        public static int action_image = 2131362036;
        public static int action_text = 2131362089;
        public static int actions = 2131362098;
        public static int async = 2131362153;
        public static int blocking = 2131362199;
        public static int bottom = 2131362207;
        public static int chronometer = 2131362327;
        public static int dialog_button = 2131362487;
        public static int end = 2131362540;
        public static int forever = 2131362664;
        public static int fragment_container_view_tag = 2131362668;
        public static int icon = 2131362752;
        public static int icon_group = 2131362753;
        public static int info = 2131362774;
        public static int italic = 2131362787;
        public static int left = 2131362831;
        public static int line1 = 2131362846;
        public static int line3 = 2131362847;
        public static int none = 2131363065;
        public static int normal = 2131363066;
        public static int notification_background = 2131363069;
        public static int notification_main_column = 2131363070;
        public static int notification_main_column_container = 2131363071;
        public static int right = 2131363251;
        public static int right_icon = 2131363254;
        public static int right_side = 2131363255;
        public static int special_effects_controller_view_tag = 2131363357;
        public static int start = 2131363374;
        /**
         * The thirteen tag_ ids are consecutive, from 2131363411 to 2131363423, in the
         * alphabetical order of their names.
         */
        public static int tag_accessibility_actions = 2131363411;
        public static int tag_accessibility_clickable_spans = 2131363412;
        public static int tag_accessibility_heading = 2131363413;
        public static int tag_accessibility_pane_title = 2131363414;
        public static int tag_on_apply_window_listener = 2131363415;
        public static int tag_on_receive_content_listener = 2131363416;
        public static int tag_on_receive_content_mime_types = 2131363417;
        public static int tag_screen_reader_focusable = 2131363418;
        public static int tag_state_description = 2131363419;
        public static int tag_transition_group = 2131363420;
        public static int tag_unhandled_key_event_manager = 2131363421;
        public static int tag_unhandled_key_listeners = 2131363422;
        public static int tag_window_insets_animation_callback = 2131363423;
        public static int text = 2131363437;
        public static int text2 = 2131363438;
        public static int time = 2131363469;
        public static int title = 2131363472;
        public static int top = 2131363489;
        /**
         * The four view_tree_ ids are consecutive, from 2131363542 to 2131363545.
         * visible_removing_fragment_view_tag follows two numbers later.
         */
        public static int view_tree_lifecycle_owner = 2131363542;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131363543;
        public static int view_tree_saved_state_registry_owner = 2131363544;
        public static int view_tree_view_model_store_owner = 2131363545;
        public static int visible_removing_fragment_view_tag = 2131363547;
    }
    /**
     * Compile time integer stubs
     *
     * @hide
     */
    public static final class integer{
        private integer(){}
        /**
         * Two integer-resource entries, kept in the same style as the other groups.
         */
        public static int google_play_services_version = 2131427343;
        public static int status_bar_notification_info_maxnum = 2131427405;
    }
    /**
     * Compile time layout stubs
     *
     * @hide
     */
    public static final class layout{
        private layout(){}
        /**
         * custom_dialog (2131558474) stands apart from the notification layout ids, which range
         * from 2131558624 to 2131558638 with gaps.
         */
        public static int custom_dialog = 2131558474;
        public static int notification_action = 2131558624;
        public static int notification_action_tombstone = 2131558625;
        public static int notification_template_custom_big = 2131558632;
        public static int notification_template_icon_group = 2131558633;
        public static int notification_template_part_chronometer = 2131558637;
        public static int notification_template_part_time = 2131558638;
    }


    /**
     * Compile time string stubs
     *
     * @hide
     */
    public static final class string{
        private string(){}
        /**
         * The five glia_webhook_event_ ids are consecutive, from 2131953879 to 2131953883, ordered
         * end, failed, message, start, transfer.
         */
        public static int app_name = 2131951739;
        public static int common_google_play_services_unknown_issue = 2131952523;
        public static int fcm_fallback_notification_channel_label = 2131953300;
        public static int glia_webhook_event_end = 2131953879;
        public static int glia_webhook_event_failed = 2131953880;
        public static int glia_webhook_event_message = 2131953881;
        public static int glia_webhook_event_start = 2131953882;
        public static int glia_webhook_event_transfer = 2131953883;
        public static int status_bar_notification_info_overflow = 2131955181;
    }
    /**
     * Compile time style stubs
     *
     * @hide
     */
    public static final class style{

        private style(){}
        /**
         * The TextAppearance_Compat_Notification ids are not consecutive (2132017989, 990, 992,
         * 995, 997), so each must be referenced by its own field.
         */
        public static int TextAppearance_Compat_Notification = 2132017989;
        public static int TextAppearance_Compat_Notification_Info = 2132017990;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017992;
        public static int TextAppearance_Compat_Notification_Time = 2132017995;
        public static int TextAppearance_Compat_Notification_Title = 2132017997;
        public static int Widget_Compat_NotificationActionContainer = 2132018364;
        public static int Widget_Compat_NotificationActionText = 2132018365;
        public static int Widget_Support_CoordinatorLayout = 2132018674;
    }


    /**
     * Compile time styleable stubs
     *
     * @hide
     */
    public static final class styleable{
        /**
         * Each array below lists attribute ids, and the int fields named after it give the
         * position of one attribute in that array. For example, Capability_shortcutMatchRequired =
         * 1 picks 2130970158.
         */
        private styleable(){}
        /**
         * Both entries equal attr fields: element 0 is attr.queryPatterns and element 1 is
         * attr.shortcutMatchRequired, matching the two index fields that follow.
         */
        public static int[] Capability = new int[]{ 2130970076, 2130970158 };
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        /**
         * Five entries. The android_-prefixed names sit at indices 0 to 2, and the unprefixed
         * alpha and lStar sit at 3 and 4, whose values equal attr.alpha and attr.lStar.
         */
        public static int[] ColorStateListItem = new int[]{ 16843173, 16843551, 16844359, 2130968634, 2130969698 };
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
        /**
         * Two entries, both taken from attr, with keylines first and statusBarBackground second,
         * matching indices 0 and 1.
         */
        public static int[] CoordinatorLayout = new int[]{ 2130969697, 2130970270 };
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        /**
         * Seven entries. Index 0 is android_layout_gravity, and indices 1 to 6 equal the attr
         * layout_ ids in ascending order, so CoordinatorLayout_Layout_layout_behavior = 3 selects
         * 2130969716.
         */
        public static int[] CoordinatorLayout_Layout = new int[]{ 16842931, 2130969714, 2130969715, 2130969716, 2130969765, 2130969775, 2130969776 };
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        /**
         * Each entry equals an attr fontProvider id in the same order, so each index field here
         * equals its offset from 2130969479.
         */
        public static int[] FontFamily = new int[]{ 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485 };
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        /**
         * Ten entries: android_-prefixed names at 0 to 4 and unprefixed names at 5 to 9. The two
         * halves differ in order: android_fontWeight is 1 and android_fontStyle is 2, whereas
         * fontStyle is 6 and fontWeight is 8. Always read the index from its own named field.
         */
        public static int[] FontFamilyFont = new int[]{ 16844082, 16844083, 16844095, 16844143, 16844144, 2130969477, 2130969486, 2130969487, 2130969488, 2130970508 };
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        /**
         * Three entries. FragmentContainerView reuses two of these values but at other positions:
         * tag is index 2 here and index 1 there, so the index fields of one array are not valid
         * for the other.
         */
        public static int[] Fragment = new int[]{ 16842755, 16842960, 16842961 };
        public static int Fragment_android_name = 0;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_tag = 2;
        public static int[] FragmentContainerView = new int[]{16842755, 16842961};
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        /**
         * Twelve entries in ascending value order, with indices 0 to 11 following the array order.
         * For example, GradientColor_android_centerColor = 7 selects 16843275.
         */
        public static int[] GradientColor = new int[]{ 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_type = 2;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        /**
         * The first entry, 16843173, is the same value as element 0 of ColorStateListItem, so both
         * arrays read the color attribute at index 0.
         */
        public static int[] GradientColorItem = new int[]{ 16843173, 16844052 };
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        /**
         * Both entries equal attr values, css at index 0 and svg at index 1.
         */
        public static int[] SVGImageView = new int[]{ 2130969259, 2130970296 };
        public static int SVGImageView_css = 0;
        public static int SVGImageView_svg = 1;
    }
}
