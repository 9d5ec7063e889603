/*
 * Holds parameterless composable lambdas that render sample layouts for image messages. lambda1,
 * lambda3 and lambda5 build a heading-plus-body column aligned to start, center or end. Each next
 * lambda passes that column as the content slot of a GenesisImageMessage with a placeholder image.
 * lambda10/11, lambda12/13 and lambda14/15 are paired the same way, while lambda7, lambda8 and
 * lambda9 stack several finished message or card composables. A lambda reads its partner through
 * the object property only when it runs, so the only values shared are the repeated strings and
 * the theme read during composition.
 */
package life.league.genesis.core.component.image

import GenesisThemeModifiers.themedModifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import arrangements.halfSpacedArrangement
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.component.commons.GenesisHorizontalAlignment
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import paddings.paddingOne
import themes.genesisThemeModifier

internal object ComposableSingletons {
    /**
     * Start-aligned content for lambda2. The heading fills the width, so its TextAlign.Start
     * decides where its line sits. The body text's TextAlign.Start only aligns wrapped lines
     * within the text's own width.
     */
    val lambda1 = @Composable {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            GenesisHeadingText(
                text = "Stay signed in",
                modifier = Modifier.fillMaxWidth(),
                headingTextStyle = GenesisHeadingTextStyle.LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Start),
            )
            // Puts a half-step vertical gap between the heading and the body so the two blocks do
            // not touch.
            HalfVerticalSpacer()
            GenesisText(
                text = "We lock the app when you’re inactive to protect your information. " +
                        "You can use Face ID to securely unlock the Example Care app without typing your email and password.",
                textStyle = TextStyle(textAlign = TextAlign.Start),
            )
        }
    }

    val lambda2 = @Composable {
        // The gray background comes before paddingOne in the chain, so the padded band is gray
        // too. If the two calls were swapped, the padding would sit outside the gray area. START
        // here matches the Start text alignment inside lambda1.
        GenesisImageMessage(
            imageRes = R.drawable.preview_img_placeholder,
            contentDescription = "Content Description",
            modifier = Modifier
                .background(Color.LightGray)
                .paddingOne(),
            horizontalAlignment = GenesisHorizontalAlignment.START,
            content = lambda1,
        )
    }

    /**
     * Same structure as lambda1, with TextAlign.Center on both texts. The full-width heading
     * centers across the whole row. The body centers only within its own measured width, so a
     * short body line would still hug the Column's Start alignment.
     */
    val lambda3 = @Composable {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            GenesisHeadingText(
                text = "Stay signed in",
                modifier = Modifier.fillMaxWidth(),
                headingTextStyle = GenesisHeadingTextStyle.LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Center),
            )
            HalfVerticalSpacer()
            GenesisText(
                text = "We lock the app when you’re inactive to protect your information. " +
                        "You can use Face ID to securely unlock the Example Care app without typing your email and password.",
                textStyle = TextStyle(textAlign = TextAlign.Center),
            )
        }
    }

    val lambda4 = @Composable {
        // Unlike lambda2 and lambda6, this passes no horizontalAlignment, so GenesisImageMessage's
        // own default applies next to the centered text of lambda3.
        GenesisImageMessage(
            imageRes = R.drawable.preview_img_placeholder,
            contentDescription = "Content Description",
            modifier = Modifier
                .background(Color.LightGray)
                .paddingOne(),
            content = lambda3,
        )
    }

    /**
     * End-aligned counterpart of lambda1; both texts use TextAlign.End so their wrapped lines line
     * up on the end edge.
     */
    val lambda5 = @Composable {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            GenesisHeadingText(
                text = "Stay signed in",
                modifier = Modifier.fillMaxWidth(),
                headingTextStyle = GenesisHeadingTextStyle.LARGE,
                textStyle = TextStyle(textAlign = TextAlign.End),
            )
            HalfVerticalSpacer()
            GenesisText(
                text = "We lock the app when you’re inactive to protect your information. " +
                        "You can use Face ID to securely unlock the Example Care app without typing your email and password.",
                textStyle = TextStyle(textAlign = TextAlign.End),
            )
        }
    }

    val lambda6 = @Composable {
        // END alignment pairs with the end-aligned text of lambda5, with the same
        // gray-then-padding order as lambda2.
        GenesisImageMessage(
            imageRes = R.drawable.preview_img_placeholder,
            contentDescription = "Content Description",
            modifier = Modifier
                .background(Color.LightGray)
                .paddingOne(),
            horizontalAlignment = GenesisHorizontalAlignment.END,
            content = lambda5,
        )
    }

    val lambda7 = @Composable {
        // Reads GenesisTheme once so the arrangement, the themed modifier and every padding below
        // take their spacing from the same theme object.
        val theme = GenesisTheme
        Column(
            modifier = Modifier.genesisThemeModifier(theme),
            verticalArrangement = Arrangement.halfSpacedArrangement(theme),
            horizontalAlignment = Alignment.Start
        ) {
            // PaddingValues with two arguments means horizontal then vertical, so each message
            // gets oneAndHalf on left and right and one on top and bottom, all inside the gray
            // background.
            StartTopImageMessage(
                text = "We lock the app when you’re inactive to protect your information. " +
                        "You can use Face ID to securely unlock the Example Care app without typing your email and password.",
                modifier = Modifier
                    .background(Color.LightGray)
                    .padding(PaddingValues(theme.spacing.oneAndHalf, theme.spacing.one)),
            )
            // Identical text and modifier to the message above; only the called variant differs,
            // which isolates the position difference when viewed side by side.
            StartCenterImageMessage(
                text = "We lock the app when you’re inactive to protect your information. " +
                        "You can use Face ID to securely unlock the Example Care app without typing your email and password.",
                modifier = Modifier
                    .background(Color.LightGray)
                    .padding(PaddingValues(theme.spacing.oneAndHalf, theme.spacing.one)),
            )
            StartBottomImageMessage(
                text = "We lock the app when you’re inactive to protect your information. " +
                        "You can use Face ID to securely unlock the Example Care app without typing your email and password.",
                modifier = Modifier
                    .background(Color.LightGray)
                    .padding(PaddingValues(theme.spacing.oneAndHalf, theme.spacing.one)),
            )
        }
    }

    /**
     * Mirror of lambda7 for the End variants, with the same themed Column, half-spaced arrangement
     * and shared modifier values.
     */
    val lambda8 = @Composable {
        val theme = GenesisTheme
        Column(
            modifier = Modifier.genesisThemeModifier(theme),
            verticalArrangement = Arrangement.halfSpacedArrangement(theme),
            horizontalAlignment = Alignment.Start
        ) {
            EndTopImageMessage(
                text = "We lock the app when you’re inactive to protect your information. " +
                        "You can use Face ID to securely unlock the Example Care app without typing your email and password.",
                modifier = Modifier
                    .background(Color.LightGray)
                    .padding(PaddingValues(theme.spacing.oneAndHalf, theme.spacing.one)),
            )
            EndCenterImageMessage(
                text = "We lock the app when you’re inactive to protect your information. " +
                        "You can use Face ID to securely unlock the Example Care app without typing your email and password.",
                modifier = Modifier
                    .background(Color.LightGray)
                    .padding(PaddingValues(theme.spacing.oneAndHalf, theme.spacing.one)),
            )
            EndBottomImageMessage(
                text = "We lock the app when you’re inactive to protect your information. " +
                        "You can use Face ID to securely unlock the Example Care app without typing your email and password.",
                modifier = Modifier
                    .background(Color.LightGray)
                    .padding(PaddingValues(theme.spacing.oneAndHalf, theme.spacing.one)),
            )
        }
    }

    /**
     * Stacks three card composables from the top with no spacing between them. The gray background
     * on the Column shows through any area the cards leave uncovered.
     */
    val lambda9 = @Composable {
        Column(
            modifier = Modifier.background(Color.LightGray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RegisteredNurseCard()
            GenesisTextCard()
            AchievementCard()
        }
    }

    val lambda10 = @Composable {
        // Single small text placed in a Row with Start arrangement and Top alignment, used as
        // lambda11's content slot.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            GenesisText(
                text = "Unlock an achievement for completing all activities in this program.",
                baseTextStyle = GenesisTextStyle.SMALL,
            )
        }
    }

    val lambda11 = @Composable {
        // maxImageSize is 64 dp wide with an infinite height, so only the width gets a finite
        // bound. themedModifier supplies the outer styling instead of the gray background used
        // above.
        GenesisImageMessage(
            imageRes = R.drawable.preview_img_placeholder,
            contentDescription = "Content Description",
            modifier = Modifier.themedModifier(),
            maxImageSize = DpSize(64.dp, Dp.Infinity),
            imagePosition = GenesisImagePosition.START,
            content = lambda10,
        )
    }

    val lambda12 = @Composable {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            GenesisText(
                text = "Utility Text content",
            )
            // weight(1F) gives the spacer all leftover row width, pushing the chevron icon to the
            // row's end while the text stays at the start.
            Spacer(modifier = Modifier.weight(1F))
            GenesisIcon(
                id = R.drawable.ic_wireframe_chevron_right,
                contentDescription = "Content Description",
            )
        }
    }

    val lambda13 = @Composable {
        // Uses a marketplace icon instead of the placeholder and passes no maxImageSize, so the
        // image size limit is whatever GenesisImageMessage defaults to.
        GenesisImageMessage(
            imageRes = R.drawable.ic_wireframe_marketplace,
            contentDescription = "Content Description",
            modifier = Modifier.themedModifier(),
            imagePosition = GenesisImagePosition.START,
            content = lambda12,
        )
    }

    val lambda14 = @Composable {
        // End padding of half a spacing step keeps the text from reaching the column's end edge,
        // which is the side next to the image that lambda15 places at END.
        Column(
            modifier = Modifier.padding(end = GenesisTheme.spacing.half),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title line in the emphasized small style, with an extra-small description below it
            // after a half-step spacer.
            GenesisText(
                text = "Registered Nurse",
                baseTextStyle = GenesisTextStyle.SMALL_EMPHASIZED,
            )
            HalfVerticalSpacer()
            GenesisText(
                text = "Get answers and support for health and well-being topics.",
                baseTextStyle = GenesisTextStyle.X_SMALL,
            )
        }
    }

    val lambda15 = @Composable {
        val theme = GenesisTheme
        // Places the 64 dp-wide image at END, after lambda14's text. The padding here has no
        // background, so the horizontal oneAndHalf and vertical one insets only add space around
        // the message.
        GenesisImageMessage(
            imageRes = R.drawable.preview_img_placeholder,
            contentDescription = "Content Description",
            modifier = Modifier.padding(PaddingValues(theme.spacing.oneAndHalf, theme.spacing.one)),
            maxImageSize = DpSize(64.dp, Dp.Infinity),
            imagePosition = GenesisImagePosition.END,
            content = lambda14,
        )
    }
}
