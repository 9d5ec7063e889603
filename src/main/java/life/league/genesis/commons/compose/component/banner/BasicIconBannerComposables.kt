/*
 * Defines composable lambdas that stack four BasicIconBanner variants in a Column on the theme
 * background, with half-height spacers between them. The first lambda draws a checkmark-in-circle
 * icon. Only the first banner uses it as its bodyIcon; the other three pass null. Those three
 * differ by passing null positionally, adding rightIconText, or dropping the headline, so one
 * column shows each layout.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

private object BasicIconBannerComposables {

    /**
     * The RowScope receiver matches the bodyIcon slot type. The null contentDescription gives the
     * icon no accessibility label.
     */
    val lambda1: @androidx.compose.runtime.Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_checkmark_with_circle),
            contentDescription = null
        )
    }

    val lambda2 = @androidx.compose.runtime.Composable {
        Column(modifier = Modifier.background(GenesisTheme.colors.background)) {
            BasicIconBanner(
                headline = "What To Do",
                body = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque",
                bodyIcon = lambda1,
            )
            HalfVerticalSpacer()
            // Here null is passed by position as the third argument of BasicIconBanner rather than
            // by name.
            BasicIconBanner(
                headline = "What To Do",
                body = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque",
                null,
            )
            HalfVerticalSpacer()
            // Adds rightIconText while bodyIcon stays null.
            BasicIconBanner(
                headline = "What To Do",
                body = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque",
                rightIconText = "Visit our help center",
                bodyIcon = null,
            )
            HalfVerticalSpacer()
            // Passes a null headline, so this banner shows only its body text.
            BasicIconBanner(
                headline = null,
                body = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque",
                bodyIcon = null,
            )
        }

    }
}
