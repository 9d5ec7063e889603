/*
 * Builds parts of an item detail screen in Compose. The footer draws a complete button and a "mark
 * as incomplete" button, and their loading and enabled flags follow the view state's celebration
 * load result. A completion handler collects a flow of (dialog shown, completion screen) pairs.
 * Once that screen loads or fails, it either asks the delight model to dismiss or pops the back
 * stack, at most once. The remaining functions render error, token, description and reference
 * text. Rich HTML goes through an AndroidView that wraps RichText, and link clicks are forwarded
 * with the item detail to a caller callback.
 */
package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import colors.tertiaryTextColor
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlin.Pair
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.CTA
import life.league.zendedex.activities.legacy.models.CompletionMethod
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleCoroutineScope
import life.league.genesis.commons.widget.text.RichText
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle

@Composable
internal fun ActiveItemFooter(
    state: ZendeDexItemViewModel.ZendeDexItemViewState,
    detail: ZendeDexItemDetail,
    onCtaClick: (ZendeDexItemDetail, CTA) -> Unit,
    onSecondaryClick: (ZendeDexItemDetail) -> Unit,
    errorText: String,
    modifier: Modifier = Modifier,
) {
    // Built from the caller's modifier, so that modifier's chain is applied to the Column and
    // again to each child that uses this value.
    val startEndPadding = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    val isAvailableToComplete = state.availableToComplete
    // Both flags are remembered across recompositions and reassigned during composition below; a
    // celebration state that is not Loaded, Failed or Loading keeps the previous values, starting
    // from complete and not loading.
    var isComplete by remember {
        mutableStateOf(true)
    }
    var isLoading by remember {
        mutableStateOf(false)
    }
    // Example: Loading shows the spinner on the primary button and disables the secondary one;
    // Loaded or Failed turns the spinner off and enables the secondary button again.
    when (state.itemCompleteCelebration) {
        is Loaded, is Failed -> {
            isLoading = false
            isComplete = true
        }

        is Loading -> {
            isLoading = true
            isComplete = false
        }

        else -> Unit
    }

    // Base and MultiStep take their label from the completion method and CounterMultiStep from the
    // CTA itself; any other method gives null, and then nothing in the footer is drawn.
    val completeText = when (detail.cta.completionMethod) {
        is CompletionMethod.Base -> detail.cta.completionMethod.text
        is CompletionMethod.MultiStep -> detail.cta.completionMethod.text
        is CompletionMethod.CounterMultiStep -> detail.cta.text
        else -> null
    }
    completeText?.let { completeActivityText ->
        Column(
            modifier = modifier.padding(vertical = GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ErrorText(errorText = errorText, modifier = startEndPadding)
            // The extra space is added only when an error is shown, because ErrorText leaves its
            // Row empty for blank text.
            if (errorText.isNotBlank()) {
                ThreeQuartersVerticalSpacer()
            }
            // The primary button is hidden only for a verifiable activity in automatic mode; for
            // example, verifiable with automatic off still shows it.
            if (!detail.isVerifiableActivity || detail.isAutomaticMode.not()) {
                GenesisButton(
                    modifier = startEndPadding,
                    isLoading = isLoading,
                    enabled = isAvailableToComplete,
                    onClick = remember(isLoading, onCtaClick, detail) {
                        {
                            if (isLoading.not())
                                onCtaClick(detail, detail.cta)
                        }
                    },
                ) {
                    Text(text = completeActivityText)
                }
            }
            QuarterVerticalSpacer()
            // This button is enabled only while isComplete is true, which Loading turns off, and
            // it never shows its own spinner.
            GenesisButton(
                modifier = startEndPadding,
                style = ButtonStyle.Minimal,
                onClick = remember(detail, onSecondaryClick) {
                    {
                        onSecondaryClick(detail)
                    }
                },
                enabled = isComplete,
                isLoading = false,
            ) {
                Text(text = stringResource(id = R.string.mark_as_incomplete))
            }
        }
    }
}

@Composable
internal fun ActivityCompletedWithShouldDisplay(
    controller: NavController?,
    model: DelightViewModel,
    model1: ZendeDexItemViewModel,
    detail: ZendeDexItemDetail,
) {
    // With the initial value (false, Loading), no branch below acts until the flow emits a Loaded
    // or Failed result.
    val completionState = model1.activityCompletedWithShouldDisplay
        .collectAsStateWithLifecycle(initialValue = (Pair(first = false, second = (Loading<ZendeDexItemCompletionScreen?>()))))

    // This block runs again on every recomposition with the same value, so
    // hasAlreadyDismissedScreen is set before navigating to make the pop and
    // completionCelebrationShown happen only once.
    completionState.value.run {
        val completion = second
        /**
         *  completion screen dialog is currently being displayed,
         *  request to dismiss it once the completion result has loaded or failed
         * */
        if (first) {
            if (completion is Loaded<ZendeDexItemCompletionScreen?> || completion is Failed<ZendeDexItemCompletionScreen?>) {
                model.requestToDismiss()
            }
        }
        /**
         *  completion screen is ready to launch, close route and show completion screen immediately
         * */
        else if (completion is Loaded<ZendeDexItemCompletionScreen?> && model1.hasAlreadyDismissedScreen.value.not()) {
            model1.hasAlreadyDismissedScreen.value = true
            // The completion data and the detail are stored in the previous entry's saved state
            // under these keys before popping, so the screen below can read them; with a null
            // controller the navigation calls do nothing, while the flag and celebration call
            // still run.
            controller?.previousBackStackEntry?.savedStateHandle
                ?.set("healthCompletionScreen", completion.data)

            controller?.previousBackStackEntry?.savedStateHandle
                ?.set("zendeDexItemDetail", detail)
            controller?.popBackStack()
            model1.completionCelebrationShown()
        }
        /**
         * for any load failure, we will just pop backstack
         * */
        else if (completion is Failed<ZendeDexItemCompletionScreen?> && model1.hasAlreadyDismissedScreen.value.not()) {
            // On failure the route is popped without storing any result for the previous screen.
            model1.hasAlreadyDismissedScreen.value = true
            controller?.popBackStack()
            model1.completionCelebrationShown()
        }
    }
}

/**
 * The Row is always laid out with the given modifier, but its content appears only for non-blank
 * text: an alert icon moved down by a quarter spacing, then the message in tertiary colour.
 */
@Composable
fun ErrorText(errorText: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (errorText.isNotBlank()) {
            OneVerticalSpacer()
            Image(
                painter = painterResource(id = R.drawable.health_journey_ic_alert),
                contentDescription = null,
                modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)
            )
            HalfHorizontalSpacer()

            Text(
                text = errorText,
                color = GenesisTheme.tertiaryTextColor(),
                style = GenesisTheme.typography.subtitleTwo
            )
        }
    }
}

