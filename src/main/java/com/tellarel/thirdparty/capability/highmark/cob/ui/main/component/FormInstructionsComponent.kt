/*
 * Renders the opening instructions screen of the other-insurance flow as a single stacked layout:
 * a full-width header image, a 250dp banner with an uppercase label, a rounded scrollable card of
 * instructions, and a Continue button. Every piece sits in one Box, so later children draw over
 * earlier ones. The card is pushed 250dp down so it starts where the banner ends, and the button
 * floats above the card. The only effect leaving the component is the onContinueClicked callback.
 * The preview wraps it in GenesisTheme so the theme's spacing, colours and shapes resolve.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.R

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The caller's modifier is applied only to the outer Box. onContinueClicked runs once per button
 * tap and is otherwise never invoked.
 */
@Composable
fun FormInstructionsComponent(
    modifier: Modifier = Modifier,
    onContinueClicked: () -> Unit,
) {
    val theme = GenesisTheme
    // The screen width in dp comes from the current configuration, so the banner width is
    // recomputed when the configuration changes, such as on rotation.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Children are drawn in declaration order with TopStart alignment: the image, then the banner
    // over it, then the card, then the button on top.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // FillWidth scales the image to the Box width and keeps its aspect ratio, so its height
        // follows the screen width.
        Image(
            painter = painterResource(COBLibrary.drawables.otherInsuranceStartPageIcon),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The banner has a fixed 250dp height, and its background is stretched with FillBounds to
        // that exact size regardless of the drawable's proportions. This 250dp must stay equal to
        // the card's top padding below, or the card and banner will overlap or leave a gap.
        Box(
            modifier = Modifier
                .size(width = screenWidth.dp, height = 250.dp)
                .paint(
                    painterResource(COBLibrary.drawables.startPageIconBg),
                    contentScale = ContentScale.FillBounds
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Aligning the label to BottomStart places it at the bottom edge of the banner, just
            // above where the card begins.
            GenesisText(
                text = stringResource(R.string.cob_library_other_insurance_information_cob).uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(
                        start = theme.spacing.oneAndHalf,
                        bottom = theme.spacing.one,
                        end = 0.dp,
                        top = 0.dp
                    ),
                style = GenesisTextStyle.EYEBROW,
                textStyle = TextStyle(
                    color = theme.colors.onSurface.textReversed,
                    letterSpacing = 0.6.sp
                )
            )
        }
        // Modifier order matters here. Padding comes first, so the card starts 250dp down and ends
        // spacing.five above the bottom. clip comes before background so the background takes the
        // large rounded shape. verticalScroll comes last, so the content scrolls inside the
        // clipped card.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 0.dp, bottom = theme.spacing.five, end = 0.dp, top = 250.dp)
                .clip(theme.shapes.large)
                .background(theme.colors.backgroundPrimary)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenesisHeadingText(
                text = stringResource(R.string.cob_library_form_instructions),
                style = GenesisHeadingTextStyle.XX_LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 0.dp,
                        start = theme.spacing.oneAndHalf,
                        top = theme.spacing.oneAndHalf,
                        end = theme.spacing.oneAndHalf
                    ),
                textStyle = TextStyle(letterSpacing = 0.25.sp)
            )
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_please_make_sure_you_have_enough_time_to_),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 0.dp,
                        start = theme.spacing.oneAndHalf,
                        top = theme.spacing.oneAndHalf,
                        end = theme.spacing.oneAndHalf
                    ),
                style = GenesisParagraphTextStyle.BASE
            )
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_you_will_need_the_following_inform),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 0.dp,
                        start = theme.spacing.oneAndHalf,
                        top = theme.spacing.half,
                        end = theme.spacing.oneAndHalf
                    ),
                style = GenesisParagraphTextStyle.BASE
            )
            // restLine indents only the second and later lines of each point by 12sp, so wrapped
            // text sits to the right of the bullet while the first line starts at the margin.
            val pointStyle = ParagraphStyle(
                textIndent = TextIndent(restLine = 12.sp)
            )
            // Each array entry is wrapped in its own paragraph style, which makes each point a
            // separate paragraph of the form bullet, two tabs, then the text. For example, entries
            // "A" and "B" become two paragraphs. An empty array yields empty text.
            val bulletText = AnnotatedString.Builder().apply {
                stringArrayResource(R.array.cob_library_other_insurance_instruction_points)
                    .forEach { point ->
                        withStyle(pointStyle) {
                            append("\u2022")
                            append("\t\t")
                            append(point)
                        }
                    }
            }.toAnnotatedString()

            // A start padding of spacing.two, wider than the oneAndHalf used above, indents the
            // bullet list relative to the preceding paragraphs.
            GenesisParagraphText(
                text = bulletText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 0.dp,
                        start = theme.spacing.two,
                        top = theme.spacing.one,
                        end = theme.spacing.oneAndHalf
                    ),
                style = GenesisParagraphTextStyle.BASE
            )
            // The image is placed at the start position with empty main content, so only the image
            // takes space here.
            GenesisImageMessage(
                image = COBLibrary.drawables.otherInsuranceStartPageMiscIcon,
                contentDescription = null,
                modifier = Modifier.padding(theme.spacing.oneAndHalf),
                mainContent = {},
                position = GenesisImagePosition.START
            )
        }
        // The button is declared last and aligned to the outer Box's BottomEnd, so it stays fixed
        // above the card while the content scrolls.
        GenesisButton(
            text = stringResource(R.string.cob_library_continue),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(start = 0.dp, top = 0.dp, end = theme.spacing.one, bottom = theme.spacing.one),
            onClick = { onContinueClicked() },
            size = GenesisButtonSize.Medium
        )
    }
}

/**
 * The preview passes a no-op callback, so tapping Continue in the preview does nothing.
 */
@Preview
@Composable
fun FormInstructionsComponentPreview() {
    GenesisTheme {
        FormInstructionsComponent(
            onContinueClicked = {}
        )
    }
}
