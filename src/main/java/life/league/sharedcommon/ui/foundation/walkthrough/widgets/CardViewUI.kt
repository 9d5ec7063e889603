/*
 * Draws one walkthrough card: a full-width, secondary-colored card with an icon at its start edge,
 * beside a left-aligned title and an optional subtitle. The title also serves as the icon's
 * content description. Each visible piece carries a test tag exposed as a resource id, so UI tests
 * can find the image, title and text by id.
 */
package life.league.sharedcommon.ui.foundation.walkthrough.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Composable item to show Card view in WalkThrough screen
 *
 * @param title Title string
 * @param subTitle Description string
 * @param icon Icon Drawable res
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CardViewUI(title: String, subTitle: String, @DrawableRes icon: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card fills the width and is inset by the theme's spacing.one on both the start and
        // end sides.
        GenesisCard(
            modifier = Modifier.fillMaxWidth().padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.one),
            color = GenesisCardColor.Secondary,
        ) {
            // The icon is a square of spacing.twoAndHalf per side, placed at START with a
            // spacing.half gap before the text column. Because contentDescription reuses the
            // title, screen readers read the title for the icon.
            GenesisImageMessage(
                contentDescription = title,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // With testTagsAsResourceId set, the test tag below can be seen as a resource
                    // id by automation tools that look outside Compose. mergeDescendants = false
                    // keeps this node separate from its neighbours.
                    testTagsAsResourceId = true
                }.testTag("wt-pager-card-image"),
                size = DpSize(
                    GenesisTheme.spacing.twoAndHalf,
                    GenesisTheme.spacing.twoAndHalf,
                ),
                spacing = GenesisTheme.spacing.half,
                position = GenesisImagePosition.START,
                image = icon,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    GenesisText(
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        }.testTag("wt-pager-card-title"),
                        text = title,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                        textAlign = TextAlign.Left,
                    )
                    // An empty subtitle skips both the spacer and the second text. For example,
                    // subTitle "" renders only the title, with no trailing gap.
                    if (subTitle.isNotEmpty()) {
                        HalfVerticalSpacer()
                        // The subtitle keeps the BASE style, and textStyle also passes the theme's
                        // caption font size.
                        GenesisText(
                            modifier = Modifier.semantics(mergeDescendants = false) {
                                testTagsAsResourceId = true
                            }.testTag("wt-pager-card-text"),
                            text = subTitle,
                            style = GenesisTextStyle.BASE,
                            textAlign = TextAlign.Left,
                            textStyle = TextStyle(
                                fontSize = GenesisTheme.typography.caption.fontSize,
                            ),
                        )
                    }
                }
            }
        }
    }
}
