/*
 * Builds the fourth walkthrough page: a centred column with a header image followed by the shared
 * pager content. It has the same layout as the other walkthrough steps, but it takes an optional
 * modifier. The drawable is read from the HighmarkAppWalkthroughDrawables holder. The title string
 * is resolved here, while the three paragraphs go to ApplicationWalkthroughPagerContent as
 * resource-id pairs in an immutable list.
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

/**
 * This is the only one of these steps that takes a modifier. It defaults to the empty Modifier, so
 * calling it without one gives the same layout as the other steps.
 */
@Composable
fun WalkthroughStepFour(
    appWalkthroughDrawables: HighmarkAppWalkthroughDrawables,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes first in the chain. fillMaxSize and the theme padding come after
    // it, so any padding or size the caller adds sits outside this page's own insets. The top
    // inset uses the two spacing step; the other sides use oneAndHalf.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The header uses the support-media drawable from the holder.
        HeaderImage(
            appWalkthroughDrawables.appWalkthroughSupportMedia,
            stringResource(R.string.highmark_application_walkthrough_step_three_group_challenge)
        )

        // The three paragraph pairs appear in list order; reordering the persistentListOf
        // arguments changes the order on screen.
        ApplicationWalkthroughPagerContent(
            title = stringResource(R.string.highmark_application_walkthrough_fourth_title),
            persistentListOf(
                AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_fourth_first_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_fourth_first_paragraph_description
                ), AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_fourth_second_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_fourth_second_paragraph_description
                ), AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_fourth_third_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_fourth_third_paragraph_description
                )
            )
        )
    }
}
