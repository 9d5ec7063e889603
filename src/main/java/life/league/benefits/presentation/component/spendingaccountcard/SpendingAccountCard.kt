/*
 * Renders a spending account summary as a secondary-colored card. A weighted left column stacks an
 * optional icon, an optional title, the amount heading and a text action, and an optional trailing
 * icon sits to its right. SpendingAccountCard builds the card and passes the same click callback
 * to CardContent, so tapping the card and tapping the text action both call it. Traversal indexes
 * 1 to 5 inside one traversal group set the screen reader order to the top-to-bottom, then
 * left-to-right, visual order.
 */
package life.league.benefits.presentation.component.spendingaccountcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import life.league.benefits.data.spendingaccountcard.SpendingAccountCardProps
import life.league.benefits.presentation.masonry.util.ToGenesisIconOrImage
import life.league.genesis.commons.compose.modifier.tappable
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import modifiers.GenesisThemeModifiers.CardPaddingValues

@Composable
fun SpendingAccountCard(
    props: SpendingAccountCardProps,
    modifier: Modifier = Modifier,
    onClickAction: (() -> Unit)? = null
) {

    // When onClickAction is null the card gets no tappable modifier, so it is not clickable. In
    // both branches the caller's modifier is extended with wrapContentSize.
    GenesisCard(modifier = if (onClickAction != null) modifier.tappable(onClickAction).wrapContentSize() else modifier.wrapContentSize(),
                color = GenesisCardColor.Secondary,
                contentPadding = CardPaddingValues.get(
                    GenesisTheme)
    ){
        CardContent(props,onClickAction)
    }
}

@Composable
private fun CardContent(
    props: SpendingAccountCardProps,
    onClick: (() -> Unit)?
) {
    // Marking the row as a traversal group makes the traversalIndex values below order its
    // children relative to each other. mergeDescendants = false keeps each child as its own
    // accessibility node.
    Row(
        modifier = Modifier.semantics(mergeDescendants = false) {
            isTraversalGroup = true
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // First Column (1f)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The icon and its half spacer appear only when the icon string is non-null and not
            // blank, so an empty or whitespace value leaves no gap. The whole props.icon object,
            // not the checked string, is passed on.
            props.icon?.icon?.takeIf { it.isNotBlank() }?.let {
                ToGenesisIconOrImage(
                    props.icon,
                    modifier = Modifier
                        .size(42.dp)
                        .semantics(mergeDescendants = false) {
                            traversalIndex = 1f
                        }
                )
                HalfVerticalSpacer()
            }

            // A null title skips both the text and the quarter spacer, so the amount moves
            // directly under the icon.
            props.title?.let { title ->
                GenesisText(
                    title,
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            traversalIndex = 2f
                        }
                        .fillMaxWidth()
                )
                QuarterVerticalSpacer()
            }
            // The amount and the action text have no null check, so they are drawn on every card.
            GenesisHeadingText(
                props.amount,
                style = GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    traversalIndex = 3f
                }.fillMaxWidth()
            )
            HalfVerticalSpacer()
            // The callback is invoked null-safely, so with no onClick the action is still shown
            // and tapping it does nothing.
            GenesisTextAction(props.ctaText,
                              modifier = Modifier.semantics(mergeDescendants = false) {
                                  traversalIndex = 4f
                              },
                              size = GenesisTextActionSize.MEDIUM,
                              onClick = {
                                  onClick?.invoke()
                              })
        }

        // Second Column (Content Width)
        props.trailingIcon?.icon?.takeIf { it.isNotBlank() }?.toGenesisIcon()?.let {
            // This column has no weight, so it takes only the icon's width and the first column
            // fills the rest. It is added only when the trailing icon string is not blank and
            // toGenesisIcon returns a non-null icon.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The trailing icon's description may be null and is used as the content
                // description. Index 5 makes this icon the last item read.
                GenesisIcon(
                    icon = it,
                    contentDescription = props.trailingIcon?.description,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        traversalIndex = 5f
                    },
                    size = 24.dp
                )
            }
        }
    }
}
