/*
 * Builds the NavDirections for the navigation actions that the journey activities list can start,
 * and every call forwards to the matching action on ZendeDexNavGraphDirections. The private
 * constructor means callers reach these functions only through the companion, as
 * JourneyActivitiesListFragmentDirections.actionX(...). Each result can be passed to a
 * NavController, and the forwarded call decides the destination and the argument bundle.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.list

import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * Holds no state. Every function passes all its arguments on explicitly, so the defaults declared
 * here, not those of ZendeDexNavGraphDirections, decide what an omitted argument becomes.
 */
public class JourneyActivitiesListFragmentDirections private constructor() {
  public companion object {
    /**
     * Only title and description must be given, and leaving out limit or maxCount sends -1 for
     * each.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      limit: Int = -1,
      maxCount: Int = -1,
    ): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
          description, limit, maxCount)

    public
        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
        NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

    /**
     * Every argument has a default, so a call with no arguments sends empty strings for both ids
     * and for challengeType, with isEnabled false and isVisible true.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      isEnabled: Boolean = false,
      isVisible: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
          programId, challengeType, isEnabled, isVisible)

    public
        fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
          carousel)

    /**
     * The defaults match the library version of this dialog action, with -1 for both counts.
     */
    public
        fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
        description: String, limit: Int = -1, maxCount: Int = -1): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title, description, limit, maxCount)

    /**
     * Unlike the library route to the same details screen, programId has no default here and must
     * be given, while challengeId and challengeType are not taken at all.
     */
    public
        fun
        actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
        isEnabled: Boolean = false, isVisible: Boolean = true): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId, isEnabled, isVisible)

    /**
     * Takes no arguments, so the NavDirections it returns carries no arguments set from this side.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections
        =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * content must be a non-null FullScreenContent, because no default is declared.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections = ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)
  }
}
