/*
 * Holds the sheet's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys teamName, joinTeamError and challengeId. Both readers require
 * all three keys to be present. teamName and joinTeamError must also be non-null, while
 * challengeId may hold null. A missing key or a forbidden null throws IllegalArgumentException
 * rather than building a partial object.
 */
package life.league.zendedex.challenges.challenge.team.error

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * joinTeamError stays a raw string here; the dialog parses it with JoinTeamError.from.
 */
data class JoinTeamErrorBottomSheetDialogArgs(
    val teamName: String,
    val joinTeamError: String,
    val challengeId: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("teamName", this.teamName)
        result.putString("joinTeamError", this.joinTeamError)
        // A null challengeId is still written, so the key exists and fromBundle accepts it.
        result.putString("challengeId", this.challengeId)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["teamName"] = this.teamName
        result["joinTeamError"] = this.joinTeamError
        result["challengeId"] = this.challengeId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JoinTeamErrorBottomSheetDialogArgs {
            // Sets the class loader before any values are read, so the bundle can unparcel its
            // contents.
            bundle.setClassLoader(JoinTeamErrorBottomSheetDialogArgs::class.java.classLoader)
            val __teamName : String?
            if (bundle.containsKey("teamName")) {
                __teamName = bundle.getString("teamName")
                // containsKey alone is not enough, because a key stored with a null value also
                // passes it, so null is checked separately.
                if (__teamName == null) {
                    throw IllegalArgumentException("Argument \"teamName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamName\" is missing and does not have an android:defaultValue")
            }
            val __joinTeamError : String?
            if (bundle.containsKey("joinTeamError")) {
                __joinTeamError = bundle.getString("joinTeamError")
                if (__joinTeamError == null) {
                    throw IllegalArgumentException("Argument \"joinTeamError\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"joinTeamError\" is missing and does not have an android:defaultValue")
            }
            val __challengeId : String?
            if (bundle.containsKey("challengeId")) {
                // Unlike the other two arguments, challengeId only needs its key to be present; a
                // stored null is accepted and passed through.
                __challengeId = bundle.getString("challengeId")
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            return JoinTeamErrorBottomSheetDialogArgs(__teamName, __joinTeamError, __challengeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JoinTeamErrorBottomSheetDialogArgs {
            val __teamName : String?
            if (savedStateHandle.contains("teamName")) {
                __teamName = savedStateHandle["teamName"]
                if (__teamName == null) {
                    throw IllegalArgumentException("Argument \"teamName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamName\" is missing and does not have an android:defaultValue")
            }
            val __joinTeamError : String?
            if (savedStateHandle.contains("joinTeamError")) {
                __joinTeamError = savedStateHandle["joinTeamError"]
                if (__joinTeamError == null) {
                    throw IllegalArgumentException("Argument \"joinTeamError\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"joinTeamError\" is missing and does not have an android:defaultValue")
            }
            val __challengeId : String?
            if (savedStateHandle.contains("challengeId")) {
                __challengeId = savedStateHandle["challengeId"]
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            return JoinTeamErrorBottomSheetDialogArgs(__teamName, __joinTeamError, __challengeId)
        }
    }
}
