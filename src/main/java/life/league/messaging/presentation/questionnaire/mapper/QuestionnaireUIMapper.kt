/*
 * Converts questionnaire responses between the FHIR questionnaire domain model and the messaging
 * UI model, in both directions. A whole response maps its list of items. Each item maps its
 * answers and, by recursion, its nested items. Each answer maps its one typed value through the
 * paired toValueUI and toValue functions. The functions keep no state and can be called in any
 * order. On the way to the UI, nulls mostly become empty strings or empty lists.
 */
package life.league.messaging.presentation.questionnaire.mapper

import life.league.fhirquestionnaire.model.Coding
import life.league.fhirquestionnaire.model.Value
import life.league.fhirquestionnaire.model.ValueBoolean
import life.league.fhirquestionnaire.model.ValueCoding
import life.league.fhirquestionnaire.model.ValueInteger
import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.messaging.presentation.questionnaire.model.CodingUIModel
import life.league.messaging.presentation.questionnaire.model.QuestionnaireItemAnswerOptionUIModel
import life.league.messaging.presentation.questionnaire.model.QuestionnaireItemResponseUIModel
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel
import life.league.messaging.presentation.questionnaire.model.ValueBooleanUI
import life.league.messaging.presentation.questionnaire.model.ValueCodingUI
import life.league.messaging.presentation.questionnaire.model.ValueIntegerUI
import life.league.messaging.presentation.questionnaire.model.ValueStringUI
import life.league.messaging.presentation.questionnaire.model.ValueUI

/**
 * Recurses into nested items. A missing linkId becomes "", so converting back to the domain model
 * gives "" instead of null. A null item list becomes an empty list.
 */
fun QuestionnaireResponseItemComponent.toUIModel(): QuestionnaireItemResponseUIModel {
    return QuestionnaireItemResponseUIModel(
        linkID = linkId ?: "",
        text = text,
        answerOption = this.answer.map { it.toUIModel() },
        item = item?.map { it.toUIModel() } ?: emptyList()
    )
}

/**
 * A null result from toQuestionnaireList is replaced by an empty list, so the domain response
 * never gets a null item list.
 */
fun QuestionnaireResponseUIModel.toDomainModel(): QuestionnaireResponse {
    return QuestionnaireResponse(
        questionnaireId = this.questionnaireId,
        responseItems = this.responseItems.toQuestionnaireList() ?: emptyList()
    )
}

fun QuestionnaireResponseItemAnswerComponent.toUIModel(): QuestionnaireItemAnswerOptionUIModel {
    return QuestionnaireItemAnswerOptionUIModel(
        value = value?.toValueUI()
    )
}
fun QuestionnaireItemAnswerOptionUIModel.toQuestionnaireItemAnswerOptionResponse(): QuestionnaireResponseItemAnswerComponent {
    return QuestionnaireResponseItemAnswerComponent(
        value = value?.toValue()
    )
}

/**
 * A null list of responses gives an empty list, never null.
 */
fun List<QuestionnaireResponseUIModel>?.toDomainModel(): List<QuestionnaireResponse> {
    return this?.map { it.toDomainModel() } ?: emptyList()
}

/**
 * Returns null only for a null receiver; an empty list gives an empty list. Callers choose how to
 * treat the null.
 */
fun List<QuestionnaireItemResponseUIModel>?.toQuestionnaireList(): List<QuestionnaireResponseItemComponent>? =
    this?.map { it.toQuestionnaireResponseItemComponent() }

/**
 * The second constructor argument is left null, and toUIModel never reads it, so nothing it held
 * survives a round trip. Nested items are converted recursively into a mutable list.
 */
fun QuestionnaireItemResponseUIModel.toQuestionnaireResponseItemComponent(): QuestionnaireResponseItemComponent {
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
        responseItems = responseItems.map { it.toUIModel() }
    )
}

/**
 * Copies each Coding field one by one. Any ValueUI subtype not listed here yields null, so that
 * answer carries no value.
 */
fun ValueUI.toValue(): Value? =
    when (this) {
        is ValueCodingUI -> ValueCoding(
            Coding(
                system = this.value.system,
                version = this.value.version,
                display = this.value.display,
                code = this.value.code,
                userSelected = this.value.userSelected
            )
        )
        is ValueIntegerUI -> ValueInteger(this.value)
        is ValueStringUI -> ValueString(this.value)
        is ValueBooleanUI -> ValueBoolean(this.value)
        else -> null
    }

/**
 * Mirrors toValue. For example, a ValueInteger holding 5 becomes a ValueIntegerUI wrapping 5. Any
 * unlisted Value subtype maps to null.
 */
fun Value.toValueUI(): ValueUI? {
    return when (this) {
        is ValueCoding -> ValueCodingUI(
            value = CodingUIModel(
                system = this.value.system,
                version = this.value.version,
                display = this.value.display,
                code = this.value.code,
                userSelected = this.value.userSelected
            )
        )
        is ValueInteger -> ValueIntegerUI.box_impl(this.value)
        is ValueString -> ValueStringUI(this.value)
        is ValueBoolean -> ValueBooleanUI(this.value)
        else -> null
    }
}
