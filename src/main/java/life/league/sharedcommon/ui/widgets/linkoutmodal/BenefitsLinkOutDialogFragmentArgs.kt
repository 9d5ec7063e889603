/*
 * Converts the link-out dialog's two required string arguments, modalType and benefitsId, between
 * a typed value and either a navigation Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under the keys "modalType" and "benefitsId", and fromBundle
 * and fromSavedStateHandle read those same keys back, so the spellings must stay identical on both
 * sides. Reading fails with IllegalArgumentException if a key is absent or holds null. modalType
 * is checked before benefitsId, so when both are bad the error names modalType.
 */
package life.league.sharedcommon.ui.widgets.linkoutmodal

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class BenefitsLinkOutDialogFragmentArgs(
    val modalType: String,
    val benefitsId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("modalType", this.modalType)
        result.putString("benefitsId", this.benefitsId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("modalType", this.modalType)
        result.set("benefitsId", this.benefitsId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BenefitsLinkOutDialogFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so that unparceling
            // uses it.
            bundle.setClassLoader(BenefitsLinkOutDialogFragmentArgs::class.java.classLoader)
            val __modalType : String?
            if (bundle.containsKey("modalType")) {
                __modalType = bundle.getString("modalType")
                // containsKey is true even when null was stored under the key, so a
                // present-but-null value needs its own check, separate from the missing-key
                // branch.
                if (__modalType == null) {
                    throw IllegalArgumentException("Argument \"modalType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"modalType\" is missing and does not have an android:defaultValue")
            }
            val __benefitsId : String?
            if (bundle.containsKey("benefitsId")) {
                __benefitsId = bundle.getString("benefitsId")
                if (__benefitsId == null) {
                    throw IllegalArgumentException("Argument \"benefitsId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"benefitsId\" is missing and does not have an android:defaultValue")
            }
            // Both locals are definitely assigned and null-checked by this point, so they
            // smart-cast to the non-null String parameters.
            return BenefitsLinkOutDialogFragmentArgs(__modalType, __benefitsId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            BenefitsLinkOutDialogFragmentArgs {
            // Applies the same absent-key and null-value rules as fromBundle, but with no
            // class-loader step, because SavedStateHandle holds plain values.
            val __modalType : String?
            if (savedStateHandle.contains("modalType")) {
                __modalType = savedStateHandle["modalType"]
                if (__modalType == null) {
                    throw IllegalArgumentException("Argument \"modalType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"modalType\" is missing and does not have an android:defaultValue")
            }
            val __benefitsId : String?
            if (savedStateHandle.contains("benefitsId")) {
                __benefitsId = savedStateHandle["benefitsId"]
                if (__benefitsId == null) {
                    throw IllegalArgumentException("Argument \"benefitsId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"benefitsId\" is missing and does not have an android:defaultValue")
            }
            // The two factory paths give equal instances for equal inputs, because the data class
            // compares both properties.
            return BenefitsLinkOutDialogFragmentArgs(__modalType, __benefitsId)
        }
    }
}
