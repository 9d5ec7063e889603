/*
 * Renders a progress ring card from MasonryProgressRingData, turning its progress into a float
 * percentage for the ring. The click handler is built as a remembered lambda and passed through
 * data.deeplinkUrl.invokeOrNull before it reaches ProgressRingCard. On click, when
 * fireAnalyticsEvents is set, a progress-ring click is reported with the raw progress value, and
 * then the URL goes to deeplinkHandler.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryProgressRingData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.extensions.invokeOrNull
import life.league.home.widgetui.ProgressRingCard

internal class ProvideProgressRingCard : MasonryScreenDisplay<MasonryProgressRingData>() {

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryProgressRingData,
        fireAnalyticsEvents: Boolean,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        // The ring gets getFloatPercentage(), while analytics receives the unconverted
        // data.progress.
        ProgressRingCard(
            modifier = modifier,
            eyebrowText = data.eyebrow,
            headingText = data.heading,
            currentValueText = data.currentLabel,
            emphasizeCurrentValue = data.emphasizeCurrentValue,
            suffixText = data.suffixLabel,
            footerText = data.footerText,
            progress = data.progress.getFloatPercentage(),
            onClick = data.deeplinkUrl.invokeOrNull(
                remember(
                    fireAnalyticsEvents,
                    this,
                    analytics,
                    data,
                    deeplinkHandler
                ) {
                    { deeplinkUrl: String ->
                        if (fireAnalyticsEvents) {
                            // Only the flag is checked here; a null analytics is absorbed by the
                            // safe call inside trackWidgetClicked, so no event is sent.
                            this.trackWidgetClicked(analytics, data)
                        }
                        // Navigation runs even when no event was reported.
                        deeplinkHandler(deeplinkUrl)
                    }
                })
        )
    }

    /**
     * Maps eyebrow to overLine, currentLabel to currentProgress and suffixLabel to
     * maximumProgress.
     */
    private fun trackWidgetClicked(
        analytics: MasonryScreenAnalytics?,
        data: MasonryProgressRingData
    ) {
        analytics?.progressRingCardClicked(
            productIdentifier = data.productIdentifier,
            overLine = data.eyebrow,
            currentProgress = data.currentLabel,
            maximumProgress = data.suffixLabel,
            progressPercent = data.progress,
            linkUrl = data.deeplinkUrl)
    }
}
