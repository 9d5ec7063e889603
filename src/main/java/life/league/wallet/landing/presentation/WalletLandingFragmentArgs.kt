/*
 * Holds one optional benefitId argument and converts it to and from a Bundle or a SavedStateHandle
 * under the key "benefitId". A missing key reads back as null, so a null value survives a round
 * trip through either form.
 */
package life.league.wallet.landing.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic
import navargs.BundleArgumentChecker

data class WalletLandingFragmentArgs(
    val benefitId: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("benefitId", this.benefitId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("benefitId", this.benefitId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletLandingFragmentArgs  {
            val __benefitId : String?
            if (BundleArgumentChecker.hasArgument(bundle, "bundle", WalletLandingFragmentArgs::class.java, "benefitId")) {
                __benefitId = bundle.getString("benefitId")
            } else {
                __benefitId = null
            }
            return WalletLandingFragmentArgs(__benefitId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WalletLandingFragmentArgs {
            val __benefitId : String?
            if (savedStateHandle.contains("benefitId")) {
                __benefitId = savedStateHandle["benefitId"]
            } else {
                __benefitId = null
            }
            return WalletLandingFragmentArgs(__benefitId)
        }
    }
}
