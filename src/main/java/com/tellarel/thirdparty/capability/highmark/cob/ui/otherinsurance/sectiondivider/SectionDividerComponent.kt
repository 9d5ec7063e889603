/*
 * Shows a full-screen break page between sections of the other-insurance flow. The page has a
 * background image stretched to full width and a centred image message with two headings. The
 * second heading names a person using the first name from the view model's sectionDivider state.
 * That state is collected with lifecycle awareness, so the text refreshes when the state emits and
 * collection pauses while the lifecycle is below STARTED.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sectiondivider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.getSecondaryBackgroundColor
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun SectionDividerComponent(otherInsuranceViewModel: OtherInsuranceViewModel) {
    // Modifier order matters here. Padding comes before background, so the bottom gap is left
    // unpainted. Paint comes after background, so the image is drawn over the colour. FillWidth
    // scales the image to the box width and keeps its aspect ratio.
    Box(modifier = Modifier.fillMaxSize().padding(bottom = GenesisTheme.spacing.one).background(getSecondaryBackgroundColor(GenesisTheme)).paint(painterResource(COBLibrary.drawables.sectionDividerPageIconBg), contentScale = ContentScale.FillWidth),
        contentAlignment = Alignment.Center) {
        GenesisImageMessage(
            image = COBLibrary.drawables.sectionDividerPageIcon,
            contentDescription = "",
            spacing = GenesisTheme.spacing.half
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                GenesisHeadingText(text = "Good work.", modifier = Modifier.fillMaxWidth().padding(start = GenesisTheme.spacing.one, top = GenesisTheme.spacing.one, end = GenesisTheme.spacing.one),
                    textStyle = TextStyle(letterSpacing = 0.25.sp, textAlign = TextAlign.Center),
                    style = GenesisHeadingTextStyle.XX_LARGE)

                // The state is read in this content lambda rather than the outer scope, so a new
                // emission recomposes the message content instead of the background box.
                val sectionDividerState by otherInsuranceViewModel.sectionDivider.collectAsStateWithLifecycle()
                // This heading uses wider side padding and a larger top gap than the heading above
                // it, with smaller letter spacing.
                GenesisHeadingText(text = "Now tell us about ${sectionDividerState.firstName}'s other insurance coverage.", modifier = Modifier.fillMaxWidth().padding(start = GenesisTheme.spacing.oneAndHalf, top = GenesisTheme.spacing.threeQuarters, end = GenesisTheme.spacing.oneAndHalf),
                    textStyle = TextStyle(letterSpacing = 0.05.sp, textAlign = TextAlign.Center),
                    style = GenesisHeadingTextStyle.LARGE)
            }
        }
    }
}
