/*
 * Declares the app's feature flags as one singleton that implements FeatureFlags. Each flag is
 * built once, at class initialization, from a key, a title, a description and a trailing value of
 * the flag's own type. Boolean flags toggle screens and features such as masonry versions, claims
 * views, the support tab and live chat. Two string flags carry a home masonry config key and a CMS
 * code. Callers reach each flag through INSTANCE and its getter. The getters return the same
 * shared object every time, so the flag's current value is read from that object and not held
 * here.
 */
package life.league.sharedcommon.application;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

/**
 * Compose reads this annotation together with the $stable field below when judging the stability
 * of this class.
 */
@StabilityInferred(
   parameters = 0
)
public final class HighmarkFeatureFlags implements FeatureFlags {
   @NotNull
   public static final HighmarkFeatureFlags INSTANCE = new HighmarkFeatureFlags();
   /**
    * String flag whose trailing value is the config key used for the home masonry container.
    */
   @NotNull
   private static final FeatureFlag.StringFeatureFlag homeMasonryConfig = new FeatureFlag.StringFeatureFlag("bus_home_configType", "Config key for masonry homepage", "Config key string for fetching masonry container in homepage", "hm_homepage");
   /**
    * Three masonry 2.0 switches, for the home, get care and metrics-tab screens; each is built
    * with false.
    */
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableHomeMasonry2 = new FeatureFlag.BooleanFeatureFlag("bus_home_enableMasonry2_0", "Masonry version for home screen", "Masonry version for home screen", false);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableGetCareMasonry2 = new FeatureFlag.BooleanFeatureFlag("bus_get_care_enableMasonry2_0", "Masonry version for get care screen", "Masonry version for get care screen", false);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableMetricsTabMasonry2 = new FeatureFlag.BooleanFeatureFlag("release_about_me_enable_masonry_v2_for_metrics_tab", "Masonry version for heath dashboard metrics tab", "Masonry version for heath dashboard metrics tab", false);
   /**
    * The four claims flags that follow, covering the card, the download, native details and filter
    * chips, are all built with true.
    */
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableClaims = new FeatureFlag.BooleanFeatureFlag("rel_claims_shouldShowClaimsCardOnBenefits", "Show Claims Card", "Flag to show or hide claims card within benefits SDK", true);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag showDownloadClaims = new FeatureFlag.BooleanFeatureFlag("rel_claims_shouldShowDownloadClaims", "Show claims download", "Flag to show or hide claims download button on helpful links bottom sheet", true);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag showClaimDetailsNative = new FeatureFlag.BooleanFeatureFlag("rel_claims_shouldShowClaimDetails", "Show native claims details", "Flag to navigate to the new native claim details screen", true);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag shouldShowFilterChips = new FeatureFlag.BooleanFeatureFlag("rel_claims_shouldShowFilterChips", "Show filter chips on claims summary screen", "Flag to show or hide filter chips layout on claim summary screen", true);
   /**
    * The support tab, its masonry switch and its unread badge are separate flags, and all three
    * are built with false.
    */
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableSupportTab = new FeatureFlag.BooleanFeatureFlag("rel_hmrk_showSupportTab", "Enable Support Tab", "Flag to show or hide Support tab in bottom navigation bar", false);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableSupportMasonry2 = new FeatureFlag.BooleanFeatureFlag("bus_support_enableMasonry2_0", "Masonry version for support screen", "Masonry version for support screen", false);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableSupportNotificationBadge = new FeatureFlag.BooleanFeatureFlag("rel_hmrk_unreadMessageCountBadge", "Enable Support tab notification badge", "Show/Hide notification badge on support tab for unread messages", false);
   /**
    * The keys follow a prefix pattern (rel_, bus_, release_, experiment_), and each key must be
    * unique among the flags.
    */
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag aboutMeFlow = new FeatureFlag.BooleanFeatureFlag("rel_abtm_aboutMeFlow", "About Me", "Shows new views related to About Me. To be deleted once this feature is ready to be released to all users.", false);
   @NotNull
   private static final FeatureFlag.StringFeatureFlag cmsCode = new FeatureFlag.StringFeatureFlag("bus_hmrk_cmsCode", "CMS Code", "Contoso CMS Code, displayed on Settings", "");
   /**
    * Controls the InternalSSO link type in authenticated web views; built with false.
    */
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableInternalSSO = new FeatureFlag.BooleanFeatureFlag("rel_hmrk_internalSSO", "Enable Internal SSO feature", "Enable InternalSSO linkType support in our Authenticated WebViews to bypass Contoso login page using Fabrikam's SSO scheme.", false);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag inAppUpdate = new FeatureFlag.BooleanFeatureFlag("rel_hmrk_appUpdateBanner", "Enable In-App Update (Update Banner)", "Enable flow to ask an user to update the application in certain screen(s).", false);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableBackgroundInfo = new FeatureFlag.BooleanFeatureFlag("rel_hmrk_backgroundInfo", "Enable BackgroundInfo form", "Enable native implementation of BackgroundInfo form", false);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enablePwp = new FeatureFlag.BooleanFeatureFlag("rel_hmrk_pwp", "Enable PWP feature", "Enable PWP feature flow.", false);
   /**
    * Unlike most flags here, this key uses an experiment_ prefix; it is built with true.
    */
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableLiveChatIcon = new FeatureFlag.BooleanFeatureFlag("experiment_live_chat_navigate_away", "Enable Live Chat Icon", "Display Live Chat Icon on all screens", true);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag showClaimInsuranceGlossary = new FeatureFlag.BooleanFeatureFlag("rel_claims_showClaimInsuranceGlossary", "Show Health Insurance Glossary", "Enable Health Insurance Glossary entry-point", true);
   @NotNull
   private static final FeatureFlag.BooleanFeatureFlag enableDraggableChatBubble = new FeatureFlag.BooleanFeatureFlag("release_hmrk_enable_chat_bubble_dragging", "Enable Live Chat Bubble drag and drop", "Enable Live Chat Bubble drag and drop feature", true);
   /**
    * Compose stability bitmask for this class; it is assigned once in the static block at the end.
    */
   public static final int $stable;

