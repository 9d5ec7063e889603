/*
 * Holds the four string arguments for opening the claim form fragment and carries them through a
 * Bundle or a SavedStateHandle under the same four keys. toBundle and toSavedStateHandle write
 * them, while fromBundle and fromSavedStateHandle read them back with identical checks. Every key
 * must be present and non-null, otherwise an IllegalArgumentException is thrown, because no
 * argument has a default. The fragment's onCreate reads the same keys directly and substitutes
 * empty strings instead of failing.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * All four fields are non-null Strings; both factory methods verify this before calling the
 * constructor.
 */
data class DirectReimbursementClaimFormFragmentArgs(
  val groupNumber: String,
  val productNumber: String,
  val planType: String,
  val planYear: String
) : NavArgs {
  /**
   * Each field is stored under its own property name, so passing the result to fromBundle yields
   * an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupNumber", this.groupNumber)
    result.putString("productNumber", this.productNumber)
    result.putString("planType", this.planType)
    result.putString("planYear", this.planYear)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild an equal instance from the
   * handle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("groupNumber", this.groupNumber)
    result.set("productNumber", this.productNumber)
    result.set("planType", this.planType)
    result.set("planYear", this.planYear)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DirectReimbursementClaimFormFragmentArgs {
      // The loader is set before the first read, because reading is what makes a received bundle
      // unparcel its contents.
      bundle.setClassLoader(DirectReimbursementClaimFormFragmentArgs::class.java.classLoader)
      // A missing key and a key explicitly mapped to null are distinct failures with different
      // messages: an empty bundle hits the else branch, while putString("groupNumber", null) hits
      // the null check.
      val __groupNumber : String?
      if (bundle.containsKey("groupNumber")) {
        __groupNumber = bundle.getString("groupNumber")
        if (__groupNumber == null) {
          throw IllegalArgumentException("Argument \"groupNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Checks run in the order groupNumber, productNumber, planType, planYear, so the exception
        // names the first bad argument in that order.
        throw IllegalArgumentException("Required argument \"groupNumber\" is missing and does not have an android:defaultValue")
      }
      val __productNumber : String?
      if (bundle.containsKey("productNumber")) {
        __productNumber = bundle.getString("productNumber")
        if (__productNumber == null) {
          throw IllegalArgumentException("Argument \"productNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productNumber\" is missing and does not have an android:defaultValue")
      }
      val __planType : String?
      if (bundle.containsKey("planType")) {
        __planType = bundle.getString("planType")
        if (__planType == null) {
          throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
      }
      val __planYear : String?
      if (bundle.containsKey("planYear")) {
        __planYear = bundle.getString("planYear")
        if (__planYear == null) {
          throw IllegalArgumentException("Argument \"planYear\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planYear\" is missing and does not have an android:defaultValue")
      }
      // Every path that leaves a local null has already thrown, so the String? locals smart-cast
      // to String here.
      return DirectReimbursementClaimFormFragmentArgs(__groupNumber, __productNumber, __planType,
          __planYear)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DirectReimbursementClaimFormFragmentArgs {
      // Same sequence as fromBundle but without a class loader step; here the key test is contains
      // and the read is the indexing operator.
      val __groupNumber : String?
      if (savedStateHandle.contains("groupNumber")) {
        __groupNumber = savedStateHandle["groupNumber"]
        if (__groupNumber == null) {
          throw IllegalArgumentException("Argument \"groupNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupNumber\" is missing and does not have an android:defaultValue")
      }
      val __productNumber : String?
      if (savedStateHandle.contains("productNumber")) {
        __productNumber = savedStateHandle["productNumber"]
        if (__productNumber == null) {
          throw IllegalArgumentException("Argument \"productNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productNumber\" is missing and does not have an android:defaultValue")
      }
      val __planType : String?
      if (savedStateHandle.contains("planType")) {
        __planType = savedStateHandle["planType"]
        if (__planType == null) {
          throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planType\" is missing and does not have an android:defaultValue")
      }
      val __planYear : String?
      if (savedStateHandle.contains("planYear")) {
        __planYear = savedStateHandle["planYear"]
        if (__planYear == null) {
          throw IllegalArgumentException("Argument \"planYear\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planYear\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, reaching this line means all four values passed both checks.
      return DirectReimbursementClaimFormFragmentArgs(__groupNumber, __productNumber, __planType,
          __planYear)
    }
  }
}
