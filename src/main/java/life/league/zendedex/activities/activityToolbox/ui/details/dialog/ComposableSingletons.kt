/*
 * Holds ready-made composable lambdas that draw the toolbox's dialogs and sheets with fixed sample
 * arguments. The sheet lambdas keep a saveable boolean that a button flips; the sheet is composed
 * only while the flag is true, and its callbacks clear the flag to remove it. The
 * confirmation-screen lambdas wrap the screen in a top-start Column with no-op button actions.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.zendedex.activities.activityToolbox.ActivityToolbox

object ComposableSingletons {

  internal object MoreBottomSheetKt {
    /**
     * The flag is held in rememberSaveable, so an open sheet stays open after the hosting activity
     * is recreated; it starts false, so only the button is shown at first.
     */
    val lambda2: @Composable () -> Unit = {
      val show = rememberSaveable {
        mutableStateOf(false)
      }

      Button({
        // Toggling means a second tap while the sheet is open closes it again.
        show.value = !show.value
      }) {
        Text(text = "Open Modal Bottom Sheet")
      }

      if (show.value) {
        // Both the report action and onDismissRequest flip show back, so the sheet leaves
        // composition after a dismiss request.
        MoreBottomSheet(
          onDismissRequest = {
            show.value = false
          },
          onReportClicked = {
            show.value = !show.value
          },
        )
      }
    }
  }

  object ExitActivityDialogKt {
    val lambda1: @Composable () -> Unit = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Reads the image from ActivityToolbox.component during composition, so that component
        // must be reachable whenever this lambda runs.
        LeaveActivityConfirmationScreen(
          onPrimaryActionClicked = { },
          onSecondaryActionClicked = {},
          imageRes = ActivityToolbox.component.activityToolboxDrawables.exitActivityConfirmation,
          modifier = Modifier.fillMaxSize(),
        )
      }
    }
    /**
     * Gives explicit texts, no image and isChallenge true; both actions are empty, so tapping
     * either button changes nothing.
     */
    val lambda2: @Composable () -> Unit = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        LeaveActivityConfirmationScreen(
          onPrimaryActionClicked = { },
          onSecondaryActionClicked = {},
          modifier = Modifier.fillMaxSize(),
          title = "Are you sure you want to close this form?",
          description = "Without this authorization you will not be able to participate in your Reward Programs or the Health Risk Assessment",
          primaryButtonText = "Close",
          secondaryButtonText = "Cancel",
          imageRes = null,
          isChallenge = true,
        )
      }
    }
  }

  internal object DelightDialogKt {
    /**
     * Supplies only a long title and min 0.
     */
    val lambda1: @Composable () -> Unit = {
      DelightDialogUi(
        title = "A very long title for this delightful dialog",
        min = 0,
      )
    }
  }

  internal object ActivityDeletedDialogKt {
    val lambda2: @Composable () -> Unit = {
      val show = rememberSaveable {
        mutableStateOf(false)
      }

      Button({
        show.value = !show.value
      }) {
        Text(text = "Open Modal Bottom Sheet")
      }

      if (show.value) {
        ActivityDeletedDialog(
          onDismissRequest = {
            show.value = !show.value
          },
        )
      }
    }
  }
}
