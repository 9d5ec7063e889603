/*
 * Carries the single non-null tag argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "tag". The two from methods read back what toBundle and
 * toSavedStateHandle write, so the key string must match across all four.
 */
package life.league.zendedex.carelibrary.topic.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class CareLibraryTopicFragmentArgs(
  public val tag: String,
) : NavArgs {
  /**
   * Example: tag "sleep" gives a Bundle whose "tag" entry is "sleep", and fromBundle turns that
   * Bundle back into an equal instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tag", this.tag)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tag", this.tag)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CareLibraryTopicFragmentArgs {
      bundle.setClassLoader(CareLibraryTopicFragmentArgs::class.java.classLoader)
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return CareLibraryTopicFragmentArgs(__tag)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CareLibraryTopicFragmentArgs {
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return CareLibraryTopicFragmentArgs(__tag)
    }
  }
}
