/*
 * Holds two required string arguments, linkType and partnerId, and converts them to and from a
 * Bundle or a SavedStateHandle under the same key strings. Both readers throw
 * IllegalArgumentException when a key is absent or maps to null. They check linkType before
 * partnerId, so input missing both reports only linkType.
 */
package life.league.sharedcommon.ui.webview.authenticated.interceptor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Args holder for [SSOLinkInterceptorFragment]
 */
data class SSOLinkInterceptorFragmentArgs(
    val linkType: String,
    val partnerId: String
) : NavArgs {
    /**
     * These keys must match the ones fromBundle reads, or a round trip fails with a
     * missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("linkType", this.linkType)
        result.putString("partnerId", this.partnerId)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly these two
     * entries.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["linkType"] = this.linkType
        result["partnerId"] = this.partnerId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SSOLinkInterceptorFragmentArgs {
            // Set before any read so that unparcelling uses this class's loader.
            bundle.classLoader = SSOLinkInterceptorFragmentArgs::class.java.classLoader
            val __linkType : String?
            if (bundle.containsKey("linkType")) {
                __linkType = bundle.getString("linkType")
                if (__linkType == null) {
                    throw IllegalArgumentException("Argument \"linkType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkType\" is missing and does not have an android:defaultValue")
            }
            val __partnerId : String?
            if (bundle.containsKey("partnerId")) {
                __partnerId = bundle.getString("partnerId")
                if (__partnerId == null) {
                    throw IllegalArgumentException("Argument \"partnerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"partnerId\" is missing and does not have an android:defaultValue")
            }
            return SSOLinkInterceptorFragmentArgs(__linkType, __partnerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SSOLinkInterceptorFragmentArgs {
            // Follows the same rules as fromBundle, but against the handle, whose get returns null
            // for an absent key; that is why contains is checked separately.
            val __linkType : String?
            if (savedStateHandle.contains("linkType")) {
                __linkType = savedStateHandle["linkType"]
                if (__linkType == null) {
                    throw IllegalArgumentException("Argument \"linkType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkType\" is missing and does not have an android:defaultValue")
            }
            val __partnerId : String?
            if (savedStateHandle.contains("partnerId")) {
                __partnerId = savedStateHandle["partnerId"]
                if (__partnerId == null) {
                    throw IllegalArgumentException("Argument \"partnerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"partnerId\" is missing and does not have an android:defaultValue")
            }
            return SSOLinkInterceptorFragmentArgs(__linkType, __partnerId)
        }
    }
}
