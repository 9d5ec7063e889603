/*
 * Holds the five navigation arguments for a web browser screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. The two to-methods write every field,
 * nulls included. The two from-methods read each key only when it is present and otherwise fall
 * back to the constructor defaults: null html and typeform, an empty title, and
 * shouldDeleteAllData true. Only url is required, and a missing or null url throws
 * IllegalArgumentException, as does a webBrowserTitle key that is present but null. The key
 * strings must stay identical across all four methods, or a round trip no longer rebuilds an equal
 * object.
 */
package life.league.core.internal.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebBrowserFragmentArgs(
    val url: String,
    val html: String? = null,
    val webBrowserTitle: String = "",
    val typeform: String? = null,
    val shouldDeleteAllData: Boolean = true
) : NavArgs {
    /**
     * html and typeform are written even when null, so the key exists with a null value;
     * fromBundle reads that back as null, which is allowed for those two fields only.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("html", this.html)
        result.putString("webBrowserTitle", this.webBrowserTitle)
        result.putString("typeform", this.typeform)
        result.putBoolean("shouldDeleteAllData", this.shouldDeleteAllData)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("html", this.html)
        result.set("webBrowserTitle", this.webBrowserTitle)
        result.set("typeform", this.typeform)
        result.set("shouldDeleteAllData", this.shouldDeleteAllData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebBrowserFragmentArgs {
            // Gives the bundle this class's loader before any read, since Bundle uses it when
            // unparceling its stored values.
            bundle.setClassLoader(WebBrowserFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A present key holding null gets its own error, separate from the missing-key
                // error below; both stop construction because url has no default.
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
            val __webBrowserTitle : String?
            if (bundle.containsKey("webBrowserTitle")) {
                __webBrowserTitle = bundle.getString("webBrowserTitle")
                // A present but null title throws, while an absent title falls back to "" below;
                // the two cases are deliberately not merged.
                if (__webBrowserTitle == null) {
                    throw IllegalArgumentException("Argument \"webBrowserTitle\" is marked as non-null but was passed a null value.")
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
                // Bundle.getBoolean returns false if the stored value is null or not a Boolean, so
                // no null check is done here, unlike in fromSavedStateHandle.
                __shouldDeleteAllData = bundle.getBoolean("shouldDeleteAllData")
            } else {
                __shouldDeleteAllData = true
            }
            return WebBrowserFragmentArgs(__url, __html, __webBrowserTitle, __typeform,
                    __shouldDeleteAllData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebBrowserFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                // The handle's get is an unchecked generic read, and the type comes from the
                // declared variable.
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
            // Declared nullable because the handle can store a null under this key. A stored null
            // throws, while an absent key defaults to true.
            val __shouldDeleteAllData : Boolean?
            if (savedStateHandle.contains("shouldDeleteAllData")) {
                __shouldDeleteAllData = savedStateHandle["shouldDeleteAllData"]
                if (__shouldDeleteAllData == null) {
                    throw IllegalArgumentException("Argument \"shouldDeleteAllData\" of type boolean does not support null values")
                }
            } else {
                __shouldDeleteAllData = true
            }
            return WebBrowserFragmentArgs(__url, __html, __webBrowserTitle, __typeform,
                    __shouldDeleteAllData)
        }
    }
}
