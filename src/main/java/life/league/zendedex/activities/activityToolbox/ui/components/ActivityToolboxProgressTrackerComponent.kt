/*
 * Draws a circular progress gauge with the current value, the goal and a percentage, plus an
 * optional edit button, a confetti overlay and a full-screen bottom sheet for typing a new value.
 * The caller supplies display strings and a progress fraction already computed, and this code
 * derives none of them. Tapping edit sets local state that composes the sheet. The sheet keeps its
 * own draft text and on save hands it back to the top composable, which checks it against
 * maxValue. A valid value goes to onProgressChanged and closes the sheet; an invalid one raises an
 * error flag that is passed back down. animationDelay sets both the gauge's animation duration and
 * the delay before the confetti starts.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import kotlinx.coroutines.delay

import life.league.core.extension.formatWithComma
import life.league.genesis.commons.compose.component.progress.CircularProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.status.message.GenesisStatusMessage
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * progress goes straight to CircularProgressBar, and progressPercentage is only displayed, so
 * nothing here keeps the two in agreement. The preview passes 0.75f together with "74".
 */
@Composable
fun ActivityToolboxProgressTrackerComponent(
    currentProgress: String,
    goal: String,
    unit: String,
    progress: Float,
    progressPercentage: String,
    showConfetti: Boolean,
    editButtonLabel: String,
    modifier: Modifier = Modifier,
    showEditButton: Boolean = true,
    animationDelay: Int = 1000,
    maxValue: Int? = null,
    onProgressChanged: (String) -> Unit,
) {
    // Both flags live across recompositions of this composable. The sheet is only composed while
    // showManualInput is true, so its remembered draft text is dropped each time the sheet closes
    // and is seeded again from currentProgress on the next open.
    var showManualInput by remember { mutableStateOf(false) }
    var showError by remember { mutableStateOf(false) }

    // Stays null when there is no maxValue. In that case the input check below never sets
    // showError, so no error message is needed.
    val limitMessage = maxValue?.let {
        stringResource(
            R.string.health_journey_activity_toolbox_progress_tracker_limit_message,
            it
        )
    }

    Box(contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.Center) {
                // animationDelay is reused here as the gauge's animation duration, so changing it
                // also shifts when the confetti starts.
                CircularProgressBar(
                    percentage = progress,
                    radius = 60.dp,
                    strokeWidth = GenesisTheme.spacing.one,
                    animationDuration = animationDelay,
                    progressColor = GenesisTheme.colors.input.borderSuccess
                )

                ProgressContent(
                    unit = unit,
                    currentProgress = currentProgress,
                    goal = goal,
                    progressPercentage = progressPercentage,
                )
            }
            // Hiding the button removes the only place that sets showManualInput to true, so the
            // sheet can never open.
            if (showEditButton) {
                GenesisButton(
                    text = editButtonLabel,
                    style = GenesisButtonStyle.PRIMARY,
                    size = GenesisButtonSize.Medium,
                    onClick = { showManualInput = true },
                )
            }
            OneVerticalSpacer()
        }

        // Confetti Overlay
        ConfettiAnimation(
            delay = animationDelay.toLong(),
            showConfetti = showConfetti,
            modifier = Modifier.matchParentSize()
        )
    }

    // Manual Input Bottom Sheet
    if (showManualInput) {
        // Dismissing clears showError as well, so the sheet never reopens already showing a stale
        // error.
        ManualInputBottomSheet(
            initialProgress = currentProgress,
            title = editButtonLabel,
            hasError = showError,
            errorMessage = limitMessage,
            inputChanged = { newValue ->
                if (maxValue != null && newValue.toIntOrNull().let { it == null || it > maxValue }) {
                    // The sheet stays open so the user can correct the value. The message appears
                    // only if limitMessage is non-null.
                    showError = true
                } else {
                    showError = false
                    onProgressChanged(newValue)
                    // Closing after reporting removes the sheet from composition, which discards
                    // its draft text.
                    showManualInput = false
                }

            },
            onDismiss = {
                showError = false
                showManualInput = false
            },
        )
    }
}

