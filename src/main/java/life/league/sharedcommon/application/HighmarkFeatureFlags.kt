/*
 * Gathers the app's feature flags in one singleton. Each flag is declared from a key, a title, a
 * description and a default value. The flag's class, boolean or string, sets the type a lookup
 * returns: GetLiveChatEligibilityUseCase uses the result of getValue on a boolean flag directly in
 * an && test.
 */
package life.league.sharedcommon.application

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * The app's own feature flags (key, title, description, default), read through
 * FeatureFlagsRepository.getValue. HighmarkFeatureFlags.java is its compiled form.
 */
object HighmarkFeatureFlags : FeatureFlags {
    val homeMasonryConfig = FeatureFlag.StringFeatureFlag("bus_home_configType", "Config key for masonry homepage", "Config key string for fetching masonry container in homepage", "hm_homepage")
    /**
     * These Masonry 2 switches for home, get care and the metrics tab, together with the support
     * one below, all default off, so each screen opts in on its own.
     */
    val enableHomeMasonry2 = FeatureFlag.BooleanFeatureFlag("bus_home_enableMasonry2_0", "Masonry version for home screen", "Masonry version for home screen", false)
    val enableGetCareMasonry2 = FeatureFlag.BooleanFeatureFlag("bus_get_care_enableMasonry2_0", "Masonry version for get care screen", "Masonry version for get care screen", false)
    val enableMetricsTabMasonry2 = FeatureFlag.BooleanFeatureFlag("release_about_me_enable_masonry_v2_for_metrics_tab", "Masonry version for heath dashboard metrics tab", "Masonry version for heath dashboard metrics tab", false)
    /**
     * The four claims flags from here to shouldShowFilterChips default on, unlike most of the
     * boolean flags in this object.
     */
    val enableClaims = FeatureFlag.BooleanFeatureFlag("rel_claims_shouldShowClaimsCardOnBenefits", "Show Claims Card", "Flag to show or hide claims card within benefits SDK", true)
    val showDownloadClaims = FeatureFlag.BooleanFeatureFlag("rel_claims_shouldShowDownloadClaims", "Show claims download", "Flag to show or hide claims download button on helpful links bottom sheet", true)
    val showClaimDetailsNative = FeatureFlag.BooleanFeatureFlag("rel_claims_shouldShowClaimDetails", "Show native claims details", "Flag to navigate to the new native claim details screen", true)
    val shouldShowFilterChips = FeatureFlag.BooleanFeatureFlag("rel_claims_shouldShowFilterChips", "Show filter chips on claims summary screen", "Flag to show or hide filter chips layout on claim summary screen", true)
    /**
     * The support tab, its Masonry 2 version and its unread badge are three separate flags, all
     * off by default, so any mix of them can be set.
     */
    val enableSupportTab = FeatureFlag.BooleanFeatureFlag("rel_hmrk_showSupportTab", "Enable Support Tab", "Flag to show or hide Support tab in bottom navigation bar", false)
    val enableSupportMasonry2 = FeatureFlag.BooleanFeatureFlag("bus_support_enableMasonry2_0", "Masonry version for support screen", "Masonry version for support screen", false)
    val enableSupportNotificationBadge = FeatureFlag.BooleanFeatureFlag("rel_hmrk_unreadMessageCountBadge", "Enable Support tab notification badge", "Show/Hide notification badge on support tab for unread messages", false)
    val aboutMeFlow = FeatureFlag.BooleanFeatureFlag("rel_abtm_aboutMeFlow", "About Me", "Shows new views related to About Me. To be deleted once this feature is ready to be released to all users.", false)
    val cmsCode = FeatureFlag.StringFeatureFlag("bus_hmrk_cmsCode", "CMS Code", "Contoso CMS Code, displayed on Settings", "")
    /**
     * The four rel_hmrk_ flags from here through enablePwp all default off.
     */
    val enableInternalSSO = FeatureFlag.BooleanFeatureFlag("rel_hmrk_internalSSO", "Enable Internal SSO feature", "Enable InternalSSO linkType support in our Authenticated WebViews to bypass Contoso login page using Fabrikam's SSO scheme.", false)
    val inAppUpdate = FeatureFlag.BooleanFeatureFlag("rel_hmrk_appUpdateBanner", "Enable In-App Update (Update Banner)", "Enable flow to ask an user to update the application in certain screen(s).", false)
    val enableBackgroundInfo = FeatureFlag.BooleanFeatureFlag("rel_hmrk_backgroundInfo", "Enable BackgroundInfo form", "Enable native implementation of BackgroundInfo form", false)
    val enablePwp = FeatureFlag.BooleanFeatureFlag("rel_hmrk_pwp", "Enable PWP feature", "Enable PWP feature flow.", false)
    /**
     * GetLiveChatEligibilityUseCase checks this flag before the branding info's eligibility, and
     * && short-circuits, so with the flag off live chat is refused without asking the repository;
     * it defaults on.
     */
    val enableLiveChatIcon = FeatureFlag.BooleanFeatureFlag("experiment_live_chat_navigate_away", "Enable Live Chat Icon", "Display Live Chat Icon on all screens", true)
    /**
     * The glossary entry point and the draggable chat bubble below default on as well.
     */
    val showClaimInsuranceGlossary = FeatureFlag.BooleanFeatureFlag("rel_claims_showClaimInsuranceGlossary", "Show Health Insurance Glossary", "Enable Health Insurance Glossary entry-point", true)
    val enableDraggableChatBubble = FeatureFlag.BooleanFeatureFlag("release_hmrk_enable_chat_bubble_dragging", "Enable Live Chat Bubble drag and drop", "Enable Live Chat Bubble drag and drop feature", true)
}
