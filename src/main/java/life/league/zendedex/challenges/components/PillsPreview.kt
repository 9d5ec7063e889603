/*
 * Renders Compose design-time previews of the challenge pill components, each inside a themed
 * Column with half-spacing between pills, once per theme supplied by ThemePreviewProvider. The
 * first preview runs LocalPill through its type variants and both title sizes. The status previews
 * repeat one set of status pills under different preview locales, so their labels and dates can be
 * compared side by side. All previews are kept out of generated coverage reports.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.challenges.utils.FormatDateContext
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ChallengePillPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Column(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start
    ) {
        // These first two calls omit type, so they show LocalPill's default type at each title
        // size.
        LocalPill(text = "Featured", titleSize = TitleSize.H6)
        LocalPill(text = "Employee of the month", titleSize = TitleSize.Body)
        LocalPill(type = LocalPillType.Neutral, text = "Neutral", titleSize = TitleSize.H6)
        LocalPill(type = LocalPillType.Highlight, text = "Highlight", titleSize = TitleSize.Body)
        LocalPill(type = LocalPillType.Informational, text = "Informational", titleSize = TitleSize.H6)
        LocalPill(type = LocalPillType.Success, text = "You Did It!", titleSize = TitleSize.H6)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    group = "Challenges",
    name = "StatusPillPreview",
)
fun StatusPillPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // A fixed epoch-millisecond timestamp keeps the rendered date the same on every render, which
    // Date() would not.
    val date = Date(1751902735000L)
    GenesisTheme(theme) {
        Column(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start
        ) {
            ActiveStatusPill()
            JoinedStatusPill()
            // Zone and locale are passed in, so the date text does not depend on the device
            // defaults; UTC pins which calendar day the timestamp falls on.
            CompletedStatusPill(date, FormatDateContext(ZoneId.of("UTC"), Locale.US))
            EndedStatusPill(date, FormatDateContext(ZoneId.of("UTC"), Locale.US))
            AvailableStatusPill()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    group = "Challenges",
    name = "StatusPillPreview - French",
    locale = "fr",
)
/**
 * The preview locale affects string resources for the pills without dates. The FormatDateContext
 * locale drives only the date text, so the two are set to match by hand.
 */
fun StatusPillPreview_FR(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val date = Date(1751902735000L)
    GenesisTheme(theme) {
        Column(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start
        ) {
            ActiveStatusPill()
            JoinedStatusPill()
            CompletedStatusPill(date, FormatDateContext(ZoneId.of("UTC"), Locale.FRANCE))
            EndedStatusPill(date, FormatDateContext(ZoneId.of("UTC"), Locale.FRANCE))
            AvailableStatusPill()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    group = "Challenges",
    name = "StatusPillPreview - Australian English",
    locale = "en-AU",
)
fun StatusPillPreview_EN_AU(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val date = Date(1751902735000L)
    GenesisTheme(theme) {
        Column(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start
        ) {
            ActiveStatusPill()
            JoinedStatusPill()
            // java.util.Locale has no constant for Australia, so this locale is built from
            // language and country codes.
            CompletedStatusPill(date, FormatDateContext(ZoneId.of("UTC"), Locale("en", "AU")))
            EndedStatusPill(date, FormatDateContext(ZoneId.of("UTC"), Locale("en", "AU")))
            AvailableStatusPill()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    group = "Challenges",
    name = "StatusPillPreview - Spanish",
    locale = "es",
)
fun StatusPillPreview_ES(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val date = Date(1751902735000L)
    GenesisTheme(theme) {
        Column(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start
        ) {
            ActiveStatusPill()
            JoinedStatusPill()
            // The preview locale has no region, but the date context uses Spain's region, so date
            // formatting here follows es-ES conventions.
            CompletedStatusPill(date, FormatDateContext(ZoneId.of("UTC"), Locale("es", "ES")))
            EndedStatusPill(date, FormatDateContext(ZoneId.of("UTC"), Locale("es", "ES")))
            AvailableStatusPill()
        }
    }
}
