/*
 * Carries the single required team argument and converts it to and from a Bundle or a
 * SavedStateHandle. When writing, the Team class itself decides the format, with Parcelable chosen
 * before Serializable. When reading, the code checks that the key is present and that the class is
 * one of those two kinds, then casts the value and rejects null. If Team is neither kind, every
 * method throws UnsupportedOperationException.
 */
package life.league.zendedex.challenges.challenge.team.joined

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.challenge.usecase.models.Team

public data class TeamJoinedSuccessFragmentArgs(
    public val team: Team,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // This checks the declared Team class, not the runtime object. If Team is both Parcelable
        // and Serializable, it is always stored as Parcelable under the key team.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
            result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
            result.putSerializable("team", this.team as Serializable)
        } else {
            throw UnsupportedOperationException(Team::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
            result.set("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
            result.set("team", this.team as Serializable)
        } else {
            throw UnsupportedOperationException(Team::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): TeamJoinedSuccessFragmentArgs {
            // The class loader is set before any read so that a Parcelable Team stored in the
            // bundle can be rebuilt.
            bundle.setClassLoader(TeamJoinedSuccessFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null fail in different places. The first throws
            // IllegalArgumentException from require, and the second throws it from the null check
            // below.
            require(bundle.containsKey("team")) {
                "Required argument \"team\" is missing and does not have an android:defaultValue"
            }
            if (!(Parcelable::class.java.isAssignableFrom(Team::class.java) ||
                    Serializable::class.java.isAssignableFrom(Team::class.java))) {
                throw UnsupportedOperationException(Team::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val team = bundle.get("team") as Team?
            if (team == null) {
                throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
            }
            return TeamJoinedSuccessFragmentArgs(team)
        }

        @JvmStatic
        @JvmName("fromSavedStateHandle")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TeamJoinedSuccessFragmentArgs {
            require(savedStateHandle.contains("team")) {
                "Required argument \"team\" is missing and does not have an android:defaultValue"
            }
            if (!(Parcelable::class.java.isAssignableFrom(Team::class.java) ||
                    Serializable::class.java.isAssignableFrom(Team::class.java))) {
                throw UnsupportedOperationException(Team::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If the stored value is not a Team, the cast throws ClassCastException. A stored null
            // passes the cast and is rejected just after.
            val team = savedStateHandle["team"] as Team?
            if (team == null) {
                throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value")
            }
            return TeamJoinedSuccessFragmentArgs(team)
        }
    }
}
