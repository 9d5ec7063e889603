/*
 * Holds the coverage screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "benefitId" and "coverageDeeplinkUrl". The writers use the same
 * keys the readers look up, so writing an instance and reading it back gives an equal instance.
 * benefitId is required; coverageDeeplinkUrl falls back to an empty string only when its key is
 * absent.
 */
package life.league.wallet.coverage.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CoverageFragmentArgs(
    val benefitId: String,
    val coverageDeeplinkUrl: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both values are always written, including an empty coverageDeeplinkUrl, so a reader
        // finds the key and never uses its own default.
        result.putString("benefitId", this.benefitId)
        result.putString("coverageDeeplinkUrl", this.coverageDeeplinkUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("benefitId", this.benefitId)
        result.set("coverageDeeplinkUrl", this.coverageDeeplinkUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoverageFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(CoverageFragmentArgs::class.java.classLoader)
            val hasBenefitId = bundle.containsKey("benefitId")
            val benefitId: String
            if (hasBenefitId) {
                // A key that is present but holds null is rejected the same way as a missing key,
                // because benefitId has no default.
                benefitId = bundle.getString("benefitId") ?: throw IllegalArgumentException("Argument \"benefitId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"benefitId\" is missing and does not have an android:defaultValue")
            }
            // A missing key gives "", but a key present with a null value throws instead of
            // falling back to "".
            val coverageDeeplinkUrl = if (bundle.containsKey("coverageDeeplinkUrl")) {
                bundle.getString("coverageDeeplinkUrl") ?: throw IllegalArgumentException("Argument \"coverageDeeplinkUrl\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return CoverageFragmentArgs(benefitId, coverageDeeplinkUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CoverageFragmentArgs {
            // Applies the same rules as fromBundle, reading from the handle instead.
            val hasBenefitId = savedStateHandle.contains("benefitId")
            val benefitId: String
            if (hasBenefitId) {
                benefitId = savedStateHandle.get<String>("benefitId") ?: throw IllegalArgumentException("Argument \"benefitId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"benefitId\" is missing and does not have an android:defaultValue")
            }
            val coverageDeeplinkUrl = if (savedStateHandle.contains("coverageDeeplinkUrl")) {
                savedStateHandle.get<String>("coverageDeeplinkUrl") ?: throw IllegalArgumentException("Argument \"coverageDeeplinkUrl\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return CoverageFragmentArgs(benefitId, coverageDeeplinkUrl)
        }
    }
}
