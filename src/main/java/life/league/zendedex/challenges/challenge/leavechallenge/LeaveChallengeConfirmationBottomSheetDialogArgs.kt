/*
 * Carries the navigation arguments for the leave-challenge confirmation sheet and converts them to
 * and from a Bundle or a SavedStateHandle under the same string keys. The four strings must have
 * their keys present but may hold null. challengeType is optional and becomes Type.SOLO when its
 * key is absent. Writers and readers must agree on each key and on how Type is stored, so a change
 * to one of the four conversion methods needs the matching change in the others.
 */
package life.league.zendedex.challenges.challenge.leavechallenge

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.challenge.repository.models.Challenge.Type

data class LeaveChallengeConfirmationBottomSheetDialogArgs(
  val challengeId: String?,
  val userChallengeId: String?,
  val challengeTitle: String?,
  val challengeStatus: String?,
  val challengeType: Type = Type.SOLO
) : NavArgs {
  /**
   * Writes every field, null strings included, so that fromBundle later finds each required key
   * present. challengeType is stored as Parcelable if Type implements it, otherwise as
   * Serializable. If Type implements neither, the key is not written at all, and reading falls
   * back to SOLO.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("challengeId", this.challengeId)
    result.putString("userChallengeId", this.userChallengeId)
    result.putString("challengeTitle", this.challengeTitle)
    result.putString("challengeStatus", this.challengeStatus)
    if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
      result.putParcelable("challengeType", this.challengeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
      result.putSerializable("challengeType", this.challengeType as Serializable)
    }
    return result
  }

  /**
   * Does the same work as toBundle but for a SavedStateHandle, with identical keys and the same
   * Parcelable-before-Serializable choice for challengeType.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("challengeId", this.challengeId)
    result.set("userChallengeId", this.userChallengeId)
    result.set("challengeTitle", this.challengeTitle)
    result.set("challengeStatus", this.challengeStatus)
    if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
      result.set("challengeType", this.challengeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
      result.set("challengeType", this.challengeType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeaveChallengeConfirmationBottomSheetDialogArgs {
      // Sets the class loader before any read so that the bundle can unparcel challengeType with
      // this app's classes.
      bundle.setClassLoader(LeaveChallengeConfirmationBottomSheetDialogArgs::class.java.classLoader)
      val __challengeId : String?
      if (bundle.containsKey("challengeId")) {
        __challengeId = bundle.getString("challengeId")
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      val __userChallengeId : String?
      if (bundle.containsKey("userChallengeId")) {
        __userChallengeId = bundle.getString("userChallengeId")
      } else {
        throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
      }
      val __challengeTitle : String?
      if (bundle.containsKey("challengeTitle")) {
        __challengeTitle = bundle.getString("challengeTitle")
      } else {
        throw IllegalArgumentException("Required argument \"challengeTitle\" is missing and does not have an android:defaultValue")
      }
      val __challengeStatus : String?
      if (bundle.containsKey("challengeStatus")) {
        __challengeStatus = bundle.getString("challengeStatus")
      } else {
        throw IllegalArgumentException("Required argument \"challengeStatus\" is missing and does not have an android:defaultValue")
      }
      val __challengeType : Type
      if (bundle.containsKey("challengeType")) {
        if (Parcelable::class.java.isAssignableFrom(Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Type::class.java)) {
          // A present key holding null throws here instead of defaulting to SOLO; only a missing
          // key gets the default. A non-null value that is not a Type makes the cast throw
          // ClassCastException.
          __challengeType = bundle.get("challengeType") as Type?
              ?: throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.")
        } else {
          // Reached only when Type implements neither interface. In that case toBundle never
          // writes the key, so this branch fires only for a bundle that some other caller filled.
          throw UnsupportedOperationException(Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __challengeType = Type.SOLO
      }
      return LeaveChallengeConfirmationBottomSheetDialogArgs(__challengeId, __userChallengeId,
          __challengeTitle, __challengeStatus, __challengeType)
    }

    /**
     * Applies the same presence checks, null rule and SOLO default as fromBundle. No class loader
     * step is taken, because SavedStateHandle reads go straight to its stored values.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LeaveChallengeConfirmationBottomSheetDialogArgs {
      val __challengeId : String?
      if (savedStateHandle.contains("challengeId")) {
        __challengeId = savedStateHandle["challengeId"]
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      val __userChallengeId : String?
      if (savedStateHandle.contains("userChallengeId")) {
        __userChallengeId = savedStateHandle["userChallengeId"]
      } else {
        throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
      }
      val __challengeTitle : String?
      if (savedStateHandle.contains("challengeTitle")) {
        __challengeTitle = savedStateHandle["challengeTitle"]
      } else {
        throw IllegalArgumentException("Required argument \"challengeTitle\" is missing and does not have an android:defaultValue")
      }
      val __challengeStatus : String?
      if (savedStateHandle.contains("challengeStatus")) {
        __challengeStatus = savedStateHandle["challengeStatus"]
      } else {
        throw IllegalArgumentException("Required argument \"challengeStatus\" is missing and does not have an android:defaultValue")
      }
      // This is nullable so that the untyped read can be null-checked explicitly. The throw below
      // lets the value go to the constructor as a non-null Type.
      val __challengeType : Type?
      if (savedStateHandle.contains("challengeType")) {
        if (Parcelable::class.java.isAssignableFrom(Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Type::class.java)) {
          __challengeType = savedStateHandle["challengeType"]
          if (__challengeType == null) {
            throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __challengeType = Type.SOLO
      }
      return LeaveChallengeConfirmationBottomSheetDialogArgs(__challengeId, __userChallengeId,
          __challengeTitle, __challengeStatus, __challengeType)
    }
  }
}
