/*
 * Defines the health feature's deep-link paths. Each HealthPaths object pairs a regex that
 * recognises incoming paths with a construct lambda that builds the outgoing path, and
 * HealthNavigator turns those built strings into navigation. The linker keeps the interface's
 * default path building and returns false from navigateToDeepLink for every url, so it never
 * navigates by itself.
 */
package life.league.healthprofile.contract.health.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker

/**
 * The health profile builder link's query names; const, so they are inlined and usable in the
 * superclass constructor argument of HealthPaths.HealthProfileBuilder.
 */
private const val retakeAssessmentQueryName: String = "retake_assessment"
private const val campaignId: String = "campaign_id"
private const val activityId: String = "activity_id"

class HealthDeepLinker : DeepLinker {
    override fun buildPath(uri: Uri): String = super<DeepLinker>.buildPath(uri)

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?,
        options: NavOptions?,
    ): Boolean = false

    /**
     * Every object's regex accepts an optional /app prefix except Health's. The construct
     * signatures differ per object and take whatever values the built path embeds.
     */
    sealed class HealthPaths(matchRegex: Regex) : DeepLink(matchRegex) {
        /**
         * The regex is anchored only at the start, so any path beginning with /member/health also
         * matches, including /member/health-profile.
         */
        object Health : HealthPaths(Regex("^/member/health")) {
            override val construct: () -> String = { "/member/health" }
        }

        object HealthProfile : HealthPaths(Regex("^(/app)?/member/health-profile$")) {
            override val construct: () -> String = { "/app/member/health-profile" }
        }

        object WellnessStationInsights :
            HealthPaths(Regex("^(/app)?/member/health-station/insights")) {
            override val construct: () -> String = { "/app/member/health-station/insights" }
        }

        /**
         * Example: construct("m1", true, "c9", "a3") yields
         * /app/member/health-profile/questions/m1?retake_assessment=true&campaign_id=c9&activity_id=a3.
         * The regex takes m1? into its first group, then requires the three query names in exactly
         * this order.
         */
        object HealthProfileBuilder : HealthPaths(Regex("^(/app)?/member/health-profile/questions" +
                "/([^/]+)?$retakeAssessmentQueryName=([^/]+)" +
                "&$campaignId=([^/]+)&$activityId=([^/]+)")) {
            override val construct: (String, Boolean, String, String) -> String =
                { moduleId, retakeAssessment, campaign, activity ->
                    "/app/member/health-profile/questions/$moduleId?$retakeAssessmentQueryName=$retakeAssessment&$campaignId=$campaign&$activityId=$activity"
                }
        }

        object HealthProfileLearnMore :
            HealthPaths(Regex("^(/app)?/health-station/learnmore/(?:true|false)$")) {
            /**
             * The boolean is printed as true or false, which are the only two final segments the
             * regex accepts.
             */
            override val construct: (Boolean) -> String = { addRecentReadings ->
                "/app/health-station/learnmore/$addRecentReadings"
            }
        }

        object DigitalPharmacy : HealthPaths(Regex("^(/app)?/member/digitalpharmacy")) {
            override val construct: () -> String = { "/app/member/digitalpharmacy" }
        }

        object HealthProfileConnectStationOrAddReading :
            HealthPaths(Regex("^(/app)?/health-station/qr-flow")) {
            override val construct: (Int) -> String = { station ->
                "/app/health-station/qr-flow/$station"
            }
        }

        /**
         * The slug segment may not contain /, ^ or ?, and the path must end right after it.
         */
        object HealthSolutionCategory : HealthPaths(Regex("^(/app)?/member/health-need/([^/^?]+)\$")) {
            override val construct: (String) -> String = { categorySlug ->
                "/app/member/health-need/$categorySlug"
            }
        }
    }
}
