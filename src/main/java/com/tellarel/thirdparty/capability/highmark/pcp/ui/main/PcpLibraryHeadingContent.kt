/*
 * Holds one shared composable lambda that shows the "your primary care provider" heading. It draws
 * it as a medium Genesis heading with a fixed text style.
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
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle

internal class PcpLibraryHeadingContent {
    companion object {
        internal val INSTANCE = @Composable {
            // The semantics do not merge descendants. The shared lambda exposes test tags as
            // resource IDs, so UI tests can find this node.
            val modifier = Modifier.semantics(false,PcpLibraryTestTagsSemantics.INSTANCE)
            // The explicit style fixes size at 18sp, weight at W600 and letter spacing at 0.25sp.
            GenesisHeadingText(stringResource(R.string.pcp_library_your_primary_care_provider_text), GenesisHeadingTextStyle.MEDIUM,modifier,textStyle=TextStyle(fontSize=18.sp,fontWeight=FontWeight.W600,letterSpacing=0.25.sp))
        }
    }
}