   private HighmarkFeatureFlags() {
   }

   /**
    * Each getter returns the shared flag object. Reading or overriding the flag's value is done
    * through the FeatureFlag API, not here.
    */
   @NotNull
   public final FeatureFlag.StringFeatureFlag getHomeMasonryConfig() {
      return homeMasonryConfig;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableHomeMasonry2() {
      return enableHomeMasonry2;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableGetCareMasonry2() {
      return enableGetCareMasonry2;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableMetricsTabMasonry2() {
      return enableMetricsTabMasonry2;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableClaims() {
      return enableClaims;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getShowDownloadClaims() {
      return showDownloadClaims;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getShowClaimDetailsNative() {
      return showClaimDetailsNative;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getShouldShowFilterChips() {
      return shouldShowFilterChips;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableSupportTab() {
      return enableSupportTab;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableSupportMasonry2() {
      return enableSupportMasonry2;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableSupportNotificationBadge() {
      return enableSupportNotificationBadge;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getAboutMeFlow() {
      return aboutMeFlow;
   }

   @NotNull
   public final FeatureFlag.StringFeatureFlag getCmsCode() {
      return cmsCode;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableInternalSSO() {
      return enableInternalSSO;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getInAppUpdate() {
      return inAppUpdate;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableBackgroundInfo() {
      return enableBackgroundInfo;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnablePwp() {
      return enablePwp;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableLiveChatIcon() {
      return enableLiveChatIcon;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getShowClaimInsuranceGlossary() {
      return showClaimInsuranceGlossary;
   }

   @NotNull
   public final FeatureFlag.BooleanFeatureFlag getEnableDraggableChatBubble() {
      return enableDraggableChatBubble;
   }

   static {
      // Copies the stability markers of the two flag types so they can be combined into this
      // class's marker.
      int booleanFlagStable = FeatureFlag.BooleanFeatureFlag.$stable;
      int stringFlagStable = FeatureFlag.StringFeatureFlag.$stable;
      // OR is idempotent, so repeated terms change nothing: the result equals booleanFlagStable |
      // stringFlagStable. For example, 0 and 0 give 0, and any bit set in either marker carries
      // into $stable.
      $stable = booleanFlagStable | booleanFlagStable | booleanFlagStable | booleanFlagStable | booleanFlagStable | booleanFlagStable | booleanFlagStable | booleanFlagStable | booleanFlagStable | booleanFlagStable | booleanFlagStable | booleanFlagStable | booleanFlagStable | stringFlagStable | stringFlagStable;
   }
}
