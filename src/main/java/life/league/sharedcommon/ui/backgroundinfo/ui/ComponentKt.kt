/*
 * Compose pieces for a background-info form: a subtitle with an inline tooltip button that opens a
 * bottom-sheet modal, and a single-line free-text answer box. TitleSection keeps the modal's open
 * flag locally. The tooltip click sets it true, and every dismiss path of ToolTipModal sets it
 * false, so the sheet exists only while the flag is set. OptionalAnswerBox keeps its own text
 * state and reports both emptiness and entered answers upward through the BackgroundInfoViewModel
 * event callback.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel
import life.league.sharedcommon.ui.backgroundinfo.model.AnswerOption

@Composable
fun FormSubmittedSuccessModal() {
    GenesisModalBottomSheet(
        onDismissRequest = {},
        layout = SheetLayout.Standard
    ) {

    }
}

@Composable
fun HighmarkTextWithTooltip(
    text: String,
    modifier: Modifier = Modifier,
    onToolTipClick: () -> Unit,
) {
    // The "toolTip" key passed to appendInlineContent must equal the key in the inlineContent map
    // below, or no button is placed in the reserved slot.
    val annotatedString = buildAnnotatedString {
        append(text)
        appendInlineContent("toolTip")
    }
    // Reserves a 40.sp square in the text flow, vertically centred on the line, and draws the
    // button inside it. Sizing in sp makes the slot scale with the user's font size.
    val inlineContent = mapOf("toolTip" to InlineTextContent(
        Placeholder(width = 40.sp,
            height = 40.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter)
    )  {
        GenesisButton(
            text = "tooltip",
            onClick = onToolTipClick,
            style = GenesisButtonStyle.SECONDARY_QUIET,
            leadingIcon = GenesisTheme.icons.status.informationCircle,
            iconOnly = true
        )
    })

    // The annotated string and the inline map must be passed together so the placeholder is
    // filled.
    GenesisText(
        text = annotatedString,
        inlineContent = inlineContent,
        modifier = modifier)
}

@Composable
fun OptionalAnswerBox(
    text: String = "",
    answerId: String = "",
    onEvent: (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit = {}
) {
    // The remembered state is seeded from text only on first composition, so later changes to the
    // text argument do not replace what the user typed.
    var enteredText by remember { mutableStateOf(text) }
    // This runs on every recomposition, not only when the text changes. Each keystroke recomposes
    // and sends the current emptiness again, so the receiver may see repeated identical events.
    onEvent(BackgroundInfoViewModel.BackgroundInfoEvent.IsOptionalAnswerBoxEmpty(enteredText.isEmpty()))

    Row(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        GenesisFormField(
            mainContent = {
                GenesisTextInput(
                    modifier = Modifier.fillMaxWidth(),
                    value = enteredText,
                    onValueChange = {
                        enteredText = it
                        if(enteredText.isNotEmpty()) {
                            // Only non-empty input sends an answer. Clearing the field sends no
                            // answer event, only the emptiness flag on the next recomposition.
                            val answerOption = AnswerOption("", answerId, enteredText)
                            onEvent(BackgroundInfoViewModel.BackgroundInfoEvent.OnFormAnswerSelected(answerOption))
                        } },
                    singleLine = true,
                    status =  if (enteredText.isBlank()) {
                        GenesisInputStatus.ERROR
                    } else {
                        GenesisInputStatus.NEUTRAL
                    }
                )
            },
            statusMessage = {
                GenesisText(text = stringResource(R.string.highmark_bg_info_required))
            },
            showStatus = enteredText.isBlank(),
        )
    }
}

@Preview
@Composable
private fun OptionalAnswerBoxPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    // With default arguments the text is empty, so the preview shows the error state and the
    // required message.
    GenesisTheme(theme) { OptionalAnswerBox() }
}

@Composable
fun TitleSection() {
    // remember keeps the flag across recompositions but not across activity recreation, so an open
    // tooltip closes after a configuration change.
    var modalExpanded by remember { mutableStateOf(false) }
    HighmarkTextWithTooltip(
        text = stringResource(R.string.highmark_bg_info_subtitle),
        onToolTipClick = { modalExpanded = true },
        modifier = Modifier.padding(GenesisTheme.spacing.one)
    )
    // The modal is composed only while the flag is true; resetting the flag removes it from
    // composition.
    if(modalExpanded) {
        ToolTipModal(
            stringResource(R.string.highmark_bg_info_title),
            stringResource(R.string.highmark_bg_info_tooltip_background_info),
            onDismissClick = { modalExpanded = false }
        )
    }
}

@Composable
fun ToolTipModal(
    title: String,
    body: String,
    onDismissClick: () -> Unit
) {
    // Both the sheet's own dismiss request and the close button call onDismissClick, so the
    // caller's state is reset either way.
    GenesisModalBottomSheet(
        onDismissRequest = onDismissClick,
        layout = SheetLayout.Standard,
    ) {
        // Vertical scrolling keeps a long body reachable inside the sheet instead of clipping it.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(
                rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.half,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one
                    ),
                textStyle = TextStyle(textAlign = TextAlign.Start)
            )
            // Top padding is zero so the body sits directly under the heading's bottom padding.
            GenesisText(
                text = body,
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.half,
                        top = 0.dp,
                        bottom = GenesisTheme.spacing.one
                    )
                    .wrapContentHeight(Alignment.Bottom),
                style = GenesisTextStyle.BASE,
                textStyle = TextStyle(textAlign = TextAlign.Start)
            ) 
            GenesisButton(
                onClick = onDismissClick,
                style = GenesisButtonStyle.PRIMARY,
                text = stringResource(R.string.highmark_close_button),
                modifier = Modifier.fillMaxWidth().align(Alignment.End)
            )
        }
    }
}
