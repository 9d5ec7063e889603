/*
 * Holds a shared composable lambda that renders the message for a dependent with no primary care
 * provider. It uses small subtle Genesis text.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.pcp.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

internal class PcpLibraryNoPcpTextContent {
    companion object {
        internal val INSTANCE = @Composable {
            // This node uses its own semantics object, not the heading's, and does not merge
            // descendants.
            val modifier = Modifier.semantics(false,PcpLibraryNoPcpTestTagsSemantics.INSTANCE)
            // The explicit style fixes size at 15sp, normal weight and a 24sp line height.
            GenesisText(stringResource(R.string.pcp_library_your_dependent_no_pcp_text), modifier,GenesisTextStyle.SMALL_SUBTLE,textStyle=TextStyle(fontSize=15.sp,fontWeight=FontWeight.Normal,lineHeight=24.sp))
        }
    }
}
