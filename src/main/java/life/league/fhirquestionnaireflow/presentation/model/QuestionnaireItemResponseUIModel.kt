/*
 * Describes a parcelable questionnaire item with its link ID, optional text and answer options.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The item list holds this same type, so items nest into a tree of any depth.
 */
@Parcelize
data class QuestionnaireItemResponseUIModel(
    val linkID: String,
    val text: String?,
    val answerOption: List<QuestionnaireItemAnswerOptionUIModel>,
    val item: List<QuestionnaireItemResponseUIModel>,
) : Parcelable
