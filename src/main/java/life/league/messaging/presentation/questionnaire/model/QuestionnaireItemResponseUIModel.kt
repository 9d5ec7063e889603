/*
 * Models one answered questionnaire item as a tree, keeping its answer options and nested child
 * items.
 */
package life.league.messaging.presentation.questionnaire.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelling recurses through item, so each nested level is written in turn.
 */
@Parcelize
data class QuestionnaireItemResponseUIModel(
    val linkID: String,
    val text: String?,
    val answerOption: List<QuestionnaireItemAnswerOptionUIModel>,
    val item: List<QuestionnaireItemResponseUIModel>
) : Parcelable
