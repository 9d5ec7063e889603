package life.league.messaging.presentation.questionnaire.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * value is typed as the ValueUI interface, so each implementation must itself be Parcelable.
 */
@Parcelize
internal data class QuestionnaireItemAnswerOptionUIModel(
    val value: ValueUI?,
) : Parcelable
