/*
 * Holds a shared composable lambda that renders the tooltip's text as small Genesis text.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.pcp.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

internal class PcpLibraryTooltipContent {
    companion object {
        internal val INSTANCE = @Composable {
            // Text wraps at a fixed width of 194dp. Start padding comes from the theme's spacing
            // scale, while top, end and bottom padding use fixed dp values.
            GenesisText(stringResource(R.string.pcp_library_tooltip1), Modifier.width(194.dp).padding(start=GenesisTheme.spacing.one,top=11.dp,end=12.dp,bottom=11.dp),GenesisTextStyle.SMALL)
        }
    }
}
