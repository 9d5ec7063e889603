/*
 * Builds the navigation action from the claims list to the claim detail screen and carries the
 * claim id in a Bundle under "claim_id". The outer class only holds a companion factory, because
 * its constructor is private.
 */
package life.league.claims.presentation.claimsummary

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.claims.R

class ClaimsFragmentDirections private constructor() {
  data class ClaimsActionClaimsClaimsfragmentToClaimsClaimdetailfragment(
    val claimId: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.claims_action_claims_claimsfragment_to_claims_claimdetailfragment

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle.
        val result = Bundle()
        result.putString("claim_id", this.claimId)
        return result
      }
  }

  companion object {
    fun claimsActionClaimsClaimsfragmentToClaimsClaimdetailfragment(claimId: String):
        NavDirections =
        ClaimsActionClaimsClaimsfragmentToClaimsClaimdetailfragment(claimId)
  }
}
