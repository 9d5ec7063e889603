/*
 * Three demos of GenesisPopover. Each keeps a remembered Boolean, and the popover is composed only
 * while that Boolean is true; onDismissRequest clears it. The first demo toggles the flag from a
 * button and builds its content padding from the theme's spacing. The second gives the popover a
 * title, turns padding off, and shares one SheetState and one coroutine scope with a Close button
 * inside the content. That button hides the sheet first and clears the flag only afterwards. The
 * third passes the same scope, sheet state and flag to CustomTopBar through the topBar slot, so
 * the bar and the popover act on shared state.
 */
package life.league.genesis.core.component.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

public object `ComposableSingletons$GenesisPopoverKt` {
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = "Show Popover")
      }

  internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        GenesisText(
          text = "What should we call you",
          style = GenesisTextStyle.BASE_EMPHASIZED
        )
        QuarterVerticalSpacer()
        GenesisText(
          text = "Have a different name you use? We’ll be sure to be mindful of this and use it as often as we can",
          style = GenesisTextStyle.SMALL_SUBTLE
        )
      }

  /**
   * This uses plain remember rather than rememberSaveable, so unlike the bottom sheet demos the
   * flag returns to false after activity recreation.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
        val showBottomSheet: MutableState<Boolean> = remember {
          mutableStateOf(
            value = false
          )
        }
        Button(
          onClick = { showBottomSheet.value = !showBottomSheet.value },
          content = `lambda-1`
        )
        if (showBottomSheet.value) {
          // The spacing is read only while the popover is shown. It pads the start, end and bottom
          // edges; the top is left at PaddingValues' default of zero.
          val one = GenesisTheme.spacing.one
          GenesisPopover(
            onDismissRequest = { showBottomSheet.value = false },
            contentPadding = PaddingValues(
              start = one,
              end = one,
              bottom = one
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = `lambda-2`
          )
        }
      }

  internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(text = "Show Popover")
      }

  /**
   * This button only ever sets the flag to true. The flag is cleared either by onDismissRequest or
   * by the Close button's completion handler.
   */
  internal val `lambda-5`: @Composable () -> Unit = {
        val openPopover: MutableState<Boolean> = remember {
          mutableStateOf(
            value = false
          )
        }
        val sheetState: SheetState = rememberModalBottomSheetState()
        val scope: CoroutineScope = rememberCoroutineScope()
        Button(
          onClick = { openPopover.value = true },
          content = `lambda-4`
        )
        if (openPopover.value) {
          GenesisPopover(
            onDismissRequest = { openPopover.value = false },
            title = "Switch Pharmacies",
            sheetState = sheetState,
            isPaddingEnabled = false,
            content = {
              GenesisText(
                text = "Grocery store pharmacies",
                style = GenesisTextStyle.BASE_EMPHASIZED
              )
              QuarterVerticalSpacer()
              GenesisText(
                text = "Harbor Pantry, Maple Basket, Cedar Provisions, Brightway Goods",
                style = GenesisTextStyle.SMALL_SUBTLE
              )
              HalfVerticalSpacer()
              GenesisButton(
                "Close button",
                GenesisButtonStyle.PRIMARY,
                Modifier.fillMaxWidth(),
                GenesisButtonSize.Medium,
                onClick = {
                  // Close the popover only once the sheet has finished hiding
                  scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion runs however the job ends, including cancellation, so the
                    // flag is still cleared if the hide is interrupted. Clearing the flag first
                    // would remove the popover from composition before the hide could run.
                    openPopover.value = false
                  }
                }
              )
            }
          )
        }
      }

  internal val `lambda-6`: @Composable RowScope.() -> Unit = {
        Text(text = "Show Popover")
      }

  internal val `lambda-7`: @Composable ColumnScope.() -> Unit = {
        GenesisText(
          text = "What should we call you",
          style = GenesisTextStyle.BASE_EMPHASIZED
        )
        QuarterVerticalSpacer()
        GenesisText(
          text = "Have a different name you use? We’ll be sure to be mindful of this and use it as often as we can",
          style = GenesisTextStyle.SMALL_SUBTLE
        )
      }

  /**
   * The scope, the flag and the sheet state are created once per composition of this demo. All
   * three are passed on to CustomTopBar, so it works on the same sheet and flag as the popover.
   */
  internal val `lambda-8`: @Composable () -> Unit = {
        val scope: CoroutineScope = rememberCoroutineScope()
        val openPopover: MutableState<Boolean> = remember {
          mutableStateOf(
            value = false
          )
        }
        val sheetState: SheetState = rememberModalBottomSheetState()
        Button(
          onClick = { openPopover.value = true },
          content = `lambda-6`
        )
        if (openPopover.value) {
          // The sheetState given here is the one CustomTopBar receives; onDismissRequest clears
          // the same flag that was handed to the top bar.
          GenesisPopover(
            onDismissRequest = { openPopover.value = false },
            topBar = {
              CustomTopBar(scope, sheetState, openPopover)
            },
            sheetState = sheetState,
            content = `lambda-7`
          )
        }
      }
}
