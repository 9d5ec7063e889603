/*
 * Draws one questionnaire item by choosing a Compose component from the item's type and handing it
 * the question, response, validation result and change callback. Choice items keep a remembered
 * copy of the response so each new selection redraws the item before being reported upward.
 * Display items get the link handler instead, and types without a branch show a fallback text.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun QuestionnaireItemViewItem.MatchQuestionnaireComponents(
    onLinkClicked: (String) -> Unit
) {
    when (questionnaireItem.type) {
        ItemType.GROUP -> {
            GroupItem(questionnaireItem, validationResult)
        }
        ItemType.STRING -> {
            QuestionnaireInputItem(questionnaireItem, questionnaireResponse, answersChangedCallback, validationResult)
        }
        ItemType.TEXT -> {
            // TEXT reuses the STRING input and differs only by the trailing false argument.
            QuestionnaireInputItem(questionnaireItem, questionnaireResponse, answersChangedCallback, validationResult, false)
        }
        ItemType.CHOICE -> {
            // Keeps the latest choice response locally so the item redraws with it
            val localQuestionnaireReponse = remember { mutableStateOf(questionnaireResponse) }
            // remember has no key, so a later questionnaireResponse from the caller does not
            // replace the stored copy while this item stays composed.
            QuestionnaireChoiceItem(
                questionnaireItem,
                validationResult,
                localQuestionnaireReponse.value,
                { response ->
                    localQuestionnaireReponse.value = response
                    answersChangedCallback(response)
                })
        }
        ItemType.DISPLAY -> {
            QuestionnaireDisplayItem(questionnaireItem, onLinkClicked)
        }
        ItemType.BOOLEAN -> {
            // Unlike CHOICE, this branch keeps no local copy and shows questionnaireResponse
            // exactly as passed in.
            QuestionnaireBooleanItem(
                questionnaireItem,
                validationResult,
                questionnaireResponse,
                { response ->
                    answersChangedCallback(response)
                },
            )
        }
        else -> Text(
            "Not Supported component", modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf)
        )
    }
}
