/*
 * Holds the answers to one questionnaire, identified by its id, in a form that can be parcelled;
 * the item list starts empty.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireResponseUIModel(
    val questionnaireId: String,
    val responseItems: List<QuestionnaireItemResponseUIModel> = listOf()
): Parcelable
