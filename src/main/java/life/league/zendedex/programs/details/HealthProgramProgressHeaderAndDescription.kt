/*
 * Builds the Compose pieces of a health program details screen, plus two small click handlers.
 * ProgressHeader stacks a banner image, an optional status badge, a centered title and subtitle,
 * and a segmented progress bar. The bar appears only in the highlighted state. ProgramDescription
 * adds a fixed heading over the program's long description. The handlers receive their callbacks
 * as parameters, so the caller decides what a click does; onModalAction logs an analytics event
 * before handing control back.
 */
package life.league.zendedex.programs.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.compose.component.progress.MultiHorizontalProgressBar
import life.league.genesis.commons.compose.component.progress.ProgressBarConfiguration
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.programs.analytics.trackViewInfoModal
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.Modal

// Tracks the info modal view before forwarding the click.
internal fun onModalAction(
    tracker: AnalyticsTracker,
    details: HealthProgramDetails,
    modal: Modal,
    onIgnoreClick: (HealthProgramDetails, Modal) -> Unit
) {
    // The event is labelled with the modal's button text and carries the program details.
    tracker.trackViewInfoModal(details, modal.button.text)
    onIgnoreClick(details, modal)
}

/**
 * Passes the details unchanged to the callback and logs nothing, unlike onModalAction.
 */
internal fun onDetailsAction(onDetailsClick: (HealthProgramDetails) -> Unit, details: HealthProgramDetails) {
    onDetailsClick(details)
}

@Composable
internal fun ProgramDescription(details: HealthProgramDetails) {
    // The spacer is emitted beside the Column, not inside it, so this composable adds two nodes to
    // the caller's layout and needs a vertical container to stack them.
    TwoVerticalSpacer()
    Column(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading comes from a fixed string resource and is the same for every program; only
        // the body text below depends on the details.
        GenesisHeadingText(
            text = stringResource(R.string.zendedex_details_title),
            style = GenesisHeadingTextStyle.LARGE,
        )
        OneVerticalSpacer()
        GenesisText(
            text = details.longDescription,
        )
    }
}

/**
 * A null status hides the badge and its spacer. isHighlighted switches the subtitle to the primary
 * text colour and shows the progress bar. When not highlighted, progressBarConfiguration is never
 * read.
 */
@Composable
internal fun ProgressHeader(
    bannerImage: String,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    status: String? = null,
    isHighlighted: Boolean = false,
    progressBarConfiguration: List<ProgressBarConfiguration> = emptyList(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner sits outside the padded inner column, so it spans the full width with no side
        // inset.
        BottomSwoopImage(
            imageUrl = bannerImage,
            modifier = Modifier.fillMaxWidth()
        )
        TwoAndHalfVerticalSpacer()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only null hides the badge; an empty status string still draws an empty badge.
            status?.let {
                // This padding adds to the inner column's own horizontal padding, so the badge is
                // inset further than the title and subtitle.
                Surface(
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    shape = GenesisTheme.shapes.small,
                    color = GenesisTheme.colors.success.icon,
                ) {
                    GenesisText(
                        modifier = Modifier
                            .padding(horizontal = GenesisTheme.spacing.quarter),
                        text = it,
                        style = GenesisTextStyle.EYEBROW,
                        textStyle = TextStyle(color = GenesisTheme.colors.primary.textDefault),
                        textAlign = TextAlign.Center,
                    )
                }
                HalfVerticalSpacer()
            }
            // The heading semantics let accessibility services jump to the title when navigating
            // by headings.
            GenesisHeadingText(
                modifier = Modifier
                    .semantics { heading() },
                text = title,
                style = GenesisHeadingTextStyle.X_LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Center),
            )
            QuarterVerticalSpacer()
            GenesisText(
                text = subtitle,
                textStyle = TextStyle(
                    color = if (isHighlighted) {
                        GenesisTheme.colors.onSurface.textPrimary
                    } else GenesisTheme.colors.onSurface.textSubdued
                ),
                textAlign = TextAlign.Center,
            )
            if (isHighlighted) {
                OneVerticalSpacer()
                // The bar fills the width at a fixed 8 dp height and draws the configured
                // segments; an empty list is passed through unchanged.
                MultiHorizontalProgressBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp),
                    0,
                    progressBars = progressBarConfiguration
                )
            }
        }
    }
}
