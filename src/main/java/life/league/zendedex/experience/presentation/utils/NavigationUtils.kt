/*
 * Builds the health activity details deep link from either kind of UI model and passes the string
 * to a handler supplied by the caller. Each overload first converts its model to a navigation
 * model. It then passes the activity id, activity type, campaign id and campaign type, in that
 * order, to the details route.
 */
package life.league.zendedex.experience.presentation.utils

import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.activities.components.uimodel.mapper.toHealthActivityNavigationModel
import life.league.zendedex.navigation.ZendeDexNavigation

fun navigateToHealthActivityDetails(
    healthActivity: HealthActivityUiModel,
    deeplinkHandler: (String) -> Unit
) {
    healthActivity
        .toHealthActivityNavigationModel()
        .let {
            // The argument order must match the route's parameter order; toString turns the built
            // destination into the deep link string handed on below.
            ZendeDexNavigation.HEALTH_ACTIVITY_DETAILS.invoke(
                it.activityId,
                it.activityType,
                it.campaignId,
                it.campaignType
            ).toString()
        }.let(deeplinkHandler)
}
/**
 * Card-model twin of the overload above, with an identical route call; a change to one usually
 * needs the same change in the other.
 */
fun navigateToHealthActivityDetails(
    healthActivity: HealthActivityCardUiModel,
    deeplinkHandler: (String) -> Unit
) {
    healthActivity
        .toHealthActivityNavigationModel()
        .let {
            ZendeDexNavigation.HEALTH_ACTIVITY_DETAILS.invoke(
                it.activityId,
                it.activityType,
                it.campaignId,
                it.campaignType
            ).toString()
        }.let(deeplinkHandler)
}
