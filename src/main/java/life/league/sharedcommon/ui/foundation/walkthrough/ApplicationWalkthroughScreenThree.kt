/*
 * Builds the third walkthrough page in the same centered, padded column layout as the second. A
 * HeaderImage shows one drawable from the supplied HighmarkAppWalkthroughDrawables with a resolved
 * title string. ApplicationWalkthroughPagerContent then receives the page title and two
 * title/description resource pairs. Text is looked up from string resources at composition, and
 * nothing here holds state.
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
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkAppWalkthroughDrawables
import life.league.sharedcommon.ui.foundation.walkthrough.model.AppWalkThroughParagraphText
import life.league.sharedcommon.ui.foundation.walkthrough.widgets.HeaderImage

@Composable
fun WalkthroughStepThree(appWalkthroughDrawables: HighmarkAppWalkthroughDrawables) {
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
        // Unlike the second page, a single header image takes the place of the two cards, and no
        // spacer sits between the header and the text block below it.
        HeaderImage(
            icon = appWalkthroughDrawables.appWalkthroughBuildingNewHabits,
            title = stringResource(R.string.highmark_application_walkthrough_step_three_group_challenge),
        )
        ApplicationWalkthroughPagerContent(
            title = stringResource(R.string.highmark_application_walkthrough_third_title),
            paragraphTextList = persistentListOf(
                AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_third_first_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_third_first_paragraph_description,
                ),
                AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_third_second_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_third_second_paragraph_description,
                ),
            ),
        )

    }
}
