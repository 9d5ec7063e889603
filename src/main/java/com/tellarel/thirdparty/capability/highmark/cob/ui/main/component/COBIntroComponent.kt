/*
 * Lays out the COB intro screen as three layers stacked in one top-start Box. First comes a
 * full-width start-page image. Over it sits a 250 dp banner painted with a background drawable,
 * with an eyebrow label at its bottom-left. Below that is a rounded, scrollable panel with a
 * heading and a paragraph. The panel's 250 dp top padding equals the banner height, so the panel
 * begins where the banner ends and covers any part of the image below that.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.datetime.backgroundPrimaryColor
import app.datetime.textReversedColor

import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.R

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun COBIntroComponent() {
    val configuration = LocalConfiguration.current
    // The banner width comes from the device configuration, not from parent constraints, so the
    // banner spans the whole screen width in dp.
    val screenWidth = configuration.screenWidthDp.dp

    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales the image to the full width and keeps its aspect ratio, so the image
        // height follows the drawable's proportions. The empty contentDescription means no text is
        // given for this image.
        Image(
            painter = painterResource(id = COBLibrary.drawables.startPageIcon),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // With sizeToIntrinsics false and FillBounds, the background drawable is stretched to
        // exactly screen width by 250 dp, ignoring its own aspect ratio.
        Box(
            modifier = Modifier
                .size(width = screenWidth, height = 250.dp)
                .paint(
                    painter = painterResource(id = COBLibrary.drawables.startPageIconBg),
                    sizeToIntrinsics = false,
                    contentScale = ContentScale.FillBounds
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The eyebrow label is pinned to the banner's bottom-left and inset by the theme
            // spacing. The reversed text color is used on the painted background.
            GenesisText(
                text = stringResource(id = R.string.cob_library_other_insurance_cob),
                style = GenesisTextStyle.EYEBROW,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        bottom = GenesisTheme.spacing.one
                    ),
                textStyle = TextStyle(
                    color = GenesisTheme.textReversedColor(),
                    letterSpacing = 0.6.sp
                )
            )
        }

        // Modifier order matters here: padding comes before clip and background, so the rounded
        // shape and background begin 250 dp down. verticalScroll comes last, so content scrolls
        // inside that clipped area while the banner above stays visible.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 250.dp)
                .clip(GenesisTheme.shapes.large)
                .background(color = GenesisTheme.backgroundPrimaryColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the same start inset as the eyebrow label, so the heading lines up with it on
            // the left.
            GenesisHeadingText(
                text = stringResource(id = R.string.cob_library_other_insurance_information_cob),
                style = GenesisHeadingTextStyle.XX_LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.oneAndHalf
                    ),
                textStyle = TextStyle(
                    letterSpacing = 0.25.sp
                )
            )
            // Copies the heading's horizontal and top padding so the paragraph text shares the
            // heading's left and right edges.
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_home_page_text),
                style = GenesisParagraphTextStyle.BASE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.oneAndHalf
                    )
            )
        }
    }
}
