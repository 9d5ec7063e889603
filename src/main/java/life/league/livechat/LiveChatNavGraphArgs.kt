/*
 * Carries an optional array of questionnaire responses into the live chat navigation graph and
 * back out, through either a Bundle or a SavedStateHandle, always under the key
 * questionnaireResponse. The to* methods write the array as is, including null. The matching from*
 * methods rebuild a typed array by casting each element, so writer and reader must agree on the
 * key and the element type.
 */
package life.league.livechat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

data class LiveChatNavGraphArgs(
    val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The cast only changes the static type, so each element must really be Parcelable. A null
        // array is stored as null.
        bundle.putParcelableArray("questionnaireResponse", this.questionnaireResponse as Array<Parcelable>?)

        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["questionnaireResponse"] = this.questionnaireResponse

        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveChatNavGraphArgs {
            var __questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
            // The class loader is set before reading so the bundle can unparcel the element class.
            bundle.setClassLoader(LiveChatNavGraphArgs::class.java.classLoader)
            // A missing key and a stored null both leave the field null.
            if (bundle.containsKey("questionnaireResponse")) {
                val __array = bundle.getParcelableArray("questionnaireResponse")
                __questionnaireResponse = __array?.let {
                    Array(__array.size) {
                        // Each element is cast one by one because the bundle returns
                        // Array<Parcelable>. Any element of another type throws
                        // ClassCastException.
                        val ___item = __array[it] as QuestionnaireResponseUIModel
                        ___item
                    }
                }
            }
            return LiveChatNavGraphArgs(
                questionnaireResponse = __questionnaireResponse
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveChatNavGraphArgs {
            var __questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
            if (savedStateHandle.contains("questionnaireResponse")) {
                // The same per-element casting as fromBundle applies here; a value that is not an
                // array fails at this read.
                val __array = savedStateHandle.get<Array<Parcelable>>("questionnaireResponse")
                __questionnaireResponse = __array?.let {
                    Array(__array.size) {
                        val ___item = __array[it] as QuestionnaireResponseUIModel
                        ___item
                    }
                }
            }
            return LiveChatNavGraphArgs(
                questionnaireResponse = __questionnaireResponse
            )
        }
    }
}
