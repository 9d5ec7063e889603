/*
 * Holds the arguments of the program details screen: a required programId and two flags with
 * defaults, showDismissSuggestionButton false and enablePulseCheck true. toBundle and
 * toSavedStateHandle write all three under keys equal to the property names, and fromBundle and
 * fromSavedStateHandle read them back, so the keys must stay the same in all four methods. A
 * missing or null programId makes both readers throw IllegalArgumentException, while a missing
 * flag falls back to its default.
 */
package life.league.zendedex.programs.details

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class HealthProgramDetailsFragmentArgs(
        val programId: String,
        val showDismissSuggestionButton: Boolean = false,
        val enablePulseCheck: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("programId", this.programId)
        result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
    }

    /**
     * Values are stored as objects keyed by name, so reading them back gives nullable types that
     * fromSavedStateHandle has to check.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("programId", this.programId)
        result.set("showDismissSuggestionButton", this.showDismissSuggestionButton)
        result.set("enablePulseCheck", this.enablePulseCheck)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthProgramDetailsFragmentArgs {
            // The class loader is set before any value is read, so that values built from the
            // app's classes can be unparcelled.
            bundle.classLoader = HealthProgramDetailsFragmentArgs::class.java.classLoader
            val __programId : String?
            if (bundle.containsKey("programId")) {
                __programId = bundle.getString("programId")
                if (__programId == null) {
                    throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getBoolean cannot return null, so this path needs no null check; a key
            // holding a non-boolean value reads as false.
            val __showDismissSuggestionButton : Boolean
            if (bundle.containsKey("showDismissSuggestionButton")) {
                __showDismissSuggestionButton = bundle.getBoolean("showDismissSuggestionButton")
            } else {
                __showDismissSuggestionButton = false
            }

            // enablePulseCheck defaults to true when absent, the opposite of the other flag; for
            // example, a Bundle holding only programId "42" yields ("42", false, true).
            val __enablePulseCheck : Boolean
            if (bundle.containsKey("enablePulseCheck")) {
                __enablePulseCheck = bundle.getBoolean("enablePulseCheck")
            } else {
                __enablePulseCheck = true
            }

            return HealthProgramDetailsFragmentArgs(__programId, __showDismissSuggestionButton, __enablePulseCheck)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HealthProgramDetailsFragmentArgs {
            val __programId : String?
            if (savedStateHandle.contains("programId")) {
                __programId = savedStateHandle["programId"]
                if (__programId == null) {
                    throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            // Here the flag is read as Boolean? because a SavedStateHandle can hold an explicit
            // null under a key. That null is rejected rather than replaced by the default.
            val __showDismissSuggestionButton : Boolean?
            if (savedStateHandle.contains("showDismissSuggestionButton")) {
                __showDismissSuggestionButton = savedStateHandle["showDismissSuggestionButton"]
                if (__showDismissSuggestionButton == null) {
                    throw IllegalArgumentException("Argument \"showDismissSuggestionButton\" of type boolean does not support null values")
                }
            } else {
                __showDismissSuggestionButton = false
            }

            // The same rule applies as for the flag above: a missing key gives true, but an
            // explicit null throws.
            val __enablePulseCheck : Boolean?
            if (savedStateHandle.contains("enablePulseCheck")) {
                __enablePulseCheck = savedStateHandle["enablePulseCheck"]
                if (__enablePulseCheck == null) {
                    throw IllegalArgumentException("Argument \"enablePulseCheck\" of type boolean does not support null values")
                }
            } else {
                __enablePulseCheck = true
            }
            return HealthProgramDetailsFragmentArgs(__programId, __showDismissSuggestionButton, __enablePulseCheck)
        }
    }
}
