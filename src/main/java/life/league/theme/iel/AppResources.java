/*
 * Holds integer resource ids for the IEL theme, grouped into nested font, color and style holders,
 * so callers write AppResources.color.iel_success_icon and similar. The fields are public static
 * ints but not final, so they are not compile-time constants and cannot be used as switch case
 * labels; compare them with if checks instead. Within each holder the ids rise in the alphabetical
 * order of the field names.
 */
package life.league.theme.iel;

/**
 * Resource ids of this module.
 */
public final class AppResources {

    /**
     * Only the nested holders carry data, and the outer class has no instance state.
     */
    private AppResources() {

    }

    /**
     * Font resource ids.
     */
    public static final class font {
        /**
         * The two font ids, 2131296256 and 2131296257, follow the alphabetical order of
         * iel_header_type and poppins_semi_bold.
         */
        public static int iel_header_type = 2131296256;
        public static int poppins_semi_bold = 2131296257;

        //Preventing instantiation
        private font(){
        }
    }

    /**
     * Color resource ids.
     */
    public static final class color {
        /**
         * The critical, highlight, success and warning families each expose the same four names:
         * background_secondary, background_subdued, border_default and icon. Switching status
         * therefore changes only the family word, as in iel_warning_icon (2131100120) versus
         * iel_success_icon (2131100101).
         */
        public static int iel_critical_background_secondary = 2131100006;
        public static int iel_critical_background_subdued = 2131100007;
        public static int iel_critical_border_default = 2131100008;
        public static int iel_critical_icon = 2131100009;
        /**
         * The six categorical entries are ordered by their spelled-out names, not by count: _five
         * is 2131100010, _four 2131100011, _one 2131100012, _six 2131100013, _three 2131100014 and
         * _two 2131100015. Stepping upward from the id of _one would give one, six, three, so list
         * the six names explicitly when building a palette.
         */
        public static int iel_data_viz_categorical_five = 2131100010;
        public static int iel_data_viz_categorical_four = 2131100011;
        public static int iel_data_viz_categorical_one = 2131100012;
        public static int iel_data_viz_categorical_six = 2131100013;
        public static int iel_data_viz_categorical_three = 2131100014;
        public static int iel_data_viz_categorical_two = 2131100015;
        public static int iel_data_viz_interface_track_background = 2131100016;
        public static int iel_data_viz_interface_track_border = 2131100017;
        public static int iel_data_viz_single_color_brand = 2131100018;
        public static int iel_data_viz_single_color_neutral = 2131100019;
        /**
         * The chart status ids are separate from the on-surface text ids further down;
         * iel_data_viz_status_critical is 2131100020, while iel_on_surface_text_critical is
         * 2131100078.
         */
        public static int iel_data_viz_status_critical = 2131100020;
        public static int iel_data_viz_status_success = 2131100021;
        public static int iel_data_viz_status_warning = 2131100022;
        /**
         * The primary, secondary and tertiary brand families each have six shades: bright,
         * brightest, dark, darkest, default and pastel. Ids run in that order within a family, so
         * primary spans 2131100023 to 2131100028.
         */
        public static int iel_decorative_brand_primary_bright = 2131100023;
        public static int iel_decorative_brand_primary_brightest = 2131100024;
        public static int iel_decorative_brand_primary_dark = 2131100025;
        public static int iel_decorative_brand_primary_darkest = 2131100026;
        public static int iel_decorative_brand_primary_default = 2131100027;
        public static int iel_decorative_brand_primary_pastel = 2131100028;
        public static int iel_decorative_brand_secondary_bright = 2131100029;
        public static int iel_decorative_brand_secondary_brightest = 2131100030;
        public static int iel_decorative_brand_secondary_dark = 2131100031;
        public static int iel_decorative_brand_secondary_darkest = 2131100032;
        public static int iel_decorative_brand_secondary_default = 2131100033;
        public static int iel_decorative_brand_secondary_pastel = 2131100034;
        public static int iel_decorative_brand_tertiary_bright = 2131100035;
        public static int iel_decorative_brand_tertiary_brightest = 2131100036;
        public static int iel_decorative_brand_tertiary_dark = 2131100037;
        public static int iel_decorative_brand_tertiary_darkest = 2131100038;
        public static int iel_decorative_brand_tertiary_default = 2131100039;
        public static int iel_decorative_brand_tertiary_pastel = 2131100040;
        public static int iel_highlight_background_secondary = 2131100041;
        public static int iel_highlight_background_subdued = 2131100042;
        public static int iel_highlight_border_default = 2131100043;
        public static int iel_highlight_icon = 2131100044;
        /**
         * Input colors spell the state _disabled, while the interactive group below spells it
         * _disable, so names must be used exactly as declared.
         */
        public static int iel_input_background_default = 2131100045;
        public static int iel_input_background_disabled = 2131100046;
        public static int iel_input_background_hovered = 2131100047;
        public static int iel_input_background_pressed = 2131100048;
        /**
         * Input borders carry critical, success and warning alongside default, disabled and
         * hovered, and there is no pressed input border.
         */
        public static int iel_input_border_critical = 2131100049;
        public static int iel_input_border_default = 2131100050;
        public static int iel_input_border_disabled = 2131100051;
        public static int iel_input_border_hovered = 2131100052;
        public static int iel_input_border_success = 2131100053;
        public static int iel_input_border_warning = 2131100054;
        /**
         * Not every interactive group has every state. Action has primary and subdued but no
         * default, borders have no pressed, and icons have only default and disable. Focus has
         * three separate ids: iel_interactive_focus, _focus_inner and _focus_outer.
         */
        public static int iel_interactive_action_disable = 2131100055;
        public static int iel_interactive_action_hovered = 2131100056;
        public static int iel_interactive_action_pressed = 2131100057;
        public static int iel_interactive_action_primary = 2131100058;
        public static int iel_interactive_action_subdued = 2131100059;
        public static int iel_interactive_background_default = 2131100060;
        public static int iel_interactive_background_disable = 2131100061;
        public static int iel_interactive_background_hovered = 2131100062;
        public static int iel_interactive_background_pressed = 2131100063;
        public static int iel_interactive_border_critical_default = 2131100064;
        public static int iel_interactive_border_default = 2131100065;
        public static int iel_interactive_border_disable = 2131100066;
        public static int iel_interactive_border_hovered = 2131100067;
        public static int iel_interactive_focus = 2131100068;
        public static int iel_interactive_focus_inner = 2131100069;
        public static int iel_interactive_focus_outer = 2131100070;
        public static int iel_interactive_icon_default = 2131100071;
        public static int iel_interactive_icon_disable = 2131100072;
        public static int iel_on_surface_border_card = 2131100074;
        public static int iel_on_surface_border_default = 2131100075;
        public static int iel_on_surface_border_subdued = 2131100076;
        /**
         * On-surface text has six variants (critical, primary, reversed, subdued, success and
         * warning), while on-surface icon has only primary.
         */
        public static int iel_on_surface_icon_primary = 2131100077;
        public static int iel_on_surface_text_critical = 2131100078;
        public static int iel_on_surface_text_primary = 2131100079;
        public static int iel_on_surface_text_reversed = 2131100080;
        public static int iel_on_surface_text_subdued = 2131100081;
        public static int iel_on_surface_text_success = 2131100082;
        public static int iel_on_surface_text_warning = 2131100083;
        /**
         * Primary, secondary and tertiary all share background default, hovered and pressed. Only
         * primary adds critical variants, and only secondary and tertiary add border_default and
         * text_hovered.
         */
        public static int iel_primary_background_critical_default = 2131100084;
        public static int iel_primary_background_critical_hovered = 2131100085;
        public static int iel_primary_background_critical_pressed = 2131100086;
        public static int iel_primary_background_default = 2131100087;
        public static int iel_primary_background_hovered = 2131100088;
        public static int iel_primary_background_pressed = 2131100089;
        public static int iel_primary_text_critical_default = 2131100090;
        public static int iel_primary_text_default = 2131100091;
        public static int iel_secondary_background_default = 2131100092;
        public static int iel_secondary_background_hovered = 2131100093;
        public static int iel_secondary_background_pressed = 2131100094;
        public static int iel_secondary_border_default = 2131100095;
        public static int iel_secondary_text_default = 2131100096;
        public static int iel_secondary_text_hovered = 2131100097;
        public static int iel_success_background_secondary = 2131100098;
        public static int iel_success_background_subdued = 2131100099;
        public static int iel_success_border_default = 2131100100;
        public static int iel_success_icon = 2131100101;
        public static int iel_surface_background_primary = 2131100102;
        public static int iel_surface_background_secondary = 2131100103;
        public static int iel_surface_background_tertiary = 2131100104;
        public static int iel_surface_card_disable = 2131100105;
        public static int iel_surface_card_primary = 2131100106;
        public static int iel_surface_card_secondary = 2131100107;
        public static int iel_surface_screen_header_background = 2131100108;
        public static int iel_surface_skeleton_shimmer_background = 2131100109;
        public static int iel_surface_skeleton_shimmer_overlay = 2131100110;
        public static int iel_tertiary_background_default = 2131100111;
        public static int iel_tertiary_background_hovered = 2131100112;
        public static int iel_tertiary_background_pressed = 2131100113;
        public static int iel_tertiary_border_default = 2131100114;
        public static int iel_tertiary_text_default = 2131100115;
        public static int iel_tertiary_text_hovered = 2131100116;
        public static int iel_warning_background_secondary = 2131100117;
        public static int iel_warning_background_subdued = 2131100118;
        public static int iel_warning_border_default = 2131100119;
        public static int iel_warning_icon = 2131100120;

