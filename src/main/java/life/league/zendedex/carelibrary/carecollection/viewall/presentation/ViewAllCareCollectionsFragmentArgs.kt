/*
 * Carries the view-all screen's one required tag argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "tag". Both readers apply the same rules: a missing key throws
 * IllegalArgumentException, and so does a key that is present with a null value. As a result, a
 * built instance always holds a non-null tag.
 */
package life.league.zendedex.carelibrary.carecollection.viewall.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ViewAllCareCollectionsFragmentArgs(
    val tag: String,
) : NavArgs {
    /**
     * Writes the tag under the same key that fromBundle reads, so a round trip returns an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tag", this.tag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewAllCareCollectionsFragmentArgs {
            bundle.setClassLoader(ViewAllCareCollectionsFragmentArgs::class.java.classLoader)
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                // The key can exist with a null value, for example after putString("tag", null),
                // so the key being present does not prove the tag is usable.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return ViewAllCareCollectionsFragmentArgs(__tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewAllCareCollectionsFragmentArgs {
            val __tag : String?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return ViewAllCareCollectionsFragmentArgs(__tag)
        }
    }
}
