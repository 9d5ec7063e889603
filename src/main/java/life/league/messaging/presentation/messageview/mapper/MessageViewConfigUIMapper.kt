/*
 * Decides whether the send-attachment control is shown. Config ids outside a fixed list rely only
 * on isDocumentUploadEnabled. Ids in the list also need every answer option in the questionnaire
 * responses to lack a coding whose code starts with a set prefix. getAnswersWithDisabledAttachment
 * flattens the responses into answer options and returns the first option that matches.
 */
package life.league.messaging.presentation.messageview.mapper

import life.league.messaging.domain.model.MessagingConfigs
import life.league.messaging.presentation.questionnaire.model.QuestionnaireItemAnswerOptionUIModel
import life.league.messaging.presentation.questionnaire.model.QuestionnaireItemResponseUIModel
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel
import life.league.messaging.presentation.questionnaire.model.ValueCodingUI

/**
 * Only these config ids trigger the questionnaire check.
 */
private val listOfTenantIdsToVerifyAttachment =
    listOf("highmark-iel", "highmark-allmyhealth", "highmark-beneficity")

private fun getAnswersWithDisabledAttachment(
    finalQuestionnaireStringList: List<QuestionnaireResponseUIModel>?,
): QuestionnaireItemAnswerOptionUIModel? {
    // The first fold gathers every response's items, and the second gathers every item's answer
    // options, in order; null input gives null, and an empty list gives an empty list.
    val answerOptions: List<QuestionnaireItemAnswerOptionUIModel>? = finalQuestionnaireStringList
        ?.listIterator()
        ?.asSequence()
        ?.fold(arrayListOf<QuestionnaireItemResponseUIModel>()) { responseItems, questionnaireResponseUIModel ->
            responseItems.addAll(questionnaireResponseUIModel.responseItems)
            return@fold responseItems
        }?.fold(arrayListOf<QuestionnaireItemAnswerOptionUIModel>()) { answerOptions, questionnaireItemResponseUIModel ->
            answerOptions.addAll(questionnaireItemResponseUIModel.answerOption)
            return@fold answerOptions
        }

    // Only ValueCodingUI values are checked; other types or a null code count as no match, and the
    // result is the first match or null.
    val answersWithDisabledAttachment =
        answerOptions?.find { option ->
            val codingUIModel = (option.value as? ValueCodingUI)?.value
            codingUIModel?.code?.startsWith("MGC-CHN") ?: false
        }
    return answersWithDisabledAttachment
}

fun MessagingConfigs.getSendAttachmentVisibility(
    finalQuestionnaireStringList: List<QuestionnaireResponseUIModel>?,
    configId: String?,
): Boolean {
    // A null configId is not in the list, so it falls through to the flag alone.
    if (listOfTenantIdsToVerifyAttachment.contains(configId)) {
        val answersWithDisabledAttachment =
            getAnswersWithDisabledAttachment(finalQuestionnaireStringList)

        // E.g. with the flag true and one matching option, the result is false; with the flag
        // false, it is false whatever the answers are.
        return isDocumentUploadEnabled && answersWithDisabledAttachment == null
    }

    return isDocumentUploadEnabled
}
