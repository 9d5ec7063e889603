/*
 * Renders one free-text questionnaire question: a heading label, a text field seeded from the
 * response's answer, and the first validation message as error text. Typing updates local state,
 * rewrites the response's answer list through getValue, and hands the same response object to the
 * callback. The callback also runs on each composition, so the parent receives the response before
 * any edit.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.utils.getValue
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.ValidationResult
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun QuestionnaireInputItem(
    item: QuestionnaireItemComponent,
    response: QuestionnaireResponseItemComponent,
    callback: (QuestionnaireResponseItemComponent) -> Unit,
    validationResult: ValidationResult,
    enabled: Boolean = true
) {
    // Only a response with exactly one answer seeds the field; zero or several answers start it
    // empty.
    val initialisedResponseValue = response.answer.singleOrNull()?.value?.displayString ?: ""
    // Computed once per composition instance, so later changes to the response's answer do not
    // reset the field.
    val responseValueState = remember {
        mutableStateOf(initialisedResponseValue)
    }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        val validationErrorMessage =
            (validationResult as? Invalid)?.validationMessages?.firstOrNull()
        // The accessible label joins the title and first error, so "Age" and "Required" give "Age,
        // Required".
        val text = buildList {
            add(item.text ?: "")
            validationErrorMessage?.let { add(it) }
        }.joinToString()
        GenesisText(
            text = item.text ?: "",
            modifier = Modifier
                .testTag("input item title")
                .semantics {
                    heading()
                },
            style = GenesisTheme.typography.label.copy(
                color = GenesisTheme.colors.textPrimary
            )
        )
        HalfVerticalSpacer()

        // Each edit mutates response.answer in place: a null from getValue clears it, otherwise it
        // holds that one value.
        GenesisTextField(
            value = responseValueState.value,
            onValueChange = {
                responseValueState.value = it
                response.answer =
                    getValue(it)?.let { listOf(it) } ?: emptyList()
                callback(response)
            },
            readOnly = item.readOnly,
            isError = validationErrorMessage?.isNotEmpty() == true,
            accessibleLabel = text,
            enabled = enabled,
            error = {
                validationErrorMessage?.let {
                    ErrorText(text = it)
                }
            }
        )
        HalfVerticalSpacer()

        // Runs on every recomposition, not only on edits, so the callback must tolerate repeated
        // calls with an unchanged response.
        callback(response)
    }
}
