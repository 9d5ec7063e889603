/*
 * Renders a progress card from MasonryProgressBarData, handing its labels, progress value and
 * image to ImageProgressCard. The click handler is built from the deeplink URL through
 * invokeOrNull. When the handler runs, it first reports the click to analytics if trackClicks is
 * set. It then passes the URL to the deeplink handler.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.commons.compose.component.card.ImageProgressCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryProgressBarData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.extensions.invokeOrNull

class DisplayProgressBarCard : MasonryScreenDisplay<MasonryProgressBarData>() {

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryProgressBarData,
        trackClicks: Boolean,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        ImageProgressCard(
            modifier = modifier,
            contentModifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            eyebrowText = data.eyebrow,
            headerText = data.heading,
            currentValueText = data.currentLabel,
            emphasizeCurrentValue = data.emphasizeCurrentValue,
            suffixText = data.suffixLabel,
            progress = data.progress,
            footerText = data.footerText,
            imageUrl = data.imageUrl,
            imageContentDescription = data.imageContentDescription,
            onClick = data.deeplinkUrl.invokeOrNull { deeplinkUrl ->
                if (trackClicks) {
                    // The click is recorded only when trackClicks is true; in either case the
                    // deeplink is handled on the next line.
                    trackWidgetClicked(analytics = analytics, data = data)
                }
                // deeplinkUrl is the value that invokeOrNull hands to this lambda, not a fresh
                // read of data.deeplinkUrl.
                deeplinkHandler.invoke(deeplinkUrl)
            },
        )
    }

    /**
     * The event is keyed by productIdentifier. When analytics is null, the click is not
     * recorded and navigation still happens.
     */
    private fun trackWidgetClicked(
        analytics: MasonryScreenAnalytics?,
        data: MasonryProgressBarData,
    ) {
        // The analytics parameter names differ from the data fields: eyebrow is sent as overLine,
        // currentLabel as currentProgress, footerText as maximumProgress, suffixLabel as
        // remainingProgress and progress as progressPercent.
        analytics?.progressBarCardClicked(
            productIdentifier = data.productIdentifier,
            overLine = data.eyebrow,
            currentProgress = data.currentLabel,
            maximumProgress = data.footerText,
            remainingProgress = data.suffixLabel,
            progressPercent = data.progress,
            linkUrl = data.deeplinkUrl,
        )
    }
}
