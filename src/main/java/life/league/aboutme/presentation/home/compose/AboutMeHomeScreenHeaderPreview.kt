/*
 * Previews the About Me header on its own, with a user marked as current user but isOwner false
 * and an empty id.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.model.UserUIModel

@Composable
@Preview
fun AboutMeHomeScreenHeaderPreview() {
    // Both null arguments are positional, so their meaning depends on the header's parameter
    // order, and tab selection does nothing.
    AboutMeHomeScreenHeader(
        model = UserUIModel(
            id = "",
            userName = "Lorum epsum",
            userLolId = 1200,
            hasCurrentSwimLane = true,
            currentUser = true,
        ),
        isOwner = false,
        drawables = AboutMeDrawables(),
        null,
        onLeftTabSelected = { },
        null,
    )
}
