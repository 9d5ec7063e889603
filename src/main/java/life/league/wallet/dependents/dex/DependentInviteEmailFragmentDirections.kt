package life.league.wallet.dependents.dex

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.wallet.R

/**
 * Directions away from the invite-by-email screen, written from its caller: the success screen
 * after an invite is sent, with the email it went to (the one argument of
 * DependentInviteSuccessFragmentArgs, under the same key).
 */
class DependentInviteEmailFragmentDirections private constructor() {
  data class ActionDependentInviteEmailToDependentSuccessInvite(
    val email: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_dependentInviteEmail_to_dependentSuccessInvite

    override val arguments: Bundle
      get() = DependentInviteSuccessFragmentArgs(email).toBundle()
  }

  companion object {
    fun actionDependentInviteEmailToDependentSuccessInvite(email: String): NavDirections =
        ActionDependentInviteEmailToDependentSuccessInvite(email)
  }
}
