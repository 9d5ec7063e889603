/*
 * Carries one required "year" navigation argument. It converts that argument to and from a Bundle
 * and a SavedStateHandle under the same key. Both factory methods throw IllegalArgumentException
 * when the key is absent or holds null, so a built instance always has a non-null year.
 */
package life.league.sharedcommon.masonry.pwp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MasonryPwpFragmentArgs(
  val year: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("year", this.year)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("year", this.year)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MasonryPwpFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(MasonryPwpFragmentArgs::class.java.classLoader)
      val __year : String?
      if (bundle.containsKey("year")) {
        __year = bundle.getString("year")
        // A key that is present but holds null is told apart from a missing key. Both cases throw,
        // each with its own message.
        if (__year == null) {
          throw IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"year\" is missing and does not have an android:defaultValue")
      }
      return MasonryPwpFragmentArgs(__year)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MasonryPwpFragmentArgs {
      val __year : String?
      if (savedStateHandle.contains("year")) {
        __year = savedStateHandle["year"]
        // Same null check as fromBundle, so both sources of the argument follow one rule.
        if (__year == null) {
          throw IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"year\" is missing and does not have an android:defaultValue")
      }
      return MasonryPwpFragmentArgs(__year)
    }
  }
}