/**
 * Stacks the unit label, the current value in large type, a "/ goal unit" line and the percentage.
 * Both numbers pass through formatWithComma before display, and the percentage is placed into a
 * string resource format.
 */
@Composable
private fun ProgressContent(
    unit: String,
    currentProgress: String,
    goal: String,
    progressPercentage: String,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        GenesisText(
            text = unit,
            style = GenesisTextStyle.EYEBROW,
            textStyle = GenesisTheme.typography.overline.copy(
                color = GenesisTheme.colors.onSurface.textPrimary,
                fontWeight = FontWeight.Bold
            )
        )

        QuarterVerticalSpacer()

        GenesisHeadingText(
            text = currentProgress.formatWithComma(),
            style = GenesisHeadingTextStyle.XX_LARGE,
            textStyle = GenesisTheme.typography.headingOne.copy(color = GenesisTheme.colors.onSurface.textPrimary),
        )

        QuarterVerticalSpacer()

        GenesisText(
            text = "/ ${goal.formatWithComma()} $unit",
            style = GenesisTextStyle.EYEBROW,
        )

        ThreeQuartersVerticalSpacer()

        GenesisText(
            text = stringResource(
                R.string.health_journey_activity_toolbox_progress_tracker_percentage_format,
                progressPercentage
            ),
            style = GenesisTextStyle.BASE_EMPHASIZED,
            textStyle = GenesisTheme.typography.subtitleOne.copy(
                color = GenesisTheme.colors.success.icon,
                fontWeight = FontWeight.ExtraBold
            ),
        )
    }
}

/**
 * startAnimation starts false and is set only by the effect below, after the delay. The overlay is
 * composed only from the moment playback starts until Lottie reports isAtEnd, so it disappears
 * once the animation finishes. OnIterationFinish means that if startAnimation turns false
 * mid-play, the current iteration still runs to its end instead of stopping abruptly.
 */
@Composable
private fun ConfettiAnimation(
    delay: Long,
    showConfetti: Boolean,
    modifier: Modifier = Modifier
) {
    var startAnimation by remember { mutableStateOf(false) }
    val composition =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))
    val animationState =
        animateLottieCompositionAsState(
            composition = composition.value,
            isPlaying = startAnimation,
            cancellationBehavior = LottieCancellationBehavior.OnIterationFinish,
        )

    // Show the confetti only once the animation was started and until it has finished
    if (startAnimation && !animationState.isAtEnd) {
        LottieAnimation(
            composition = composition.value,
            progress = { animationState.value },
            modifier = modifier.layoutId("confettiAnim"),
            contentScale = ContentScale.Crop
        )
    }

    // Keyed on showConfetti, so a change cancels any pending wait and starts a new one. With the
    // default delay of 1000 and showConfetti true, playback begins one second after composition. A
    // later switch to false is applied after the same delay.
    LaunchedEffect(showConfetti) {
        delay(delay)
        startAnimation = showConfetti
    }
}

/**
 * Owns the draft text. Because remember has no key, a change to initialProgress while the sheet is
 * open does not overwrite what the user typed. Save forwards the draft without checking it, and
 * the sheet closes only when the caller stops composing it.
 */
@Composable
private fun ManualInputBottomSheet(
    inputChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    initialProgress: String,
    title: String,
    hasError: Boolean = false,
    errorMessage: String? = null,
) {
    var progressText by remember { mutableStateOf(initialProgress) }

    // initialFullscreen opens the sheet fully expanded. The bottom padding is none, so the content
    // itself controls the space below the Save button.
    GenesisModalBottomSheet(
        onDismissRequest = { onDismiss() },
        state = rememberModalBottomSheetState(
            initialFullscreen = true
        ),
        contentPadding = PaddingValues(
            start = GenesisTheme.spacing.one,
            top = GenesisTheme.spacing.one,
            end = GenesisTheme.spacing.one,
            bottom = GenesisTheme.spacing.none
        ),
    ) {
        ManualInputBottomSheetContent(
            progress = progressText,
            onProgressChanged = { progressText = it },
            onSave = { inputChanged(progressText) },
            onDismiss = onDismiss,
            title = title,
            hasError = hasError,
            errorMessage = errorMessage,
        )
    }
}

