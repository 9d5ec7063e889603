/*
 * Produces NavDirections that lead from the journey landing screen to the health program library,
 * category, group, details and limit-dialog destinations. Every function returns the object built
 * by the shared graph's factory of the same name, so these directions work wherever that graph's
 * global actions are reachable.
 */
package life.league.zendedex.experience.presentation.landing.view

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * The private constructor leaves only the companion functions. Each one forwards its arguments in
 * the same order to ZendeDexNavGraphDirections, so a change to a signature or default must be
 * matched there.
 */
public class JourneyExperienceLandingFragmentDirections private constructor() {
  public companion object {
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content:
        FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both arguments are nullable and default to null, so this can be called with no arguments at
     * all.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
      programsCarouselName: String? = null,
      carousel: HealthProgramsCarousel? = null,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(programsCarouselName,
            carousel)

    /**
     * Every argument has a default. The id and type strings default to empty, programStarted to
     * false and isFromProgramsCarousel to true.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      programStarted: Boolean = false,
      isFromProgramsCarousel: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
            programId, challengeType, programStarted, isFromProgramsCarousel)

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(programsCarouselName: String?
        = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(programsCarouselName)

    /**
     * The title and description have no default and must be given. The two counts default to -1
     * when the caller omits them.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      currentPrograms: Int = -1,
      maxAllowedPrograms: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
            description, currentPrograms, maxAllowedPrograms)

    /**
     * Unlike the library-to-details variant, programId is required here and there is no challenge
     * id or type.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId:
        String, programStarted: Boolean = false, isFromProgramsCarousel: Boolean = true): NavDirections
        =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
            programStarted, isFromProgramsCarousel)

    /**
     * Takes no arguments, so the destination receives nothing from this screen.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections
        = ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Has the same parameters and defaults as the library-to-limit-dialog direction, but routes
     * through a different action.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      currentPrograms: Int = -1,
      maxAllowedPrograms: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
            description, currentPrograms, maxAllowedPrograms)
  }
}
