/*
 * Builds the navigation directions for leaving the manage-dependents landing screen for three
 * destinations. Each data class packs its constructor values into a Bundle under fixed string
 * keys, and the receiving destination must read those same keys. The companion functions are the
 * entry points callers use, and they return these objects typed only as NavDirections. The
 * add-relationship route carries no arguments, so it wraps just the action id.
 */
package life.league.wallet.dependents.landing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.wallet.R

/**
 * The private constructor means this class is never created; it only groups the nested direction
 * types and the companion factories.
 */
class ManageDependentsLandingFragmentDirections private constructor() {
  data class ActionManageDependentsLandingToDependentDetails(
    val dependentId: String,
    val relationshipType: String,
    val dependentName: String,
    val canEditDependent: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_manageDependentsLanding_to_dependentDetails
    /**
     * A fresh Bundle is built on every read. Keys such as "dependent_id" must match the argument
     * names the details destination expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dependent_id", this.dependentId)
        result.putString("relationship_type", this.relationshipType)
        result.putString("dependent_name", this.dependentName)
        result.putBoolean("can_edit_dependent", this.canEditDependent)
        return result
      }
  }

  /**
   * The first name and email default to empty strings, so the bundle always holds both keys even
   * when a caller passes only the id and the resend flag.
   */
  data class ActionManageDependentsLandingToDependentInviteEmail(
    val dependentId: String,
    val isReSend: Boolean,
    val dependentFirstName: String = "",
    val dependentEmail: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_manageDependentsLanding_to_dependentInviteEmail
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dependent_id", this.dependentId)
        result.putBoolean("is_re_send", this.isReSend)
        result.putString("dependent_first_name", this.dependentFirstName)
        result.putString("dependent_email", this.dependentEmail)
        return result
      }
  }

  companion object {
    /**
     * This route takes no arguments, so ActionOnlyNavDirections with just the action id is enough.
     */
    public fun actionManageDependentsLandingToAddDependentsRelationship(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manageDependentsLanding_to_addDependentsRelationship)

    public
        fun actionManageDependentsLandingToDependentDetails(
      dependentId: String,
      relationshipType: String,
      dependentName: String,
      canEditDependent: Boolean,
    ): NavDirections =
        ActionManageDependentsLandingToDependentDetails(dependentId, relationshipType, dependentName,
        canEditDependent)

    public
        fun actionManageDependentsLandingToDependentInviteEmail(
      dependentId: String,
      isReSend: Boolean,
      dependentFirstName: String = "",
      dependentEmail: String = "",
    ): NavDirections = ActionManageDependentsLandingToDependentInviteEmail(dependentId, isReSend,
        dependentFirstName, dependentEmail)
  }
}
