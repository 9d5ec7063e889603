/*
 * Converts the questionnaire graph's two arguments between this data class and Android's two
 * argument containers, Bundle and SavedStateHandle, using the same string keys "questionnaireId"
 * and "pageTitle" in both directions. toBundle and toSavedStateHandle always write both keys,
 * while fromBundle and fromSavedStateHandle read them back under matching rules: questionnaireId
 * must be present and non-null, and pageTitle falls back to null. A key renamed in a writer must
 * be renamed in both readers, or reading throws for questionnaireId or silently drops pageTitle.
 */
package life.league.fhirquestionnaireflow

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * Arguments of the questionnaire navigation graph.
 */
data class QuestionnaireNavGraphArgs(
    val questionnaireId: String,
    val pageTitle: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // questionnaireId is never null here because the constructor parameter is non-null, so
        // fromBundle's null check cannot fail on a bundle built by this method.
        __outBundle.putString("questionnaireId", this.questionnaireId)
        // The key is written even when pageTitle is null, so fromBundle finds the key, reads null,
        // and gets the same result as if the key were absent.
        __outBundle.putString("pageTitle", this.pageTitle)
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("questionnaireId", this.questionnaireId)
        __outSavedStateHandle.set("pageTitle", this.pageTitle)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionnaireNavGraphArgs {
            // Points the bundle at this class's loader before any value is read, so reading does
            // not depend on the bundle's existing loader.
            bundle.classLoader = QuestionnaireNavGraphArgs::class.java.classLoader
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
            return QuestionnaireNavGraphArgs(__questionnaireId, __pageTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionnaireNavGraphArgs {
            // Follows the same rules as fromBundle: questionnaireId is required and non-null, and
            // pageTitle is optional.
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
            return QuestionnaireNavGraphArgs(__questionnaireId, __pageTitle)
        }
    }
}
