/*
 * Builds two composable preview grids of GenesisCheckboxIndicator, held as lambdas in a singleton
 * object. Each grid is a column with one row per GenesisInputStatus value. Each of those rows
 * holds three clickable indicators that start Off, On and Indeterminate. Below them come a row of
 * three disabled indicators and a row of three read-only indicators. The second grid repeats the
 * first with isError set, so the two can be compared side by side.
 */
package life.league.genesis.core.component.input.checkbox.indicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import life.league.genesis.core.component.input.params.GenesisInputStatus

/**
 * Because the lambdas are vals of an object, each is created once and the same instance is
 * returned on every read, so callers never build a fresh lambda per composition.
 */
object ComposableSingletonsGenesisCheckboxIndicatorKt {
  /**
   * Grid without the error flag: with N statuses it shows 3N interactive indicators, then 6 static
   * ones.
   */
  internal val lambda_1: @Composable () -> Unit = {
      Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
          // Enum values compare by ordinal, so sorted() keeps declaration order; the rows appear
          // top to bottom in the order the statuses are declared.
          GenesisInputStatus.values().sorted().forEach { status ->
              Row(
                  modifier = Modifier,
                  horizontalArrangement = Arrangement.Start,
                  verticalAlignment = Alignment.Top,
              ) {
                  // The list fixes both the column order and each indicator's starting state: the
                  // first column starts Off, the second On, the third Indeterminate.
                  arrayListOf(ToggleableState.Off, ToggleableState.On,
                      ToggleableState.Indeterminate).forEach { primaryState ->
                      var state by remember {
                          // primaryState is read only on the first composition; afterwards the
                          // remembered value survives recomposition. Each indicator has its own
                          // slot, so clicking the middle one (On to Indeterminate) leaves its
                          // neighbours unchanged.
                          mutableStateOf(primaryState)
                      }
                      GenesisCheckboxIndicator(
                          state = state,
                          // Cycles Off -> On -> Indeterminate -> Off on each click
                          onClick = {
                              state = when (state) {
                                  // ToggleableState has exactly these three values, so the when
                                  // covers every case without an else branch.
                                  ToggleableState.Off -> ToggleableState.On
                                  ToggleableState.On -> ToggleableState.Indeterminate
                                  ToggleableState.Indeterminate -> ToggleableState.Off
                              }
                          },
                          status = status,
                      )
                  }
              }
          }
          // Disabled row: states are fixed and onClick does nothing. No status is passed, so the
          // indicator's default status applies.
          Row(
              modifier = Modifier,
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top,
          ) {
              GenesisCheckboxIndicator(
                  state = ToggleableState.Off,
                  onClick = {},
                  enabled = false,
              )
              GenesisCheckboxIndicator(
                  state = ToggleableState.On,
                  onClick = {},
                  enabled = false,
              )
              GenesisCheckboxIndicator(
                  state = ToggleableState.Indeterminate,
                  onClick = {},
                  enabled = false,
              )
          }
          // Read-only row: it is built like the disabled row but passes readOnly instead of
          // enabled = false, so the two treatments can be compared.
          Row(
              modifier = Modifier,
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top,
          ) {
              GenesisCheckboxIndicator(
                  state = ToggleableState.Off,
                  onClick = {},
                  readOnly = true,
              )
              GenesisCheckboxIndicator(
                  state = ToggleableState.On,
                  onClick = {},
                  readOnly = true,
              )
              GenesisCheckboxIndicator(
                  state = ToggleableState.Indeterminate,
                  onClick = {},
                  readOnly = true,
              )
          }
      }
  }

  /**
   * Mirrors lambda_1 line for line, adding isError = true to every indicator. A change to one
   * layout needs the same change in the other to keep the two previews comparable.
   */
  internal val lambda_2: @Composable () -> Unit = {
      Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
          // The same status iteration as the first grid, so matching rows line up between the two
          // previews.
          GenesisInputStatus.values().sorted().forEach { status ->
              Row(
                  modifier = Modifier,
                  horizontalArrangement = Arrangement.Start,
                  verticalAlignment = Alignment.Top,
              ) {
                  arrayListOf(ToggleableState.Off, ToggleableState.On,
                      ToggleableState.Indeterminate).forEach { primaryState ->
                      var state by remember {
                          mutableStateOf(primaryState)
                      }
                      // isError is combined with every status here, showing how the error flag
                      // looks against each status and each of the three states.
                      GenesisCheckboxIndicator(
                          state = state,
                          // Cycles Off -> On -> Indeterminate -> Off on each click
                          onClick = {
                              state = when (state) {
                                  ToggleableState.Off -> ToggleableState.On
                                  ToggleableState.On -> ToggleableState.Indeterminate
                                  ToggleableState.Indeterminate -> ToggleableState.Off
                              }
                          },
                          isError = true,
                          status = status,
                      )
                  }
              }
          }
          // Disabled and error together: shows which treatment wins when both flags are set on a
          // fixed, non-clickable indicator.
          Row(
              modifier = Modifier,
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top,
          ) {
              GenesisCheckboxIndicator(
                  state = ToggleableState.Off,
                  onClick = {},
                  enabled = false,
                  isError = true,
              )
              GenesisCheckboxIndicator(
                  state = ToggleableState.On,
                  onClick = {},
                  enabled = false,
                  isError = true,
              )
              GenesisCheckboxIndicator(
                  state = ToggleableState.Indeterminate,
                  onClick = {},
                  enabled = false,
                  isError = true,
              )
          }
          // Read-only and error together, again with a no-op onClick and the indicator's default
          // status.
          Row(
              modifier = Modifier,
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top,
          ) {
              GenesisCheckboxIndicator(
                  state = ToggleableState.Off,
                  onClick = {},
                  readOnly = true,
                  isError = true,
              )
              GenesisCheckboxIndicator(
                  state = ToggleableState.On,
                  onClick = {},
                  readOnly = true,
                  isError = true,
              )
              GenesisCheckboxIndicator(
                  state = ToggleableState.Indeterminate,
                  onClick = {},
                  readOnly = true,
                  isError = true,
              )
          }
      }
  }
}
