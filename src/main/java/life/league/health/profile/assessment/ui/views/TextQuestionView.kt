/*
 * Draws a free-text question inside QuestionContainerView. The container's trailing content is the
 * answer label, a half spacer and the field, in that order.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * A question answered in free text: the question container, the answer's title and one text field
 * seeded with the previous answer; each edit is reported.
 */
@Composable
fun TextQuestionView(
    modifier: Modifier = Modifier,
    data: TextQuestionDataModel,
    onChange: (String) -> Unit
) {
    // remember has no key, so the typed text survives recomposition. A later change to
    // data.previousAnswer does not reset the field.
    var text by remember { mutableStateOf(data.previousAnswer) }
    QuestionContainerView(data.questionContainerDataModel, modifier) {
        Text(text = data.answerTitle, style = GenesisTheme.typography.label)
        HalfVerticalSpacer()
        // Local state is updated before onChange runs, so the field shows each keystroke even if
        // the caller ignores the callback.
        GenesisTextField(
            value = text,
            onValueChange = {
                text = it
                onChange(it)
            },
            modifier = Modifier.fillMaxWidth().testTag(TextQuestionViewTestTags.TEXT_FIELD),
            placeholder = { Text(data.placeholderText) }
        )
    }
}
