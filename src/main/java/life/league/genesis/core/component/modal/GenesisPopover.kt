package life.league.genesis.core.component.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.modal.params.BottomSheetDefaults
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * G-DS Popover.
 *
 * A modal bottom sheet which displays content
 * @param onDismissRequest Executes when the user clicks outside the sheet
 * @param modifier The modifier applied to the composable
 * @param isDismissible Whether the sheet is dismissible
 * @param isDraggable Whether the sheet is draggable
 * @param sheetState Params for the sheet, use [rememberModalBottomSheetState]
 * @param topBarTitle String value to replace default top bar title, if not using custom top bar
 * @param topBarCloseIconVisible Boolean, controls visibility of the close icon
 * @param topBar Use this only if you want to control the top bar, will disregard any other top bar params
 * @param contentPadding Padding for all content from the edges of the screen, default is
 * `start = 1x, top = 0, end = 1x, bottom = 1x`
 * @param contentVerticalArrangement Vertical arrangement for the content, default is [Arrangement.Top]
 * @param contentHorizontalAlignment Horizontal alignment for the content, default is [Alignment.Start]
 * @param content The [ColumnScope] content of the popover
 */
@Composable
public fun GenesisPopover(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    isDismissible: Boolean = true,
    isDraggable: Boolean = true,
    sheetState: SheetState = rememberModalBottomSheetState(),
    topBarTitle: String? = null,
    topBarCloseIconVisible: Boolean = true,
    topBar: (@Composable () -> Unit)? = {
        BottomSheetDefaults.ModalTopBar(
            sheetState = sheetState,
            onDismissRequest = onDismissRequest,
            title = topBarTitle,
            showCloseIcon = topBarCloseIconVisible,
        )
    },
    contentPadding: PaddingValues = PaddingValues(
        start = GenesisTheme.spacing.one,
        top = 0.dp,
        end = GenesisTheme.spacing.one,
        bottom = GenesisTheme.spacing.one,
    ),
    contentVerticalArrangement: Arrangement.Vertical = Arrangement.Top,
    contentHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A caller-supplied topBar replaces the default ModalTopBar entirely, so topBarTitle and
    // topBarCloseIconVisible only take effect through the default lambda.
    GenesisModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        state = sheetState,
        dragEnabled = isDraggable,
        closeOnScrimClick = isDismissible,
        topBar = topBar,
        contentPadding = contentPadding,
    ) {
        // Content taller than the sheet scrolls inside it. Because this column scrolls, it is
        // measured with unbounded height, so fillMaxHeight in content has no effect.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = contentVerticalArrangement,
            horizontalAlignment = contentHorizontalAlignment,
        ) {
            content()
        }
    }
}

/** Example custom top bar; the close button hides the sheet and then clears [showBottomSheet]. */
@Composable
private fun CustomTopBar(
    scope: CoroutineScope,
    sheetState: SheetState,
    showBottomSheet: MutableState<Boolean>,
) {
    // The icon, the heading and the button are centred vertically so that parts of different
    // heights line up.
    Row(verticalAlignment = Alignment.CenterVertically) {
        GenesisIcon(
            GenesisTheme.icons.descriptive.heart,
            null,
            Modifier.padding(16.dp),
        )
        // Both spacers carry equal weight and split the free width between them, which centres the
        // heading between the icon and the close button.
        Spacer(Modifier.weight(1f))
        GenesisHeadingText("Custom top bar", GenesisHeadingTextStyle.LARGE)
        Spacer(Modifier.weight(1f))
        GenesisButton(
            "",
            GenesisButtonStyle.SECONDARY_QUIET,
            leadingIcon = GenesisTheme.icons.`interface`.close,
            iconOnly = true,
        ) {
            // The flag is cleared only once hide() has finished, so the sheet stays composed while
            // it animates out. invokeOnCompletion also runs if the coroutine is cancelled, so the
            // flag is still cleared then.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                showBottomSheet.value = false
            }
        }
    }
}

/** Implementation example for [GenesisPopover], showing default top bar. */
@Preview(group = "Popover", name = "Default")
@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewGenesisPopover(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}

/** Implementation example for [GenesisPopover], showing custom top bar. */
@Preview(group = "Popover", name = "Custom bar")
@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewGenesisPopoverCustomBar(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The scope is tied to this composition, so a pending hide() is cancelled if the preview
        // leaves composition.
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState()
        // This starts as true so the preview opens with the sheet shown. Setting it to false
        // removes the popover from composition.
        val showBottomSheet = remember { mutableStateOf(true) }
        if (showBottomSheet.value) {
            GenesisPopover(
                onDismissRequest = { showBottomSheet.value = false },
                sheetState = sheetState,
                topBar = { CustomTopBar(scope, sheetState, showBottomSheet) },
            ) {
            }
        }
    }
}

/** Implementation example for [GenesisPopover], showing title only. */
@Preview(group = "Popover", name = "Title only")
@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewGenesisPopoverWithTitle(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}
