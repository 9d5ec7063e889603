/*
 * Holds the questionnaire page's four navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. questionnaireId is required. pageTitle and
 * questionnaireResponse default to null, and questionnairePagesCount defaults to 1 when its key is
 * absent. equals, hashCode and toString are overridden to use array contents instead of array
 * identity, so two instances holding equal response arrays compare equal.
 */
package life.league.fhirquestionnaireflow.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.util.Arrays
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

public data class QuestionnairePageFragmentArgs(
    public val questionnaireId: String,
    public val pageTitle: String? = null,
    public val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
    public val questionnairePagesCount: Int = 1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("questionnaireId", this.questionnaireId)
        result.putString("pageTitle", this.pageTitle)
        // The array is written as a Parcelable array. A null array still writes the key, so
        // fromBundle finds the key and reads back null.
        result.putParcelableArray("questionnaireResponse", this.questionnaireResponse as
                Array<Parcelable>?)
        result.putInt("questionnairePagesCount", this.questionnairePagesCount)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("questionnaireId", this.questionnaireId)
        result.set("pageTitle", this.pageTitle)
        // Unlike toBundle, the typed array is stored as it is, without a Parcelable cast.
        result.set("questionnaireResponse", this.questionnaireResponse)
        result.set("questionnairePagesCount", this.questionnairePagesCount)
        return result
    }

    override fun toString(): String = buildString {
        append("QuestionnairePageFragmentArgs(")
        append("questionnaireId=")
        append(questionnaireId)
        append(", ")
        append("pageTitle=")
        append(pageTitle)
        append(", ")
        append("questionnaireResponse=")
        // contentToString prints each element, and it prints "null" for a null array.
        append(questionnaireResponse.contentToString())
        append(", ")
        append("questionnairePagesCount=")
        append(questionnairePagesCount)
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields add 0. The page count is added last without a multiplier, so args that
        // differ only by a page count of 1 versus 2 hash exactly one apart.
        var result = questionnaireId.hashCode()
        result = 31 * result + (pageTitle?.hashCode() ?: 0)
        // Arrays.hashCode combines element hashes, which keeps it consistent with the
        // Arrays.equals check in equals.
        result = 31 * result + (questionnaireResponse?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + questionnairePagesCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required before the cast below.
        if (javaClass != other?.javaClass) return false

        other as QuestionnairePageFragmentArgs

        if (questionnaireId != other.questionnaireId) return false
        if (pageTitle != other.pageTitle) return false
        // Arrays.equals treats two null arrays as equal and otherwise compares the elements
        // pairwise in order.
        if (!Arrays.equals(questionnaireResponse, other.questionnaireResponse)) return false
        if (questionnairePagesCount != other.questionnairePagesCount) return false

        return true
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): QuestionnairePageFragmentArgs {
            // The class loader is set so the Parcelable response elements can be read back with
            // this module's classes.
            bundle.setClassLoader(QuestionnairePageFragmentArgs::class.java.classLoader)
            val __questionnaireId : String?
            if (bundle.containsKey("questionnaireId")) {
                __questionnaireId = bundle.getString("questionnaireId")
                if (__questionnaireId == null) {
                    throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
            }
            val __pageTitle : String?
            if (bundle.containsKey("pageTitle")) {
                __pageTitle = bundle.getString("pageTitle")
            } else {
                __pageTitle = null
            }
            val __questionnaireResponse : Array<QuestionnaireResponseUIModel>?
            if (bundle.containsKey("questionnaireResponse")) {
                // The array comes back as Parcelable[], so each element is cast on its own. An
                // element of another type throws ClassCastException.
                __questionnaireResponse = bundle.getParcelableArray("questionnaireResponse")
                    ?.map { it as QuestionnaireResponseUIModel }?.toTypedArray()
            } else {
                __questionnaireResponse = null
            }
            val __questionnairePagesCount : Int
            if (bundle.containsKey("questionnairePagesCount")) {
                // If the stored value is not an int, Bundle.getInt returns 0 instead of the
                // default of 1.
                __questionnairePagesCount = bundle.getInt("questionnairePagesCount")
            } else {
                __questionnairePagesCount = 1
            }
            return QuestionnairePageFragmentArgs(__questionnaireId, __pageTitle, __questionnaireResponse, __questionnairePagesCount)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionnairePageFragmentArgs {
            val __questionnaireId : String?
            if (savedStateHandle.contains("questionnaireId")) {
                __questionnaireId = savedStateHandle["questionnaireId"]
                if (__questionnaireId == null) {
                    throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
            }
            val __pageTitle : String?
            if (savedStateHandle.contains("pageTitle")) {
                __pageTitle = savedStateHandle["pageTitle"]
            } else {
                __pageTitle = null
            }
            val __questionnaireResponse : Array<QuestionnaireResponseUIModel>?
            if (savedStateHandle.contains("questionnaireResponse")) {
                // The value is read as a Parcelable array and cast per element, which also works
                // for the typed array that toSavedStateHandle stores.
                __questionnaireResponse = savedStateHandle.get<Array<Parcelable>?>("questionnaireResponse")
                    ?.map { it as QuestionnaireResponseUIModel }?.toTypedArray()
            } else {
                __questionnaireResponse = null
            }
            val __questionnairePagesCount : Int?
            if (savedStateHandle.contains("questionnairePagesCount")) {
                __questionnairePagesCount = savedStateHandle["questionnairePagesCount"]
                // Unlike fromBundle, an explicit null here throws, while an absent key still
                // yields 1.
                if (__questionnairePagesCount == null) {
                    throw IllegalArgumentException("Argument \"questionnairePagesCount\" of type integer does not support null values")
                }
            } else {
                __questionnairePagesCount = 1
            }
            return QuestionnairePageFragmentArgs(__questionnaireId, __pageTitle,
                    __questionnaireResponse, __questionnairePagesCount)
        }
    }
}
