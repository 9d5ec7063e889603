/*
 * Builds the NavDirections objects that the journey landing router fragment hands to the
 * navigation controller. Two nested data classes carry typed arguments and turn them into a Bundle
 * on demand. The companion object exposes factory functions: some wrap those data classes, some
 * return ActionOnlyNavDirections with no arguments, and the rest forward to
 * ZendeDexNavGraphDirections for graph-wide actions. Each call creates a fresh value, so no state
 * is shared between calls.
 */
package life.league.zendedex.experience.presentation.landing.router

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceLandingTab
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * The private constructor means the class is never instantiated, so callers use only the nested
 * types and the companion functions.
 */
@StabilityInferred(parameters = 1)
class JourneyExperienceLandingRouterFragmentDirections private constructor() {
  /**
   * @param tabIndex This variable will handle which selected tab should be opened
   */
  data class ActionNavigateToZendeDexRevampFragment(
    public val tabIndex: Int = 0,
  ) : NavDirections {
    /**
     * The action id is fixed for this class and only tabIndex varies, so as a data class two
     * instances with the same tabIndex are equal.
     */
    public override val actionId: Int =
        R.id.action_navigate_to_zendeDexRevampFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read of arguments, under the key "tabIndex", which the
        // destination must read by that exact name; when no argument is given the value is 0.
        val result = Bundle()
        result.putInt("tabIndex", this.tabIndex)
        return result
      }
  }

  data class ActionNavigateToJourneyExperienceLandingFragment(
    public val selectedTab: JourneyExperienceLandingTab =
        JourneyExperienceLandingTab.ACTIVITIES,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigate_to_journeyExperienceLandingFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The Parcelable check runs before the Serializable one, so a type implementing both is
        // stored as Parcelable. A type implementing neither leaves the Bundle empty, and
        // "selectedTab" is then absent.
        if (Parcelable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
          result.putParcelable("selectedTab", this.selectedTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
          result.putSerializable("selectedTab", this.selectedTab as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * These companion functions forward unchanged to ZendeDexNavGraphDirections, so this fragment
     * can trigger graph-level actions; the defaults declared here apply whenever a caller omits an
     * argument.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      isChallenge: Boolean = false,
      joinChallenge: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        isChallenge, joinChallenge)

    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      ongoingChallenges: Int = -1,
      maxChallenges: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, ongoingChallenges, maxChallenges)

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

    /**
     * Every argument has a default, so a call with no arguments passes three empty strings, false
     * and true to the graph action.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      fromSuggestedChallenge: Boolean = false,
      isChallenge: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, fromSuggestedChallenge, isChallenge)

    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? =
        null, carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        carousel)

    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      ongoingChallenges: Int = -1,
      maxChallenges: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, ongoingChallenges, maxChallenges)

    public fun actionNavigateToZendeDexRevampFragment(tabIndex: Int = 0): NavDirections =
        ActionNavigateToZendeDexRevampFragment(tabIndex)

    /**
     * ActionOnlyNavDirections carries only the action id, so these destinations receive an empty
     * argument Bundle.
     */
    public fun actionNavigateToHealthProgramLibraryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_to_healthProgramLibraryFragment)

    public fun actionNavigateToJourneyLandingMasonryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_to_journeyLandingMasonryFragment)

    public fun actionNavigateToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_to_historyFragment)

    public fun actionNavigateToCareLibraryHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_to_careLibraryHomeFragment)

    /**
     * Without an argument the landing fragment opens on ACTIVITIES, the same default the nested
     * class declares.
     */
    public
        fun actionNavigateToJourneyExperienceLandingFragment(selectedTab: JourneyExperienceLandingTab = JourneyExperienceLandingTab.ACTIVITIES):
        NavDirections = ActionNavigateToJourneyExperienceLandingFragment(selectedTab)
  }
}
