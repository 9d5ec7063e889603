/*
 * Renders one biometric reading as a tappable card: an optional icon, the name as a heading, then
 * a status and value whose layout depends on the reading's range status, an optional
 * collection-date line and an optional external-link button. The card tap and the button both pass
 * the call-to-action URL and text to onOpenLink, and each does so only when a URL is present. Two
 * previews show the range-colored layout and the unknown-status layout with a call-to-action.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.formatLong
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.activities.activityToolbox.domain.models.components.BiometricComponent.Status
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import org.joda.time.LocalDate

/**
 * Every parameter except name has a default, so a call with only name draws just the heading and a
 * spacer; the default onOpenLink ignores its arguments.
 */
@Composable
internal fun ActivityToolboxBiometricComponent(
    name: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    collectedOn: LocalDate? = null,
    iconUrl: String? = null,
    status: Status = Status.UNKNOWN,
    statusText: String? = null,
    ctaUrl: String? = null,
    onOpenLink: (String, String) -> Unit = { _, _ -> },
    ctaText: String? = null,
) {
    // Maps status to a text color: success for in range and critical for out of range. The color
    // is applied only to the status heading in the range branch below.
    val statusColor =
        when (status) {
            Status.UNKNOWN -> GenesisTheme.colors.onSurface.textPrimary
            Status.IN_RANGE -> GenesisTheme.colors.onSurface.textSuccess
            Status.OUT_OF_RANGE -> GenesisTheme.colors.onSurface.textCritical
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole card is clickable, and a tap with no ctaUrl does nothing. A null ctaText
        // becomes an empty string, so the second argument to onOpenLink is never null.
        GenesisCard(
            onClick = {
                if (ctaUrl != null) {
                    onOpenLink(ctaUrl, ctaText ?: "")
                }
            },
        ) {
            // One style is shared so the name heading and the status heading render at the same
            // size.
            val headingTextStyle = GenesisHeadingTextStyle.MEDIUM
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The spacer sits inside the check, so a card without an icon has no gap above the
                // name. The image has a null content description.
                if (iconUrl != null) {
                    RemoteImage(iconUrl, null, Modifier.size(36.dp))
                    OneVerticalSpacer()
                }
                GenesisHeadingText(
                    text = name,
                    style = headingTextStyle,
                )
                OneVerticalSpacer()
                // For in-range or out-of-range readings, statusText appears as a colored heading
                // followed by the value. The spacer follows only the value, so a status with no
                // value sits directly on the date line. For UNKNOWN, the value is never drawn and
                // statusText appears as a plain paragraph.
                when (status) {
                    Status.IN_RANGE, Status.OUT_OF_RANGE -> {
                        if (statusText != null) {
                            GenesisHeadingText(
                                text = statusText,
                                style = headingTextStyle,
                                textStyle = TextStyle(color = statusColor)
                            )
                        }
                        if (value != null) {
                            GenesisParagraphText(
                                text = value,
                            )
                            OneVerticalSpacer()
                        }
                    }
                    else ->
                        if (statusText != null) {
                            GenesisParagraphText(statusText)
                            OneVerticalSpacer()
                        }
                }
                // If toDate or formatLong yields null, the elvis fallback leaves the line reading
                // "Data collected on " with nothing after it.
                if (collectedOn != null) {
                    GenesisText(text = "Data collected on ${collectedOn.toDate()?.formatLong() ?: ""}", style = GenesisTextStyle.X_SMALL)
                }
                // The button is shown whenever ctaText is set, even without a ctaUrl; in that case
                // pressing it calls nothing.
                if (ctaText != null) {
                    GenesisButton(
                        text = ctaText,
                        style = GenesisButtonStyle.TERTIARY_QUIET,
                        indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                    ) {
                        if (ctaUrl != null) {
                            onOpenLink(ctaUrl, ctaText)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks an out-of-range card and an in-range card, so the critical and success colors can be
 * compared in each theme that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ActivityToolboxBiometricComponentInOutRangePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ActivityToolboxBiometricComponent(
            onOpenLink = { _, _ -> },
            name = "Systolic BP",
            iconUrl = "https://images.example/uploads/icon.jpeg",
            value = "107 mmHg",
            collectedOn = LocalDate.now(),
            status = Status.OUT_OF_RANGE,
            statusText = "Above Target",
        )

        // Separates the two stacked cards in the preview.
        OneVerticalSpacer()

        ActivityToolboxBiometricComponent(
            onOpenLink = { _, _ -> },
            name = "Diastolic BP",
            iconUrl = "https://images.example/uploads/icon.jpeg",
            value = "80 mmHg",
            collectedOn = LocalDate.now(),
            status = Status.IN_RANGE,
            statusText = "Target Reached",
        )
    }
}

/**
 * Exercises the UNKNOWN branch with a call-to-action. Because that branch ignores value,
 * "Non-Smoker" is not drawn, and statusText appears as an uncolored paragraph.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ActivityToolboxBiometricComponentOtherPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ActivityToolboxBiometricComponent(
            name = "Smoking Habits",
            iconUrl = "https://images.example/uploads/icon.jpeg",
            value = "Non-Smoker",
            collectedOn = LocalDate.now(),
            status = Status.UNKNOWN,
            statusText = "Smokes 1/2 Pack per Day, 10 years",
            ctaText = "Submit now",
            ctaUrl = "https://app.example/"
        )
    }
}
