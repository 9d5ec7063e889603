/*
 * Holds the router fragment's navigation arguments and converts them to and from Bundle and
 * SavedStateHandle. category is required and non-null. benefitId is optional and becomes null when
 * its key is absent. The two from* factories mirror each other: both throw
 * IllegalArgumentException when category is missing or null.
 */
package life.league.benefits.presentation.router

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BenefitsDetailRouterFragmentArgs(
  val category: String,
  val benefitId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("category", this.category)
    // A null benefitId is still written under its key, so reading it back through fromBundle gives
    // null again.
    result.putString("benefitId", this.benefitId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("category", this.category)
    result.set("benefitId", this.benefitId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BenefitsDetailRouterFragmentArgs {
      // The class loader is set before any value is read, so that unparcelling uses this module's
      // loader.
      bundle.setClassLoader(BenefitsDetailRouterFragmentArgs::class.java.classLoader)
      val __category : String?
      if (bundle.containsKey("category")) {
        __category = bundle.getString("category")
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __benefitId : String?
      if (bundle.containsKey("benefitId")) {
        __benefitId = bundle.getString("benefitId")
      } else {
        // An absent benefitId falls back to null, which matches the constructor default.
        __benefitId = null
      }
      return BenefitsDetailRouterFragmentArgs(__category, __benefitId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BenefitsDetailRouterFragmentArgs {
      val __category : String?
      if (savedStateHandle.contains("category")) {
        __category = savedStateHandle["category"]
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __benefitId : String?
      if (savedStateHandle.contains("benefitId")) {
        __benefitId = savedStateHandle["benefitId"]
      } else {
        __benefitId = null
      }
      return BenefitsDetailRouterFragmentArgs(__category, __benefitId)
    }
  }
}
