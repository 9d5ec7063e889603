/*
 * Builds the first walkthrough page. Unlike the later steps, it has no single header image.
 * Instead it stacks two cards, each with a title, subtitle and drawable, above the shared pager
 * content, and centres the whole group in a full-size padded column. Card text is resolved here
 * with stringResource, and the images come from the HighmarkAppWalkthroughDrawables holder passed
 * in. The three paragraphs go to ApplicationWalkthroughPagerContent as unresolved title and
 * description resource ids in an immutable list.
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

/**
 * It is marked internal, so it can only be called from within this module. It keeps no state and
 * reads only its drawable holder and resources.
 */
@Composable
internal fun WalkthroughStepOne(
    appWalkthroughDrawables: HighmarkAppWalkthroughDrawables,
) {
    // fillMaxSize comes before padding, so the padding insets the content within the full area.
    // Arrangement.Center centres the two cards and the text block together as a single group.
    Column(
        modifier = Modifier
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

        // The first card pairs its title and subtitle strings with the insurance-claim drawable.
        CardViewUI(
            stringResource(R.string.highmark_application_walkthrough_step_one_first_card_title),
            stringResource(R.string.highmark_application_walkthrough_step_one_first_card_subtitle),
            appWalkthroughDrawables.appWalkthroughInsuranceClaim
        )
        // The half spacer separates the two cards. No spacer is placed between the second card and
        // the pager content.
        HalfVerticalSpacer()
        // The second card uses the medical-card drawable.
        CardViewUI(
            stringResource(R.string.highmark_application_walkthrough_step_one_second_card_title),
            stringResource(R.string.highmark_application_walkthrough_step_one_second_card_subtitle),
            appWalkthroughDrawables.appWalkthroughMedicalCard
        )

        // The three paragraph entries are shown in list order under the resolved first-step title.
        ApplicationWalkthroughPagerContent(
            title = stringResource(R.string.highmark_application_walkthrough_first_title),
            persistentListOf(
                AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_one_first_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_one_first_paragraph_description
                ), AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_one_second_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_one_second_paragraph_description
                ),
                AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_one_third_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_one_third_paragraph_description
                )
            )
        )
    }
}
