/*
 * Builds the navigation action from the health profile screen to the dimensions-of-health screen
 * and packs the topic id, topic array and profile flag into a Bundle. Callers get it through the
 * companion factory, because the outer class has a private constructor.
 */
package life.league.health.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.health.R
import life.league.health.model.profile.Topic

public class HealthProfileFragmentDirections private constructor() {
  public data class ActionHealthProfileFragmentToDimensionsOfHealthFragment(
    public val topicId: String,
    public val topicsArray: Array<Topic>,
    public val hasHealthProfile: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_healthProfileFragment_to_dimensionsOfHealthFragment

    /**
     * Builds a new Bundle on each read. Readers must use these exact keys, including the
     * differently styled "topics_array".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("topicId", this.topicId)
        // This call compiles only because Topic is Parcelable.
        result.putParcelableArray("topics_array", this.topicsArray)
        result.putBoolean("hasHealthProfile", this.hasHealthProfile)
        return result
      }
  }

  public companion object {
    public fun actionHealthProfileFragmentToDimensionsOfHealthFragment(
      topicId: String,
      topicsArray: Array<Topic>,
      hasHealthProfile: Boolean
    ): NavDirections =
        ActionHealthProfileFragmentToDimensionsOfHealthFragment(topicId, topicsArray,
        hasHealthProfile)
  }
}
