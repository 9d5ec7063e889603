/*
 * Carries the single required String argument feedReactionId and converts it to and from a Bundle
 * or a SavedStateHandle under one shared key. Both readers reject an absent key and a null value
 * with IllegalArgumentException, so every instance they return holds a non-null id.
 */
package life.league.zendedex.challenges.challenge.highlights

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HighlightReactionsFragmentArgs(
  val feedReactionId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("feedReactionId", this.feedReactionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("feedReactionId", this.feedReactionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HighlightReactionsFragmentArgs {
      // Sets this class's loader on the bundle before reading, so unparceling its contents does
      // not rely on the bundle's default loader.
      bundle.setClassLoader(HighlightReactionsFragmentArgs::class.java.classLoader)
      val __feedReactionId : String?
      if (bundle.containsKey("feedReactionId")) {
        __feedReactionId = bundle.getString("feedReactionId")
        if (__feedReactionId == null) {
          throw IllegalArgumentException("Argument \"feedReactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedReactionId\" is missing and does not have an android:defaultValue")
      }
      return HighlightReactionsFragmentArgs(__feedReactionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HighlightReactionsFragmentArgs {
      // Same checks as fromBundle, but no class loader step is needed because SavedStateHandle
      // holds values directly.
      val __feedReactionId : String?
      if (savedStateHandle.contains("feedReactionId")) {
        __feedReactionId = savedStateHandle["feedReactionId"]
        if (__feedReactionId == null) {
          throw IllegalArgumentException("Argument \"feedReactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedReactionId\" is missing and does not have an android:defaultValue")
      }
      return HighlightReactionsFragmentArgs(__feedReactionId)
    }
  }
}
