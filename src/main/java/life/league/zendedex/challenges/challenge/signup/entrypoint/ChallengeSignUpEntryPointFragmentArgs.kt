/*
 * Carries the six navigation arguments of the challenge sign-up entry screen and converts them to
 * and from a Bundle or a SavedStateHandle under the same string keys. toBundle and
 * toSavedStateHandle write every field, and fromBundle and fromSavedStateHandle read them back.
 * Reading requires every key to be present. It rejects a null challengeId, challengeType or
 * challengeDetailsNavModel, and a null isTeamEnabled in the handle. The nav model is stored as a
 * Parcelable or a Serializable, depending on which interface its class implements, checked through
 * reflection on each call. equals, hashCode and toString are written out so that the dataPoints
 * array is compared, hashed and printed by its content.
 */
package life.league.zendedex.challenges.challenge.signup.entrypoint

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

/**
 * userChallengeId and dataPoints may be null, but their keys must still be present when read back;
 * the other four fields must be non-null.
 */
data class ChallengeSignUpEntryPointFragmentArgs(
  val challengeId: String,
  val userChallengeId: String?,
  val isTeamEnabled: Boolean,
  val dataPoints: Array<String>?,
  val challengeDetailsNavModel: ChallengeDetailsNavModel,
  val challengeType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("challengeId", this.challengeId)
    result.putString("userChallengeId", this.userChallengeId)
    result.putBoolean("isTeamEnabled", this.isTeamEnabled)
    // putStringArray stores a null array as a present key with a null value, which fromBundle then
    // accepts as null.
    result.putStringArray("dataPoints", this.dataPoints)
    // Parcelable is tested first, so a class that implements both interfaces is stored with
    // putParcelable. If it implements neither, the exception discards the partly filled Bundle.
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("challengeType", this.challengeType)
    return result
  }

  /**
   * Mirrors toBundle key for key and with the same interface order, so a handle built here can be
   * read by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("challengeId", this.challengeId)
    result.set("userChallengeId", this.userChallengeId)
    result.set("isTeamEnabled", this.isTeamEnabled)
    result.set("dataPoints", this.dataPoints)
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("challengeType", this.challengeType)
    return result
  }

  /**
   * Written out because data class equality would compare the array by reference. contentEquals
   * treats two null arrays as equal but a null array and an empty one as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ChallengeSignUpEntryPointFragmentArgs) return false
    if (challengeId != other.challengeId) return false
    if (userChallengeId != other.userChallengeId) return false
    if (isTeamEnabled != other.isTeamEnabled) return false
    if (!dataPoints.contentEquals(other.dataPoints)) return false
    if (challengeDetailsNavModel != other.challengeDetailsNavModel) return false
    if (challengeType != other.challengeType) return false
    return true
  }

  /**
   * Folds the fields in declaration order with the multiplier 31, and null fields add 0. It uses
   * contentHashCode so that two args which are equal under equals also hash alike.
   */
  override fun hashCode(): Int {
    var result = challengeId.hashCode()
    result = 31 * result + (userChallengeId?.hashCode() ?: 0)
    result = 31 * result + isTeamEnabled.hashCode()
    result = 31 * result + (dataPoints?.contentHashCode() ?: 0)
    result = 31 * result + challengeDetailsNavModel.hashCode()
    result = 31 * result + challengeType.hashCode()
    return result
  }

  /**
   * contentToString prints a null array as "null" and arrayOf("steps") as "[steps]", instead of an
   * array identity string.
   */
  override fun toString(): String {
    return "ChallengeSignUpEntryPointFragmentArgs(" + "challengeId=" + challengeId + ", " +
        "userChallengeId=" + userChallengeId + ", " + "isTeamEnabled=" + isTeamEnabled + ", " +
        "dataPoints=" + dataPoints.contentToString() + ", " + "challengeDetailsNavModel=" +
        challengeDetailsNavModel + ", " + "challengeType=" + challengeType + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeSignUpEntryPointFragmentArgs {
      // Lets bundle.get below resolve the nav model's class when it is unparcelled or
      // deserialized.
      bundle.setClassLoader(ChallengeSignUpEntryPointFragmentArgs::class.java.classLoader)
      val __challengeId : String?
      if (bundle.containsKey("challengeId")) {
        __challengeId = bundle.getString("challengeId")
        // getString returns null both for an explicit null and for a value of another type under
        // this key, so either case throws here.
        if (__challengeId == null) {
          throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      val __userChallengeId : String?
      if (bundle.containsKey("userChallengeId")) {
        // Unlike challengeId, a present key with a null value is accepted.
        __userChallengeId = bundle.getString("userChallengeId")
      } else {
        throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
      }
      val __isTeamEnabled : Boolean
      if (bundle.containsKey("isTeamEnabled")) {
        // getBoolean returns false when the stored value is not a boolean, so only a missing key
        // fails here.
        __isTeamEnabled = bundle.getBoolean("isTeamEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"isTeamEnabled\" is missing and does not have an android:defaultValue")
      }
      val __dataPoints : Array<String>?
      if (bundle.containsKey("dataPoints")) {
        __dataPoints = bundle.getStringArray("dataPoints")
      } else {
        throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
      }
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (bundle.containsKey("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // bundle.get returns the raw stored object, and the cast throws ClassCastException if a
          // different type was stored under this key.
          __challengeDetailsNavModel = bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Checked after the read because a present key can still hold null.
        if (__challengeDetailsNavModel == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      val __challengeType : String?
      if (bundle.containsKey("challengeType")) {
        __challengeType = bundle.getString("challengeType")
        if (__challengeType == null) {
          throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSignUpEntryPointFragmentArgs(__challengeId, __userChallengeId, __isTeamEnabled,
          __dataPoints, __challengeDetailsNavModel, __challengeType)
    }

    /**
     * Follows the same rules as fromBundle. The typed get here yields a nullable Boolean for
     * isTeamEnabled, so an explicit null throws instead of turning into false.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeSignUpEntryPointFragmentArgs {
      val __challengeId : String?
      if (savedStateHandle.contains("challengeId")) {
        __challengeId = savedStateHandle["challengeId"]
        if (__challengeId == null) {
          throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      val __userChallengeId : String?
      if (savedStateHandle.contains("userChallengeId")) {
        __userChallengeId = savedStateHandle["userChallengeId"]
      } else {
        throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
      }
      val __isTeamEnabled : Boolean?
      if (savedStateHandle.contains("isTeamEnabled")) {
        __isTeamEnabled = savedStateHandle["isTeamEnabled"]
        // This null check smart-casts __isTeamEnabled to Boolean for the constructor call below.
        if (__isTeamEnabled == null) {
          throw IllegalArgumentException("Argument \"isTeamEnabled\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isTeamEnabled\" is missing and does not have an android:defaultValue")
      }
      val __dataPoints : Array<String>?
      if (savedStateHandle.contains("dataPoints")) {
        __dataPoints = savedStateHandle["dataPoints"]
      } else {
        throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
      }
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (savedStateHandle.contains("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // The interface test is repeated only to throw the same error as the writers when the
          // model class implements neither interface.
          __challengeDetailsNavModel = savedStateHandle["challengeDetailsNavModel"]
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
      val __challengeType : String?
      if (savedStateHandle.contains("challengeType")) {
        __challengeType = savedStateHandle["challengeType"]
        if (__challengeType == null) {
          throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSignUpEntryPointFragmentArgs(__challengeId, __userChallengeId, __isTeamEnabled,
          __dataPoints, __challengeDetailsNavModel, __challengeType)
    }
  }
}
