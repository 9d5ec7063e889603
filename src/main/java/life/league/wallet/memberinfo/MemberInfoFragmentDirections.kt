/*
 * Builds the navigation action toward a dependent wallet card, pairing its resource id with a
 * Bundle that holds the dependentId and cardId strings.
 */
package life.league.wallet.memberinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.wallet.R

class MemberInfoFragmentDirections private constructor() {
  data class ActionMemberInfoFragmentToDependentWalletCardFragment(
    val dependentId: String = "",
    val cardId: String = ""
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_memberInfoFragment_to_dependentWalletCardFragment

    override val arguments: Bundle
      @Suppress("CanBeVal", "LocalVariableName")
      get() {
        val result = Bundle()
        result.putString("dependentId", this.dependentId)
        result.putString("cardId", this.cardId)
        return result
      }
  }

  companion object {
    /**
     * Both parameters default to empty strings, so a call with no arguments still puts both keys
     * into the Bundle.
     */
    fun actionMemberInfoFragmentToDependentWalletCardFragment(dependentId: String = "",
        cardId: String = ""): NavDirections =
        ActionMemberInfoFragmentToDependentWalletCardFragment(dependentId, cardId)
  }
}
