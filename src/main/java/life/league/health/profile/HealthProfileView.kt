/*
 * Builds the health profile screen from a view model's user and health profile LiveData, which are
 * observed as Compose state. The public composable reads both states and works out whether a
 * loaded profile carries an empty state. It passes that flag to the top bar and to a lazy-list
 * builder. The builder adds items in a fixed order: first the user header and wellness station
 * banner, then exactly one profile section chosen by the profile's state. Click callbacks and
 * insight slots are passed straight through to the child composables.
 */
package life.league.health.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.util.Locale
import life.league.core.model.user.User
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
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
import life.league.health.profile.dimensions.DisplayWellnessStationBannerView
import life.league.health.profile.dimensions.ShowErrorDialog
import life.league.health.profile.dimensions.ShowYourInsights
import life.league.health.profile.dimensions.TopAppBar

@Composable
public fun HealthProfileView(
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
    loadHealthProfile: () -> Unit,
    onFocusAreaClick: (Boolean, FocusArea) -> Unit,
    onUpdateHealthProfileClick: (healthProfile: HealthProfile) -> Unit,
    onDimensionsOfHealthClick: (healthProfile: HealthProfile, dimension: Topic) -> Unit,
    onRatingSelected: (rating: Int, dimension: Feedback) -> Unit,
    onModalBannerClick: (modal: Modal, dimensionOfHealth: Boolean) -> Unit,
    onMoreOptionsClick: (dimensionsOfHealth: Boolean) -> Unit,
    yourInsights: @Composable (Modifier, Int) -> Unit,
    wellnessstationInsights: @Composable (Modifier) -> Unit
) {

    // Each observed State starts from the LiveData's current value and holds null until the
    // LiveData has one; the builder's let blocks then add nothing for that section.
    val userState = viewModel.user.observeAsState()
    val healthProfileState = viewModel.healthProfile.observeAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // True only when the profile state is Loaded and its data has a non-null emptyState.
        // Loading, Failed or a missing value all give false. It is recomputed whenever the profile
        // state changes, and one value is shared by the top bar and the list so the two agree.
        val localHasHealthProfileEmptyState =
            (healthProfileState.value as? Loaded)?.data?.emptyState != null

        TopAppBar(
            showAppBar,
            onBackNavigation,
            onMoreOptionsClick,
            localHasHealthProfileEmptyState
        )

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The arguments are positional and must match the builder's parameter order exactly.
            // Several neighbours share a type (many Booleans, several lambdas), so reordering
            // either side can compile yet wire the wrong flag or callback.
            buildHealthProfileContent(
                userState, showSettings, onSettingsClick,
                onWellnessStationActionClick, wellnessStationEnabled, localHasHealthProfileEmptyState,
                healthProfileState, viewModel, loadHealthProfile, isPointsEnabled, onBuildProfileClick,
                onOpenDeeplink, onModalBannerClick, yourInsights, wellnessstationInsights,
                showAppBar, onMoreOptionsClick, isCareSdkEnabled, onFocusAreaClick, locale,
                onUpdateHealthProfileClick, ratingsBarEnabled, onDimensionsOfHealthClick,
                onRatingSelected
            )
        }
    }
}

/**
 * Runs inside the LazyColumn scope, so each section becomes its own lazy item. The values are read
 * from the State holders at build time, which means a change to either state rebuilds the whole
 * item list.
 */
