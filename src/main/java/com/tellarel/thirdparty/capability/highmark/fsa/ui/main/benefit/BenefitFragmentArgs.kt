/*
 * Carries one navigation argument, AccountType, between a Bundle or SavedStateHandle and a typed
 * value. Both readers apply the same rules: an absent key falls back to "NA", while a key that is
 * present with a null value throws IllegalArgumentException. Because of this, the non-null field
 * never holds null.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.benefit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BenefitFragmentArgs(
    val AccountType: String = "NA"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("AccountType", this.AccountType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("AccountType", this.AccountType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BenefitFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents using
            // this library's classes.
            bundle.setClassLoader(BenefitFragmentArgs::class.java.classLoader)
            val __AccountType : String?
            if (bundle.containsKey("AccountType")) {
                __AccountType = bundle.getString("AccountType")
                // A key that is present but holds null is rejected rather than defaulted, unlike a
                // missing key.
                if (__AccountType == null) {
                    throw IllegalArgumentException("Argument \"AccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key uses the same "NA" default as the constructor, so
                // fromBundle(Bundle()) yields AccountType "NA".
                __AccountType = "NA"
            }
            return BenefitFragmentArgs(__AccountType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BenefitFragmentArgs {
            val __AccountType : String?
            if (savedStateHandle.contains("AccountType")) {
                __AccountType = savedStateHandle["AccountType"]
                if (__AccountType == null) {
                    throw IllegalArgumentException("Argument \"AccountType\" is marked as non-null but was passed a null value")
                }
            } else {
                __AccountType = "NA"
            }
            return BenefitFragmentArgs(__AccountType)
        }
    }
}
