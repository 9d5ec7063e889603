/*
 * Builds the one navigation action out of the invite success screen, to the dependents landing, as
 * a NavDirections that carries an optional request id.
 */
package life.league.wallet.dependents.dex

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.wallet.WalletResources

class DependentInviteSuccessFragmentDirections private constructor() {
    /**
     * This class is private, so callers only obtain it through the companion factory and see it as
     * NavDirections.
     */
    private data class ActionDependentInviteSuccessToManageDependentsLanding(
        val qleRequestId: String = ""
    ) : NavDirections {
        override val actionId: Int =
            WalletResources.id.action_dependentInviteSuccess_to_manageDependentsLanding

        /**
         * A fresh Bundle is built on every read, with the request id stored under the
         * "qle_request_id" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("qle_request_id", this.qleRequestId)
                return result
            }
    }

    companion object {
        fun actionDependentInviteSuccessToManageDependentsLanding(qleRequestId: String = ""):
                NavDirections =
            ActionDependentInviteSuccessToManageDependentsLanding(qleRequestId)
    }
}
