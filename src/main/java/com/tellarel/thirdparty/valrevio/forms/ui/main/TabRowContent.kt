/*
 * Draws a GenesisTab for each entry in the model's tab list. Clicking a tab runs
 * TabIndexSelectAction, which stores that tab's index and name and reloads that category's forms.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.component.tabs.GenesisTab

@Composable
internal fun TabRowContent(
  model: MainViewModel
) {
  // With tabs [A, B, C] and selectedTabIndex 1, only B is drawn as selected.
  model.tabs.value.forEachIndexed { index, tabName ->
    GenesisTab(
        selected = model.selectedTabIndex.value == index,
        modifier = Modifier.wrapContentWidth().semantics(properties = TabTestTagsSemanticsInner),
        label = tabName,
        onClick = TabIndexSelectAction(model, index, tabName))
  }
}
