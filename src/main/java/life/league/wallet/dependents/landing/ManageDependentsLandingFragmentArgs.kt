/*
 * Holds the landing screen's single navigation argument, qleRequestId, stored under the key
 * "qle_request_id". It converts that argument to and from a Bundle or a SavedStateHandle. Both
 * readers fall back to an empty string when the key is missing. A key that is present but holds
 * null throws IllegalArgumentException.
 */
package life.league.wallet.dependents.landing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ManageDependentsLandingFragmentArgs(
    val qleRequestId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("qle_request_id", this.qleRequestId)
        return result
    }

    @Suppress("DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("qle_request_id", this.qleRequestId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageDependentsLandingFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = ManageDependentsLandingFragmentArgs::class.java.classLoader
            val __qleRequestId : String
            // A missing key is told apart from one present with a null value: missing gives the
            // default "", while null is rejected.
            if (bundle.containsKey("qle_request_id")) {
                __qleRequestId = bundle.getString("qle_request_id") ?:
                        throw IllegalArgumentException("Argument \"qle_request_id\" is marked as non-null but was passed a null value.")
            } else {
                __qleRequestId = ""
            }
            return ManageDependentsLandingFragmentArgs(__qleRequestId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManageDependentsLandingFragmentArgs {
            val __qleRequestId : String?
            if (savedStateHandle.contains("qle_request_id")) {
                __qleRequestId = savedStateHandle["qle_request_id"]
                if (__qleRequestId == null) {
                    throw IllegalArgumentException("Argument \"qle_request_id\" is marked as non-null but was passed a null value")
                }
            } else {
                __qleRequestId = ""
            }
            return ManageDependentsLandingFragmentArgs(__qleRequestId)
        }
    }
}
