/*
 * Holds the search fragment's one argument, searchParam, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "searchParam". When the key is missing, reading gives an empty
 * string. When the key is present but holds null, reading throws IllegalArgumentException.
 */
package life.league.zendedex.carelibrary.search.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CareLibrarySearchFragmentArgs(
    val searchParam: String = ""
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = this.run {
            val result = Bundle()
            // The value is written even when it is the empty default, so the key is always present
            // in the resulting Bundle.
            result.putString("searchParam", this.searchParam)
            result
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = this.run {
            val result = SavedStateHandle()
            result.set("searchParam", this.searchParam)
            result
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CareLibrarySearchFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(CareLibrarySearchFragmentArgs::class.java.classLoader)
            // A missing key becomes "", while getString on a present key can still return null,
            // which the next check rejects.
            val __searchParam : String? = if (bundle.containsKey("searchParam")) {
                bundle.getString("searchParam")
            } else {
                ""
            }
            if (__searchParam == null) {
                throw IllegalArgumentException("Argument \"searchParam\" is marked as non-null but was passed a null value.")
            }
            // At this point the value is non-null, so the result is the stored string, or "" when
            // the key is absent.
            return CareLibrarySearchFragmentArgs(__searchParam.takeIf { bundle.containsKey("searchParam") } ?: "")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CareLibrarySearchFragmentArgs {
            val __searchParam : String?
            if (savedStateHandle.contains("searchParam")) {
                // Only a key that is present can be null here; an absent key takes the "" branch
                // below and never throws.
                __searchParam = savedStateHandle["searchParam"]
                if (__searchParam == null) {
                    throw IllegalArgumentException("Argument \"searchParam\" is marked as non-null but was passed a null value")
                }
            } else {
                __searchParam = ""
            }
            return CareLibrarySearchFragmentArgs(__searchParam.takeIf {
                savedStateHandle.contains("searchParam") } ?: "")
        }
    }
}
