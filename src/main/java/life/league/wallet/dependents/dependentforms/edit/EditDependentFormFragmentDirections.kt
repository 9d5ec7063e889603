/*
 * Builds the navigation action from the edit dependent form to the success screen. It packs two
 * Int values into the Bundle the navigator receives, under the keys "title" and "description".
 */
package life.league.wallet.dependents.dependentforms.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.wallet.R

/**
 * Navigation actions available from the edit dependent form screen.
 */
class EditDependentFormFragmentDirections private constructor() {

  public companion object {
    public fun actionEditDependentFormToDependentFormSuccess(
      title: Int,
      description: Int,
    ): NavDirections = ActionEditDependentFormToDependentFormSuccess(title, description)
  }

  data class ActionEditDependentFormToDependentFormSuccess(
    public val title: Int,
    public val description: Int,
  ) : NavDirections {
    /**
     * Resolved from the app's R.id resources, and it must match the action defined for this
     * destination.
     */
    public override val actionId: Int =
        R.id.action_editDependentForm_to_dependentFormSuccess

    /**
     * A getter, so every read builds a fresh Bundle from the current title and description.
     */
    public override val arguments: Bundle
      get() = Bundle().apply {
        putInt("title", this@ActionEditDependentFormToDependentFormSuccess.title)
        putInt("description", this@ActionEditDependentFormToDependentFormSuccess.description)
      }
  }
}
