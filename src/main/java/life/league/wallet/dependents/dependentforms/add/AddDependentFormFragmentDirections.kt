/*
 * Builds the navigation action from the add-dependent form to its success screen, passing two
 * string resource ids as arguments.
 */
package life.league.wallet.dependents.dependentforms.add

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import life.league.wallet.R

class AddDependentFormFragmentDirections private constructor() {
  public data class ActionAddDependentFormToDependentFormSuccess(
    @StringRes
    public val title: Int,
    @StringRes
    public val description: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addDependentForm_to_dependentFormSuccess

    /**
     * Each read builds a new Bundle, so changes a caller makes to it never reach this object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read the ids under these exact keys.
        result.putInt("title", this.title)
        result.putInt("description", this.description)
        return result
      }
  }

  public companion object {
    /**
     * The constructor is private, so this factory is how callers create the action.
     */
    public fun actionAddDependentFormToDependentFormSuccess(
      @StringRes title: Int,
      @StringRes description: Int,
    ): NavDirections = ActionAddDependentFormToDependentFormSuccess(title, description)
  }
}
