/*
 * Carries the four navigation arguments of the leaderboard screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each value under a fixed
 * string key, and the companion's fromBundle and fromSavedStateHandle read those same keys back,
 * so a key renamed in one method must be renamed in all four. challengeDetailsNavModel and
 * leaderboardType are required, and reading throws when either is missing or null. teamId and
 * showUserRank fall back to an empty string and false when their keys are absent.
 */
package life.league.zendedex.challenges.challenge.leaderboard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

/**
 * Parameter order matters: both companion readers call this constructor positionally as model,
 * type, teamId, showUserRank.
 */
data class LeaderboardFragmentArgs(
    val challengeDetailsNavModel: ChallengeDetailsNavModel,
    val leaderboardType: LeaderboardType,
    val teamId: String = "",
    val showUserRank: Boolean = false,
) : NavArgs {
    /**
     * The casts to Parcelable or Serializable are flagged because the declared types don't
     * statically implement them; the isAssignableFrom checks decide at runtime which cast is
     * actually taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable. A Kotlin enum passes the Serializable test, because every Java enum
        // implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable?)
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // teamId and showUserRank are always written, even at their defaults, so a reader finds
        // the keys present with "" and false rather than absent.
        result.putString("teamId", this.teamId)
        result.putBoolean("showUserRank", this.showUserRank)
        // Same Parcelable-then-Serializable choice as for the model, so fromBundle's single get
        // call works whichever branch stored the value.
        if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
            result.putParcelable("leaderboardType", this.leaderboardType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
            result.putSerializable("leaderboardType", this.leaderboardType as Serializable?)
        } else {
            throw UnsupportedOperationException(LeaderboardType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, but stores into a SavedStateHandle, so the values must be of
     * types that a SavedStateHandle accepts.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result["challengeDetailsNavModel"] = this.challengeDetailsNavModel as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result["challengeDetailsNavModel"] = this.challengeDetailsNavModel as Serializable?
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["teamId"] = this.teamId
        result["showUserRank"] = this.showUserRank
        if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
            result["leaderboardType"] = this.leaderboardType as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
            result["leaderboardType"] = this.leaderboardType as Serializable?
        } else {
            throw UnsupportedOperationException(LeaderboardType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaderboardFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes
            // when get is called below.
            bundle.classLoader = LeaderboardFragmentArgs::class.java.classLoader
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (bundle.containsKey("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    // get returns an untyped value; casting to the nullable type lets an
                    // explicitly stored null reach the check below instead of failing in the cast.
                    __challengeDetailsNavModel =
                        bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
                    if (__challengeDetailsNavModel == null) {
                        throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is " +
                                "marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a null value raise different messages, so the exception text
                // shows which of the two happened.
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" " +
                        "is missing and does not have an android:defaultValue")
            }
            val __teamId : String
            if (bundle.containsKey("teamId")) {
                // A key present with a null value throws, while a missing key falls to the ""
                // branch. For example, a Bundle holding only the two required keys yields teamId
                // "" and showUserRank false.
                __teamId = bundle.getString("teamId") ?: throw IllegalArgumentException("Argument " +
                        "\"teamId\" is marked as " +
                        "non-null but was passed " +
                        "a null value.")
            } else {
                __teamId = ""
            }
            val __showUserRank : Boolean
            if (bundle.containsKey("showUserRank")) {
                // getBoolean returns false when the stored value is null or not a Boolean. So here
                // a null under showUserRank silently becomes false, whereas fromSavedStateHandle
                // throws for the same input.
                __showUserRank = bundle.getBoolean("showUserRank")
            } else {
                __showUserRank = false
            }
            val __leaderboardType : LeaderboardType?
            if (bundle.containsKey("leaderboardType")) {
                if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java) ||
                    Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
                    // Same unchecked cast as for the model; a stored value of another type fails
                    // here with a ClassCastException rather than the IllegalArgumentException
                    // below.
                    __leaderboardType = bundle.get("leaderboardType") as LeaderboardType?
                    if (__leaderboardType == null) {
                        throw IllegalArgumentException("Argument \"leaderboardType\" is marked as " +
                                "non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LeaderboardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaderboardType\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // Both required values were null-checked above, so the smart cast passes them as
            // non-null to the constructor.
            return LeaderboardFragmentArgs(__challengeDetailsNavModel, __leaderboardType, __teamId, 
                    __showUserRank)
        }

        /**
         * Repeats fromBundle's rules against a SavedStateHandle, with no class loader step. Each
         * key is tested with contains before get, so a missing key and a stored null stay
         * distinguishable.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeaderboardFragmentArgs {
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (savedStateHandle.contains("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    __challengeDetailsNavModel =
                        savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
                    if (__challengeDetailsNavModel == null) {
                        throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is " +
                                "marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val __teamId : String?
            if (savedStateHandle.contains("teamId")) {
                // get is typed String? so that a stored null is caught by the explicit check
                // rather than being passed on.
                __teamId = savedStateHandle.get<String?>("teamId")
                if (__teamId == null) {
                    throw IllegalArgumentException("Argument \"teamId\" is marked as non-null but " +
                            "was passed a null value")
                }
            } else {
                __teamId = ""
            }
            val __showUserRank : Boolean?
            if (savedStateHandle.contains("showUserRank")) {
                // Reading as Boolean? is what lets a stored null be detected and rejected here;
                // the Bundle path cannot see it.
                __showUserRank = savedStateHandle.get<Boolean?>("showUserRank")
                if (__showUserRank == null) {
                    throw IllegalArgumentException("Argument \"showUserRank\" of type boolean does " +
                            "not support null values")
                }
            } else {
                // Absent showUserRank defaults to false, matching the constructor default and
                // fromBundle.
                __showUserRank = false
            }
            val __leaderboardType : LeaderboardType?
            if (savedStateHandle.contains("leaderboardType")) {
                if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java) ||
                    Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
                    __leaderboardType = savedStateHandle.get<LeaderboardType?>("leaderboardType")
                    if (__leaderboardType == null) {
                        throw IllegalArgumentException("Argument \"leaderboardType\" is marked as " +
                                "non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LeaderboardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // leaderboardType has no fallback, so a handle lacking this key cannot produce
                // arguments at all.
                throw IllegalArgumentException("Required argument \"leaderboardType\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return LeaderboardFragmentArgs(__challengeDetailsNavModel, __leaderboardType, __teamId, 
                    __showUserRank)
        }
    }
}
