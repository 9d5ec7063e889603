/*
 * Renders a numeric answer field for the activity toolbox, in integer and decimal forms that
 * differ only in the keyboard they request. Both public composables forward every argument to one
 * private composable. That composable stacks a Genesis text input, an optional error row and a
 * half spacer in a column. The caller owns the text: the field shows answer and passes each edit
 * to onValueChange, holding no state of its own. Errors appear only when showErrors and
 * errorMessage agree. The Modifier extension at the end adds a separate critical border, and the
 * two previews combine the two.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Integer entry point: suffix and answer are required, everything else defaults, so a call with no
 * errorMessage never shows an error.
 */
@Composable
fun ActivityToolboxIntegerInputComponent(
    suffix: String,
    answer: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    showErrors: Boolean = true,
    hint: String = "",
    prefix: String = "",
    errorMessage: String? = null,
) {
    // Arguments go by name, so the private function's different parameter order (prefix and hint
    // after suffix) cannot swap them.
    ActivityToolboxInputNumberComponent(
        answer = answer,
        // NumberPassword gives a digits-only keyboard
        keyboardType = KeyboardType.NumberPassword,
        onValueChange = onValueChange,
        modifier = modifier,
        showErrors = showErrors,
        suffix = suffix,
        prefix = prefix,
        hint = hint,
        errorMessage = errorMessage
    )
}

/**
 * Same parameters and defaults as the integer variant; only the Decimal keyboard, which also
 * offers a separator, differs.
 */
@Composable
fun ActivityToolboxDecimalInputComponent(
    suffix: String,
    answer: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    showErrors: Boolean = true,
    hint: String = "",
    prefix: String = "",
    errorMessage: String? = null,
) {
    ActivityToolboxInputNumberComponent(
        answer = answer,
        keyboardType = KeyboardType.Decimal,
        onValueChange = onValueChange,
        modifier = modifier,
        showErrors = showErrors,
        suffix = suffix,
        prefix = prefix,
        hint = hint,
        errorMessage = errorMessage
    )
}


/**
 * Both public callers pass every parameter, so these defaults apply only to any future direct
 * caller.
 */
@Composable
private fun ActivityToolboxInputNumberComponent(
    answer: String,
    keyboardType: KeyboardType,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    showErrors: Boolean = true,
    suffix: String = "",
    prefix: String = "",
    hint: String = "",
    errorMessage: String? = null
) {
    // The caller's modifier lands on the column, not the field, so a border from
    // integerNumberInputModifier wraps the field, the error row and the spacer together.
    Column(
        modifier = modifier
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field is drawn invalid only when errors show and there is a message, as the message
        // row below, so the default showErrors leaves a value with no error neutral.
        GenesisTextInput(
            value = answer,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // This uses isNotEmpty, while the addons use isNotBlank, so a whitespace-only
                    // hint is still set as the description even though it would not produce an
                    // addon.
                    if (hint.isNotEmpty()) {
                        this.contentDescription = hint
                    }
                },
            placeholder = hint,
            status = if (showErrors && errorMessage != null) GenesisInputStatus.ERROR else GenesisInputStatus.NEUTRAL,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            addonBackgroundColor = disabledBackgroundColor(GenesisTheme),
            addonStart = if (prefix.isNotBlank()) {
                {
                    // Prefix and suffix render as plain text addons on the shared disabled-style
                    // background; a blank value such as " " yields null and no addon.
                    GenesisText(text = prefix)
                }
            } else {
                null
            },
            addonEnd = if (suffix.isNotBlank()) {
                {
                    GenesisText(text = suffix)
                }
            } else {
                null
            },
            addonBorderColor = GenesisTheme.colors.input.borderDefault

        )
        // Both conditions must hold. An empty string shows an empty message row.
        if (showErrors && errorMessage != null) {
            // Top padding of spacing.one keeps the message off the field's lower edge.
            InputErrorMessage(
                errorMessage = errorMessage,
                modifier = Modifier
                    .padding(top = GenesisTheme.spacing.one)
            )
        }
        // Added in every case, so the column grows only by the error row when one shows.
        HalfVerticalSpacer()
    }
}


/**
 * Traced: showErrors = false makes the modifier return this, so no border appears; errorMessage is
 * null, so the field stays NEUTRAL with no message row. Here valid = false has no effect.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ActivityToolboxNumberInputComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The theme wrapper lets GenesisTheme.spacing and colors resolve for each theme that
    // ThemePreviewProvider supplies.
    GenesisTheme(theme = theme) {
        ActivityToolboxIntegerInputComponent(
            suffix = "sec",
            answer = "50",
            onValueChange = {},
            prefix = "App",
            modifier = Modifier
                .fillMaxWidth()
                .integerNumberInputModifier(
                    showErrors = false,
                    valid = false,
                )
                .padding(
                    horizontal = GenesisTheme.spacing.two
                ),
            hint = "6 hours"
        )
    }
}

/**
 * Traced: showErrors = true and valid = false draw the critical border; the component's default
 * showErrors is true and errorMessage is set, so the field turns ERROR and the message row shows.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewActivityToolboxNumberInputWithError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // The modifier order is fillMaxWidth, then border, then padding, so the horizontal padding
        // insets the content inside the border rather than outside it.
        ActivityToolboxIntegerInputComponent(
            suffix = "sec",
            answer = "50",
            onValueChange = {},
            prefix = "App",
            modifier = Modifier
                .fillMaxWidth()
                .integerNumberInputModifier(
                    showErrors = true,
                    valid = false,
                )
                .padding(
                    horizontal = GenesisTheme.spacing.two
                ),
            hint = "6 hours",
            errorMessage = "Error message"
        )
    }
}

/** Written from its callers (the previews above): a critical border while errors show on an invalid value. */
@Composable
fun Modifier.integerNumberInputModifier(showErrors: Boolean, valid: Boolean): Modifier =
    if (showErrors && !valid) border(1.dp, GenesisTheme.colors.interactive.borderCriticalDefault) else this
