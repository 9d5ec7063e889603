/*
 * Describes the navigation action from dependent details to the edit dependent screen. The
 * companion factory returns an ActionDependentDetailsToEditDependent, whose actionId names the
 * action and whose arguments carry three strings. The edit flag is not passed on.
 */
package life.league.wallet.dependents.dependentdetails

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.wallet.R

@StabilityInferred(parameters = 1)
class DependentDetailsFragmentDirections private constructor() {
  data class ActionDependentDetailsToEditDependent(
    /**
     * Id of dependent
     */
    val dependentId: String,
    /**
     * Name of dependent
     */
    val dependentName: String,
    /**
     * Relationship type of selected dependent
     */
    val relationshipType: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_dependentDetails_to_editDependent

    /**
     * Builds a fresh Bundle on every read. The keys must match what the edit screen reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dependent_id", this.dependentId)
        result.putString("dependent_name", this.dependentName)
        result.putString("relationship_type", this.relationshipType)
        return result
      }
  }

  companion object {
    /**
     * Action to take user to edit dependent screen
     */
    fun actionDependentDetailsToEditDependent(
      dependentId: String,
      dependentName: String,
      relationshipType: String,
    ): NavDirections = ActionDependentDetailsToEditDependent(dependentId, dependentName,
        relationshipType)
  }
}
