/*
 * Shows the activities tab of a challenge landing screen, driven by a store that takes view
 * actions, reduces them into view state and runs side effects. The screen collects the store's
 * state and crossfades between a progress bar, the loaded sections and an error screen. On first
 * composition it dispatches LoadTabData. Loaded sections are drawn by a content composable that
 * picks a view for each item type and sends user actions back to the store. The store is built
 * once per composition, with a loading side effect whose dependencies come from Koin and a
 * navigation side effect that uses the given NavController.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSection
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem.ActivityItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem.DateItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem.EmptyStateItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem.ErrorStateItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem.LoadingStateItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivityItemContent
import life.league.zendedex.challenges.challenge.landing.activities.ChallengesActivityType
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesStateReducer
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewState
import life.league.zendedex.challenges.challenge.landing.activities.state.LoadChallengeActivitiesSideEffect
import life.league.zendedex.challenges.challenge.landing.activities.state.OpenActivityDetailsSideEffect
import life.league.zendedex.challenges.components.PageSection
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateless renderer of already loaded sections: it reads nothing from the store and reports user
 * intent only through onViewAction, so previews can call it with fixed data and a no-op handler.
 */
@Composable
private fun ChallengeLandingActivitiesContent(
    challengeId: String?,
    sections: List<ActivitiesSection>,
    onViewAction: (ChallengeLandingActivitiesViewAction) -> Unit
) {
    Column(
        modifier = Modifier
            .background(GenesisTheme.colors.backgroundPrimary)
            .testTag("challenge landing activities screen content"),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        horizontalAlignment = Alignment.Start
    ) {
        // Each section becomes one PageSection in list order; its action text shows only when
        // showCTA is true, and tapping it dispatches ViewAll with the screen's challengeId
        // (possibly null) and the raw value of the section's type.
        sections.forEach { section ->
            PageSection(
                headingText = stringResource(section.title),
                actionText = stringResource(R.string.challenge_activities_tab_section_cta),
                showActionText = section.showCTA,
                onActionTextClicked = {
                    onViewAction(ChallengeLandingActivitiesViewAction.ViewAll(challengeId, section.type.value))
                },
                horizontalPadding = GenesisTheme.spacing.one,
                modifier = Modifier.background(color = GenesisTheme.colors.backgroundPrimary)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = GenesisTheme.spacing.one),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Items are drawn in the order of section.content, so a DateItem shows above
                    // whatever follows it, as in the missed sample where the date precedes its
                    // activity.
                    section.content.forEach { item ->
                        when (item) {
                            is ActivityItem -> {
                                // Every activity row gets the same completed-activity icon from
                                // Challenges.drawables; the row itself receives onViewAction, so
                                // its clicks reach the store unchanged.
                                ChallengeActivityView(
                                    item = item,
                                    onViewAction = onViewAction,
                                    activityCompletedIcon = Challenges.drawables.completedActivityIcon
                                )
                            }

                            is EmptyStateItem -> {
                                ChallengesActivityEmptyStateView(item)
                            }

                            is DateItem -> ChallengesActivityDateView(item)

                            is LoadingStateItem -> ChallengeActivityLoadingView()
                            is ErrorStateItem -> ChallengeActivitySectionErrorView(item)
                        }.run { } // used as an expression so the when stays exhaustive
                    }
                    // Added after the items of each section, so even a section with empty content
                    // keeps the gap before the next heading.
                    OneAndHalfVerticalSpacer()
                }
            }
        }
    }
}

/**
 * The store parameter defaults to one built by rememberChallengeLandingActivitiesStore, so callers
 * can inject a different Store; challengeId is forwarded untouched to both load dispatches and to
 * ViewAll actions.
 */
@Composable
internal fun ChallengeLandingActivitiesScreen(
    challengeId: String?,
    controller: NavController?,
    store: Store<ChallengeLandingActivitiesViewState, ChallengeLandingActivitiesViewAction> = rememberChallengeLandingActivitiesStore(
        navController = controller
    )
) {
    // collectAsStateWithLifecycle gathers state only while the lifecycle is at least STARTED, and
    // recomposes whenever the store emits a new view state.
    val viewState by store.state.collectAsStateWithLifecycle()
    // Keyed on screenState alone, so the fade runs when that value changes; both Uninitialized and
    // Loading show the same progress bar, so no visible change occurs between them.
    Crossfade(targetState = viewState.screenState) { state ->
        when (state) {
            is Uninitialized,
            is Loading ->
                GenesisCenteredIntermittentProgressBar(
                    modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)
                )

            is Loaded -> {
                // Every action from the content, whether a row click or a ViewAll, is forwarded
                // straight to store.dispatch, so the reducer and side effects decide what happens
                // next.
                ChallengeLandingActivitiesContent(
                    challengeId = challengeId,
                    sections = state.data
                ) { action ->
                    store.dispatch(action)
                }
            }

            is Failed -> ErrorScreen(
                modifier = Modifier,
                iconResId = life.league.genesis.commons.R.drawable.ic_error_rubiks_unthemed,
                buttonText = stringResource(life.league.genesis.commons.R.string.genesis_try_again),
                onButtonClicked = {
                    store.dispatch(
                        ChallengeLandingActivitiesViewAction.LoadTabData(challengeId)
                    )
                }
            )
        }
    }
    // Keyed on the store, so the load is sent once when the store first enters composition and
    // again only if a different store instance is passed in; the retry button on the error screen
    // sends this same LoadTabData action.
    LaunchedEffect(store) {
        store.dispatch(ChallengeLandingActivitiesViewAction.LoadTabData(challengeId))
    }
}

