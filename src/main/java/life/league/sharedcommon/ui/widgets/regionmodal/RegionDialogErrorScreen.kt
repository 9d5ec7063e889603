/*
 * Draws the error state of the region dialog as a full-size column. The error illustration comes
 * from the injected drawables set and the error message from string resources. Both are centred
 * horizontally.
 */
package life.league.sharedcommon.ui.widgets.regionmodal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables

/**
 * The caller supplies the drawables, so the same layout can show whichever error image that set
 * holds.
 */
@Composable
fun RegionDialogErrorScreen(
    drawables: HighmarkCommonDrawables,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pins the image to the top and the text to the bottom of the filled height, with
    // all spare space between them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                top = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.half,
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // A null contentDescription marks the image as decorative for accessibility. Only the
        // width is fixed at 175dp.
        Image(
            painter = painterResource(id = drawables.highmarkFoundationDrawables.errorScreen),
            modifier = Modifier.width(175.dp),
            contentDescription = null,
        )

        // Vertical padding keeps the message off the column's bottom edge on top of the column's
        // own padding.
        GenesisText(
            text = stringResource(R.string.highmark_region_dialog_error_text),
            modifier = Modifier
                .padding(vertical = GenesisTheme.spacing.one),
        )
    }
}
