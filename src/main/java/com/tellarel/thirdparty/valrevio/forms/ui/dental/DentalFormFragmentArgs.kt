/*
 * Holds the four required string arguments of the dental form and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store each field under the same key that both readers
 * look up. That key is also the one DentalFormFragment reads, so a round trip through either
 * container yields an equal instance. The readers check the keys in the fixed order groupNumber,
 * productNumber, planType, planYear and throw IllegalArgumentException at the first key that is
 * missing or null.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DentalFormFragmentArgs(
  val groupNumber: String,
  val productNumber: String,
  val planType: String,
  val planYear: String
) : NavArgs {
  /**
   * Writes all four keys. The fields have non-null types, so none of the stored values is null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupNumber", this.groupNumber)
    result.putString("productNumber", this.productNumber)
    result.putString("planType", this.planType)
    result.putString("planYear", this.planYear)
    return result
  }

  /**
   * Gives the same key-value mapping as toBundle, for code that receives its arguments through a
   * SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): DentalFormFragmentArgs {
      // Sets the class loader before any value is read, so the bundle's contents are unparcelled
      // with this class's loader.
      bundle.setClassLoader(DentalFormFragmentArgs::class.java.classLoader)
      // Key presence is checked apart from the value, so the two error messages differ. An absent
      // key reports a missing required argument, while a key mapped to null reports a null passed
      // to a non-null argument.
      val __groupNumber : String?
      if (bundle.containsKey("groupNumber")) {
        __groupNumber = bundle.getString("groupNumber")
        if (__groupNumber == null) {
          throw IllegalArgumentException("Argument \"groupNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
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
      // Because the check stops at the first failure, a bundle missing both planType and planYear
      // reports only planType.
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
      // Every branch that could leave a value null has already thrown, so all four locals are
      // smart-cast to String here.
      return DentalFormFragmentArgs(__groupNumber, __productNumber, __planType, __planYear)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DentalFormFragmentArgs {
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
        // The indexed get returns null both for a null value and for an absent key. That is why
        // contains is tested first, to choose the right message.
        __planYear = savedStateHandle["planYear"]
        if (__planYear == null) {
          throw IllegalArgumentException("Argument \"planYear\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planYear\" is missing and does not have an android:defaultValue")
      }
      // At this point all four values are non-null, so the result equals one built from the
      // original fields.
      return DentalFormFragmentArgs(__groupNumber, __productNumber, __planType, __planYear)
    }
  }
}
