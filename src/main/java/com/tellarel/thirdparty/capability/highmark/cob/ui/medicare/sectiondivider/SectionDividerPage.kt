/*
 * Draws a full-screen divider page in the Medicare flow: a background colour under a wide
 * decorative image, and a centred image above two headings. The first heading always says the same
 * thing. The second reads sectionDividerPageState from MedicareViewModel and is worded either for
 * the signed-in user or for another person named by firstName. The page only reads from the view
 * model and sends nothing back to it.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.sectiondivider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.theme.ThemeSecondaryColorProvider

import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel

import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Takes no callbacks or actions, so the page has no buttons or inputs of its own.
 */
@Composable
fun SectionDividerPage(medicareViewModel: MedicareViewModel) {

    // Modifiers apply in order, so the secondary colour is drawn first and the decorative painter
    // sits on top of it, scaled to the full width, behind the centred content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme))
            .paint(
                painterResource(COBLibrary.drawables.sectionDividerPageIconBg),
                contentScale = ContentScale.FillWidth
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The image is placed above mainContent with a half-step gap from the theme spacing.
        GenesisImageMessage(
            image = COBLibrary.drawables.sectionDividerPageIcon,
            contentDescription = "",
            spacing = GenesisTheme.spacing.half,
            mainContent = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both headings share the same padding, full width and centred text, so they
                    // line up as one block.
                    GenesisHeadingText(
                        text = stringResource(id = R.string.cob_library_medicare_good_work),
                        style = GenesisHeadingTextStyle.XX_LARGE,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = GenesisTheme.spacing.one,
                                top = GenesisTheme.spacing.one,
                                end = GenesisTheme.spacing.one,
                            ),
                        textStyle = TextStyle(letterSpacing = 0.25.sp, textAlign = TextAlign.Center)
                    )
                    // Collecting here, while the lifecycle is active, means only this lambda
                    // recomposes when the state changes.
                    val medicareState = medicareViewModel.sectionDividerPageState.collectAsStateWithLifecycle()
                    // The signed-in wording comes from a string resource, while the other wording
                    // is built in code from firstName, so "Sam" gives "Now tell us about Sam's
                    // medicare coverage."
                    GenesisHeadingText(
                        text = if (medicareState.value.isLoggedInUser) stringResource(
                            id = R.string.cob_library_medicare_now_tell_us_about_your_medicare_coverage
                        ) else "Now tell us about ${medicareState.value.firstName}'s medicare coverage.",
                        style = GenesisHeadingTextStyle.LARGE,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = GenesisTheme.spacing.one,
                                top = GenesisTheme.spacing.one,
                                end = GenesisTheme.spacing.one,
                            ),
                        textStyle = TextStyle(letterSpacing = 0.25.sp, textAlign = TextAlign.Center)
                    )

                }
            }


        )
    }
}
