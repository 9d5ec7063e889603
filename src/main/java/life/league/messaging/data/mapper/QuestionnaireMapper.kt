/*
 * Converts questionnaire API responses into the fhirquestionnaire domain model. The top-level
 * mapper hands its item list to the list mapper, which maps each item; each item then maps its own
 * codes, enable-when conditions, answer options, initial values and child items, so nested items
 * are converted recursively to any depth. Enum-like types are matched by name.
 */
package life.league.messaging.data.mapper

import life.league.fhirquestionnaire.model.AnswerOptionValueCoding
import life.league.fhirquestionnaire.model.Coding
import life.league.fhirquestionnaire.model.EnableWhenBehaviour
import life.league.fhirquestionnaire.model.EnableWhenComponent
import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.OperatorType
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.QuestionnaireItemAnswerOptionComponent
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.QuestionnaireItemInitialComponent
import life.league.fhirquestionnaire.model.ValueString
import life.league.messaging.data.model.questionnaire.CodingResponse
import life.league.messaging.data.model.questionnaire.EnableWhenBehaviourResponse
import life.league.messaging.data.model.questionnaire.EnableWhenResponse
import life.league.messaging.data.model.questionnaire.ItemTypeResponse
import life.league.messaging.data.model.questionnaire.OperatorTypeResponse
import life.league.messaging.data.model.questionnaire.QuestionnaireApiResponse
import life.league.messaging.data.model.questionnaire.QuestionnaireItemAnswerOptionResponse
import life.league.messaging.data.model.questionnaire.QuestionnaireItemInitialResponse
import life.league.messaging.data.model.questionnaire.QuestionnaireItemResponse

/**
 * A null id becomes an empty string, while title is passed through as is.
 */
fun QuestionnaireApiResponse.mapToDomain(): Questionnaire {
    return Questionnaire(
        id = this.id ?: "",
        item = this.item.mapToDomain(),
        title = this.title
    )
}

/**
 * Keeps order and size, and the per-item mapper calls back here for child items.
 */
fun List<QuestionnaireItemResponse>.mapToDomain(): List<QuestionnaireItemComponent> =
    map { it.mapToDomain() }

fun CodingResponse.mapToDomain(): Coding {
    return Coding(
        system = this.system,
        version = this.version,
        display = this.display,
        code = this.code,
        userSelected = this.userSelected
    )
}

fun EnableWhenResponse.mapToDomain(): EnableWhenComponent {
    return EnableWhenComponent(
        question = this.question,
        answer = this.answer,
        operator = this.operator.mapToDomain()
    )
}

/**
 * The lookup uses the response constant's name, so both enums must share names exactly. valueOf
 * throws IllegalArgumentException when the domain enum has no matching constant.
 */
fun OperatorTypeResponse.mapToDomain(): OperatorType {
    return OperatorType.valueOf(this.name)
}

/**
 * This uses the same exact-name lookup as the operator mapping and throws the same exception on an
 * unknown name.
 */
fun EnableWhenBehaviourResponse.mapToDomain(): EnableWhenBehaviour {
    return EnableWhenBehaviour.valueOf(this.name)
}

/**
 * Unlike the other enum mappings, the name is uppercased first, so "Choice" is looked up as
 * "CHOICE". After that the match is still exact.
 */
fun ItemTypeResponse.mapToDomain(): ItemType {
    return ItemType.valueOf(this.name.uppercase())
}

/**
 * A null value stays null; otherwise the coding is mapped and wrapped in AnswerOptionValueCoding.
 */
fun QuestionnaireItemAnswerOptionResponse.mapToDomain(): QuestionnaireItemAnswerOptionComponent {
    return QuestionnaireItemAnswerOptionComponent(
        value = this.value?.mapToDomain()?.let { AnswerOptionValueCoding(it) },
        initialSelected = initialSelected
    )
}

/**
 * Only valueString is carried over. When it is null, the component's value is null.
 */
fun QuestionnaireItemInitialResponse.mapToDomain(): QuestionnaireItemInitialComponent {
    return QuestionnaireItemInitialComponent(
        value = this.valueString?.let { ValueString(it) }
    )
}

/**
 * Null code, answerOption, initial and item lists become empty lists, but enableWhen and
 * enableBehavior stay null when absent. extension is passed through unmapped.
 */
fun QuestionnaireItemResponse.mapToDomain(): QuestionnaireItemComponent {
    return QuestionnaireItemComponent(
        linkID = this.linkId,
        definition = this.definition,
        code = this.code?.map { it.mapToDomain() } ?: emptyList(),
        prefix = this.prefix,
        text = this.text,
        type = this.type.mapToDomain(),
        enableWhen = this.enableWhen?.map { it.mapToDomain() },
        enableBehavior = this.enableBehavior?.mapToDomain(),
        required = this.required,
        repeats = this.repeats,
        readOnly = this.readOnly,
        maxLength = this.maxLength,
        answerValueSet = this.answerValueSet,
        answerOption = this.answerOption?.map { it.mapToDomain() } ?: emptyList(),
        initial = this.initial?.map { it.mapToDomain() } ?: emptyList(),
        item = this.item?.mapToDomain() ?: emptyList(),
        extension = extension
    )
}
