/*
 * Wraps a coding answer as a ValueUI that can be parcelled; unlike the boolean and string
 * wrappers, it is not internal.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class ValueCodingUI(
    val value: CodingUIModel
) : ValueUI, Parcelable {

    /**
     * A coding with no display text shows as an empty string, never null.
     */
    override fun getDisplayString(): String =
        value.display ?: ""
}
