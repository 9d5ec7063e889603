/*
 * Composable tab-row body that emits one GenesisTab per name in model.tabs, each wired to a
 * TabSelectAction holding that tab's index and name.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import life.league.genesis.core.component.tabs.GenesisTab

internal class FormsTabRowContent(
    private val model: MainViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Selection is by position: with tabs [A, B, C] and selectedTabIndex 1, only B is drawn as
        // selected.
        model.tabs.value.forEachIndexed { index, tabName ->
            GenesisTab(
                selected = model.selectedTabIndex.value == index,
                modifier = Modifier
                    .wrapContentWidth()
                    .semantics(mergeDescendants = false) {
                        // Exposes each tab's test tags as resource IDs without merging its
                        // children's semantics.
                        testTagsAsResourceId = true
                    },
                label = tabName,
                onClick = TabSelectAction(model, index, tabName)
            )
        }
    }
}
