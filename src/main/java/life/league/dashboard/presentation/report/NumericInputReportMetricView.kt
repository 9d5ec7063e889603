/*
 * Renders an editable numeric metric as a localized decimal text field and reports every edit back
 * to the caller as a copy of the metric's ValueField. The text is held in local Compose state,
 * seeded once from the field's Float value. Each keystroke is cleaned by DecimalFormatter, stored,
 * parsed back into a Float and passed to onMetricChange along with componentId. The keyboard
 * action either moves focus down to the next field or, on the last field, clears focus and
 * confirms. A themed preview shows a sample height field.
 */
package life.league.dashboard.presentation.report

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.extension.toLocalizedFloatOrNull
import life.league.dashboard.extension.toLocalizedString
import life.league.dashboard.presentation.utils.DecimalFormatter
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * isLast picks the IME action: Done on the last field, Next otherwise. componentId is not used for
 * display and is only passed back unchanged with each change.
 */
@Composable
internal fun NumericInputReportMetricView(
    valueField: ValueField,
    isLast: Boolean,
    componentId: String,
    onConfirmClick: () -> Unit,
    onMetricChange: (valueField: ValueField, componentId: String) -> Unit,
) {

    // remember has no key, so the text is taken from valueField only on first composition; a later
    // valueField.value does not replace what is typed. A value that is not a Float starts the
    // field empty.
    var state by remember { mutableStateOf((valueField.value as? Float)?.toLocalizedString().orEmpty()) }
    val focusManager = LocalFocusManager.current

    // Each edit is stored in its cleaned form, so the field shows the cleaned text. The reported
    // value is that text parsed with toLocalizedFloatOrNull, so it can be null. Any non-null
    // validationError shows the error status.
    GenesisTextInput(
        state,
        modifier = Modifier
            .testTag("REPORT_METRIC_NUMERIC_INPUT")
            .fillMaxWidth(),
        placeholder = valueField.placeholder,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            .copy(imeAction = if (isLast) ImeAction.Done else ImeAction.Next),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
            onConfirmClick()
        }, onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }),
        trailingContent = if (valueField.unit.isNotEmpty()) {
            {
                // The unit, such as "cm", is only shown as trailing content when it is non-empty.
                GenesisText(
                    text = valueField.unit,
                    style = GenesisTheme.typography.bodyTwo,
                )
            }
        } else null,
        status = if (valueField.validationError != null) GenesisInputStatus.ERROR else GenesisInputStatus.NEUTRAL,
        onValueChange = {
            state = DecimalFormatter().cleanup(it)
            onMetricChange.invoke(valueField.copy(value = state.toLocalizedFloatOrNull()), componentId)
        },
    )
}

/**
 * The preview's onMetricChange does nothing, so edits there change only the local text.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "NumericInputReportMetricView")
@Composable
fun NumericInputReportMetricViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        NumericInputReportMetricView(
            valueField = ValueField(
                value = 176f,
                unit = "cm",
                fieldType = FieldType.QUANTITY,
                fieldKeyName = "height",
                placeholder = "Your Height",
            ),
            isLast = false,
            onConfirmClick = {},
            onMetricChange = { _, _ ->

            },
            componentId = "12345",
        )
    }
}
