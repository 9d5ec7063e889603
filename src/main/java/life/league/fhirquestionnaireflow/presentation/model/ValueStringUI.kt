/*
 * Wraps a free-text answer as a ValueUI that can be parcelled.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
internal value class ValueStringUI(
    val value: String
) : ValueUI, Parcelable {

    /**
     * The text is shown exactly as given, so an empty answer displays as empty.
     */
    override fun getDisplayString(): String =
        value
}
