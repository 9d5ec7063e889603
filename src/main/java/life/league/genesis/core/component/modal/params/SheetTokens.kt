package life.league.genesis.core.component.modal.params

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Sizes and colours of the modal bottom sheet that [BottomSheetDefaults] reads. */
internal val DockedModalContainerElevation = 1.dp
internal val DockedDragHandleWidth = 32.dp
internal val DockedDragHandleHeight = 4.dp
internal val DragHandleVerticalPadding = 22.dp
internal val OverlayColor = Color.Black
