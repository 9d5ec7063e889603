/*
 * Builds the deep-link URIs that the navigation helpers pass to NavController for the health
 * journey screens. Most values prefix a ZendeDexPaths route with ZendeDexSettings.internalBaseUrl
 * through buildJourneyDeeplinkUrl. Screens that take an id or flag are lambdas that build a fresh
 * URI on each call. Fixed screens are computed once, when the object is first initialized, so they
 * keep the base URL read at that moment. HEALTH_ACTIVITY_DETAILS alone returns a bare path, and
 * callers add the base URL themselves.
 */
package life.league.zendedex.navigation

import android.net.Uri
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.navigation.ZendeDexDeepLinker.ZendeDexPaths
import life.league.zendedex.settings.ZendeDexSettings

object ZendeDexNavigation {

    val PROGRAM_LIBRARY: Uri = buildJourneyDeeplinkUrl(ZendeDexPaths.HealthPrograms.construct())

    val PROGRAM_CATEGORY: (String) -> Uri = { categoryId ->
        buildJourneyDeeplinkUrl(ZendeDexPaths.HealthProgramsCategory.construct(categoryId))
    }

    val PROGRAM_DETAILS: (String) -> Uri = { programId ->
        buildJourneyDeeplinkUrl(ZendeDexPaths.HealthProgramDetails.construct(programId))
    }

    /**
     * ENTRY_POINT_QUERY is declared below, but as a const it is inlined, so it already has its
     * value when this initializer runs.
     */
    val PROGRAMS_PROGRESS: Uri =
        buildJourneyDeeplinkUrl("${ZendeDexPaths.HealthProgramsProgress.construct()}$ENTRY_POINT_QUERY")

    /**
     * The first construct argument is always true; only includeArchived changes between calls.
     */
    val HEALTH_ACTIVITIES: (Boolean) -> Uri = { includeArchived ->
        buildJourneyDeeplinkUrl(ZendeDexPaths.HealthActivities.construct(true, includeArchived))
    }

    /**
     * The activity-details URI is parsed from the path alone, without the internal base URL.
     */
    val HEALTH_ACTIVITY_DETAILS: (String, ZendeDexItem.ActivityType, String?, String?) -> Uri =
        { activityId, activityType, activityLogId, queryZone ->
            Uri.parse(
                ZendeDexPaths.ZendeDexActivityRouter.construct(
                    activityId,
                    activityType,
                    activityLogId,
                    queryZone
                )
            )
        }

    val HEALTH_JOURNEY: Uri =
        buildJourneyDeeplinkUrl(ZendeDexPaths.ZendeDex.construct(ZendeDexPaths.ZendeDex.ZendeDexTab.Timeline))

    val VIEW_COMPLETED_ACTIVITIES_HISTORY: Uri =
        buildJourneyDeeplinkUrl(ZendeDexPaths.CompletedActivitiesHistory.construct())
    val VIEW_MISSED_ACTIVITIES_HISTORY: Uri =
        buildJourneyDeeplinkUrl(ZendeDexPaths.MissedActivitiesHistory.construct())

    val STANDALONE_ACTIVITIES: Uri =
        buildJourneyDeeplinkUrl(ZendeDexPaths.StandaloneActivities.construct())

    // Prefixes the path with the internal base URL of the health journey.
    private fun buildJourneyDeeplinkUrl(path: String): Uri {
        // Joins by plain concatenation, adding no separator between base URL and path.
        return Uri.parse(ZendeDexSettings.internalBaseUrl + path)
    }

    private const val ENTRY_POINT_QUERY = "?isEntryPoint=true"
}
