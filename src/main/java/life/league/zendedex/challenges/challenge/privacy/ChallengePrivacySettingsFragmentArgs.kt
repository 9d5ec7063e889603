/*
 * Holds the two required navigation arguments for the challenge privacy settings screen and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "userChallengeId" and
 * "challengeDetailsNavModel". The two companion readers check both keys and throw
 * IllegalArgumentException when either is absent or maps to null, so every instance they return
 * holds non-null values. The two writers put the same keys back. The nav model is stored as
 * Parcelable or Serializable, chosen at runtime by testing which interface its class implements.
 */
package life.league.zendedex.challenges.challenge.privacy

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

/**
 * Both properties are non-null and have no defaults, so the readers below reject any source that
 * lacks either key.
 */
data class ChallengePrivacySettingsFragmentArgs(
    val userChallengeId: String,
    val challengeDetailsNavModel: ChallengeDetailsNavModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengePrivacySettingsFragmentArgs {
            // Points the bundle at this app's class loader before reading, so a custom Parcelable
            // nav model can be unmarshalled; without it, reading a bundle restored from a parcel
            // can fail with ClassNotFoundException.
            bundle.setClassLoader(ChallengePrivacySettingsFragmentArgs::class.java.classLoader)
            val __userChallengeId : String?
            if (bundle.containsKey("userChallengeId")) {
                __userChallengeId = bundle.getString("userChallengeId")
                // getString returns null both for a missing key and for a key stored with a null
                // value; the containsKey check above separates the two cases.
                if (__userChallengeId == null) {
                    throw IllegalArgumentException("Argument \"userChallengeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
            }
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (bundle.containsKey("challengeDetailsNavModel")) {
                // The test is made on the declared class, not on the stored value, so if the type
                // implements neither interface every call throws here, even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    // Bundle.get returns an untyped value; a stored null passes the nullable cast
                    // and is caught below, while a value of another type throws ClassCastException
                    // here.
                    __challengeDetailsNavModel = bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__challengeDetailsNavModel == null) {
                    throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            return ChallengePrivacySettingsFragmentArgs(__userChallengeId, __challengeDetailsNavModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChallengePrivacySettingsFragmentArgs {
            // Follows the same checks as fromBundle but sets no class loader, since
            // SavedStateHandle hands back values it already holds.
            val __userChallengeId : String?
            if (savedStateHandle.contains("userChallengeId")) {
                __userChallengeId = savedStateHandle["userChallengeId"]
                if (__userChallengeId == null) {
                    throw IllegalArgumentException("Argument \"userChallengeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
            }
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (savedStateHandle.contains("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    __challengeDetailsNavModel =
                            savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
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
            return ChallengePrivacySettingsFragmentArgs(__userChallengeId, __challengeDetailsNavModel)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("userChallengeId", this.userChallengeId)
        // Parcelable is tested first, so a type that implements both interfaces is written with
        // putParcelable and read back through the same key.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            __result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            __result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as
                    Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // The indexed set stores values under the same keys that fromSavedStateHandle reads, so
        // the result can be passed back into it.
        __result["userChallengeId"] = this.userChallengeId
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            __result["challengeDetailsNavModel"] = this.challengeDetailsNavModel as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            __result["challengeDetailsNavModel"] = this.challengeDetailsNavModel as Serializable?
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Prints both arguments in data-class style; with an id of "42" the output starts
     * "ChallengePrivacySettingsFragmentArgs(userChallengeId=42, challengeDetailsNavModel="
     * followed by the nav model's own toString and ")".
     */
    override fun toString(): String {
        return buildString {
            append("ChallengePrivacySettingsFragmentArgs(")

            append("userChallengeId=")
            append(userChallengeId)

            append(", challengeDetailsNavModel=")
            append(challengeDetailsNavModel)
            append(")")
        }
    }
}
