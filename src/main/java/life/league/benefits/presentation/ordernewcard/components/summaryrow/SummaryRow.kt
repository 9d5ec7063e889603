/*
 * Renders a non-interactive summary entry: a 42dp drawable icon beside an emphasized title and a
 * plain description. The shared ActionRow does the layout, inside a top-start Column that receives
 * the caller's modifier.
 */
package life.league.benefits.presentation.ordernewcard.components.summaryrow

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The lint warning about clickable elements lacking a semantic role is silenced for this function.
 */
@SuppressLint("ClickableWithoutRole")
@Composable
fun SummaryRow(
    title: String,
    description: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on this outer Column rather than on ActionRow, so outside sizing
    // and padding wrap the whole row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Zero content padding and no divider let several rows stack tightly. The null content
        // description hides the icon from screen readers, and ContentScale.Inside scales the
        // drawable down only if it is larger than the 42dp box.
        ActionRow(
            contentPadding = PaddingValues(0.dp),
            shape = GenesisTheme.shapes.medium,
            icon = {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                    contentScale = ContentScale.Inside
                )
            },
            showDivider = false,
            textContent = {
                GenesisText(text = title, style = GenesisTextStyle.BASE_EMPHASIZED)
                HalfVerticalSpacer()
                GenesisText(text = description, style = GenesisTextStyle.BASE)
            }
        )
    }
}
