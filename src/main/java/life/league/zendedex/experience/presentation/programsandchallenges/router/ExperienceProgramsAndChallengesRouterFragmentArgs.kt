/*
 * Holds five navigation arguments for the programs-and-challenges router and converts them to and
 * from a Bundle or a SavedStateHandle. The two writer methods store every field under a key equal
 * to its property name, and the two companion readers look up those same keys. A reader
 * substitutes the constructor default when a key is absent and throws IllegalArgumentException
 * when the key is present but holds null. A key renamed in only one place makes a round trip fall
 * back to the default without any error.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.router

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The three string arguments are non-null. A missing key resolves to these same defaults in both
 * readers, so leaving an argument out and passing its default give equal objects.
 */
data class ExperienceProgramsAndChallengesRouterFragmentArgs(
    val challengeId: String = "",
    val programId: String = "",
    val challengeType: String = "",
    val showDismissSuggestionButton: Boolean = false,
    val enablePulseCheck: Boolean = true
) : NavArgs {

    /**
     * Writes all five fields every time, so a bundle built here always has every key and
     * fromBundle never uses a default for it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putString("programId", this.programId)
        result.putString("challengeType", this.challengeType)
        result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
    }

    /**
     * Uses the same key strings as toBundle, so the result can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["challengeId"] = this.challengeId
        result["programId"] = this.programId
        result["challengeType"] = this.challengeType
        result["showDismissSuggestionButton"] = this.showDismissSuggestionButton
        result["enablePulseCheck"] = this.enablePulseCheck
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ExperienceProgramsAndChallengesRouterFragmentArgs {
            // Sets the loader before any read, so that when the bundle unparcels its contents,
            // classes resolve through this class's loader.
            bundle.classLoader = ExperienceProgramsAndChallengesRouterFragmentArgs::class.java.classLoader
            val __challengeId : String
            // The containsKey check separates two cases. A bundle without "challengeId" yields the
            // default, while a bundle holding "challengeId" mapped to null throws.
            if (bundle.containsKey("challengeId")) {
                __challengeId = bundle.getString("challengeId") ?: throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
            } else {
                __challengeId = ""
            }
            val __programId : String
            if (bundle.containsKey("programId")) {
                __programId = bundle.getString("programId") ?: throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
            } else {
                __programId = ""
            }
            val __challengeType : String
            if (bundle.containsKey("challengeType")) {
                __challengeType = bundle.getString("challengeType") ?: throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.")
            } else {
                __challengeType = ""
            }
            val __showDismissSuggestionButton : Boolean
            if (bundle.containsKey("showDismissSuggestionButton")) {
                // getBoolean returns false when the stored value is missing or is not a boolean,
                // so a wrongly typed entry reads as false rather than failing.
                __showDismissSuggestionButton = bundle.getBoolean("showDismissSuggestionButton")
            } else {
                __showDismissSuggestionButton = false
            }
            val __enablePulseCheck : Boolean
            if (bundle.containsKey("enablePulseCheck")) {
                __enablePulseCheck = bundle.getBoolean("enablePulseCheck")
            } else {
                // This default is true, unlike the other boolean. Omitting the key therefore
                // enables the pulse check, but an entry of the wrong type still reads as false
                // through getBoolean.
                __enablePulseCheck = true
            }
            return ExperienceProgramsAndChallengesRouterFragmentArgs(__challengeId,__programId,__challengeType,__showDismissSuggestionButton,__enablePulseCheck)
        }

        /**
         * Values come back from the handle as nullable types, so each present key is checked for
         * null before use.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExperienceProgramsAndChallengesRouterFragmentArgs {
            val __challengeId : String?
            if (savedStateHandle.contains("challengeId")) {
                __challengeId = savedStateHandle["challengeId"]
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value")
                }
            } else {
                __challengeId = ""
            }
            val __programId : String?
            if (savedStateHandle.contains("programId")) {
                __programId = savedStateHandle["programId"]
                if (__programId == null) {
                    throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value")
                }
            } else {
                __programId = ""
            }
            val __challengeType : String?
            if (savedStateHandle.contains("challengeType")) {
                __challengeType = savedStateHandle["challengeType"]
                if (__challengeType == null) {
                    throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value")
                }
            } else {
                __challengeType = ""
            }
            // Booleans are held boxed in the handle, so they can be null here, which a Bundle's
            // getBoolean cannot return.
            val __showDismissSuggestionButton : Boolean?
            if (savedStateHandle.contains("showDismissSuggestionButton")) {
                __showDismissSuggestionButton = savedStateHandle["showDismissSuggestionButton"]
                if (__showDismissSuggestionButton == null) {
                    throw IllegalArgumentException("Argument \"showDismissSuggestionButton\" of type boolean does not support null values")
                }
            } else {
                __showDismissSuggestionButton = false
            }
            val __enablePulseCheck : Boolean?
            if (savedStateHandle.contains("enablePulseCheck")) {
                __enablePulseCheck = savedStateHandle["enablePulseCheck"]
                if (__enablePulseCheck == null) {
                    throw IllegalArgumentException("Argument \"enablePulseCheck\" of type boolean does not support null values")
                }
            } else {
                __enablePulseCheck = true
            }
            // Every local is non-null by this point, because each branch either assigned a default
            // or threw on null.
            return ExperienceProgramsAndChallengesRouterFragmentArgs(__challengeId,__programId,__challengeType,__showDismissSuggestionButton,__enablePulseCheck)
        }
    }
}
