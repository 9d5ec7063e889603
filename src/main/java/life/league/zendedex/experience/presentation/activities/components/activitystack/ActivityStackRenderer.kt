/*
 * Turns a Masonry engine node carrying custom-widget properties into an activity stack UI. Render
 * unwraps the node's properties and config key, parses the widget attributes into
 * ActivityStackData, and hands both to ActivityStackRendererContent. The content composable shows
 * at most one of two layouts, chosen from the parsed data. Each click handler first records
 * analytics and then fires a DEEPLINK action on the engine controller, keyed by the node's config
 * key. The explore-tab flag is collected as lifecycle-aware state and is used only by the empty
 * opt-in card.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import life.league.genesis.core.HalfVerticalSpacer
import life.league.zendedex.R
import life.league.zendedex.experience.analytics.ExperienceActivitiesTabAnalytics
import life.league.zendedex.experience.domain.usecases.FetchExploreTabEnabledUseCase
import life.league.zendedex.experience.presentation.activities.components.uimodel.mapper.toHealthActivityNavigationModel
import life.league.zendedex.experience.presentation.components.EmptyActivitiesCard
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Holds only the analytics wrapper and the explore-tab use case; all per-widget data comes from
 * the node at render time.
 */
internal class ActivityStackRenderer(
    analyticsTracker: AnalyticsTracker,
    val fetchExploreTabEnabledUseCase: FetchExploreTabEnabledUseCase,
) : MasonryEngineRenderer {

    /**
     * Built once per renderer instance from the injected tracker, so every widget drawn by this
     * renderer shares one analytics wrapper.
     */
    private val activitiesAnalyticsTracker = ExperienceActivitiesTabAnalytics(analyticsTracker)

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        // The cast and the config key must both be non-null, otherwise Render returns before
        // composing anything, so a node with another property type draws nothing.
        val info = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        } ?: return

        val widgetData = info.properties.widgetData

        // A fresh parser is created each time Render runs, because it is a local value inside the
        // composable.
        val parser: MasonryJsonParser<ActivityStackData> = MasonryCustomWidgetDataParser()

        // Parse the widget attributes; when they can't be parsed, log and fall back to null
        val data: ActivityStackData? = try {
            parser.parse(
                ActivityStackData::class.java,
                widgetData.attributes
            )
        } catch (e: Exception) {
            // The failure is logged with the widget id and the raw attributes as extras; data then
            // becomes null, and the content composable shows neither branch.
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget ${widgetData.widgetId} cannot be parsed",
                logOnCrashlytics = true,
                extras = mapOf("attributes" to widgetData.attributes.toString())
            )

            null
        }

        ActivityStackRendererContent(
            info = info,
            data = data,
            controller = controller,
            modifier = modifier
        )
    }

    @Composable
    internal fun ActivityStackRendererContent(
        info: MasonryUnwrapInfo<MasonryCustomRendererProperties>,
        data: ActivityStackData?,
        controller: MasonryEngineController,
        modifier: Modifier = Modifier
    ) {
        // The initial value is true, so until the flow emits, the empty card renders as if the
        // explore tab were enabled.
        val fetchExploreTabEnabled = this.fetchExploreTabEnabledUseCase.invoke().collectAsStateWithLifecycle(initialValue = true)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when {
                // Items win: a widget that has items and also an "opt-in" campaign type shows the
                // stack, not the empty card. Null data, or no items without "opt-in", leaves an
                // empty Column.
                data?.isNotEmpty() == true -> {
                    // A header click forwards its link string unchanged. A card click maps the
                    // card to a navigation model and builds a health activity details URL from its
                    // activity id, activity type, campaign id and campaign type.
                    ActivityStack(
                        data = data,
                        modifier = modifier,
                        onHeaderLinkClick = {
                            activitiesAnalyticsTracker.trackActivitiesStackHeaderClicked(it)

                            controller.triggerMasonryDeepLinkAction(info.configKey, it)
                        },
                        onActivityCardClick = { card ->
                            activitiesAnalyticsTracker.trackActivityClicked(card.analyticsData)
                            val nm = card.toHealthActivityNavigationModel()
                            val url = ZendeDexNavigation.HEALTH_ACTIVITY_DETAILS(
                                nm.activityId,
                                nm.activityType,
                                nm.campaignId,
                                nm.campaignType,
                            ).toString()
                            controller.triggerMasonryDeepLinkAction(info.configKey, url)
                        }
                    )
                }

                // Reached only when there are no items, so this card is the empty state for opt-in
                // campaigns.
                data?.isOptInActivityStackWidget() == true -> {
                    // The spacer is composed only in this branch, above the empty card.
                    HalfVerticalSpacer()
                    EmptyActivitiesCard(
                        overlineText = stringResource(
                            id = R.string.experience_empty_activities_card_overline
                        ),
                        cardTitle = stringResource(
                            id = R.string.experience_empty_activities_card_title
                        ),
                        cardDescription = stringResource(
                            id = R.string.experience_empty_activities_card_description
                        ),
                        actionButtonLabel = stringResource(
                            id = R.string.experience_empty_activities_action_button
                        ),
                        isExploreTabEnabled = fetchExploreTabEnabled.value,
                        onExploreLibraryButtonClicked = {
                            activitiesAnalyticsTracker.trackExploreLibraryButtonClicked()
                            controller.triggerMasonryDeepLinkAction(
                                info.configKey,
                                ZendeDexNavigation.PROGRAM_LIBRARY.toString()
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Checks items only; campaign types play no part in whether the stack is shown.
     */
    private fun ActivityStackData.isNotEmpty() =
        items.isNotEmpty()

    /**
     * An exact, case-sensitive match on the whole "opt-in" string; values such as "Opt-In" do not
     * count.
     */
    private fun ActivityStackData.isOptInActivityStackWidget() =
        campaignTypes.contains("opt-in")

    /**
     * All three click paths navigate through this helper, which invokes the action controller with
     * the config key, the "DEEPLINK" action type and the link wrapped in a deeplink payload.
     */
    private fun MasonryEngineController.triggerMasonryDeepLinkAction(configKey: String, link: String) {
        actionController.invoke(
            configKey,
            "DEEPLINK",
            MasonryDeeplinkAction.Payload(link)
        )
    }
}
