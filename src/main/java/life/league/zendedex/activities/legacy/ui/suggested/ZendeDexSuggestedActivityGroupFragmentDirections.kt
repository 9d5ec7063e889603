/*
 * Defines the navigation actions that start from the suggested activity group fragment. Two data
 * classes each pair a fixed action id from R.id with a Bundle of string arguments, and the
 * companion's factories build them and return them as NavDirections. NavController.navigate
 * accepts that type: actionId picks the action in the graph, and arguments fills the destination's
 * inputs. The factories after the two local ones build nothing themselves and return whatever the
 * graph-wide class produces.
 */
package life.league.zendedex.activities.legacy.ui.suggested

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

@StabilityInferred(parameters = 1)
public class ZendeDexSuggestedActivityGroupFragmentDirections private constructor() {
  /**
   * activityId and activityType are required. The campaign fields default to null, so most calls
   * pass only the first two.
   */
  public data class ActionZendeDexSuggestedActivityGroupFragmentToActivityDetailsRouterFragment(
    public val activityId: String,
    public val activityType: String,
    public val campaignId: String? = null,
    public val campaignType: String? = null,
  ) : NavDirections {
    /**
     * Read from the resource class once, when the object is built. It must match the action of the
     * same name in the navigation graph.
     */
    override public val actionId: Int =
        life.league.zendedex.R.id.action_zendeDexSuggestedActivityGroupFragment_to_activityDetailsRouterFragment

    /**
     * A getter, so each access builds a fresh Bundle. A null campaign value is still written, so
     * the receiving side sees the key as present with a null value rather than missing.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        result.putString("activityType", this.activityType)
        result.putString("campaignId", this.campaignId)
        result.putString("campaignType", this.campaignType)
        return result
      }
  }

  /**
   * All four values are optional. A call with no arguments yields a Bundle with four keys, each
   * mapped to null.
   */
  public data class ActionZendeDexSuggestedActivityGroupFragmentToZendeDexActivityFragment(
    public val zendeDexItemId: String? = null,
    public val campaignId: String? = null,
    public val activityId: String? = null,
    public val campaignType: String? = null,
  ) : NavDirections {
    override public val actionId: Int =
        life.league.zendedex.R.id.action_zendeDexSuggestedActivityGroupFragment_to_zendeDexActivityFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("zendeDexItemId", this.zendeDexItemId)
        result.putString("campaignId", this.campaignId)
        result.putString("activityId", this.activityId)
        result.putString("campaignType", this.campaignType)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so a caller that needs the fields must cast
   * to the concrete data class.
   */
  public companion object {
    public fun actionZendeDexSuggestedActivityGroupFragmentToActivityDetailsRouterFragment(
      activityId: String,
      activityType: String,
      campaignId: String? = null,
      campaignType: String? = null,
    ): NavDirections =
        ActionZendeDexSuggestedActivityGroupFragmentToActivityDetailsRouterFragment(activityId,
        activityType, campaignId, campaignType)

    public fun actionZendeDexSuggestedActivityGroupFragmentToZendeDexActivityFragment(
      zendeDexItemId: String? = null,
      campaignId: String? = null,
      activityId: String? = null,
      campaignType: String? = null,
    ): NavDirections =
        ActionZendeDexSuggestedActivityGroupFragmentToZendeDexActivityFragment(zendeDexItemId,
        campaignId, activityId, campaignType)

    /**
     * The factories from here on forward to ZendeDexNavGraphDirections, so graph-level
     * actions can also be reached from this fragment. Their defaults are the ones declared in this
     * file.
     */
    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        life.league.zendedex.ZendeDexNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * Both parameters are nullable and default to null, so the call with no arguments compiles and
     * forwards two nulls.
     */
    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
        carousel: HealthProgramsCarousel? = null): NavDirections =
        life.league.zendedex.ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        carousel)

    /**
     * Only the defaults declared here apply. Calling with programId = "p1" alone forwards ("",
     * "p1", "", false, true).
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      isLocked: Boolean = false,
      isEnabled: Boolean = true,
    ): NavDirections =
        life.league.zendedex.ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, isLocked, isEnabled)

    /**
     * groupId may be left out, in which case null is forwarded.
     */
    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId: String? = null):
        NavDirections =
        life.league.zendedex.ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(groupId)

    /**
     * title and description are required. The two resource ids default to -1 and are passed on
     * unchanged.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      iconResId: Int = -1,
      colorResId: Int = -1,
    ): NavDirections =
        life.league.zendedex.ZendeDexNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, iconResId, colorResId)

    /**
     * Only programId is required. showHeader defaults to false and showFooter to true, the
     * opposite pair.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      showHeader: Boolean = false,
      showFooter: Boolean = true,
    ): NavDirections =
        life.league.zendedex.ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showHeader, showFooter)

    /**
     * Takes no arguments and returns the graph-level direction as it is.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
        NavDirections =
        life.league.zendedex.ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * Same parameters and -1 defaults as the library variant above, but forwards to the
     * progress-achievement action instead.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      iconResId: Int = -1,
      colorResId: Int = -1,
    ): NavDirections =
        life.league.zendedex.ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
        description, iconResId, colorResId)
  }
}
