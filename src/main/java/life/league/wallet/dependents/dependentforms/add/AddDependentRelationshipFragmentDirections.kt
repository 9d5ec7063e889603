/*
 * Carries the chosen relationship type from the relationship screen to the add-dependent form
 * through a navigation action.
 */
package life.league.wallet.dependents.dependentforms.add

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.wallet.R

public class AddDependentRelationshipFragmentDirections private constructor() {
  public data class ActionAddDependentRelationshipToAddDependentForm(
    public val relationshipType: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addDependentRelationship_to_addDependentForm

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value goes into the bundle as a String under the key relationship_type.
        result.putString("relationship_type", relationshipType)
        return result
      }
  }

  public companion object {
    public fun actionAddDependentRelationshipToAddDependentForm(relationshipType: String): NavDirections =
        ActionAddDependentRelationshipToAddDependentForm(relationshipType)
  }
}
