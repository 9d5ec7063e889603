/*
 * Carries an optional array of questionnaire responses into the live chat screen and converts it
 * to and from a Bundle or a SavedStateHandle under the single key "questionnaireResponse". Both
 * readers cast each element back to QuestionnaireResponseUIModel, and a missing key or a stored
 * null both give null.
 */
package life.league.livechat.presentation.livechat

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

@StabilityInferred(parameters = 0)
data class LiveChatFragmentArgs(
    val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putParcelableArray accepts only a Parcelable array, so the typed array is passed as one.
        result.putParcelableArray("questionnaireResponse", this.questionnaireResponse as Array<Parcelable>?)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("questionnaireResponse", this.questionnaireResponse)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveChatFragmentArgs {
            // The bundle needs a class loader that can find the model class before it can unparcel
            // the elements.
            bundle.classLoader = LiveChatFragmentArgs::class.java.classLoader
            val __questionnaireResponse : Array<QuestionnaireResponseUIModel>?
            if (bundle.containsKey("questionnaireResponse")) {
                // getParcelableArray returns a plain Parcelable array, so each element is cast and
                // a typed array is rebuilt, and an element of any other type throws
                // ClassCastException.
                __questionnaireResponse = bundle.getParcelableArray("questionnaireResponse")?.map {  it -> it as QuestionnaireResponseUIModel  }?.toTypedArray()
            } else {
                __questionnaireResponse = null
            }
            return LiveChatFragmentArgs(__questionnaireResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveChatFragmentArgs {
            val __questionnaireResponse : Array<QuestionnaireResponseUIModel>?
            if (savedStateHandle.contains("questionnaireResponse")) {
                // The stored value is read as a Parcelable array and rebuilt element by element,
                // as in fromBundle.
                __questionnaireResponse = savedStateHandle.get<Array<Parcelable>>("questionnaireResponse")?.map {  it -> it as QuestionnaireResponseUIModel  }?.toTypedArray()
            } else {
                __questionnaireResponse = null
            }
            return LiveChatFragmentArgs(__questionnaireResponse)
        }
    }
}
