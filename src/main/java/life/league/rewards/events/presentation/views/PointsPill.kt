/*
 * Renders a flat, rounded pill holding an optional icon and a formatted points text taken from a
 * toast text-pill model. The model supplies a string resource plus the value and unit filled into
 * it, while the caller sets icon size and inner padding so the same pill can be sized per screen.
 */
package life.league.rewards.events.presentation.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.events.R
import life.league.rewards.events.presentation.toast.ToastUIModel
import themecolors.pillTextColor

@Composable
fun PointsPill(
    iconSize: Dp,
    contentPadding: PaddingValues,
    model: ToastUIModel.TextPillUIModel?,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = R.drawable.rewards_ic_league,
) {
    // A null model emits nothing at all, so callers can pass an absent pill without wrapping the
    // call in their own null check.
    if (model == null) return
    Card(
        modifier = modifier,
        shape = GenesisTheme.shapes.huge,
        backgroundColor = GenesisTheme.colors.decorative.brandSecondaryPastel,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Passing null for icon leaves out the image, while the spacer and text below are
            // still drawn.
            icon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = "",
                    modifier = Modifier.size(iconSize)
                )
            }
            QuarterHorizontalSpacer()
            // The resource text is used as a format template with value then unit in that order: a
            // template such as "%s %s" with value 50 and unit "pts" yields "50 pts".
            val formattedToastTextRes =
                stringResource(id = model.res).format(model.value, model.unit)
            Text(
                text = formattedToastTextRes,
                style = GenesisTheme.typography.subtitleTwo,
                color = GenesisTheme.pillTextColor()
            )
        }
    }
}