/**
 * The token icon sits in a white circle of three-quarter spacing and is tinted with the success
 * colour only when completed; otherwise no filter is applied. The count is formatted into the
 * string resource.
 */
@Composable
fun ActivityTokensText(
    tokens: Int,
    isCompleted: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            modifier = Modifier.size(GenesisTheme.spacing.threeQuarters),
            shape = CircleShape,
            color = Color.White
        ) {
            Image(painterResource(R.drawable.health_journey_ic_tokens), contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                colorFilter = if (isCompleted) {
                    ColorFilter.tint(GenesisTheme.colors.onSurface.textSuccess)
                } else null
            )
        }
        QuarterHorizontalSpacer()
        Text(text = stringResource(R.string.zendedex_tokens_text, tokens))
    }
}

/**
 * Non-empty rich text is rendered as HTML in legacy mode, while null or empty falls back to the
 * plain description; factory creates the view once, and update rebinds the text and link listener
 * on each recomposition so both follow the current detail and onClick.
 */
@Composable
internal fun ActivityDescription(
    detail: ZendeDexItemDetail,
    scope: LifecycleCoroutineScope,
    onClick: (text: String, url: String, details: ZendeDexItemDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    detail.richTextDescription.takeIf { it.isNullOrEmpty().not() }?.run {
        AndroidView(factory = { RichText(it, scope) },
            modifier = modifier,
            update = { descriptionTextView ->
                descriptionTextView.setTextFromHtmlModeLegacy(this)

                descriptionTextView.setOnLinkClickListener({ description: String, url: String -> onClick(description, url, detail) })
            })
    } ?: run {
        Text(
            text = detail.description,
            modifier = modifier
        )
    }
}

/**
 * The section is drawn only when references are non-null and non-empty: a heading, then the HTML
 * set with setTextFromHtml. The update lambda reads detail.references directly rather than the
 * checked receiver, hence orEmpty.
 */
@Composable
internal fun ActivityReferences(
    detail: ZendeDexItemDetail,
    scope: LifecycleCoroutineScope,
    onClick: (text: String, url: String, details: ZendeDexItemDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    detail.references.takeIf { it.isNullOrEmpty().not() }
        ?.run {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisHeadingText(
                    text = stringResource(R.string.zendedex_references),
                    style = GenesisHeadingTextStyle.MEDIUM,
                    textStyle = GenesisTheme.typography.subtitleTwo
                )
                AndroidView(
                    modifier = Modifier,
                    factory = { RichText(it, scope) },
                    update = { referenceTextView ->
                        referenceTextView.setTextFromHtml(detail.references.orEmpty())

                        referenceTextView.setOnLinkClickListener({ description: String, url: String -> onClick(description, url, detail) })
                    }
                )
            }
        }
}
