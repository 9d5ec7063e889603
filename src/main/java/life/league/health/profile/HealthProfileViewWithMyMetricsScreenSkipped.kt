/*
 * Shows a health profile screen: a top app bar above a lazy list whose items come from two
 * LiveData streams in the view model. The user stream adds a header item only once it is Loaded.
 * The health-profile stream picks one branch per state. Loaded with an emptyState shows the
 * empty-state card and the insights section. Loaded without one shows the full profile. Failed
 * shows an error dialog that re-runs the given loader, and Loading shows one loading item. Every
 * click is a callback passed straight through to child composables, so the screen keeps no state
 * besides the two observed values.
 */
package life.league.health.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import java.util.Locale
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.extensions.ImmutableList
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import life.league.health.profile.dimensions.DisplayEmptyStateHealthProfile
import life.league.health.profile.dimensions.DisplayHealthProfile
import life.league.health.profile.dimensions.DisplayUser
import life.league.health.profile.dimensions.ShowErrorDialog
import life.league.health.profile.dimensions.ShowYourInsights
import life.league.health.profile.dimensions.TopAppBar

/**
 * Most Boolean flags only switch sections on or off. showAppBar also drives showMoreOptions as its
 * negation in both profile branches. So when showAppBar is false, the more-options entry is
 * offered inside the list instead.
 */