        //Preventing instantiation
        private color(){
        }
    }

    /**
     * Style resource ids.
     */
    public static final class style {
        /**
         * Style ids follow name order as well: there are 19 entries, from Genesis_IEL (2132017626)
         * up to Genesis_IEL_Typography_Tab (2132017644).
         */
        public static int Genesis_IEL = 2132017626;
        public static int Genesis_IEL_Main = 2132017627;
        public static int Genesis_IEL_Typography = 2132017628;
        public static int Genesis_IEL_Typography_BodyOne = 2132017629;
        public static int Genesis_IEL_Typography_BodyOneSecondary = 2132017630;
        public static int Genesis_IEL_Typography_BodyTwo = 2132017631;
        public static int Genesis_IEL_Typography_BodyTwoSecondary = 2132017632;
        public static int Genesis_IEL_Typography_ButtonOne = 2132017633;
        public static int Genesis_IEL_Typography_ButtonTwo = 2132017634;
        public static int Genesis_IEL_Typography_Caption = 2132017635;
        /**
         * Heading ids follow the spelled-out level, not the rank: HeadingFour is 2132017636,
         * HeadingOne 2132017637, HeadingThree 2132017638 and HeadingTwo 2132017639. Pick each
         * heading by name rather than by offset from another.
         */
        public static int Genesis_IEL_Typography_HeadingFour = 2132017636;
        public static int Genesis_IEL_Typography_HeadingOne = 2132017637;
        public static int Genesis_IEL_Typography_HeadingThree = 2132017638;
        public static int Genesis_IEL_Typography_HeadingTwo = 2132017639;
        public static int Genesis_IEL_Typography_Label = 2132017640;
        public static int Genesis_IEL_Typography_Overline = 2132017641;
        public static int Genesis_IEL_Typography_SubtitleOne = 2132017642;
        public static int Genesis_IEL_Typography_SubtitleTwo = 2132017643;
        public static int Genesis_IEL_Typography_Tab = 2132017644;

        //Preventing instantiation
        private style(){
        }
    }
}
