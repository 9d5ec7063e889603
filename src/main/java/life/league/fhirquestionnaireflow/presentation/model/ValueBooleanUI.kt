/*
 * Wraps a boolean answer as a ValueUI so that it can be parcelled.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
internal value class ValueBooleanUI(
    val value: Boolean
) : ValueUI, Parcelable {

    /**
     * String templating makes this display as "true" or "false".
     */
    override fun getDisplayString(): String =
        "$value"
}
