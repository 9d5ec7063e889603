/*
 * Builds the two navigation actions that leave the feature flag list. One carries the chosen flag
 * id in a `Bundle` under the key "featureFlagId". The other targets the backend user flags screen
 * with no arguments. The private constructor leaves the companion factories as the only way to
 * obtain these actions.
 */
package life.league.core.internal.featureflags

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.core.internal.R

public class FeatureFlagsFragmentDirections private constructor() {
  public data class NavigateToFeatureFlagDetailFragment(
      public val featureFlagId: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToFeatureFlagDetailFragment

    /**
     * A new `Bundle` is built on every read, so callers never share or change one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("featureFlagId", this.featureFlagId)
        return result
      }
  }

  public companion object {
    public fun navigateToBackendUserFeatureFlagsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToBackendUserFeatureFlagsFragment)

    public fun navigateToFeatureFlagDetailFragment(featureFlagId: String): NavDirections =
        NavigateToFeatureFlagDetailFragment(featureFlagId)
  }
}
