/*
 * Renders a preview of MasonryNotificationCard in light and dark themes. It stacks three cards in
 * a themed Column so the effect of each optional argument can be compared from top to bottom.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@PreviewLightDark
@Composable
public fun MasonryNotificationCardPreview() {
    Column(
        modifier = GenesisTheme.defaultThemeModifier(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Baseline card with only a title and a body.
        MasonryNotificationCard(
            title = "Masonry Notification Card",
            body = "Yay! I have a body!!"
        )
        OneVerticalSpacer()
        // Adds supplementaryText to the same title-and-body setup.
        MasonryNotificationCard(
            title = "Masonry Notification Card with Supplementary text",
            body = "Yay! I have a body",
            supplementaryText = "Supplementary text"
        )
        OneVerticalSpacer()
        // Adds eyebrow on top of supplementaryText, so this card passes every argument the preview
        // uses.
        MasonryNotificationCard(
            title = "Masonry Notification Card with Badge",
            body = "Yay! I have a body",
            supplementaryText = "Supplementary text",
            eyebrow = "notification badge"
        )
    }
}
