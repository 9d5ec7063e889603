/*
 * Carries the navigation arguments of the questionnaire screen: a required questionnaire id and an
 * optional array of earlier questionnaire responses, stored under the keys "questionnaireId" and
 * "questionnaireResponse". toBundle and toSavedStateHandle write both values, and fromBundle and
 * fromSavedStateHandle read them back, so all four methods must use the same key strings. The
 * readers reject a missing or null id but treat a missing response key as null.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel

@StabilityInferred(parameters = 0)
data class MessagingFHIRQuestionnaireFragmentArgs(
  val questionnaireId: String,
  val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
) : NavArgs {
  /**
   * Writes the response array even when it is null, so fromBundle later finds the key and reads
   * back null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("questionnaireId", this.questionnaireId)
    result.putParcelableArray("questionnaireResponse", this.questionnaireResponse)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("questionnaireId", this.questionnaireId)
    result.set("questionnaireResponse", this.questionnaireResponse)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessagingFHIRQuestionnaireFragmentArgs {
      // Sets the class loader before any read so that the parcelable response elements can be
      // recreated from the bundle.
      bundle.setClassLoader(MessagingFHIRQuestionnaireFragmentArgs::class.java.classLoader)
      val __questionnaireId : String?
      if (bundle.containsKey("questionnaireId")) {
        __questionnaireId = bundle.getString("questionnaireId")
        // A key that is present but holds null is rejected, just like an absent key.
        if (__questionnaireId == null) {
          throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
      }
      val __questionnaireResponse : Array<QuestionnaireResponseUIModel>?
      if (bundle.containsKey("questionnaireResponse")) {
        // getParcelableArray yields Parcelable elements, and each one is cast. An element of
        // another type throws ClassCastException, while a stored null array stays null.
        __questionnaireResponse = bundle.getParcelableArray("questionnaireResponse")?.map { it as QuestionnaireResponseUIModel }?.toTypedArray()
      } else {
        __questionnaireResponse = null
      }
      return MessagingFHIRQuestionnaireFragmentArgs(__questionnaireId, __questionnaireResponse)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessagingFHIRQuestionnaireFragmentArgs {
      val __questionnaireId : String?
      if (savedStateHandle.contains("questionnaireId")) {
        __questionnaireId = savedStateHandle["questionnaireId"]
        if (__questionnaireId == null) {
          throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
      }
      val __questionnaireResponse : Array<QuestionnaireResponseUIModel>?
      if (savedStateHandle.contains("questionnaireResponse")) {
        // Reads the stored array as Parcelable elements and casts each one, as fromBundle does. An
        // empty stored array gives an empty array, not null.
        __questionnaireResponse = savedStateHandle.get<Array<Parcelable>>("questionnaireResponse")?.map { it as QuestionnaireResponseUIModel }?.toTypedArray()
      } else {
        __questionnaireResponse = null
      }
      return MessagingFHIRQuestionnaireFragmentArgs(__questionnaireId, __questionnaireResponse)
    }
  }
}
