/*
 * Defines the closed set of actions for a challenge landing activities screen. Data actions carry
 * item lists plus the user's time zone for the completed, up-next and missed sections, or history
 * items with the challenge name. Parameterless objects signal loading, closed, upcoming and
 * per-section or whole-screen error states. The other classes carry identifiers for loading tab
 * data or history, viewing all items of a type, and opening a details URL. Because the class is
 * sealed, every subclass is declared here, so a `when` over it can be exhaustive without an else
 * branch.
 */
package life.league.zendedex.challenges.challenge.landing.activities.state

import java.util.TimeZone
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem

sealed class ChallengeLandingActivitiesViewAction {

    object ShowSectionsLoadingState : ChallengeLandingActivitiesViewAction()

    data class ShowCompletedSectionData(
        val data: List<ZendeDexItem>,
        val userTimeZone: TimeZone,
    ) : ChallengeLandingActivitiesViewAction() {
        /**
         * Builds the same text a data class would generate, naming both properties.
         */
        override fun toString(): String =
            "ShowCompletedSectionData(data=$data, userTimeZone=$userTimeZone)"
    }

    data class ShowActivitiesHistoryData(
        val challengeName: String,
        val data: List<ActivitiesSectionItem>,
    ) : ChallengeLandingActivitiesViewAction()

    data class ShowUpNextSectionData(
        val data: List<ZendeDexItem>,
        val userTimeZone: TimeZone,
    ) : ChallengeLandingActivitiesViewAction() {
        override fun toString(): String =
            "ShowUpNextSectionData(data=$data, userTimeZone=$userTimeZone)"
    }

    object ShowUpNextSectionClosedState : ChallengeLandingActivitiesViewAction()

    object ShowCompletedSectionError : ChallengeLandingActivitiesViewAction()

    object ShowUpNextSectionError : ChallengeLandingActivitiesViewAction()

    object ShowMissedSectionError : ChallengeLandingActivitiesViewAction()

    data class ShowMissedSectionData(
        val data: List<ZendeDexItem>,
        val userTimeZone: TimeZone,
    ) : ChallengeLandingActivitiesViewAction() {
        override fun toString(): String =
            "ShowMissedSectionData(data=$data, userTimeZone=$userTimeZone)"
    }

    data class OpenActivityDetails(
        val url: String,
    ) : ChallengeLandingActivitiesViewAction()

    /**
     * challengeId is nullable here, as in LoadActivitiesHistoryData and ViewAll, so these actions
     * can be created without a known challenge.
     */
    data class LoadTabData(
        val challengeId: String?,
    ) : ChallengeLandingActivitiesViewAction()

    data class LoadActivitiesHistoryData(
        val challengeId: String?,
        val historyType: String,
    ) : ChallengeLandingActivitiesViewAction()

    data class ViewAll(
        val challengeId: String?,
        val type: String,
    ) : ChallengeLandingActivitiesViewAction()

    object ShowScreenError : ChallengeLandingActivitiesViewAction()

    object ShowUpcomingState : ChallengeLandingActivitiesViewAction()
}
