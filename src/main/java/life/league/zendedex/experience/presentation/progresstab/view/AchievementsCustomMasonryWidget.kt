/*
 * Renders an achievements widget for a home masonry layout. The widget class passes its data to
 * AchievementsWidgetContent, which hands it to AchievementsListView together with a store.
 * Whatever achievements and deeplink the list view delivers are wrapped in a titled
 * ProgressTabSection through AchievementsBody. A "view all" tap carries that deeplink back up to
 * the widget, which forwards it to the host's handler and then records an analytics event.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.core.state.Store
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.analytics.ExperienceProgressTabAnalytics
import life.league.zendedex.experience.presentation.achievements.state.AchievementsAction
import life.league.zendedex.experience.presentation.achievements.state.AchievementsState
import life.league.zendedex.experience.presentation.achievements.state.rememberAchievementsListStore
import life.league.zendedex.experience.presentation.achievements.view.AchievementsCardView
import life.league.zendedex.experience.presentation.achievements.view.AchievementsEmptyCardView
import life.league.zendedex.experience.presentation.achievements.view.AchievementsListView
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCustomWidgetData

/**
 * Adapts the achievements content to the home contract's CustomWidgetUseCase and keeps the widget
 * data and the tracker for the content's click callback.
 */
class AchievementsCustomMasonryWidget(
    private val masonryCustomWidgetData: MasonryCustomWidgetData,
    private val analyticsTracker: ExperienceProgressTabAnalytics
) : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // The deeplink reaches the host before the click is tracked, so if the handler throws, no
        // analytics event is recorded.
        AchievementsWidgetContent(
            masonryCustomWidgetData,
            onActionButtonClicked = { deeplink ->
                deeplinkHandler(deeplink)
                analyticsTracker.trackViewAllAchievementsButtonClicked()
            }
        )

    }
}

/**
 * Gives every achievements state the same resource-backed title and action text, and places the
 * caller's content as the section body.
 */
@Composable
private fun AchievementsBody(
    onViewAllClicked: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    ProgressTabSection(
        title = stringResource(R.string.experience_achievement_card_title),
        actionButtonText = stringResource(R.string.experience_achievement_card_action_button_text),
        onActionButtonClicked = onViewAllClicked,
        modifier = modifier,
        body = { content() }
    )
}


/**
 * The store defaults to one remembered for this composition and is passed straight to
 * AchievementsListView.
 */
@Composable
fun AchievementsWidgetContent(
    masonryCustomWidgetData: MasonryCustomWidgetData,
    modifier: Modifier = Modifier,
    store: Store<AchievementsState, AchievementsAction> = rememberAchievementsListStore(),
    onActionButtonClicked: (String) -> Unit
) {
    // The loading slot is empty, so nothing is drawn while the store loads. The content lambda
    // receives both the list and the deeplink that the "view all" action will use.
    AchievementsListView(
        masonryCustomWidgetData,
        modifier,
        store = store,
        loading = {
        },
        content = { achievements, deeplink ->
            AchievementsBody(
                onViewAllClicked = { onActionButtonClicked(deeplink) },
            ) {
                // An empty list gets an empty-state card in place of the card view, so the section
                // and its action button still show.
                if (achievements.isNotEmpty()) {
                    // Both branches use the same theme horizontal inset with zero vertical
                    // padding, leaving vertical spacing to the surrounding section.
                    AchievementsCardView(
                        achievements,
                        modifier = Modifier.padding(
                            horizontal = GenesisTheme.spacing.oneAndHalf,
                            vertical = 0.dp
                        ),
                    )
                } else {
                    AchievementsEmptyCardView(
                        Modifier.padding(
                            horizontal = GenesisTheme.spacing.oneAndHalf,
                            vertical = 0.dp
                        )
                    )
                }
            }
        }
    )
}
