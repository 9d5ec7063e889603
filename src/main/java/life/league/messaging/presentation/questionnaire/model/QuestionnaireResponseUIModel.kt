/*
 * Groups answered items under the id of the questionnaire they answer.
 */
package life.league.messaging.presentation.questionnaire.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * responseItems defaults to empty, so a response can be built from the id alone.
 */
@Parcelize
data class QuestionnaireResponseUIModel(
    val questionnaireId: String,
    val responseItems: List<QuestionnaireItemResponseUIModel> = emptyList(),
) : Parcelable
