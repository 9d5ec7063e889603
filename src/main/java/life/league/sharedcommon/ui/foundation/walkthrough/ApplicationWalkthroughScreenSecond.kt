/*
 * Builds the second walkthrough page as one full-size column. It shows two cards, each pairing a
 * resolved string title with a drawable taken from the supplied HighmarkAppWalkthroughDrawables,
 * with a half spacer between them. Below them, ApplicationWalkthroughPagerContent receives a page
 * title and two title/description pairs. The caller picks the artwork by passing the drawables
 * holder, while all text comes from string resources, so this composable keeps no state of its
 * own.
 */
package life.league.sharedcommon.ui.foundation.walkthrough

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkAppWalkthroughDrawables
import life.league.sharedcommon.ui.foundation.walkthrough.model.AppWalkThroughParagraphText
import life.league.sharedcommon.ui.foundation.walkthrough.widgets.CardViewUI

@Composable
fun WalkthroughStepTwo(appWalkthroughDrawables: HighmarkAppWalkthroughDrawables) {
    // Filling the whole page and centering vertically keeps the cards and text together as one
    // block in the middle. The top inset uses spacing.two, while the sides and bottom use
    // spacing.oneAndHalf.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.two,
                bottom = GenesisTheme.spacing.oneAndHalf,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CardViewUI(
            title = stringResource(R.string.highmark_application_walkthrough_step_two_first_card_title),
            subTitle = "",
            icon = appWalkthroughDrawables.appWalkthroughFindProvider,
        )

        HalfVerticalSpacer()

        CardViewUI(
            title = stringResource(R.string.highmark_application_walkthrough_step_two_second_card_title),
            subTitle = "",
            icon = appWalkthroughDrawables.appWalkthroughVirtualCare,
        )

        ApplicationWalkthroughPagerContent(
            title = stringResource(R.string.highmark_application_walkthrough_second_title),
            paragraphTextList = persistentListOf(
                AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_two_first_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_two_first_paragraph_description,
                ),
                AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_two_second_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_two_second_paragraph_description,
                ),
            ),
        )

    }
}
