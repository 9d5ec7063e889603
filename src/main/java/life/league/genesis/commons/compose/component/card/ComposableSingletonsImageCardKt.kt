/*
 * Holds composable lambdas that render two ImageCard examples with hard-coded text. lambda6 stacks
 * a priced card and a point-button card in a Column and fills their slots from the other
 * properties. lambda1 and lambda5 supply the image slots and lambda4 supplies the point-button
 * row, which in turn passes lambda2 and lambda3 into its buttons' content slots. These properties
 * are read when the enclosing lambda runs, so reassigning any var here changes what later
 * compositions show.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import themed.ThemeBackgroundModifier

import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsImageCardKt {
    val lambda6: @Composable () -> Unit = {
        Column {
            // Shared by both cards so they render at the same 251.dp width.
            val cardWidth: Dp = 251.dp

            // Priced variant: the price is a plain AnnotatedString with no styling spans. The
            // image area gets a full-width white background, passed through
            // ThemeBackgroundModifier.modify with the current composer.
            ImageCard(
                title = "Fitbit Charge 5",
                description = "Fitbit",
                price = AnnotatedString("$149.95"),
                modifier = Modifier.width(cardWidth),
                imageModifier = ThemeBackgroundModifier.modify(
                    GenesisTheme,
                    currentComposer,
                    0,
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                ),
                imageContent = lambda1
            )

            // Separates the priced card from the point-button card below it.
            OneVerticalSpacer()

            // Card without a price, showing point buttons instead
            ImageCard(
                title = "Fitbit Charge 5",
                description = "Fitbit",
                modifier = Modifier.width(cardWidth),
                imageModifier = ThemeBackgroundModifier.modify(
                    GenesisTheme,
                    currentComposer,
                    0,
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                ),
                pointButton = lambda4,
                imageContent = lambda5
            )
        }
    }

    /**
     * Image slot for the priced card: only the width is constrained, and FillBounds scales the
     * drawable to whatever bounds it gets without keeping its aspect ratio.
     */
    var lambda1: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.stress_management_i),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
    }

    /**
     * Content for the first outer button in lambda4; unlike lambda3 it overrides the padding with
     * oneAndAHalf horizontal and two vertical spacing.
     */
    var lambda2: @Composable RowScope.() -> Unit = {
        PillButton(
            "100 pts",
            textColor = GenesisTheme.colors.interactive.enabled.onAction,
            color = GenesisTheme.colors.decorative.brandSecondaryBright,
            contentPadding = PaddingValues(
                horizontal = GenesisTheme.spacing.oneAndAHalf,
                vertical = GenesisTheme.spacing.two
            )
        )
    }

    var lambda3: @Composable RowScope.() -> Unit = {
        PillButton(
            "250 pts",
            textColor = GenesisTheme.colors.interactive.enabled.onAction,
            color = GenesisTheme.colors.decorative.brandSecondaryBright
        )
    }


    /**
     * Row of two point buttons for the second card's pointButton slot, separated by a
     * quarter-width spacer; each outer button receives lambda2 or lambda3 as its content.
     */
    var lambda4: @Composable RowScope.() -> Unit = {
        PillButton(
            "100 pts",
            textColor = GenesisTheme.colors.interactive.enabled.onAction,
            color = GenesisTheme.colors.decorative.brandSecondaryBright,
            content = lambda2
        )

        QuarterHorizontalSpacer()

        PillButton(
            "250 pts",
            textColor = GenesisTheme.colors.interactive.enabled.onAction,
            color = GenesisTheme.colors.decorative.brandSecondaryBright,
            content = lambda3
        )
    }


    /**
     * Image slot for the second card: fixed at 226.dp high, so FillBounds stretches the drawable
     * across the full slot width by 226.dp whatever its own proportions.
     */
    var lambda5: @Composable ColumnScope.() -> Unit = {
        val imageHeight: Dp = 226.dp
        Image(
            painter = painterResource(R.drawable.stress_management_i),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight),
            contentScale = ContentScale.FillBounds
        )
    }

    /**
     * Empty row slot; invoking it emits nothing.
     */
    val lambda7: @Composable RowScope.() -> Unit = {
    }

    /**
     * Same as lambda7: an empty row slot.
     */
    val lambda8: @Composable RowScope.() -> Unit = {
    }
}
