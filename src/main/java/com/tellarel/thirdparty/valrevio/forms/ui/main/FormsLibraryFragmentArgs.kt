/*
 * Holds one string navigation argument for the forms library screen and converts it to and from a
 * Bundle or a SavedStateHandle. Each of the four conversions uses the key "FormsLibraryPlanType",
 * so the key must stay identical in all of them. Reading falls back to "NA", the same default as
 * the constructor, when the key is absent. A key that is present but maps to null is rejected with
 * IllegalArgumentException.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class FormsLibraryFragmentArgs(
  public val FormsLibraryPlanType: String = "NA"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("FormsLibraryPlanType", this.FormsLibraryPlanType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("FormsLibraryPlanType", this.FormsLibraryPlanType)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): FormsLibraryFragmentArgs {
      // The bundle's class loader is set before any read so its contents are unparceled with this
      // class's loader.
      bundle.classLoader = FormsLibraryFragmentArgs::class.java.classLoader
      val __formsLibraryPlanType : String?
      if (bundle.containsKey("FormsLibraryPlanType")) {
        __formsLibraryPlanType = bundle.getString("FormsLibraryPlanType")
        // A present key holding null is treated differently from a missing key: the first throws,
        // the second gets the default.
        if (__formsLibraryPlanType == null) {
          throw IllegalArgumentException("Argument \"FormsLibraryPlanType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no key, fromBundle(Bundle()) yields FormsLibraryFragmentArgs("NA").
        __formsLibraryPlanType = "NA"
      }
      return FormsLibraryFragmentArgs(__formsLibraryPlanType)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FormsLibraryFragmentArgs {
      val __formsLibraryPlanType : String?
      if (savedStateHandle.contains("FormsLibraryPlanType")) {
        // The value is read with the indexed get and must be a String; a value of another type
        // stored under this key fails at this assignment.
        __formsLibraryPlanType = savedStateHandle["FormsLibraryPlanType"]
        if (__formsLibraryPlanType == null) {
          throw IllegalArgumentException("Argument \"FormsLibraryPlanType\" is marked as non-null but was passed a null value")
        }
      } else {
        __formsLibraryPlanType = "NA"
      }
      return FormsLibraryFragmentArgs(__formsLibraryPlanType)
    }
  }
}