/**
 * Holds no state of its own: the text, the error flag and every action come from parameters. This
 * is what lets the previews below render it directly with fixed values.
 */
@Composable
internal fun ManualInputBottomSheetContent(
    onProgressChanged: (String) -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    progress: String,
    title: String,
    hasError: Boolean = false,
    errorMessage: String? = null,
) {
    // imePadding makes room for the soft keyboard so the Save button stays reachable while typing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ManualInputAppbar(
            onClose = onDismiss,
            title = title,
        )

        HalfVerticalSpacer()

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    horizontal = GenesisTheme.spacing.four
                )
        ) {
            // The NumberPassword keyboard type only selects a numeric keypad. onValueChange passes
            // every edit through unchanged, so any string can still arrive, and validation is left
            // to the caller's inputChanged.
            TextField(
                value = progress,
                onValueChange = onProgressChanged,
                textStyle = GenesisTheme.typography.headingOne.copy(
                    textAlign = TextAlign.Center,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword
                ),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = GenesisTheme.colors.interactive.focusInner,
                    focusedIndicatorColor = GenesisTheme.colors.interactive.focusInner,
                    unfocusedIndicatorColor = GenesisTheme.colors.input.borderDefault,
                )
            )

            // Both conditions are needed: a raised error with no message shows nothing.
            if (hasError && errorMessage != null) {
                GenesisStatusMessage(
                    status = GenesisStatusMessageStyle.Error(
                        text = errorMessage,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = GenesisTheme.spacing.one),
                )
            }
        }

        OneVerticalSpacer()

        GenesisButton(
            text = stringResource(
                R.string.health_journey_activity_toolbox_progress_tracker_manual_input_save
            ),
            style = GenesisButtonStyle.PRIMARY,
            size = GenesisButtonSize.Large,
            onClick = onSave
        )
    }
}

/**
 * Centres the title across the full width and pins an icon-only close button to the end. The
 * button text is empty because iconOnly is set.
 */
@Composable
private fun ManualInputAppbar(
    onClose: () -> Unit,
    title: String,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        GenesisText(
            text = title,
            style = GenesisTextStyle.BASE_EMPHASIZED,
            modifier = Modifier.align(Alignment.Center)
        )

        GenesisToolbarButton(
            text = "",
            leadingIcon = GenesisTheme.tinyIcons.`interface`.close,
            style = GenesisButtonStyle.TERTIARY_QUIET,
            iconOnly = true,
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.CenterEnd)
        )
    }
}

/**
 * Uses fixed sample values with showConfetti on and a limit of 1000. Tapping edit in interactive
 * preview exercises the real validation path, but onProgressChanged discards the result.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ActivityToolboxProgressTrackerComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ActivityToolboxProgressTrackerComponent(
            currentProgress = "100",
            goal = "300",
            unit = "steps",
            progress = 0.75f,
            progressPercentage = "74",
            onProgressChanged = {},
            showConfetti = true,
            editButtonLabel = "Edit activity",
            maxValue = 1000,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ActivityToolboxProgressTrackerManualInputPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Renders the sheet content with no error, so no status message appears.
        ManualInputBottomSheetContent(
            progress = "450",
            onProgressChanged = {},
            onSave = {},
            onDismiss = {},
            title = "Steps walked today"
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PreviewManualInputWithError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // hasError and errorMessage are both set, since the error message appears only when both
        // are present.
        ManualInputBottomSheetContent(
            progress = "500",
            onProgressChanged = {},
            onSave = {},
            onDismiss = {},
            title = "Steps walked today",
            hasError = true,
            errorMessage = "You get a max of 30 daily credits",
        )
    }
}
