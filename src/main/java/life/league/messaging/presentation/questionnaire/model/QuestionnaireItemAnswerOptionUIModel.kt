/*
 * Wraps one answer option's optional ValueUI; @RawValue makes Parcelize write it through Parcel's
 * generic value path.
 */
package life.league.messaging.presentation.questionnaire.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class QuestionnaireItemAnswerOptionUIModel(
    val value: @RawValue ValueUI?,
) : Parcelable