/**
 * ThemePreviewProvider feeds one GDSTheme per preview, and the empty lambda drops all actions, so
 * nothing navigates or loads.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PreviewChallengeLandingActivitiesContent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        ChallengeLandingActivitiesContent(
            "1",
            sections = getActivitiesPreviewData()

        ) {
        }
    }
}

/**
 * Draws the content from getActivitiesPreviewData with a no-op action handler, wrapped in each
 * provided theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PreviewChallengeLandingActivitiesEmptyState(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        ChallengeLandingActivitiesContent(
            "1",
            sections = getActivitiesPreviewData()

        ) {
        }
    }
}

/**
 * All Koin lookups run inside remember, so dependencies are resolved only when the store is first
 * built. Because remember has no keys, a later call with a different navController keeps the store
 * and navigation side effect from the first call. The store runs in the composition's coroutine
 * scope, so its work is cancelled when this composable leaves composition.
 */
@Composable
private fun rememberChallengeLandingActivitiesStore(
    navController: NavController?
): Store<ChallengeLandingActivitiesViewState, ChallengeLandingActivitiesViewAction> {
    // The coroutine scope is remembered, so the store keeps running in the same scope.
    val scope = rememberCoroutineScope()
    // Built on the first call only; remember returns it on later calls
    val store = remember { MVIStore(
        coroutineScope = scope,
        initialState = ChallengeLandingActivitiesViewState(),
        reducer = ChallengeLandingActivitiesStateReducer(),
        sideEffects = listOf(
            LoadChallengeActivitiesSideEffect(
                fetchChallengeActivities = Challenges.configuration.koinApplication.koin.get(),
                getUserChallenge = Challenges.configuration.koinApplication.koin.get(),
                fetchUserTimeZoneUseCase = Challenges.configuration.koinApplication.koin.get(),
                analytics = ChallengeLandingScreenAnalytics(Challenges.configuration.koinApplication.koin.get())
            ),
            OpenActivityDetailsSideEffect(navController)
        )
    ) }
    return store
}

/**
 * Sample sections are listed as up next, completed, then missed, and the content renders them in
 * that order.
 */
private fun getActivitiesPreviewData(): List<ActivitiesSection> {
    return listOf(upNextActivityPreviewData, completedActivityPreviewData, missedActivityPreviewData)
}

/**
 * Sample missed section: isMissed is true and isCompleted is null, showCTA is false so no view-all
 * action appears, and a DateItem header comes before the single activity.
 */
private val missedActivityPreviewData =
    ActivitiesSection(
        title = R.string.challenge_activities_tab_section_missed_title,
        count = 1,
        showCTA = false,
        type = ChallengesActivityType.MISSED,
        content = listOf(
            DateItem("November 5, 2023"),
            ActivityItem(
                title = "Make a Sugar Swap (Group challenge)",
                description = "",
                formattedDate = "November 2, 2023",
                deeplink = "",
                progressPercentage = null,
                content = null,
                isCompleted = null,
                isMissed = true,
            ),
        )
    )

/**
 * Sample completed section: isCompleted is true and isMissed is null, with a DateItem header above
 * one activity and no view-all action.
 */
private val completedActivityPreviewData =
    ActivitiesSection(
        title = R.string.challenge_activities_tab_section_completed_title,
        count = 1,
        showCTA = false,
        type = ChallengesActivityType.COMPLETED,
        content = listOf(
            DateItem("November 5, 2023"),
            ActivityItem(
                title = "Step It Up",
                description = "",
                formattedDate = "November 2, 2023",
                deeplink = "",
                progressPercentage = null,
                content = null,
                isCompleted = true,
                isMissed = null,
            ),
        )
    )

/**
 * Sample up-next section with a progress activity: ActivityItemContent carries the current text
 * "3,124", the suffix value "7000" and a steps string resource, while progressPercentage is 70f.
 * It has no DateItem and an empty formattedDate.
 */
private val upNextActivityPreviewData = ActivitiesSection(
    title = R.string.challenge_activities_tab_section_up_next_title,
    count = 1,
    showCTA = false,
    type = ChallengesActivityType.COMPLETED,
    content = listOf(
        ActivityItem(
            title = "Walk 7000 Steps",
            description = "",
            formattedDate = "",
            deeplink = "",
            content = ActivityItemContent(
                currentText = "3,124",
                suffixValue = "7000",
                suffixResId = life.league.devicescontract.R.string.devices_steps,
            ), progressPercentage = 70f,
            isCompleted = null,
            isMissed = null
        ),
    )
)
