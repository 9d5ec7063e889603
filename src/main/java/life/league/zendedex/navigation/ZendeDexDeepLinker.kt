package life.league.zendedex.navigation

import android.net.Uri
import life.league.core.navigation.DeepLink
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.settings.ZendeDexSettings.Companion.memberPath

/**
 * The health journey's deep link paths: each matches "/app/member/..." (the "/app" prefix
 * optional) and builds that path from its arguments.
 */
object ZendeDexDeepLinker {

    sealed class ZendeDexPaths(path: Regex) : DeepLink(path) {

        object ZendeDex : ZendeDexPaths(Regex("^(/app)?$memberPath/health-journey(\\?tab=\\d+)?$")) {
            enum class ZendeDexTab { Timeline, Progress }

            override val construct: (ZendeDexTab) -> String =
                { tab -> "/app$memberPath/health-journey?tab=${tab.ordinal}" }
        }

        object Health : ZendeDexPaths(Regex("^(/app)?$memberPath/health$")) {
            override val construct: () -> String = { "/app$memberPath/health" }
        }

        object HealthActivities : ZendeDexPaths(Regex("^(/app)?$memberPath/health-journey/activities(\\?.*)?$")) {
            override val construct: (Boolean, Boolean) -> String = { isEntryPoint, includeArchived ->
                "/app$memberPath/health-journey/activities?isEntryPoint=$isEntryPoint&includeArchived=$includeArchived"
            }
        }

        object StandaloneActivities : ZendeDexPaths(Regex("^(/app)?$memberPath/health-journey/standalone-activities$")) {
            override val construct: () -> String = { "/app$memberPath/health-journey/standalone-activities" }
        }

        object CompletedActivitiesHistory : ZendeDexPaths(Regex("^(/app)?$memberPath/health-journey/history/completed$")) {
            override val construct: () -> String = { "/app$memberPath/health-journey/history/completed" }
        }

        object MissedActivitiesHistory : ZendeDexPaths(Regex("^(/app)?$memberPath/health-journey/history/missed$")) {
            override val construct: () -> String = { "/app$memberPath/health-journey/history/missed" }
        }

        object Articles : ZendeDexPaths(Regex("^(/app)?$memberPath/health-journey/articles$")) {
            override val construct: () -> String = { "/app$memberPath/health-journey/articles" }
        }

        /** The activity's id, its type's text and, when known, its campaign's id and type. */
        object ZendeDexActivityRouter : ZendeDexPaths(Regex("^(/app)?$memberPath/health-journey/activity/([^/?]+)(\\?.*)?$")) {
            override val construct: (String, ZendeDexItem.ActivityType, String?, String?) -> String =
                { activityId, activityType, campaignId, campaignType ->
                    Uri.parse("/app$memberPath/health-journey/activity/${Uri.encode(activityId)}").buildUpon()
                        .appendQueryParameter("activityType", activityType.text)
                        .apply { campaignId?.let { appendQueryParameter("campaignId", it) } }
                        .apply { campaignType?.let { appendQueryParameter("campaignType", it) } }
                        .build().toString()
                }
        }

        object ZendeDexItemLink : ZendeDexPaths(Regex("^(/app)?$memberPath/health-journey/activities/([^/?]+)$")) {
            override val construct: (String) -> String =
                { activityId -> "/app$memberPath/health-journey/activities/${Uri.encode(activityId)}" }
        }

        object HealthPrograms : ZendeDexPaths(Regex("^(/app)?$memberPath/health-programs$")) {
            override val construct: () -> String = { "/app$memberPath/health-programs" }
        }

        object HealthProgramsCategory : ZendeDexPaths(Regex("^(/app)?$memberPath/health-programs/category/([^/?]+)$")) {
            override val construct: (String) -> String =
                { categoryId -> "/app$memberPath/health-programs/category/${Uri.encode(categoryId)}" }
        }

        object HealthProgramDetails : ZendeDexPaths(Regex("^(/app)?$memberPath/health-programs/([^/?]+)$")) {
            override val construct: (String) -> String =
                { programId -> "/app$memberPath/health-programs/${Uri.encode(programId)}" }
        }

        object HealthProgramsProgress : ZendeDexPaths(Regex("^(/app)?$memberPath/health-progress$")) {
            override val construct: () -> String = { "/app$memberPath/health-progress" }
        }
    }
}
