/*
 * Builds the navigation targets that lead away from the activity details router. Two data classes
 * implement NavDirections, and each pairs a fixed action resource id with a Bundle made from its
 * own fields. The first block of companion factories builds those classes. The remaining factories
 * only pass their arguments on to ZendeDexNavGraphDirections. Nothing here holds shared state, and
 * a caller just picks a factory and uses the NavDirections it returns.
 */
package life.league.zendedex.activities.router

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.ZendeDexResources
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * The constructor is private and the class has no members of its own, so it serves only as a
 * namespace for the nested classes and the companion factories.
 */
@StabilityInferred(parameters = 1)
class ActivityDetailsRouterFragmentDirections private constructor() {
  /**
   * All four fields default to null, so this action can be built with no arguments at all.
   */
  data class ActionActivityDetailsRouterFragmentToZendeDexActivityFragment(
    val zendeDexItemId: String? = null,
    val campaignId: String? = null,
    val activityId: String? = null,
    val campaignType: String? = null
  ) : NavDirections {
    override val actionId: Int =
        ZendeDexResources.id.action_activityDetailsRouterFragment_to_zendeDexActivityFragment

    /**
     * The getter builds a new Bundle on each read. The keys are literal strings that match the
     * property names, so renaming a property does not rename its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle.putString accepts null, so each key is present even when its value is null.
        result.putString("zendeDexItemId", this.zendeDexItemId)
        result.putString("campaignId", this.campaignId)
        result.putString("activityId", this.activityId)
        result.putString("campaignType", this.campaignType)
        return result
      }
  }

  /**
   * Only activityId is required. When it is left out, enrolUser is true.
   */
  data class ActionActivityDetailsRouterFragmentToZendeDexDynamicActivityFragment(
    val activityId: String,
    val campaignId: String? = null,
    val enrolUser: Boolean = true
  ) : NavDirections {
    override val actionId: Int =
        ZendeDexResources.id.action_activityDetailsRouterFragment_to_zendeDexDynamicActivityFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        result.putString("campaignId", this.campaignId)
        // The boolean is always written, so the receiver sees enrolUser even when the caller kept
        // the default.
        result.putBoolean("enrolUser", this.enrolUser)
        return result
      }
  }

  companion object {
    /**
     * The factory's return type is NavDirections rather than the data class, so callers need a
     * cast to read the fields back.
     */
    public fun actionActivityDetailsRouterFragmentToZendeDexActivityFragment(
      zendeDexItemId: String? = null,
      campaignId: String? = null,
      activityId: String? = null,
      campaignType: String? = null
    ): NavDirections =
        ActionActivityDetailsRouterFragmentToZendeDexActivityFragment(
            zendeDexItemId,
            campaignId,
            activityId,
            campaignType,
        )

    /**
     * For example, passing only "a1" gives a bundle with activityId "a1", campaignId null and
     * enrolUser true.
     */
    public fun actionActivityDetailsRouterFragmentToZendeDexDynamicActivityFragment(
      activityId: String,
      campaignId: String? = null,
      enrolUser: Boolean = true,
    ): NavDirections =
        ActionActivityDetailsRouterFragmentToZendeDexDynamicActivityFragment(
            activityId,
            campaignId,
            enrolUser,
        )

    /**
     * The remaining factories delegate to ZendeDexNavGraphDirections. This makes graph-level
     * actions reachable from this fragment with the same defaults.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        carousel: HealthProgramsCarousel? = null): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
            carousel)

    /**
     * Every default here is passed on explicitly, so these values are the ones used, not any
     * defaults in the graph-level function. For example, calling with only programId "p" sends
     * challengeId "", isEnabled false and showNav true.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      isEnabled: Boolean = false,
      showNav: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
            programId, challengeType, isEnabled, showNav)

    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
        NavDirections = ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

    /**
     * When count and limit are left out, both are sent as -1.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      count: Int = -1,
      limit: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title, description,
            count, limit)

    /**
     * Unlike the library variant, programId is required here and there is no challengeId or
     * challengeType.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      isEnabled: Boolean = false,
      showNav: Boolean = true,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
            isEnabled, showNav)

    /**
     * This action takes no arguments and simply returns the graph-level directions.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * This takes the same parameters and defaults as the library's limit dialog factory but uses a
     * different graph action.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      count: Int = -1,
      limit: Int = -1,
    ): NavDirections =
        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
            description, count, limit)
  }
}
