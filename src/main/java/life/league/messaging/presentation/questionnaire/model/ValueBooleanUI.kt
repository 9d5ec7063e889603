/*
 * Wraps a Boolean as a ValueUI answer that can be parcelled.
 */
package life.league.messaging.presentation.questionnaire.model

import android.os.Parcelable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
internal value class ValueBooleanUI(val value: Boolean): ValueUI, Parcelable {
    /**
     * Yields "true" or "false", as Boolean.toString gives.
     */
    override fun getDisplayString() = value.toString()
}
