/*
 * Picks which health profile screen to show from a single flag and hands it the caller's view
 * model, feature flags, locale, callbacks and insight slots unchanged. The resolver holds no state
 * of its own. Every value it gets is passed straight through to one of two screen composables. The
 * learn-more click handler and text reach only the variant with the My Metrics screen skipped.
 */
package life.league.health.profile.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import java.util.Locale
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import life.league.health.profile.HealthProfileView
import life.league.health.profile.HealthProfileViewModel
import life.league.health.profile.HealthProfileViewWithMyMetricsScreenSkipped

/**
 * Both targets receive their arguments by position rather than by name, so this parameter list and
 * each target's signature must stay in the same order when either one changes.
 */
@Composable
fun HealthProfileViewResolver(
    viewModel: HealthProfileViewModel,
    onBackNavigation: () -> Unit,
    isIncomeQuestionsEnabled: Boolean,
    isNBPsDimensionEnabled: Boolean,
    isWellnessStationEnabled: Boolean,
    isWellnessStationFocusAreaEnabled: Boolean,
    isHealthProfileCompletenessEnabled: Boolean,
    generateHealthProfileCompletedScreenEnhancement: Boolean,
    locale: Locale,
    onSettingsClick: () -> Unit,
    onBuildProfileClick: (String) -> Unit,
    onOpenDeeplink: (String) -> Unit,
    onWellnessStationActionClick: (Boolean) -> Unit,
    onLearnMoreActionClick: () -> Unit,
    learnMoreText: AnnotatedString,
    loadHealthProfile: () -> Unit,
    onFocusAreaClick: (Boolean, FocusArea) -> Unit,
    onUpdateHealthProfileClick: (HealthProfile) -> Unit,
    onDimensionsOfHealthClick: (HealthProfile, Topic) -> Unit,
    onRatingSelected: (Int, Feedback) -> Unit,
    onModalBannerClick: (Modal, Boolean) -> Unit,
    onMoreOptionsClick: (Boolean) -> Unit,
    yourInsights: @Composable (Modifier, Int) -> Unit,
    wellnessstationInsights: @Composable (Modifier) -> Unit,
    isMyMetricsScreenSkipped: Boolean
) {
    // The flag is read again on every recomposition. Flipping it swaps one composable for the
    // other in the tree, so anything remembered inside the screen that was showing is dropped
    // rather than carried over.
    if (isMyMetricsScreenSkipped) {
        // The arguments are in the same order as the other branch, with onLearnMoreActionClick and
        // learnMoreText added between onWellnessStationActionClick and loadHealthProfile.
        HealthProfileViewWithMyMetricsScreenSkipped(
            viewModel,
            onBackNavigation,
            isIncomeQuestionsEnabled,
            isNBPsDimensionEnabled,
            isWellnessStationEnabled,
            isWellnessStationFocusAreaEnabled,
            isHealthProfileCompletenessEnabled,
            generateHealthProfileCompletedScreenEnhancement,
            locale,
            onSettingsClick,
            onBuildProfileClick,
            onOpenDeeplink,
            onWellnessStationActionClick,
            onLearnMoreActionClick,
            learnMoreText,
            loadHealthProfile,
            onFocusAreaClick,
            onUpdateHealthProfileClick,
            onDimensionsOfHealthClick,
            onRatingSelected,
            onModalBannerClick,
            onMoreOptionsClick,
            yourInsights,
            wellnessstationInsights
        )
    } else {
        // This list omits the learn-more pair, so here the caller's onLearnMoreActionClick is
        // never invoked and learnMoreText is never shown.
        HealthProfileView(
            viewModel,
            onBackNavigation,
            isIncomeQuestionsEnabled,
            isNBPsDimensionEnabled,
            isWellnessStationEnabled,
            isWellnessStationFocusAreaEnabled,
            isHealthProfileCompletenessEnabled,
            generateHealthProfileCompletedScreenEnhancement,
            locale,
            onSettingsClick,
            onBuildProfileClick,
            onOpenDeeplink,
            onWellnessStationActionClick,
            loadHealthProfile,
            onFocusAreaClick,
            onUpdateHealthProfileClick,
            onDimensionsOfHealthClick,
            onRatingSelected,
            onModalBannerClick,
            onMoreOptionsClick,
            yourInsights,
            wellnessstationInsights
        )
    }
}
