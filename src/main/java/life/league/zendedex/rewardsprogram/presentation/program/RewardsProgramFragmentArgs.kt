/*
 * Holds the navigation arguments for the rewards program screen: a required programId and an
 * optional pageId. toBundle and toSavedStateHandle write both values under the keys "programId"
 * and "pageId". fromBundle and fromSavedStateHandle read them back from those same keys, so
 * renaming a key means changing all four methods. Both readers throw IllegalArgumentException when
 * programId is missing or null, while a missing pageId becomes null.
 */
package life.league.zendedex.rewardsprogram.presentation.program

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardsProgramFragmentArgs(
  val programId: String,
  val pageId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("programId", this.programId)
    // pageId is written even when it is null, so the key is always present, and reading it back
    // still yields null.
    result.putString("pageId", this.pageId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["programId"] = this.programId
    result["pageId"] = this.pageId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardsProgramFragmentArgs {
      // The class loader is set before any get call so that the bundle's contents are read with
      // this class's loader.
      bundle.setClassLoader(RewardsProgramFragmentArgs::class.java.classLoader)
      val __programId : String?
      if (bundle.containsKey("programId")) {
        __programId = bundle.getString("programId")
        if (__programId == null) {
          throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __pageId : String?
      if (bundle.containsKey("pageId")) {
        __pageId = bundle.getString("pageId")
      } else {
        __pageId = null
      }
      return RewardsProgramFragmentArgs(__programId, __pageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardsProgramFragmentArgs {
      val __programId : String?
      if (savedStateHandle.contains("programId")) {
        __programId = savedStateHandle["programId"]
        if (__programId == null) {
          throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __pageId : String?
      if (savedStateHandle.contains("pageId")) {
        // A key that holds null and an absent key both end up as a null pageId.
        __pageId = savedStateHandle["pageId"]
      } else {
        __pageId = null
      }
      return RewardsProgramFragmentArgs(__programId, __pageId)
    }
  }
}
