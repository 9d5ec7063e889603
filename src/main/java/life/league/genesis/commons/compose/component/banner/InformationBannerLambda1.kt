/*
 * Shows one InformationBanner with a fixed sample title, body, button text and placeholder avatar.
 * The banner is wrapped in a Column aligned to the top and start.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

@Composable
internal fun InformationBannerLambda1() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passing the bare Modifier adds no size or styling of its own, and the empty onClick
        // means a click does nothing.
        InformationBanner(
            title = "Information Banner Title",
            subtitle = "Information banner body",
            buttonText = "Update your Health Profile",
            painter = painterResource(R.drawable.avatar_placeholder),
            modifier = Modifier,
            onClick = {},
        )
    }
}
