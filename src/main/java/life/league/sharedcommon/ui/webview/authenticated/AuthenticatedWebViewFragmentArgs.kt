/*
 * Carries the single required web view URL between navigation arguments, bundles and saved state.
 * toBundle and toSavedStateHandle write it under the "webViewUrl" key, and fromBundle and
 * fromSavedStateHandle read that key back. Both readers throw IllegalArgumentException when the
 * key is absent or its value is null, so any instance they return holds a non-null URL. Equality,
 * hash code and string form depend only on that URL.
 */
package life.league.sharedcommon.ui.webview.authenticated

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AuthenticatedWebViewFragmentArgs(
  val webViewUrl: String
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("webViewUrl", this.webViewUrl)
    return result
  }


  /**
   * Mirrors toBundle, so fromSavedStateHandle can restore the same value from the same key.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("webViewUrl", this.webViewUrl)
    return result
  }

  override public fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as AuthenticatedWebViewFragmentArgs

    if (webViewUrl != other.webViewUrl) return false

    return true
  }

  override public fun hashCode(): Int {
    return webViewUrl.hashCode()
  }

  override public fun toString(): String {
    return "AuthenticatedWebViewFragmentArgs(" +
        "webViewUrl=$webViewUrl" +
        ")"
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): AuthenticatedWebViewFragmentArgs {
      bundle.setClassLoader(AuthenticatedWebViewFragmentArgs::class.java.classLoader)
      val __webViewUrl : String?
      if (bundle.containsKey("webViewUrl")) {
        __webViewUrl = bundle.getString("webViewUrl")
        if (__webViewUrl == null) {
          throw IllegalArgumentException("Argument \"webViewUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webViewUrl\" is missing and does not have an android:defaultValue")
      }
      return AuthenticatedWebViewFragmentArgs(__webViewUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AuthenticatedWebViewFragmentArgs {
      val __webViewUrl : String?
      if (savedStateHandle.contains("webViewUrl")) {
        // contains is true even when the stored value is null, so the null check below is still
        // needed.
        __webViewUrl = savedStateHandle["webViewUrl"]
        if (__webViewUrl == null) {
          throw IllegalArgumentException("Argument \"webViewUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webViewUrl\" is missing and does not have an android:defaultValue")
      }
      return AuthenticatedWebViewFragmentArgs(__webViewUrl)
    }
  }
}
