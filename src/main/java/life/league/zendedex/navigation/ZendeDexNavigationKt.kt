@file:JvmName("ZendeDexNavigationKt")

package life.league.zendedex.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.navigateSafely
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.settings.ZendeDexSettings

/**
 * Returns a relative path with no base URL. appendQueryParameter percent-encodes each value, so a
 * title of "A & B" becomes title=A%20%26%20B and cannot break the query.
 */
fun buildHealthProgramsLimitDialogDeeplink(title: String, description: String): String {
    return Uri.parse("/health-programs-limit-dialog")
        .buildUpon()
        .appendQueryParameter("title", title)
        .appendQueryParameter("description", description)
        .build()
        .toString()
}

fun NavController.navigateToHealthActivities(includeArchived: Boolean = false): Boolean {
    return navigateSafely(ZendeDexNavigation.HEALTH_ACTIVITIES(includeArchived))
}

/**
 * The type defaults to UNKNOWN, and the log id and zone default to null. All four go unchanged
 * into the route, which is resolved on the journey's internal base URL: the graph's deep links
 * match whole links only, never a bare path.
 */
fun NavController.navigateToHealthActivity(
    activityId: String,
    activityType:ZendeDexItem.ActivityType = ZendeDexItem.ActivityType.UNKNOWN,
    activityLogId:String?=null,
    queryZone:String?=null,
): Boolean {
    return navigateSafely(
        Uri.parse(ZendeDexSettings.internalBaseUrl + ZendeDexNavigation.HEALTH_ACTIVITY_DETAILS(
            activityId,
            activityType,
            activityLogId,
            queryZone,
        )),
    )
}

/**
 * Only this helper forwards NavOptions. The others navigate without them.
 */
fun NavController.navigateToZendeDex(options: NavOptions? = null): Boolean {
    return navigateSafely(ZendeDexNavigation.HEALTH_JOURNEY, options)
}

fun NavController.navigateToHealthProgram(
    programId: String,
): Boolean {
    return navigateSafely(ZendeDexNavigation.PROGRAM_DETAILS(programId))
}

fun NavController.navigateToHealthProgramCategory(
    categoryId: String,
): Boolean {
    return navigateSafely(
        ZendeDexNavigation.PROGRAM_CATEGORY(categoryId)
    )
}

fun NavController.navigateToHealthPrograms(): Boolean {
    return navigateSafely(ZendeDexNavigation.PROGRAM_LIBRARY)
}

fun NavController.navigateToHealthProgress(): Boolean {
    return navigateSafely(ZendeDexNavigation.PROGRAMS_PROGRESS)
}
