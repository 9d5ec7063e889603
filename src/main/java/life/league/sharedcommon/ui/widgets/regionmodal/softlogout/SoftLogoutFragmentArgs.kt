/*
 * Carries one required navigation argument, a target deeplink string, to the soft-logout screen.
 * An instance turns into a Bundle or a SavedStateHandle under the key targetDeeplink, and the
 * companion rebuilds it from either one. Both directions must keep using that same key.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.softlogout

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SoftLogoutFragmentArgs(
  val targetDeeplink: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString("targetDeeplink", this.targetDeeplink)
    return bundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("targetDeeplink", this.targetDeeplink)
    return result
  }


  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): SoftLogoutFragmentArgs {
      bundle.classLoader = SoftLogoutFragmentArgs::class.java.classLoader
      val __targetDeeplink : String?
      if (bundle.containsKey("targetDeeplink")) {
        __targetDeeplink = bundle.getString("targetDeeplink")
        if (__targetDeeplink == null) {
          throw IllegalArgumentException("Argument \"targetDeeplink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetDeeplink\" is missing and does not have an android:defaultValue")
      }
      return SoftLogoutFragmentArgs(__targetDeeplink)
    }


    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoftLogoutFragmentArgs {
      val __targetDeeplink : String?
      if (savedStateHandle.contains("targetDeeplink")) {
        __targetDeeplink = savedStateHandle["targetDeeplink"]
        if (__targetDeeplink == null) {
          throw IllegalArgumentException("Argument \"targetDeeplink\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetDeeplink\" is missing and does not have an android:defaultValue")
      }
      return SoftLogoutFragmentArgs(__targetDeeplink)
    }

  }
}
