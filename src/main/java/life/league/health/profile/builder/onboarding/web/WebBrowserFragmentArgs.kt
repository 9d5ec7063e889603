/*
 * Carries the five navigation arguments of a web browser screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * every key, including a null html or typeform, so reading either result back through fromBundle
 * or fromSavedStateHandle gives an equal object. The two readers share the same rules. url must be
 * present and non-null. When their keys are absent, webBrowserTitle falls back to an empty string,
 * shouldDeleteAllData to true, and html and typeform to null.
 */
package life.league.health.profile.builder.onboarding.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks in both readers, so an argument left out on either path
 * ends up with the same value.
 */
data class WebBrowserFragmentArgs(
        val url: String,
        val html: String? = null,
        val webBrowserTitle: String = "",
        val typeform: String? = null,
        val shouldDeleteAllData: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("url", this.url)
        // html and typeform are stored even when null, so their keys exist and the readers take
        // the stored null instead of the fallback; for these two the outcome is the same.
        __outBundle.putString("html", this.html)
        __outBundle.putString("webBrowserTitle", this.webBrowserTitle)
        __outBundle.putString("typeform", this.typeform)
        __outBundle.putBoolean("shouldDeleteAllData", this.shouldDeleteAllData)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("url", this.url)
        __outSavedStateHandle.set("html", this.html)
        __outSavedStateHandle.set("webBrowserTitle", this.webBrowserTitle)
        __outSavedStateHandle.set("typeform", this.typeform)
        __outSavedStateHandle.set("shouldDeleteAllData", this.shouldDeleteAllData)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebBrowserFragmentArgs {
            // Sets the loader the bundle uses to unparcel its contents before any value is read.
            bundle.setClassLoader(WebBrowserFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                  throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
               throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __html : String?
            if (bundle.containsKey("html")) {
                __html = bundle.getString("html")
            } else {
                __html = null
            }
            // Unlike html, a present key holding null throws here, while a missing key gives an
            // empty string; for example a bundle holding only url yields title "", null html and
            // typeform, and shouldDeleteAllData true.
            val __webBrowserTitle : String?
            if (bundle.containsKey("webBrowserTitle")) {
                __webBrowserTitle = bundle.getString("webBrowserTitle")
                if (__webBrowserTitle == null) {
                  throw IllegalArgumentException(
                      "Argument \"webBrowserTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
               __webBrowserTitle = ""
           }
            val __typeform : String?
            if (bundle.containsKey("typeform")) {
                __typeform = bundle.getString("typeform")
            } else {
                __typeform = null
            }
            val __shouldDeleteAllData : Boolean
            if (bundle.containsKey("shouldDeleteAllData")) {
                // getBoolean cannot return null, so no null check is made; it yields false if the
                // stored value is not a Boolean.
                __shouldDeleteAllData = bundle.getBoolean("shouldDeleteAllData")
            } else {
                __shouldDeleteAllData = true
            }
            return WebBrowserFragmentArgs(url = __url, html = __html, webBrowserTitle =
                    __webBrowserTitle, typeform = __typeform, shouldDeleteAllData =
                    __shouldDeleteAllData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebBrowserFragmentArgs {
            // The same rules as fromBundle, with each value read by key from the handle.
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                  throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
               throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __html : String?
            if (savedStateHandle.contains("html")) {
                __html = savedStateHandle["html"]
            } else {
                __html = null
            }
            val __webBrowserTitle : String?
            if (savedStateHandle.contains("webBrowserTitle")) {
                __webBrowserTitle = savedStateHandle["webBrowserTitle"]
                if (__webBrowserTitle == null) {
                  throw IllegalArgumentException("Argument \"webBrowserTitle\" is marked as non-null but was passed a null value")
                }
            } else {
               __webBrowserTitle = ""
           }
            val __typeform : String?
            if (savedStateHandle.contains("typeform")) {
                __typeform = savedStateHandle["typeform"]
            } else {
                __typeform = null
            }
            // Declared nullable because the handle can hold null under this key; a stored null
            // throws instead of falling back to true, a case the Bundle path cannot reach.
            val __shouldDeleteAllData : Boolean?
            if (savedStateHandle.contains("shouldDeleteAllData")) {
                __shouldDeleteAllData = savedStateHandle["shouldDeleteAllData"]
                if (__shouldDeleteAllData == null) {
                  throw IllegalArgumentException("Argument \"shouldDeleteAllData\" of type boolean does not support null values")
                }
            } else {
               __shouldDeleteAllData = true
            }
            return WebBrowserFragmentArgs(url = __url, html = __html, webBrowserTitle =
                    __webBrowserTitle, typeform = __typeform, shouldDeleteAllData =
                    __shouldDeleteAllData)
        }
    }
}
