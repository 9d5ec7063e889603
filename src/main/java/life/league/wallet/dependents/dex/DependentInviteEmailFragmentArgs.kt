package life.league.wallet.dependents.dex

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The invite-by-email screen's arguments, written from their callers: the keys and defaults are the
 * ones the manage-dependents landing's direction to this screen puts (dependent_id and is_re_send
 * required, the first name and email empty when left out).
 */
data class DependentInviteEmailFragmentArgs(
    val dependentId: String,
    val isReSend: Boolean,
    val dependentFirstName: String = "",
    val dependentEmail: String = "",
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dependent_id", this.dependentId)
        result.putBoolean("is_re_send", this.isReSend)
        result.putString("dependent_first_name", this.dependentFirstName)
        result.putString("dependent_email", this.dependentEmail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DependentInviteEmailFragmentArgs {
            bundle.classLoader = DependentInviteEmailFragmentArgs::class.java.classLoader
            val dependentId = requireNotNull(bundle.getString("dependent_id")) {
                "Required argument \"dependent_id\" is missing or null"
            }
            require(bundle.containsKey("is_re_send")) { "Required argument \"is_re_send\" is missing" }
            return DependentInviteEmailFragmentArgs(
                dependentId,
                bundle.getBoolean("is_re_send"),
                bundle.getString("dependent_first_name") ?: "",
                bundle.getString("dependent_email") ?: "",
            )
        }
    }
}
