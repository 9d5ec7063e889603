/*
 * Shows AboutDataTypeModalView with fixed sample strings and an empty load callback. It creates
 * the coroutine scope and bottom sheet state that the view needs.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

object AboutDataTypeModalViewLambda1 {
  @Composable
  public fun invoke() {
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts fully expanded, and skipHalfExpanded removes the half-open stop. Collapsing
    // therefore never rests at half height.
    val modalState = rememberModalBottomSheetState(
      initialValue = ModalBottomSheetValue.Expanded,
      skipHalfExpanded = true,
    )
    AboutDataTypeModalView(
      dataType = "Data type",
      cardTitle = "Card title",
      healthLiteracyDescription = "Health literacy description",
      coroutineScope = coroutineScope,
      modalBottomSheetState = modalState,
      onModalLoaded = {},
    )
  }
}