@Composable
fun HealthProfileViewWithMyMetricsScreenSkipped(
    viewModel: HealthProfileViewModel,
    onBackNavigation: () -> Unit,
    showSettings: Boolean,
    showAppBar: Boolean,
    ratingsBarEnabled: Boolean,
    wellnessStationEnabled: Boolean,
    isCareSdkEnabled: Boolean,
    isPointsEnabled: Boolean,
    locale: Locale,
    onSettingsClick: () -> Unit,
    onBuildProfileClick: (String) -> Unit,
    onOpenDeeplink: (String) -> Unit,
    onWellnessStationActionClick: (Boolean) -> Unit,
    onLearnMoreActionClick: () -> Unit,
    learnMoreText: AnnotatedString,
    loadHealthProfile: () -> Unit,
    onFocusAreaClick: (wasClicked: Boolean, focusArea: FocusArea) -> Unit,
    onUpdateHealthProfileClick: (HealthProfile) -> Unit,
    onDimensionsOfHealthClick: (HealthProfile, Topic) -> Unit,
    onRatingSelected: (Int, Feedback) -> Unit,
    onModalBannerClick: (Modal, Boolean) -> Unit,
    onMoreOptionsClick: (wellnessStationEnabled: Boolean) -> Unit,
    yourInsights: @Composable (modifier: Modifier, Int) -> Unit,
    wellnessstationInsights: @Composable (modifier: Modifier) -> Unit,
) {
    // observeAsState subscribes for as long as this composable is in composition, and each
    // emission recomposes it. The value is null while the LiveData holds nothing, which is why
    // both reads below go through ?.let.
    val userState = viewModel.user.observeAsState()
    val healthProfileState = viewModel.healthProfile.observeAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar sits outside the LazyColumn, so it stays fixed while the list scrolls under it.
        TopAppBar(showAppBar, onBackNavigation, onMoreOptionsClick)
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Any user state other than Loaded adds no item. The header just appears once data
            // arrives, and a failed user load shows no error on this screen.
            userState.value?.let { user ->
                if (user is Loaded) {
                    item {
                        // The divider follows showSettings. The bottom padding is larger than the
                        // other three sides to set the header apart from the profile content
                        // below.
                        DisplayUser(
                            user = user.data,
                            showDivider = showSettings,
                            onSettingsClick = onSettingsClick,
                            modifier = Modifier
                                .padding(
                                    start = GenesisTheme.spacing.oneAndHalf,
                                    top = GenesisTheme.spacing.oneAndHalf,
                                    end = GenesisTheme.spacing.oneAndHalf,
                                    bottom = GenesisTheme.spacing.twoAndHalf,
                                )
                        )
                    }
                }
            }

            // The lambda parameter shadows the outer State of the same name. Inside this block the
            // name means the observed value, not the State wrapper.
            healthProfileState.value?.let { healthProfileState ->
                when (healthProfileState) {
                    is Loaded -> {
                        // The let block ends with item, which returns Unit and never null. So the
                        // run branch below runs only when emptyState is null.
                        healthProfileState.data.emptyState?.let { emptyState ->
                            item {
                                // Horizontal padding is 0.dp here, while the full profile uses
                                // oneAndHalf. The divider here follows isPointsEnabled rather than
                                // showSettings.
                                DisplayEmptyStateHealthProfile(
                                    emptyState = emptyState,
                                    healthProfile = healthProfileState.data,
                                    showDivider = isPointsEnabled,
                                    horizontalPadding = 0.dp,
                                    verticalPadding = GenesisTheme.spacing.oneAndHalf,
                                    onBuildProfileClick = onBuildProfileClick,
                                    onOpenDeeplink = onOpenDeeplink,
                                    onModalBannerClick = onModalBannerClick,
                                )
                            }
                            // The spacer and the insights share one item, so they scroll and get
                            // recycled together.
                            item {
                                OneVerticalSpacer()
                                // horizontalPadding is 0.dp and the side inset comes from the
                                // modifier instead, so the padding is applied once. Setting both
                                // would double the gap.
                                ShowYourInsights(
                                    yourInsights = yourInsights,
                                    showWellnessStation = wellnessStationEnabled,
                                    wellnessstationInsights = wellnessstationInsights,
                                    showMoreOptions = !showAppBar,
                                    spacing = false,
                                    verticalPadding = GenesisTheme.spacing.half,
                                    horizontalPadding = 0.dp,
                                    headingSize = GenesisHeadingTextStyle.X_LARGE,
                                    onMoreOptionsClick = onMoreOptionsClick,
                                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                                    onWellnessStationActionClick = onWellnessStationActionClick,
                                    onLearnMoreClick = onLearnMoreActionClick,
                                    learnMoreText = learnMoreText
                                )
                            }
                        } ?: run {
                            // This branch runs only when emptyState is null, so the whole profile
                            // is drawn.
                            val profileHealthState = healthProfileState.data
                            // The call is made during composition and is not remembered. It runs
                            // again on every recomposition of this branch, for example each time
                            // either LiveData emits.
                            val focusAreas = viewModel.getFocusAreas(profileHealthState.healthNeedSummary)
                            item {
                                // The section toggles are fixed to true here: showInsightsSection
                                // and isCompact. showTitle and showContent depend on the text: a
                                // title of only spaces counts as blank, so it gives showTitle
                                // false and the title is hidden.
                                DisplayHealthProfile(
                                    healthProfile = profileHealthState,
                                    showFocusAreas = isCareSdkEnabled,
                                    showYourInsights = wellnessStationEnabled,
                                    horizontalPadding = GenesisTheme.spacing.oneAndHalf,
                                    showInsightsSection = true,
                                    isCompact = true,
                                    onWellnessStationActionClick = onWellnessStationActionClick,
                                    onFocusAreaClick = onFocusAreaClick,
                                    locale = locale,
                                    onUpdateHealthProfileClick = onUpdateHealthProfileClick,
                                    showRatings = ratingsBarEnabled,
                                    onDimensionsOfHealthClick = onDimensionsOfHealthClick,
                                    onRatingSelected = onRatingSelected,
                                    onModalBannerClick = onModalBannerClick,
                                    yourInsights = yourInsights,
                                    focusAreas = ImmutableList(focusAreas),
                                    wellnessstationInsights = wellnessstationInsights,
                                    showMoreOptions = !showAppBar,
                                    onMoreOptionsClick = onMoreOptionsClick,
                                    showTitle = profileHealthState.title.isNotBlank(),
                                    showContent = profileHealthState.content.isNotBlank(),
                                    onLearnMoreClick = onLearnMoreActionClick,
                                    learnMoreText = learnMoreText
                                )
                            }
                        }
                    }
                    is Failed -> {
                        // The dialog is emitted inside a list item. It is composed only while the
                        // lazy list lays that item out, and it goes away once the state leaves
                        // Failed.
                        item {
                            // Confirming calls loadHealthProfile. If that moves the LiveData to
                            // Loading or Loaded, the list recomposes into that branch.
                            ShowErrorDialog(
                                onConfirmClick = loadHealthProfile
                            )
                        }
                    }
                    is Loading -> {
                        // While loading, the list gets the spinner item, which announces the load
                        // once. The user header above it still shows if the user is loaded.
                        item(content = healthProfileViewWithMyMetricsScreenSkippedLoadingItem)
                    }
                    is Uninitialized -> Unit
                }
            }
        }
    }
}
