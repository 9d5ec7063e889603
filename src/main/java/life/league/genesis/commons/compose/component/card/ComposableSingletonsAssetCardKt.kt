/*
 * Holds ready-made composable blocks that show AssetCard in several configurations. lambda_8 is
 * the entry point: a padded column that stacks four sample cards with vertical spacers between
 * them. The first three cards get empty image slots (lambda_1 to lambda_3). The fourth card gets a
 * row of point pills (lambda_6) and a placeholder avatar (lambda_7). lambda_6 in turn uses
 * lambda_4 and lambda_5 as the pills' leading icons, so these blocks nest rather than stand alone.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import themecolors.textColor

/**
 * Each block is a val in an object, so every read returns the same lambda instance instead of
 * building a new one.
 */
object ComposableSingletonsAssetCardKt {
    /**
     * Empty body: the first card takes this as its workoutImage, so that slot draws nothing.
     */
    internal val lambda_1: @Composable RowScope.() -> kotlin.Unit = @Composable {
    }

    internal val lambda_2: @Composable RowScope.() -> kotlin.Unit = @Composable {
    }

    internal val lambda_3: @Composable RowScope.() -> kotlin.Unit = @Composable {
    }

    // Leading icon of the "100 pts" pill
    internal val lambda_4: @Composable RowScope.() -> kotlin.Unit = @Composable {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = null
        )
    }

    // Leading icon of the "250 pts" pill
    internal val lambda_5: @Composable RowScope.() -> kotlin.Unit = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = null
        )
    }

    /**
     * Runs with a RowScope receiver, so the pill, spacer and pill are placed side by side in the
     * caller's Row.
     */
    internal val lambda_6: @Composable RowScope.() -> kotlin.Unit = @Composable {
        run {
            // The colours are inverted: the text uses the bright brand colour, and the button
            // background uses the theme's text colour.
            PillButton(
                text = "100 pts",
                textColor = GenesisTheme.colors.decorative.brandSecondaryBright,
                buttonColor = GenesisTheme.textColor(),
                imageLeft = lambda_4
            )
        }
        run {
            // Keeps the two pills from touching.
            QuarterHorizontalSpacer()
        }
        run {
            PillButton(
                text = "250 pts",
                textColor = GenesisTheme.colors.decorative.brandSecondaryBright,
                buttonColor = GenesisTheme.textColor(),
                imageLeft = lambda_5
            )
        }
    }

    internal val lambda_7: @Composable RowScope.() -> kotlin.Unit = @Composable {
        // Fixed 98 by 88 dp box; ContentScale.Inside only scales the drawable down to fit, never
        // up, and keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.avatar_placeholder),
            contentDescription = null,
            modifier = Modifier.width(98.dp).height(88.dp),
            contentScale = ContentScale.Inside
        )
    }

    /**
     * Has no RowScope receiver, unlike the slot lambdas, so it can be called as standalone
     * content.
     */
    internal val lambda_8: @Composable () -> kotlin.Unit = @Composable {
        run {
            // The 10 dp padding on every side keeps the card shadows from being clipped at the
            // edges.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(10.dp)
            ) {
                AssetCard(
                    "WEARABLES",
                    "Connect Your Device",
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    shadow = GenesisTheme.shadows.card,
                    workoutImage = lambda_1
                )
                OneVerticalSpacer()
                // Passes two leading strings where the other three cards pass three.
                AssetCard(
                    "Connect Your Device",
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    shadow = GenesisTheme.shadows.card,
                    workoutImage = lambda_2
                )
                OneVerticalSpacer()
                // An empty onClick makes this card accept taps while doing nothing on them.
                AssetCard(
                    "WEARABLES",
                    "Connect Your Device",
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    shadow = GenesisTheme.shadows.card,
                    onClick = {},
                    workoutImage = lambda_3
                )
                OneVerticalSpacer()
                // Only this card fills previewContent, with the pill row, and shows a real image
                // through workoutImage.
                AssetCard(
                    "WEARABLES",
                    "Connect Your Device",
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    shadow = GenesisTheme.shadows.card,
                    previewContent = lambda_6,
                    workoutImage = lambda_7
                )
            }
        }
    }

    internal val lambda_9: @Composable RowScope.() -> kotlin.Unit = @Composable {
    }

    internal val lambda_10: @Composable RowScope.() -> kotlin.Unit = @Composable {
    }
}
