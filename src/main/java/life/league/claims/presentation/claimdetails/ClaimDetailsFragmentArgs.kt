/*
 * Carries the one required argument of the claim details screen, a claim id. It converts the id to
 * and from a Bundle or a SavedStateHandle, always under the key "claim_id". Writers and readers
 * must use that same key. Both readers throw IllegalArgumentException when the key is absent or
 * maps to null, so an instance is never built without an id.
 */
package life.league.claims.presentation.claimdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClaimDetailsFragmentArgs(
    val claimId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("claim_id", this.claimId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("claim_id", this.claimId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimDetailsFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel values using this
            // module's classes.
            bundle.setClassLoader(ClaimDetailsFragmentArgs::class.java.classLoader)
            val __claimId : String?
            if (bundle.containsKey("claim_id")) {
                // containsKey separates an absent key from a key stored with null. Both cases are
                // errors, but each gets its own message.
                __claimId = bundle.getString("claim_id")
                if (__claimId == null) {
                    throw IllegalArgumentException("Argument \"claim_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"claim_id\" is missing and does not have an android:defaultValue")
            }
            return ClaimDetailsFragmentArgs(__claimId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimDetailsFragmentArgs {
            // Makes the same presence and null checks as fromBundle, but with no class loader
            // step.
            val __claimId : String?
            if (savedStateHandle.contains("claim_id")) {
                __claimId = savedStateHandle["claim_id"]
                if (__claimId == null) {
                    throw IllegalArgumentException("Argument \"claim_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"claim_id\" is missing and does not have an android:defaultValue")
            }
            return ClaimDetailsFragmentArgs(__claimId)
        }
    }
}
