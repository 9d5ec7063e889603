/*
 * Holds the single retakeAssessment flag for AssessmentQuestionFragment and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "retakeAssessment". When the key is absent, both
 * read paths fall back to false.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments for [AssessmentQuestionFragment].
 */
data class AssessmentQuestionFragmentArgs(
  val retakeAssessment: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("retakeAssessment", this.retakeAssessment)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("retakeAssessment", this.retakeAssessment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssessmentQuestionFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = AssessmentQuestionFragmentArgs::class.java.classLoader
      // If the key is missing the value is false, the same as the constructor default.
      val __retakeAssessment : Boolean = if (bundle.containsKey("retakeAssessment")) {
        bundle.getBoolean("retakeAssessment")
      } else {
        false
      }
      return AssessmentQuestionFragmentArgs(__retakeAssessment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AssessmentQuestionFragmentArgs {
      // Here an absent key gives false, but a key present with a null value throws
      // IllegalArgumentException, because the flag cannot be null.
      val __retakeAssessment : Boolean?
      if (savedStateHandle.contains("retakeAssessment")) {
        __retakeAssessment = savedStateHandle["retakeAssessment"]
        if (__retakeAssessment == null) {
          throw IllegalArgumentException("Argument \"retakeAssessment\" of type boolean does not support null values")
        }
      } else {
        __retakeAssessment = false
      }
      return AssessmentQuestionFragmentArgs(__retakeAssessment)
    }
  }
}
