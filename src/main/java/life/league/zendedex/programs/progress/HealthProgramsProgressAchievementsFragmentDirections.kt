/*
 * Supplies the navigation actions the progress achievements screen can fire. Each one returns a
 * NavDirections object built by the graph-wide directions object, with the caller's arguments
 * passed through in the same order. Callers hand the result to a NavController, and nothing is
 * kept between calls.
 */
package life.league.zendedex.programs.progress

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Has no instances. Each action is a companion function that forwards to
 * ZendeDexNavGraphDirections, so this fragment and the rest of the graph build the same
 * directions.
 */
@StabilityInferred(parameters = 1)
public class HealthProgramsProgressAchievementsFragmentDirections private constructor() {
  /**
   * Every function passes its arguments on explicitly, so the graph-wide defaults are never used
   * from here. A default changed on only one side would give callers different values depending on
   * which class they call.
   */
  public companion object {
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
      content: FullScreenContent,
    ): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments are optional and default to null, which is forwarded as-is.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
      categoryName: String? = null,
      carouselData: HealthProgramsCarousel? = null,
    ): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryName, carouselData)

    /**
     * All five arguments have defaults. The three strings default to empty and isChallenge
     * defaults to false, while enableChallengeProgramTab defaults to true, so a caller passing
     * nothing still gets the tab enabled.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      isChallenge: Boolean = false,
      enableChallengeProgramTab: Boolean = true,
    ): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, isChallenge, enableChallengeProgramTab)

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(
      groupName: String? = null,
    ): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupName)

    /**
     * title and description are required. The two counts default to -1 when omitted and are
     * forwarded untouched.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      numOfProgramsInProgress: Int = -1,
      programEnrollmentLimit: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, numOfProgramsInProgress, programEnrollmentLimit)

    /**
     * Unlike the library-origin variant, programId has no default, and there are no challengeId or
     * challengeType arguments.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      isChallenge: Boolean = false,
      enableChallengeProgramTab: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId, isChallenge,
        enableChallengeProgramTab)

    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections
        =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      numOfProgramsInProgress: Int = -1,
      programEnrollmentLimit: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, numOfProgramsInProgress, programEnrollmentLimit)
  }
}
