/*
 * Describes the navigation action from the dependent form success screen to the manage dependents
 * landing screen, and carries a qleRequestId argument with it.
 */
package life.league.wallet.dependents.dependentforms

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.wallet.R

class DependentFormSuccessFragmentDirections private constructor() {
  data class ActionDependentFormSuccessToManageDependentsLanding(
    val qleRequestId: String = ""
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_dependentFormSuccess_to_manageDependentsLanding

    /**
     * Builds a new Bundle on each read, and writes the id under "qle_request_id" even when the
     * default is used.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("qle_request_id", this.qleRequestId)
        return result
      }
  }

  companion object {
    fun actionDependentFormSuccessToManageDependentsLanding(qleRequestId: String = ""):
        NavDirections = ActionDependentFormSuccessToManageDependentsLanding(qleRequestId)
  }
}
