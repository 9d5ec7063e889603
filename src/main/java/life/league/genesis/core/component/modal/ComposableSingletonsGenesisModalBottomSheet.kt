/*
 * Three demos of GenesisModalBottomSheet, each built the same way: a button flips a saved Boolean,
 * and while that Boolean is true the sheet is composed. The sheet's onDismiss callback sets the
 * Boolean back to false, which removes the sheet from composition. The demos differ only in what
 * they pass to the sheet: the defaults, SheetLayout.Fullscreen, or a handle taken from
 * BottomSheetDefaults.DragHandle. The button labels and sheet bodies are stored as separate
 * fields, and each demo refers to them by name.
 */
package life.league.genesis.core.component.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import life.league.genesis.core.component.modal.params.BottomSheetDefaults
import life.league.genesis.core.component.modal.params.SheetLayout

public object `ComposableSingletons$GenesisModalBottomSheetKt` {
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = "Open Modal Bottom Sheet")
      }

  internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        SheetContent()
      }

  /**
   * rememberSaveable keeps the open flag through activity recreation, such as a rotation, so a
   * sheet that was open is shown again afterwards.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
        var showBottomSheet: Boolean by rememberSaveable { mutableStateOf(false) }
        Button(
          onClick = { showBottomSheet = !showBottomSheet },
          content = `lambda-1`
        )
        if (showBottomSheet) {
          // Only the default layout and handle are used here. Without the onDismiss reset the flag
          // would stay true, and the sheet would be composed again on every recomposition.
          GenesisModalBottomSheet(
            onDismiss = { showBottomSheet = false },
            content = `lambda-2`
          )
        }
      }

  internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(text = "Open Modal Bottom Sheet")
      }

  internal val `lambda-5`: @Composable ColumnScope.() -> Unit = {
        SheetContent()
      }

  internal val `lambda-6`: @Composable () -> Unit = {
        var showBottomSheet: Boolean by rememberSaveable { mutableStateOf(false) }
        Button(
          onClick = { showBottomSheet = !showBottomSheet },
          content = `lambda-4`
        )
        if (showBottomSheet) {
          // This demo matches the first one except for SheetLayout.Fullscreen.
          GenesisModalBottomSheet(
            onDismiss = { showBottomSheet = false },
            layout = SheetLayout.Fullscreen,
            content = `lambda-5`
          )
        }
      }

  internal val `lambda-7`: @Composable RowScope.() -> Unit = {
        Text(text = "Open Modal Bottom Sheet")
      }

  internal val `lambda-8`: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
      }

  internal val `lambda-9`: @Composable ColumnScope.() -> Unit = {
        SheetContent()
      }

  internal val `lambda-10`: @Composable () -> Unit = {
        var showBottomSheet: Boolean by rememberSaveable { mutableStateOf(false) }
        Button(
          onClick = { showBottomSheet = !showBottomSheet },
          content = `lambda-7`
        )
        if (showBottomSheet) {
          // The handle slot gets `lambda-8`, which wraps BottomSheetDefaults.DragHandle, instead
          // of leaving the parameter at its default.
          GenesisModalBottomSheet(
            onDismiss = { showBottomSheet = false },
            handle = `lambda-8`,
            content = `lambda-9`
          )
        }
      }
}
