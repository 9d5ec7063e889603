/*
 * Defines top-level sample lambdas for GenesisNoScrollGridView. lambda2 passes six number strings
 * with lambda1 as the content for each item. lambda1 centres each string in a full-width Column
 * and never reads its Int parameter.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("unused")
internal val lambda1: @Composable (String, Int) -> Unit = { item, i ->
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = item,
    )
  }
}

internal val lambda2: @Composable () -> Unit = {
  val items = listOf("1", "2", "3", "4", "5", "6")
  GenesisNoScrollGridView(
    modifier = Modifier.fillMaxWidth(),
    items = items,
    content = lambda1
  )
}
