/*
 * Holds one answer option's nullable value; @RawValue makes Parcelize write ValueUI as a generic
 * runtime value.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class QuestionnaireItemAnswerOptionUIModel(
    val value: @RawValue ValueUI?,
) : Parcelable
