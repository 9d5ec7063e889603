/*
 * Holds one composable header lambda with a LazyItemScope receiver, so it can serve as an item in
 * a lazy list. It stacks a light gray caption above a title, both centered, with themed spacing
 * between them and below.
 */
package life.league.core.internal.osslicenses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import life.league.core.internal.R
import life.league.genesis.core.theme.GenesisTheme

object LicensesScreenComposables {

    /**
     * Header item of the licenses list: the "League" caption above the
     * "Open source licenses" title.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // Full width lets the children's horizontal centering span the whole row even though
            // the column aligns at Start.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Centered on its own despite the column's Start alignment; it reuses headingFour
                // recolored light gray so it reads as secondary to the title.
                Text(
                    text = stringResource(id = R.string.core_league),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = GenesisTheme.typography.headingFour.copy(
                        color = Color.LightGray,
                    ),
                )
                // A quarter spacing unit keeps the caption close to the title it labels.
                Spacer(modifier = Modifier.height(GenesisTheme.spacing.quarter))
                // Same headingFour style in its default color, centered like the caption above.
                Text(
                    text = stringResource(id = R.string.core_open_source_licenses),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = GenesisTheme.typography.headingFour,
                )
                // Gap below the header before the first license item: the theme's "one" spacing.
                Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
            }
        }
}
