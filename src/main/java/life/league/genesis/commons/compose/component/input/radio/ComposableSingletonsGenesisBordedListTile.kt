/*
 * Keeps composable lambdas as object properties, so each is created once and shared: two trailing
 * slots that each draw a radio button, and a column that stacks six bordered list tiles. The
 * column passes the two trailing lambdas to its last two tiles, so each tile's radio agrees with
 * that tile's own selected flag. Every click handler is empty, so selection stays fixed at the
 * literal values given. The tiles add features step by step: text only, then a 48 dp prefix icon,
 * then a tertiary line, then a trailing radio.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

// Sample content showing each bordered list tile variant, separated by spacers.
@Suppress("ObjectPropertyName", "unused")
object ComposableSingletonsGenesisBordedListTile {
  /**
   * Trailing content with the radio fixed as unselected; it runs in the tile's RowScope but uses
   * none of that scope's modifiers.
   */
  internal val `lambda-1`: @Composable() (RowScope.() -> Unit) = @Composable { ->
    GenesisRadioButton(selected = false, onClick = {})
  }
  /**
   * Selected counterpart of `lambda-1`, used only by the last tile.
   */
  internal val `lambda-2`: @Composable() (RowScope.() -> Unit) = @Composable { ->
    GenesisRadioButton(selected = true, onClick = {})
  }
  internal val `lambda-3`: @Composable() () -> Unit = @Composable { ->
    Column(
      modifier = Modifier.padding(GenesisTheme.spacing.one),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Baseline tile with no prefix icon, no trailing content and no tertiary line.
      GenesisBorderedListTile(
        selected = true,
        onClick = {},
        label = "Main and Elm",
        secondary = "100 Main St, Springfield"
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.half))
      // Same text as the first tile with a prefix icon added, and unselected so both selected
      // states appear with the icon.
      GenesisBorderedListTile(
        selected = false,
        onClick = {},
        prefixIcon = painterResource(id = R.drawable.ic_alarm_bell),
        prefixIconSize = 48.dp,
        label = "Main and Elm",
        secondary = "100 Main St, Springfield"
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.half))
      GenesisBorderedListTile(
        selected = true,
        onClick = {},
        prefixIcon = painterResource(id = R.drawable.ic_alarm_bell),
        prefixIconSize = 48.dp,
        label = "Example Market - Store #1001",
        secondary = "Main and Elm",
        tertiary = "100 Main St, Springfield"
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.half))
      GenesisBorderedListTile(
        selected = false,
        onClick = {},
        prefixIcon = painterResource(id = R.drawable.ic_alarm_bell),
        prefixIconSize = 48.dp,
        label = "Example Market - Store #1001",
        secondary = "Main and Elm",
        tertiary = "100 Main St, Springfield"
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.half))
      // Unselected tile paired with the unselected radio of `lambda-1`; swapping the two trailing
      // lambdas would show a radio that contradicts its tile.
      GenesisBorderedListTile(
        selected = false,
        onClick = {},
        prefixIcon = painterResource(id = R.drawable.ic_alarm_bell),
        prefixIconSize = 48.dp,
        label = "Example Market - Store #1001",
        secondary = "Main and Elm",
        tertiary = "100 Main St, Springfield",
        trailing = `lambda-1`
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.half))
      GenesisBorderedListTile(
        selected = true,
        onClick = {},
        prefixIcon = painterResource(id = R.drawable.ic_alarm_bell),
        prefixIconSize = 48.dp,
        label = "Example Market - Store #1001",
        secondary = "Main and Elm",
        tertiary = "100 Main St, Springfield",
        trailing = `lambda-2`
      )
    }
  }
}
