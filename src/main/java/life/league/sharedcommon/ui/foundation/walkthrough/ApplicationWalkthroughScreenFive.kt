/*
 * Builds the fifth walkthrough page as a full-size column with a header image above the shared
 * pager content block. It holds no state: the image comes from the HighmarkAppWalkthroughDrawables
 * holder passed in, and all text comes from string resources. The page title is resolved here with
 * stringResource. Each paragraph is passed on as a pair of raw resource ids in an immutable list,
 * so ApplicationWalkthroughPagerContent gets them unresolved.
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
 * No modifier parameter is accepted, so callers cannot add size, padding or semantics to this
 * page. The column always starts from a fresh Modifier.
 */
@Composable
fun WalkThroughStepFive(
    appWalkthroughDrawables: HighmarkAppWalkthroughDrawables,
) {
    // fillMaxSize runs before padding, so the padding insets the content inside the full area.
    // Arrangement.Center then centres the image and text as one group vertically.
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

        // The header shows the personal-recommendation drawable from the holder, with a resolved
        // string as its second argument.
        HeaderImage(
            appWalkthroughDrawables.appWalkthroughPersonalRecommendation,
            stringResource(R.string.highmark_application_walkthrough_step_three_group_challenge)
        )

        // The two paragraph entries are listed in the order they appear.
        ApplicationWalkthroughPagerContent(
            title = stringResource(R.string.highmark_application_walkthrough_fifth_title),
            persistentListOf(
                AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_fifth_first_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_fifth_first_paragraph_description
                ),
                AppWalkThroughParagraphText(
                    title = R.string.highmark_application_walkthrough_step_fifth_second_paragraph_title,
                    description = R.string.highmark_application_walkthrough_step_fifth_second_paragraph_description
                )
            )
        )
    }
}
