/*
 * Converts the questionnaire API response tree into the domain Questionnaire model. The top-level
 * mapper passes its item list to the list extension, which calls the per-item mapper. That mapper
 * calls the list extension again for nested items, so the conversion recurses to any depth.
 * Enum-like values are matched by name, and most nullable lists become empty lists.
 */
package life.league.fhirquestionnaireflow.data.mapper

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
import life.league.fhirquestionnaireflow.data.model.CodingResponse
import life.league.fhirquestionnaireflow.data.model.EnableWhenBehaviourResponse
import life.league.fhirquestionnaireflow.data.model.EnableWhenResponse
import life.league.fhirquestionnaireflow.data.model.ItemTypeResponse
import life.league.fhirquestionnaireflow.data.model.OperatorTypeResponse
import life.league.fhirquestionnaireflow.data.model.QuestionnaireApiResponse
import life.league.fhirquestionnaireflow.data.model.QuestionnaireItemAnswerOptionResponse
import life.league.fhirquestionnaireflow.data.model.QuestionnaireItemInitialResponse
import life.league.fhirquestionnaireflow.data.model.QuestionnaireItemResponse

/**
 * A null id becomes an empty string so the domain id is non-null; the title is passed through
 * unchanged.
 */
fun QuestionnaireApiResponse.mapToDomain(): Questionnaire = Questionnaire(
    id = id ?: "",
    item = item.mapToDomain(),
    title = title
)

fun List<QuestionnaireItemResponse>.mapToDomain(): List<QuestionnaireItemComponent> {
    return map { it.mapToDomain() }
}

fun CodingResponse.mapToDomain(): Coding = Coding(
    system = system,
    version = version,
    display = display,
    code = code,
    userSelected = userSelected
)

fun EnableWhenResponse.mapToDomain(): EnableWhenComponent = EnableWhenComponent(
    question = question,
    answer = answer,
    operator = operator.mapToDomain()
)

/**
 * Looks up the domain constant by the exact same name; Enum.valueOf throws
 * IllegalArgumentException when no constant matches, which aborts the whole questionnaire mapping.
 */
fun OperatorTypeResponse.mapToDomain(): OperatorType {
    return OperatorType.valueOf(name)
}

/**
 * Same exact-name lookup as the operator mapper, with the same exception when the name has no
 * matching constant.
 */
fun EnableWhenBehaviourResponse.mapToDomain(): EnableWhenBehaviour {
    return EnableWhenBehaviour.valueOf(name)
}

/**
 * Unlike the other name-based mappers, this one uppercases the name first, so a name of choice
 * looks up CHOICE.
 */
fun ItemTypeResponse.mapToDomain(): ItemType {
    return ItemType.valueOf(name.uppercase())
}

/**
 * A null value stays null; otherwise the mapped Coding is wrapped in AnswerOptionValueCoding.
 */
fun QuestionnaireItemAnswerOptionResponse.mapToDomain(): QuestionnaireItemAnswerOptionComponent =
    QuestionnaireItemAnswerOptionComponent(
        value = value?.mapToDomain()?.let { AnswerOptionValueCoding(it) },
        initialSelected = initialSelected
    )

/**
 * A null valueString stays null; otherwise it is wrapped in ValueString.
 */
fun QuestionnaireItemInitialResponse.mapToDomain(): QuestionnaireItemInitialComponent =
    QuestionnaireItemInitialComponent(value = valueString?.let { ValueString(it) })

/**
 * Null code, answerOption, initial and item lists become empty lists, but enableWhen and
 * enableBehavior stay null, so domain code must still null-check those two.
 */
fun QuestionnaireItemResponse.mapToDomain(): QuestionnaireItemComponent =
    QuestionnaireItemComponent(
        linkID = linkId,
        definition = definition,
        code = code?.map { it.mapToDomain() } ?: listOf(),
        prefix = prefix,
        text = text,
        type = type.mapToDomain(),
        enableWhen = enableWhen?.map { it.mapToDomain() },
        enableBehavior = enableBehavior?.mapToDomain(),
        required = required,
        repeats = repeats,
        readOnly = readOnly,
        maxLength = maxLength,
        answerValueSet = answerValueSet,
        answerOption = answerOption?.map { it.mapToDomain() } ?: listOf(),
        initial = initial?.map { it.mapToDomain() } ?: listOf(),
        item = item?.mapToDomain() ?: listOf(),
        extension = extension
    )
