/*
 * Previews the About Me home title on its own, drawn from a string resource in the base emphasized
 * style and marked as a heading.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import life.league.aboutme.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

@Composable
@Preview
fun AboutMeHomeScreenTitlePreview() {
    // The heading semantics let accessibility services treat this text as a heading when
    // navigating, and stringResource shows whatever the resource holds for the preview's
    // configuration.
    GenesisText(
        text = stringResource(id = R.string.about_me_home_title),
        style = GenesisTextStyle.BASE_EMPHASIZED,
        modifier = Modifier.semantics { heading() },
    )
}
