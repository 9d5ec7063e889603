/*
 * Holds the fund screen's AccountType navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "AccountType". Both readers fall back to "NA" when the key is
 * absent. They throw IllegalArgumentException when the key is present but holds null, so an absent
 * argument and an explicit null are treated differently.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.fund

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FundFragmentArgs(
  public val AccountType: String = "NA",
) : NavArgs {
  /**
   * The key is always written, so passing the result to fromBundle gives back an equal instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("AccountType", this.AccountType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("AccountType", this.AccountType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FundFragmentArgs {
      // The class loader is set before reading so that unparcelling uses this class's loader.
      bundle.setClassLoader(FundFragmentArgs::class.java.classLoader)
      val __accountType : String?
      if (bundle.containsKey("AccountType")) {
        __accountType = bundle.getString("AccountType")
        if (__accountType == null) {
          throw IllegalArgumentException("Argument \"AccountType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __accountType = "NA"
      }
      return FundFragmentArgs(__accountType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FundFragmentArgs {
      val __accountType : String?
      if (savedStateHandle.contains("AccountType")) {
        __accountType = savedStateHandle["AccountType"]
        if (__accountType == null) {
          throw IllegalArgumentException("Argument \"AccountType\" is marked as non-null but was passed a null value")
        }
      } else {
        __accountType = "NA"
      }
      return FundFragmentArgs(__accountType)
    }
  }
}
