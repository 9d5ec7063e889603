/*
 * Holds the one required navigation argument, challengeDetailsNavModel, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "challengeDetailsNavModel". Writing prefers
 * Parcelable storage and falls back to Serializable. If the model type is neither, it throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is missing
 * or holds null, so an instance built by either factory always carries a non-null model.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

data class CreateTeamFragmentArgs(
    val challengeDetailsNavModel: ChallengeDetailsNavModel
) : NavArgs {
    /**
     * The resulting Bundle uses the same key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the runtime value, so every instance takes the
        // same branch. If the type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows toBundle with the same key and type order, so fromSavedStateHandle can read the
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateTeamFragmentArgs {
            // Sets the class loader so the Bundle can rebuild the model's class when the stored
            // value is read back.
            bundle.setClassLoader(CreateTeamFragmentArgs::class.java.classLoader)
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (bundle.containsKey("challengeDetailsNavModel")) {
                // Either storage kind is accepted here, because bundle.get returns whatever was
                // stored. The cast then checks that the value is a ChallengeDetailsNavModel.
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    __challengeDetailsNavModel = bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected here with its own message. A
                // key that is absent entirely is rejected in the else branch below.
                if (__challengeDetailsNavModel == null) {
                    throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            return CreateTeamFragmentArgs(__challengeDetailsNavModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateTeamFragmentArgs {
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (savedStateHandle.contains("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    __challengeDetailsNavModel = savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__challengeDetailsNavModel == null) {
                    throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            return CreateTeamFragmentArgs(__challengeDetailsNavModel)
        }
    }
}
