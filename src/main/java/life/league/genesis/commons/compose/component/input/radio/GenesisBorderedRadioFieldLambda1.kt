/*
 * Shows a caption-styled service description in a column placed a quarter spacing below whatever
 * comes before it; because invoke is an operator, callers draw it by calling the object like a
 * function.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

// Sample description content for a bordered radio field.
internal object GenesisBorderedRadioFieldLambda1 {
  @Composable
  operator fun invoke() {
    Column(
      modifier = Modifier.padding(top = GenesisTheme.spacing.quarter),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The text is a fixed literal, so every use shows the same description.
      Text(
      style = GenesisTheme.typography.caption,
      text = "Short service description. Curabitur blandit tempus porttitor. Vivamus sagittis lacus vel augue laoreet rutrum faucibus dolor auctor."
      )
    }
  }
}
