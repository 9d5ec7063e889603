/*
 * Holds the one navigation argument for the documents screen, documentType, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "documentType". toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back. When
 * the key is missing, the readers fall back to EOB_DOCUMENT; when the key is present but holds
 * null, they throw. Both directions decide at runtime between Parcelable and Serializable storage
 * by checking what MeltaTorType's class implements.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.documents

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import java.io.Serializable

data class DocumentsFragmentArgs(
    val documentType: MeltaTorType = MeltaTorType.EOB_DOCUMENT
) : NavArgs {
    /**
     * The cast to Parcelable or Serializable runs only after the matching isAssignableFrom check
     * has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as a
        // parcelable. If it implements neither, the bundle stays empty, and fromBundle on that
        // bundle returns the default EOB_DOCUMENT.
        if (Parcelable::class.java.isAssignableFrom(MeltaTorType::class.java)) {
            result.putParcelable("documentType", this.documentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MeltaTorType::class.java)) {
            result.putSerializable("documentType", this.documentType as Serializable)
        } 
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MeltaTorType::class.java)) {
            // Same branching as toBundle, except the value goes into the handle's key-value map
            // instead of typed Bundle slots.
            result.set("documentType", this.documentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MeltaTorType::class.java)) {
            result.set("documentType", this.documentType as Serializable)
        } 
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentsFragmentArgs {
            // The class loader is set before reading, so that get can rebuild a stored parcelable
            // value using this module's classes.
            bundle.setClassLoader(DocumentsFragmentArgs::class.java.classLoader)
            val __documentType : MeltaTorType?
            if (bundle.containsKey("documentType")) {
                if (Parcelable::class.java.isAssignableFrom(MeltaTorType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MeltaTorType::class.java)) {
                    // bundle.get returns an untyped value, so a key holding some other type fails
                    // at this cast instead of reaching the constructor.
                    __documentType = bundle.get("documentType") as MeltaTorType?
                } else {
                    throw UnsupportedOperationException(MeltaTorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds an explicit null is rejected. Only a missing key
                // gets the default.
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // This default matches the constructor's default, so an empty bundle and
                // DocumentsFragmentArgs() describe the same screen.
                __documentType = MeltaTorType.EOB_DOCUMENT
            }
            return DocumentsFragmentArgs(__documentType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentsFragmentArgs {
            val __documentType : MeltaTorType?
            if (savedStateHandle.contains("documentType")) {
                if (Parcelable::class.java.isAssignableFrom(MeltaTorType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MeltaTorType::class.java)) {
                    // The handle is read with the nullable type, so a stored null reaches the
                    // check below instead of failing here.
                    __documentType = savedStateHandle.get<MeltaTorType?>("documentType")
                } else {
                    throw UnsupportedOperationException(MeltaTorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                __documentType = MeltaTorType.EOB_DOCUMENT
            }
            return DocumentsFragmentArgs(__documentType)
        }
    }
}
