/*
 * Shows a placeholder image in a full-width box of fixed 100 dp height; the null content
 * description leaves it out of what accessibility services announce.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsConfigurableHeadlineCardKt11 : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The background comes after the size modifiers, so the brand color fills the whole box
        // and shows wherever the image, scaled with Image's default Fit, leaves space.
        Image(
            painter = painterResource(R.drawable.preview_img_placeholder),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(GenesisTheme.colors.decorative.brandPrimaryBrightest),
        )
    }
}
