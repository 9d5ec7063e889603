/*
 * Renders HighlightCard in Compose previews under the "Challenges" group, each one wrapped in
 * GenesisTheme with a GDSTheme supplied by ThemePreviewProvider, so every function is drawn once
 * per theme that provider yields. Each card takes its state from previewHighlightsList and changes
 * one or two fields through copy: a new message, a non-null imageUrl, a cleared message, or
 * left-out reaction callbacks. The side slot always holds a ProfileAvatar with a null url at 40dp.
 * No state is shared, and each preview builds its own card tree.
 */
package life.league.zendedex.challenges.challenge.highlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stacks two cards in a LazyColumn with 16dp gaps. Both start from the first entry of
 * previewHighlightsList, and first() throws NoSuchElementException if that list is empty.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Highlight Cards List")
private fun HighlightCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    LazyColumn(
        modifier = Modifier.spacingMedium(),
        verticalArrangement = Arrangement.spacedBy(GDSTheme.dimensions.dimen16dp)
    ) {
        item {
            // The first entry is passed unchanged, as the baseline that the second card is
            // compared against.
            HighlightCard(
                highlightState = previewHighlightsList.first(),
                sideLeftContent = { ProfileAvatar(url = null, size = GDSTheme.dimensions.dimen40dp) },
                onReactionClick = {},
                onReactionCountClick = {}
            )
        }
        item {
            // copy keeps every other field of the first entry and replaces only the message, so
            // the two cards differ by their text alone.
            HighlightCard(
                highlightState = previewHighlightsList.first().copy(message = "Bumper car win!"),
                sideLeftContent = { ProfileAvatar(url = null, size = GDSTheme.dimensions.dimen40dp) },
                onReactionClick = {},
                onReactionCountClick = {}
            )
        }
    }
}

/**
 * Pairs the first and last sample entries, both with imageUrl set. With a one-entry list, first()
 * and last() return the same item, so the same highlight would be shown twice.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Highlight Card Preview with image")
fun HighlightCardPreviewWithImage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    LazyColumn(
        modifier = Modifier.spacingMedium(),
        verticalArrangement = Arrangement.spacedBy(GDSTheme.dimensions.dimen16dp)
    ) {
        item {
            HighlightCard(
                highlightState = previewHighlightsList.first().copy(imageUrl = "anything"),
                sideLeftContent = { ProfileAvatar(url = null, size = GDSTheme.dimensions.dimen40dp) },
                onReactionClick = {},
                onReactionCountClick = {}
            )
        }
        item {
            HighlightCard(
                highlightState = previewHighlightsList.last().copy(imageUrl = "anything"),
                sideLeftContent = { ProfileAvatar(url = null, size = GDSTheme.dimensions.dimen40dp) },
                onReactionClick = {},
                onReactionCountClick = {}
            )
        }
    }
}

/**
 * The French, Spanish and Australian English previews pass identical state and differ only in the
 * locale attribute, so any visible difference between them comes from locale-dependent resources.
 * Each also sets message to an empty string alongside the image.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", locale = "fr", name = "Highlight Card Preview - French")
fun HighlightCardPreview_FR(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    HighlightCard(
        highlightState = previewHighlightsList.first().copy(imageUrl = "anything", message = ""),
        sideLeftContent = { ProfileAvatar(url = null, size = GDSTheme.dimensions.dimen40dp) },
        onReactionClick = {},
        onReactionCountClick = {}
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", locale = "es", name = "Highlight Card Preview - Spanish")
fun HighlightCardPreview_ES(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    HighlightCard(
        highlightState = previewHighlightsList.first().copy(imageUrl = "anything", message = ""),
        sideLeftContent = { ProfileAvatar(url = null, size = GDSTheme.dimensions.dimen40dp) },
        onReactionClick = {},
        onReactionCountClick = {}
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", locale = "en-AU", name = "Highlight Card Preview - Australian English")
fun HighlightCardPreview_EN_AU(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    HighlightCard(
        highlightState = previewHighlightsList.first().copy(imageUrl = "anything", message = ""),
        sideLeftContent = { ProfileAvatar(url = null, size = GDSTheme.dimensions.dimen40dp) },
        onReactionClick = {},
        onReactionCountClick = {}
    )
}

/**
 * Leaves out both reaction callbacks, so HighlightCard uses the defaults it declares for
 * onReactionClick and onReactionCountClick. Kotlin requires those defaults for this call to
 * compile.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Highlight Card - No Reactions")
fun HighlightCardWithoutReactions(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    HighlightCard(
        highlightState = previewHighlightsList.first().copy(imageUrl = "anything"),
        sideLeftContent = { ProfileAvatar(url = null, size = GDSTheme.dimensions.dimen40dp) },
    )
}

/**
 * Supplies only onReactionClick and leaves onReactionCountClick at its default.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Highlight Card - No Reaction Count")
fun HighlightCardWithoutReactionCount(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    HighlightCard(
        highlightState = previewHighlightsList.first().copy(imageUrl = "anything"),
        sideLeftContent = { ProfileAvatar(url = null, size = GDSTheme.dimensions.dimen40dp) },
        onReactionClick = {}
    )
}

/**
 * The reverse of the previous case: only onReactionCountClick is given, and onReactionClick keeps
 * its default.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Highlight Card - No Reaction Button")
fun HighlightCardWithoutReactionButton(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    HighlightCard(
        highlightState = previewHighlightsList.first().copy(imageUrl = "anything"),
        sideLeftContent = { ProfileAvatar(url = null, size = GDSTheme.dimensions.dimen40dp) },
        onReactionCountClick = {}
    )
}
