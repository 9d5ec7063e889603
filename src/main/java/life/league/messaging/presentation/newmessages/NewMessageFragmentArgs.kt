/*
 * Holds the new-message destination's arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both sides use the keys "threadTitleMaxSize" and "QuestionnaireItemResponse".
 * The title limit is required, while the response array is optional and defaults to null. Both
 * readers rebuild a typed array from the stored one by casting each element. Both throw
 * IllegalArgumentException when the required key is absent.
 */
package life.league.messaging.presentation.newmessages

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.messaging.presentation.questionnaire.model.QuestionnaireItemResponseUIModel

/**
 * Kotlin data classes compare and hash Array properties by reference, so two instances with equal
 * array contents are not equal.
 */
public data class NewMessageFragmentArgs(
    public val threadTitleMaxSize: Int,
    public val QuestionnaireItemResponse: Array<QuestionnaireItemResponseUIModel>? = null,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The cast is needed because the typed array is not statically an Array of Parcelable. A
        // null array is still written under the key, so fromBundle later reaches its inner null
        // branch.
        result.putParcelableArray("QuestionnaireItemResponse", this.QuestionnaireItemResponse as
                Array<out Parcelable>?)
        result.putInt("threadTitleMaxSize", this.threadTitleMaxSize)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("QuestionnaireItemResponse", this.QuestionnaireItemResponse)
        result.set("threadTitleMaxSize", this.threadTitleMaxSize)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NewMessageFragmentArgs {
            // Without the class loader, the Bundle could fail to unmarshal the
            // QuestionnaireItemResponseUIModel elements.
            bundle.setClassLoader(NewMessageFragmentArgs::class.java.classLoader)
            val __questionnaireItemResponse : Array<QuestionnaireItemResponseUIModel>?
            if (bundle.containsKey("QuestionnaireItemResponse")) {
                // getParcelableArray returns an untyped Parcelable array, so its elements are
                // copied into a new typed array below.
                val __array = bundle.getParcelableArray("QuestionnaireItemResponse")
                if (__array != null) {
                    // Each element is cast. An element of another Parcelable type throws
                    // ClassCastException here.
                    __questionnaireItemResponse = Array(__array.size) { index ->
                        __array[index] as QuestionnaireItemResponseUIModel }
                } else {
                    __questionnaireItemResponse = null
                }
            } else {
                __questionnaireItemResponse = null
            }
            val __threadTitleMaxSize : Int
            if (bundle.containsKey("threadTitleMaxSize")) {
                __threadTitleMaxSize = bundle.getInt("threadTitleMaxSize")
            } else {
                // A missing limit fails here. In NewMessageFragment, this surfaces on the first
                // read of threadTitleMaxSize.
                throw IllegalArgumentException("Required argument \"threadTitleMaxSize\" is missing and does not have an android:defaultValue")
            }
            return NewMessageFragmentArgs(__threadTitleMaxSize, __questionnaireItemResponse)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewMessageFragmentArgs {
            val __questionnaireItemResponse : Array<QuestionnaireItemResponseUIModel>?
            if (savedStateHandle.contains("QuestionnaireItemResponse")) {
                // This mirrors fromBundle, but the stored value comes back from the handle as an
                // object and must be cast to a Parcelable array first.
                val __array = savedStateHandle["QuestionnaireItemResponse"] as Array<Parcelable>?
                if (__array != null) {
                    __questionnaireItemResponse = Array(__array.size) { index ->
                        __array[index] as QuestionnaireItemResponseUIModel }
                } else {
                    __questionnaireItemResponse = null
                }
            } else {
                __questionnaireItemResponse = null
            }
            val __threadTitleMaxSize : Int?
            if (savedStateHandle.contains("threadTitleMaxSize")) {
                __threadTitleMaxSize = savedStateHandle["threadTitleMaxSize"]
                // Unlike getInt, the handle can hold an explicit null, which is rejected with its
                // own message.
                if (__threadTitleMaxSize == null) {
                    throw IllegalArgumentException("Argument \"threadTitleMaxSize\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"threadTitleMaxSize\" is missing and does not have an android:defaultValue")
            }
            return NewMessageFragmentArgs(__threadTitleMaxSize, __questionnaireItemResponse)
        }
    }
}
