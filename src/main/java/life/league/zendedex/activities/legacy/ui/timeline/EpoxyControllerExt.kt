/*
 * Adds one grouped home-screen widget model to an Epoxy controller when section data is present,
 * giving it the sections and the user's time zone. A view-all click records an analytics event and
 * opens a deeplink through the navigation router. An item click records a selection event, then
 * sends the NavController to that item's health activity with its id, activity type and optional
 * campaign details.
 */
package life.league.zendedex.activities.legacy.ui.timeline

import androidx.navigation.NavController
import com.airbnb.epoxy.EpoxyController
import java.util.Date
import java.util.TimeZone
import life.league.core.extension.noon
import life.league.core.navigation.NavigationRouter
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.activities.legacy.analytics.trackSelectZendeDexActivity
import life.league.zendedex.activities.legacy.analytics.trackViewZendeDex
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSection
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.zendedex.navigation.navigateToHealthActivity

fun EpoxyController.buildZendeDexHomeScreenWidget(
    list: List<ZendeDexItemsSection>? = null,
    navController: NavController?,
    navigationRouter: NavigationRouter,
    analyticsTracker: AnalyticsTracker,
    userTimeZone: TimeZone,
    spacingAttrRes: SpacingAttrRes = SpacingAttrRes(),
) {
    // The widget is only added when there is at least one section to show
    list?.takeIf { it.isNotEmpty() }?.let { items ->
        homeZendeDexGroupedWidget {
            // A fixed id lets Epoxy match this model to the one from the previous build when it
            // diffs.
            id("health_journey_items")
            sections(items)
            userTimeZone(userTimeZone)
            onViewAllClick {
                analyticsTracker.trackViewZendeDex()
                navigationRouter.navigateToDeeplink(ZendeDexNavigation.HEALTH_JOURNEY, navController)
            }
            onClickCallback { selectedItem ->
                Date().noon().let {
                    analyticsTracker.trackSelectZendeDexActivity(
                        selectedItem,
                        it,
                        it,
                        "homepage",
                        null
                    )
                }
                // With a null navController the selection is still tracked but no navigation
                // happens; campaign id and type are null when the item has no campaignInfo.
                navController?.navigateToHealthActivity(
                    selectedItem.id,
                    selectedItem.activityType,
                    selectedItem.campaignInfo?.id,
                    selectedItem.campaignInfo?.campaignType
                )
            }
            marginRes(spacingAttrRes)
        }
    }
}
