/*
 * Carries the single required challenge id to the landing screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the same "challengeId" key. The two factory methods
 * throw IllegalArgumentException both when the key is absent and when it maps to null. So any
 * instance they build holds a non-null id that round-trips through either container.
 */
package life.league.zendedex.challenges.challenge.landing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ChallengeLandingFragmentArgs(
  public val challengeId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("challengeId", this.challengeId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same key that fromSavedStateHandle reads back, so the two stay symmetric.
    result.set("challengeId", this.challengeId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChallengeLandingFragmentArgs {
      // Sets this class's loader on the bundle before reading, so stored values are unmarshalled
      // with it.
      bundle.setClassLoader(ChallengeLandingFragmentArgs::class.java.classLoader)
      val __challengeId : String?
      if (bundle.containsKey("challengeId")) {
        __challengeId = bundle.getString("challengeId")
        if (__challengeId == null) {
          throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      return ChallengeLandingFragmentArgs(__challengeId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeLandingFragmentArgs {
      val __challengeId : String?
      if (savedStateHandle.contains("challengeId")) {
        __challengeId = savedStateHandle["challengeId"]
        if (__challengeId == null) {
          throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      return ChallengeLandingFragmentArgs(__challengeId)
    }
  }
}
