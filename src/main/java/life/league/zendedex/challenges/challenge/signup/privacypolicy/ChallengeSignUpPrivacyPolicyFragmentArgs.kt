/*
 * Carries the two arguments of the privacy-policy sign-up screen and moves them into and out of a
 * Bundle or a SavedStateHandle under the keys "dataPoints" and "challengeType". The to* methods
 * always write both keys, even when dataPoints is null. The from* factories need both keys to be
 * present. They accept a null dataPoints array but throw IllegalArgumentException for a missing
 * key or a null challengeType.
 */
package life.league.zendedex.challenges.challenge.signup.privacypolicy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ChallengeSignUpPrivacyPolicyFragmentArgs(
  public val dataPoints: Array<String>?,
  public val challengeType: String
) : NavArgs {
  @Suppress("CAST_NULLABLE_TO_NON_NULLABLE_TYPE")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("dataPoints", this.dataPoints)
    result.putString("challengeType", this.challengeType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dataPoints", this.dataPoints)
    result.set("challengeType", this.challengeType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChallengeSignUpPrivacyPolicyFragmentArgs {
      // The class loader is set before any read, so unparcelling the bundle goes through this
      // class's loader.
      bundle.setClassLoader(ChallengeSignUpPrivacyPolicyFragmentArgs::class.java.classLoader)
      val __dataPoints : Array<String>?
      if (bundle.containsKey("dataPoints")) {
        // A key that is present but holds null still passes, because dataPoints is nullable.
        // Bundle.getStringArray also returns null when the stored value is not a String array.
        __dataPoints = bundle.getStringArray("dataPoints")
      } else {
        throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
      }
      val __challengeType : String?
      if (bundle.containsKey("challengeType")) {
        __challengeType = bundle.getString("challengeType")
        // containsKey alone is not enough, because a key stored with a null value would otherwise
        // yield a null challengeType.
        if (__challengeType == null) {
          throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSignUpPrivacyPolicyFragmentArgs(__dataPoints, __challengeType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeSignUpPrivacyPolicyFragmentArgs {
      val __dataPoints : Array<String>?
      if (savedStateHandle.contains("dataPoints")) {
        // Here too the key only has to exist, and a stored null becomes a null dataPoints.
        __dataPoints = savedStateHandle["dataPoints"]
      } else {
        throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
      }
      val __challengeType : String?
      if (savedStateHandle.contains("challengeType")) {
        __challengeType = savedStateHandle["challengeType"]
        // This applies the same non-null rule as fromBundle, because SavedStateHandle can hold a
        // key whose value is null.
        if (__challengeType == null) {
          throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSignUpPrivacyPolicyFragmentArgs(__dataPoints, __challengeType)
    }
  }
}
