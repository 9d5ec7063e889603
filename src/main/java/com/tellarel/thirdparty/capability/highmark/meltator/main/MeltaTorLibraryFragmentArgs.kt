/*
 * Holds the single navigation argument MeltaTorDocsType and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "MeltaTorDocsType". Whether a value is read back from a
 * Bundle or a SavedStateHandle, a missing key gives "NA" and a key present with a null value
 * throws IllegalArgumentException.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MeltaTorLibraryFragmentArgs(
    val MeltaTorDocsType: String = "NA"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("MeltaTorDocsType", this.MeltaTorDocsType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("MeltaTorDocsType", this.MeltaTorDocsType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeltaTorLibraryFragmentArgs {
            // Points the bundle at this class's class loader before any value is read, since
            // unparcelling uses it.
            bundle.classLoader = MeltaTorLibraryFragmentArgs::class.java.classLoader
            val __meltaTorDocsType : String
            if (bundle.containsKey("MeltaTorDocsType")) {
                // A bundle holding the key with a null value throws here. A bundle without the key
                // goes to the else branch and yields "NA".
                __meltaTorDocsType = bundle.getString("MeltaTorDocsType") ?: throw IllegalArgumentException("Argument \"MeltaTorDocsType\" is marked as non-null but was passed a null value.")
            } else {
                __meltaTorDocsType = "NA"
            }
            return MeltaTorLibraryFragmentArgs(__meltaTorDocsType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MeltaTorLibraryFragmentArgs {
            // Declared nullable because reading a SavedStateHandle returns a nullable value; after
            // the null check it is smart-cast to String for the constructor.
            val __meltaTorDocsType : String?
            if (savedStateHandle.contains("MeltaTorDocsType")) {
                __meltaTorDocsType = savedStateHandle["MeltaTorDocsType"]
                if (__meltaTorDocsType == null) {
                    throw IllegalArgumentException("Argument \"MeltaTorDocsType\" is marked as non-null but was passed a null value")
                }
            } else {
                __meltaTorDocsType = "NA"
            }
            return MeltaTorLibraryFragmentArgs(__meltaTorDocsType)
        }
    }
}
