/*
 * Holds the two required string ids for the team landing destination and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "challengeId" and "teamId". The from factories
 * reverse the to methods. Each factory throws IllegalArgumentException when a key is absent or
 * maps to null, so an instance always has two non-null ids.
 */
package life.league.zendedex.challenges.challenge.team

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TeamLandingFragmentArgs(
    val challengeId: String,
    val teamId: String
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads; for example, ids "c1" and "t1"
     * written and read back give an instance equal to this one under data class equality.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putString("teamId", this.teamId)
        return result
    }

    /**
     * Writes into a fresh handle under the same keys that fromSavedStateHandle checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("challengeId", this.challengeId)
        result.set("teamId", this.teamId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamLandingFragmentArgs {
            // Set before any read, so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = TeamLandingFragmentArgs::class.java.classLoader
            val __challengeId : String?
            if (bundle.containsKey("challengeId")) {
                __challengeId = bundle.getString("challengeId")
                // A key that is present but holds null gets its own message, distinct from the
                // missing-key case below.
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            val __teamId : String?
            if (bundle.containsKey("teamId")) {
                __teamId = bundle.getString("teamId")
                if (__teamId == null) {
                    throw IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue")
            }
            // Both checks passed, so the nullable locals are smart-cast to String here.
            return TeamLandingFragmentArgs(challengeId = __challengeId, teamId = __teamId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TeamLandingFragmentArgs {
            // Uses the same two-step checks as fromBundle; a handle needs no class loader step.
            val __challengeId : String?
            if (savedStateHandle.contains("challengeId")) {
                __challengeId = savedStateHandle["challengeId"]
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            val __teamId : String?
            if (savedStateHandle.contains("teamId")) {
                __teamId = savedStateHandle["teamId"]
                if (__teamId == null) {
                    throw IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue")
            }
            // The ids reach here only if every check above passed.
            return TeamLandingFragmentArgs(challengeId = __challengeId, teamId = __teamId)
        }
    }
}
