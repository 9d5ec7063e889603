/*
 * Holds the required legalPageId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "legalPageId" key. Both readers throw IllegalArgumentException
 * when the key is absent or its value is null. As a result, every instance they return has a
 * non-null id. A value written with toBundle reads back unchanged through fromBundle, and the same
 * holds for the SavedStateHandle pair.
 */
package life.league.sharedcommon.features.legal.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LegalDetailsFragmentArgs(
    val legalPageId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("legalPageId", this.legalPageId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["legalPageId"] = this.legalPageId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LegalDetailsFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.setClassLoader(LegalDetailsFragmentArgs::class.java.classLoader)
            val __legalPageId : String?
            if (bundle.containsKey("legalPageId")) {
                __legalPageId = bundle.getString("legalPageId")
                if (__legalPageId == null) {
                    throw IllegalArgumentException("Argument \"legalPageId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"legalPageId\" is missing and does not have an android:defaultValue")
            }
            return LegalDetailsFragmentArgs(__legalPageId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LegalDetailsFragmentArgs {
            val __legalPageId : String?
            if (savedStateHandle.contains("legalPageId")) {
                __legalPageId = savedStateHandle["legalPageId"]
                if (__legalPageId == null) {
                    throw IllegalArgumentException("Argument \"legalPageId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"legalPageId\" is missing and does not have an android:defaultValue")
            }
            return LegalDetailsFragmentArgs(__legalPageId)
        }
    }
}
