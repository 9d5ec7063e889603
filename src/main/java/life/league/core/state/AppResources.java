/*
 * Groups integer values into nested color, id, string and style holders, which are read as
 * AppResources.kind.name. Every class here has a private constructor and only static fields, so
 * nothing is ever instantiated. The fields are public static but not final, so they are not
 * compile-time constants. They cannot serve as switch case labels or annotation values, and each
 * read goes to the field at run time rather than being inlined into the caller.
 */
package life.league.core.state;

public final class AppResources {

   /**
    * The constructor is private, so the outer class serves only as a namespace for the nested
    * holders.
    */
   private AppResources() {
   }

   /**
    * Holds two values, with vector_tint_theme_color one greater than vector_tint_color: 2131100874
    * against 2131100873.
    */
   public static final class color {
      public static int vector_tint_color = 2131100873;
      public static int vector_tint_theme_color = 2131100874;

      private color() {
      }
   }

   /**
    * Values rise with the names in string order, not in numeric suffix order. For example,
    * accessibility_custom_action_1 is 2131361888 and _10 is 2131361889, while _2 is 2131361899.
    * The value for suffix n therefore cannot be computed as _0 plus n, so each one must be looked
    * up by name.
    */
   public static final class id {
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
       * The remaining ids are not contiguous with the custom action block or with each other, so
       * no range check covers them.
       */
      public static int androidx_compose_ui_view_composition_context = 2131362127;
      public static int compose_view_saveable_id_tag = 2131362367;
      public static int consume_window_insets_tag = 2131362378;
      public static int hide_graphics_layer_in_inspector_tag = 2131362734;
      public static int hide_in_inspector_tag = 2131362736;
      public static int inspection_slot_table_set = 2131362782;
      public static int view_tree_lifecycle_owner = 2131363542;
      public static int wrapped_composition_tag = 2131363577;

      private id() {
      }
   }

   /**
    * Holds twenty string values that increase in name order; state_empty, state_off and state_on
    * are consecutive, from 2131955178 to 2131955180.
    */
   public static final class string {
      public static int autofill = 2131951763;
      public static int close_drawer = 2131952384;
      public static int close_sheet = 2131952385;
      public static int default_error_message = 2131953077;
      public static int default_popup_window_title = 2131953079;
      public static int dropdown_menu = 2131953140;
      public static int in_progress = 2131954667;
      public static int indeterminate = 2131954668;
      public static int navigation_menu = 2131955011;
      public static int not_selected = 2131955019;
      public static int range_end = 2131955078;
      public static int range_start = 2131955079;
      public static int selected = 2131955156;
      public static int snackbar_pane_title = 2131955175;
      public static int state_empty = 2131955178;
      public static int state_off = 2131955179;
      public static int state_on = 2131955180;
      public static int switch_role = 2131955184;
      public static int tab = 2131955185;
      public static int template_percent = 2131955186;

      private string() {
      }
   }

   /**
    * Holds three style values; the two FloatingDialog entries are adjacent, 2132017510 and
    * 2132017511, while DialogWindowTheme sits apart.
    */
   public static final class style {
      public static int DialogWindowTheme = 2132017475;
      public static int FloatingDialogTheme = 2132017510;
      public static int FloatingDialogWindowTheme = 2132017511;

      private style() {
      }
   }
}