private fun LazyListScope.buildHealthProfileContent(
    userState: androidx.compose.runtime.State<State<User>?>,
    showSettings: Boolean,
    onSettingsClick: () -> Unit,
    onWellnessStationActionClick: (Boolean) -> Unit,
    wellnessStationEnabled: Boolean,
    hasHealthProfileEmptyState: Boolean,
    healthProfileState: androidx.compose.runtime.State<State<HealthProfile>?>,
    viewModel: HealthProfileViewModel,
    loadHealthProfile: () -> Unit,
    isPointsEnabled: Boolean,
    onBuildProfileClick: (String) -> Unit,
    onOpenDeeplink: (String) -> Unit,
    onModalBannerClick: (Modal, Boolean) -> Unit,
    yourInsights: @Composable (Modifier, Int) -> Unit,
    wellnessstationInsights: @Composable (Modifier) -> Unit,
    showAppBar: Boolean,
    onMoreOptionsClick: (Boolean) -> Unit,
    isCareSdkEnabled: Boolean,
    onFocusAreaClick: (Boolean, FocusArea) -> Unit,
    locale: Locale,
    onUpdateHealthProfileClick: (HealthProfile) -> Unit,
    ratingsBarEnabled: Boolean,
    onDimensionsOfHealthClick: (HealthProfile, Topic) -> Unit,
    onRatingSelected: (Int, Feedback) -> Unit
) {
    // The user section depends only on the user state being non-null. The header item is added
    // only for Loaded, but the banner item is added for any non-null state, including Loading and
    // Failed.
    userState.value?.let { localUserState ->
        if (localUserState is Loaded) {
            item {
                val spacing = GenesisTheme.spacing
                DisplayUser(
                    localUserState.data,
                    showSettings,
                    onSettingsClick,
                    modifier = Modifier.padding(
                        start = spacing.one,
                        top = spacing.two,
                        end = spacing.one,
                        bottom = spacing.two,
                    )
                )
            }
        }

        // Spacers sit above and below the banner inside one item, so they appear and disappear
        // together with it.
        item {
            OneVerticalSpacer()

            DisplayWellnessStationBannerView(
                onWellnessStationActionClick,
                wellnessStationEnabled,
                hasHealthProfileEmptyState,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one)
            )
            OneVerticalSpacer()
        }
    }

    // Exactly one branch applies per state. Failed shows an error dialog that receives
    // loadHealthProfile, Loaded shows either the empty layout or the full profile, and Loading
    // shows a spinner. Any other State subtype adds nothing.
    healthProfileState.value?.let { localHealthProfileState ->
        if (localHealthProfileState is Failed) {
            item {
                ShowErrorDialog(loadHealthProfile)
            }
        } else if (localHealthProfileState is Loaded) {
            // An empty profile shows the empty state followed by the insights section only
            if (localHealthProfileState.data.emptyState != null) {
                // This repeats the outer null check to get a non-null emptyState as it, which the
                // item lambda then uses.
                localHealthProfileState.data.emptyState?.let {
                    item {
                        val spacing = GenesisTheme.spacing
                        DisplayEmptyStateHealthProfile(
                            it,
                            localHealthProfileState.data,
                            isPointsEnabled,
                            spacing.one,
                            spacing.one,
                            onBuildProfileClick,
                            onOpenDeeplink,
                            onModalBannerClick
                        )
                    }
                }

                // The insights item is added even without the emptyState item above it.
                // showAppBar.not() means the more-options flag is on only when the app bar is
                // hidden. For example, showAppBar false passes true.
                item {
                    OneVerticalSpacer()

                    val spacing = GenesisTheme.spacing

                    ShowYourInsights(
                        yourInsights,
                        wellnessStationEnabled,
                        wellnessstationInsights,
                        showAppBar.not(),
                        spacing = false,
                        horizontalPadding = spacing.one,
                        verticalPadding = spacing.one,
                        GenesisHeadingTextStyle.LARGE,
                        onMoreOptionsClick,
                        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one)
                    )
                }
            } else {
                // Focus areas are computed when the list is built, outside the item lambda, from
                // the profile's healthNeedSummary through the view model.
                val healthProfile = localHealthProfileState.data
                val focusAreas = viewModel.getFocusAreas(healthProfile.healthNeedSummary)

                item {
                    // The embedded insights section is always off here (showInsightsSection
                    // false). Focus areas depend on isCareSdkEnabled, and the insights slot
                    // depends on wellnessStationEnabled. Title and content show only when
                    // non-blank, so a title of "  " hides the title.
                    DisplayHealthProfile(
                        healthProfile = healthProfile,
                        showFocusAreas = isCareSdkEnabled,
                        showYourInsights = wellnessStationEnabled,
                        horizontalPadding = GenesisTheme.spacing.one,
                        showInsightsSection = false,
                        isCompact = false,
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
                        showMoreOptions = showAppBar.not(),
                        onMoreOptionsClick = onMoreOptionsClick,
                        showTitle = healthProfile.title.isNotBlank(),
                        showContent = healthProfile.content.isNotBlank()
                    )
                }
            }
        } else if (localHealthProfileState is Loading) {
            // The spinner is the only item added for the profile while it is Loading. It still
            // appears under the user header and banner if those were added.
            item {
                CircularProgressIndicator()
            }
        }
    }
}
