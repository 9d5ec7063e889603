/*
 * Draws the health journey section on the native home screen, but only when the engine passes a
 * `MasonryWebSocketNode` with a config key. It starts the view model loading, then collects the
 * widget UI model and the empty-list flag as lifecycle-aware state. Once the model is `Loaded`, it
 * hands the sections and the user's time zone to `ZendeDexHomeScreen`. Tapping an item or "view
 * all" first logs analytics, then sends a DEEPLINK action through the engine controller, using the
 * node's config key as the namespace.
 */
package life.league.zendedex.activities.legacy.masonry

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Date
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.noon
import life.league.core.observable.Loaded
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.activities.legacy.analytics.trackSelectZendeDexActivity
import life.league.zendedex.activities.legacy.analytics.trackViewZendeDex
import life.league.zendedex.activities.legacy.ui.timeline.day.ZendeDexHomeScreen
import life.league.zendedex.navigation.ZendeDexDeepLinker
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.home.engine.node.MasonryWebSocketNode
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Renders the Health Journey screen inside the native home
 */

internal class MasonryZendeDexRenderer(
    private val viewModel: MasonryWidgetViewModel,
    private val analyticsTracker: AnalyticsTracker
    ) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Any other node type, or a null config key, makes the renderer emit nothing. The key is
        // required because every action below is sent under it.
        val masonryNode = node as? MasonryWebSocketNode
        val configKey = masonryNode?.configKey
        if (configKey != null) {

            // Keying `remember` on the view model runs `getData` once per view model instance
            // rather than on every recomposition. It runs again only if a different view model is
            // passed in.
            val masonryWidgetUiModel by remember(viewModel) {
                // Triggers loading before the UI model flow is observed
                viewModel.getData()
                viewModel.masonryWidgetUiModel
            }.collectAsStateWithLifecycle()

            // This flag is collected separately from the UI model and is only forwarded as
            // `showEmptyState`.
            val showEmptyActivitiesList by remember(viewModel) {
                viewModel.showEmptyActivitiesList
            }.collectAsStateWithLifecycle()

            // Any state other than `Loaded` renders nothing, so the section stays blank until data
            // arrives.
            if (masonryWidgetUiModel is Loaded<MasonryWidgetUiModel>) {
                val oneAndHalf = GenesisTheme.spacing.oneAndHalf

                // Padding is applied on start, top and end only, leaving the bottom edge flush.
                val zendeDexHomeModifier = Modifier.padding(
                    start = oneAndHalf,
                    top = oneAndHalf,
                    end = oneAndHalf
                )

                // The explicit cast is needed because a delegated property cannot be smart-cast
                // after the `is` check.
                val masonryWidgetUiModel = (masonryWidgetUiModel as Loaded<MasonryWidgetUiModel>)
                    .data

                val zendeDexItemsSections = masonryWidgetUiModel.zendeDexItemsSections

                val userTimeZone = masonryWidgetUiModel.userTimeZone

                // For an item tap, today's date at noon is passed as both the current and the
                // selected date, with "homepage" as the host screen and no suggested group. The
                // details URL is built from the item's id and activity type plus the campaign id
                // and type, which are null when the item has no campaign info. "View all" instead
                // deep-links to the Timeline tab.
                ZendeDexHomeScreen(
                    sections = zendeDexItemsSections,
                    onItemClick = { zendeDexItem ->
                        val today = Date().noon()

                        analyticsTracker.trackSelectZendeDexActivity(
                            item = zendeDexItem,
                            currentDate = today,
                            selectedDate = today,
                            hostScreenName = "homepage",
                            suggestedActivityGroupName = null,
                        )
                        controller.actionController.invoke(
                            namespace = configKey,
                            type = "DEEPLINK",
                            payload = MasonryDeeplinkAction.Payload(
                                url = ZendeDexNavigation.HEALTH_ACTIVITY_DETAILS(
                                    zendeDexItem.id,
                                    zendeDexItem.activityType,
                                    zendeDexItem.campaignInfo?.id,
                                    zendeDexItem.campaignInfo?.campaignType,
                                ).toString(),
                            )
                        )
                    },
                    onViewAllClick = {
                        analyticsTracker.trackViewZendeDex()
                        controller.actionController.invoke(
                            namespace = configKey,
                            type = "DEEPLINK",
                            payload = MasonryDeeplinkAction.Payload(
                                url = ZendeDexDeepLinker.ZendeDexPaths
                                    .ZendeDex
                                    .construct(ZendeDexDeepLinker.ZendeDexPaths.ZendeDex.ZendeDexTab.Timeline),
                            )
                        )
                    },
                    userTimeZone = userTimeZone,
                    modifier = zendeDexHomeModifier,
                    showEmptyState = showEmptyActivitiesList
                )
            }
        }
    }
}
