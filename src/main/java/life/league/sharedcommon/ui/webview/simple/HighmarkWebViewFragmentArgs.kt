/*
 * Moves the one required url argument between a Bundle, a SavedStateHandle and this class.
 * toBundle writes it under "url", and both readers throw IllegalArgumentException when the key is
 * missing or its value is null.
 */
package life.league.sharedcommon.ui.webview.simple

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of HighmarkWebViewFragment: the page's URL under the key "url", as
 * MainNavGraphDirections.actionGlobalHighmarkWebViewFragment puts it.
 */
data class HighmarkWebViewFragmentArgs(
    val url: String
) : NavArgs {
    /**
     * The key must match the one both readers check.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("url", url) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HighmarkWebViewFragmentArgs {
            // Bundle needs a class loader for custom Parcelable values, so it is set before
            // anything is read.
            bundle.setClassLoader(HighmarkWebViewFragmentArgs::class.java.classLoader)
            // A missing key and a null value are told apart: after putString("url", null) this
            // check passes and requireNotNull below fails.
            require(bundle.containsKey("url")) { "Required argument \"url\" is missing" }
            return HighmarkWebViewFragmentArgs(
                requireNotNull(bundle.getString("url")) { "Argument \"url\" is marked as non-null but was passed a null value." }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HighmarkWebViewFragmentArgs {
            // Same two checks as fromBundle, with the same messages, but against the
            // SavedStateHandle.
            require(savedStateHandle.contains("url")) { "Required argument \"url\" is missing" }
            return HighmarkWebViewFragmentArgs(
                requireNotNull(savedStateHandle.get<String>("url")) { "Argument \"url\" is marked as non-null but was passed a null value." }
            )
        }
    }
}
