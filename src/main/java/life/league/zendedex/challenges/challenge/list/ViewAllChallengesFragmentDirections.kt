/*
 * Builds this screen's navigation actions by forwarding to the shared navigation graph's
 * directions, so callers can get NavDirections without naming the graph class. The private
 * constructor leaves the companion functions as the only entry point.
 */
package life.league.zendedex.challenges.challenge.list

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

class ViewAllChallengesFragmentDirections private constructor() {
  /**
   * Each function only delegates to ZendeDexNavGraphDirections, so argument order and
   * defaults must match the action it forwards to.
   */
  companion object {
    /**
     * The content argument is required and has no default.
     */
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content:
        FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments are nullable and default to null, so a call with no arguments forwards (null,
     * null).
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(category: String? = null,
        carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(category, carousel)

    /**
     * Every argument has a default, so a call with only challengeId = "abc" forwards "abc", "",
     * "", false, true.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "",
        programId: String = "", challengeType: String = "", startChallenge: Boolean = false, aboutVisible: Boolean =
        true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
            programId, challengeType, startChallenge, aboutVisible)

    /**
     * The carousel is passed as a nullable String here, unlike the HealthProgramsCarousel object
     * taken by the category action.
     */
    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(carousel: String? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(carousel)

    /**
     * Title and description are required, while imageRes and carouselRes fall back to -1 when
     * omitted.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String, description: String, imageRes: Int =
        -1, carouselRes: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title, description,
            imageRes, carouselRes)

    /**
     * Unlike the library route to the same details screen, programId is required and there is no
     * challengeId or challengeType.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        startChallenge: Boolean = false, aboutVisible: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
            startChallenge, aboutVisible)

    /**
     * This action takes no arguments, so it forwards an empty call.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Same defaults as the library's limit dialog action: -1 for both resource ints.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String, description: String,
        imageRes: Int = -1, carouselRes: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
            description, imageRes, carouselRes)
  }
}
