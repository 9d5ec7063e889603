/*
 * Converts questionnaire responses between the domain model and the UI model in both directions.
 * Each direction walks the same tree: a response holds items, each item holds answers and child
 * items, and each answer holds one typed value. Values are matched by subtype and copied field by
 * field. Conversions run recursively through child items, so a nested tree keeps its shape either
 * way.
 */
package life.league.fhirquestionnaireflow.presentation.mapper

import life.league.fhirquestionnaire.model.Coding
import life.league.fhirquestionnaire.model.Value
import life.league.fhirquestionnaire.model.ValueBoolean
import life.league.fhirquestionnaire.model.ValueCoding
import life.league.fhirquestionnaire.model.ValueInteger
import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaireflow.presentation.model.CodingUIModel
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireItemAnswerOptionUIModel
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireItemResponseUIModel
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.fhirquestionnaireflow.presentation.model.ValueBooleanUI
import life.league.fhirquestionnaireflow.presentation.model.ValueCodingUI
import life.league.fhirquestionnaireflow.presentation.model.ValueIntegerUI
import life.league.fhirquestionnaireflow.presentation.model.ValueStringUI
import life.league.fhirquestionnaireflow.presentation.model.ValueUI

/**
 * A null linkId becomes "" and a null child list becomes an empty list, so the UI model holds
 * neither as null. Answers and children convert through the answer overload and this function.
 */
fun QuestionnaireResponseItemComponent.toUIModel(): QuestionnaireItemResponseUIModel {
    return QuestionnaireItemResponseUIModel(
        linkID = linkId ?: "",
        text = text,
        answerOption = answer.map { answer -> answer.toUIModel() },
        item = item?.map { item -> item.toUIModel() } ?: listOf()
    )
}

/**
 * A null value stays null, and so does a value whose subtype toValueUI does not handle.
 */
fun QuestionnaireResponseItemAnswerComponent.toUIModel(): QuestionnaireItemAnswerOptionUIModel {
    return QuestionnaireItemAnswerOptionUIModel(
        value = value?.toValueUI()
    )
}

/**
 * toQuestionnaireList returns null only when responseItems is null, and that case becomes an empty
 * list.
 */
fun QuestionnaireResponseUIModel.toDomainModel(): QuestionnaireResponse {
    return QuestionnaireResponse(
        questionnaireId = questionnaireId,
        responseItems = responseItems.toQuestionnaireList() ?: listOf()
    )
}

fun QuestionnaireItemAnswerOptionUIModel.toQuestionnaireItemAnswerOptionResponse(): QuestionnaireResponseItemAnswerComponent {
    return QuestionnaireResponseItemAnswerComponent(
        value = value?.toValue()
    )
}

/**
 * A null receiver gives null rather than an empty list, so each caller chooses its own fallback.
 * An empty list gives an empty list.
 */
fun List<QuestionnaireItemResponseUIModel>?.toQuestionnaireList(): List<QuestionnaireResponseItemComponent>? {
    return this?.map { questionnaireItemResponseUIModel ->
        questionnaireItemResponseUIModel.toQuestionnaireResponseItemComponent()
    }
}

/**
 * Child items of the UI model are copied as well. The result carries linkID, text, answers and
 * child items, with the second argument null.
 */
fun QuestionnaireItemResponseUIModel.toQuestionnaireResponseItemComponent(): QuestionnaireResponseItemComponent {
    // A round trip does not restore nulls. An item whose linkId was null comes back with "", and a
    // null child list comes back as an empty mutable list, because toQuestionnaireList is never
    // given null here.
    return QuestionnaireResponseItemComponent(
        linkID,
        null,
        text,
        answerOption.map { it.toQuestionnaireItemAnswerOptionResponse() },
        item = item.toQuestionnaireList()?.toMutableList()
    )
}

fun QuestionnaireResponse.toQuestionnaireResponseUIModel(): QuestionnaireResponseUIModel {
    return QuestionnaireResponseUIModel(
        questionnaireId = questionnaireId,
        responseItems = responseItems.map { questionnaireResponseItem ->
            questionnaireResponseItem.toUIModel()
        }
    )
}

/**
 * Only coding, integer, string and boolean values are handled. Any other subtype maps to null,
 * which leaves the answer without a value.
 */
fun Value.toValueUI(): ValueUI? {
    return when (this) {
        is ValueCoding -> {
            // Each of the five coding fields is copied one by one into CodingUIModel.
            ValueCodingUI(
                CodingUIModel(
                    system = this.value.system,
                    version = this.value.version,
                    display = this.value.display,
                    code = this.value.code,
                    userSelected = this.value.userSelected
                )
            )
        }

        is ValueInteger -> {
            ValueIntegerUI.box_impl(
                this.value
            )
        }

        is ValueString -> {
            ValueStringUI(
               this.value
            )
        }

        is ValueBoolean -> {
            ValueBooleanUI(
                this.value
            )
        }
        else -> null
    }
}
/**
 * Mirrors toValueUI, so for example ValueInteger(5) goes to a ValueIntegerUI wrapping 5 and back
 * to ValueInteger(5). Any other ValueUI subtype gives null.
 */
fun ValueUI.toValue(): Value? {
    return when (this) {
        is ValueCodingUI -> {
            ValueCoding(
                Coding(
                    system = this.value.system,
                    version = this.value.version,
                    display = this.value.display,
                    code = this.value.code,
                    userSelected = this.value.userSelected
                )
            )
        }

        is ValueIntegerUI -> {
            ValueInteger(
                this.value
            )
        }

        is ValueStringUI -> {
            ValueString(
                 this.value
            )
        }

        is ValueBooleanUI -> {
            ValueBoolean(
                this.value
            )
        }
        else -> null
    }
}
