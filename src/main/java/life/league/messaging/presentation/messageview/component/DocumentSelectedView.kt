/*
 * Renders the attachments a user has picked, splitting a SelectionList into image thumbnails and
 * file rows, each with a round close button in its top-end corner. DocumentSelectedView forwards
 * to DocumentsInputView, which partitions selections by isImage and hands each one to ImagePreview
 * (a thumbnail plus size label via BitmapImage) or to FileView. Every removal passes the exact
 * Selection back through onRemoveDocumentClicked. These composables hold no state, so the caller
 * owns the list and must drop the item for the view to change.
 */
package life.league.messaging.presentation.messageview.component

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import themeborderwidths.defaultBorderWidth
import icons.getCloseIcon
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.messaging.presentation.messageview.model.Selection
import life.league.messaging.presentation.messageview.model.SelectionList
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import modifiers.themedModifier

/**
 * Thin wrapper that passes the list through unchanged and wraps the callback in a lambda, so it
 * behaves the same as calling DocumentsInputView directly.
 */
@Composable
fun DocumentSelectedView(
    documentSelected: SelectionList,
    onRemoveDocumentClicked: (Selection) -> Unit,
) {
    DocumentsInputView(
        selectionList = documentSelected,
        onRemoveDocumentClicked = { onRemoveDocumentClicked(it) },
    )
}

/**
 * Within each group, order follows the SelectionList order, because filter keeps relative order;
 * an empty list renders an empty Column.
 */
@Composable
fun DocumentsInputView(
    selectionList: SelectionList,
    onRemoveDocumentClicked: (Selection) -> Unit,
) {
    // Images are shown as previews in a flow row, other files as a list below.
    val images = selectionList.selections.filter { it.isImage }
    // The two filters are complementary, so each selection lands in exactly one of the two groups.
    val files = selectionList.selections.filter { !it.isImage }
    Column {
        // FlowRow wraps thumbnails onto a new line when width runs out; each tile adds its own top
        // and start padding of half spacing.
        FlowRow {
            images.forEach { selection ->
                ImagePreview(selection,
                    onRemoveDocumentClicked = { onRemoveDocumentClicked(selection) })
            }
        }
        Column {
            files.forEach { selection ->
                Box(
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.half),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // FileView gets the display name, a type from getFileType, and the formatted
                    // size as its detail text.
                    FileView(
                        name = selection.name,
                        type = selection.getFileType(),
                        detail = selection.getFormattedFileSize(),
                        modifier = Modifier
                            .themedModifier()
                            .fillMaxWidth()
                    )
                    // Drawn after FileView in the same TopEnd-aligned Box, so it paints over the
                    // row's top-end corner; the lambda captures this selection so the callback
                    // receives the right item.
                    CloseButton(onRemoveDocumentClicked = { onRemoveDocumentClicked(selection) })
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Suppress("unused")
@Preview
@Composable
fun DocumentsInputViewPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    // Sample data is one non-image PDF and two blank 80x80 bitmaps, so the preview shows two
    // thumbnails above one file row, with sizes of 2097152 and 10000 bytes feeding the size
    // labels.
    val documents = SelectionList(
        selections = listOf(
            Selection(
                path = Uri.EMPTY,
                name = "Medical-expenses-29842.pdf",
                isImage = false,
                size = 10000
            ),
            Selection(
                path = Uri.EMPTY,
                name = "name",
                isImage = true,
                size = 2097152,
                imagePreview = ImageBitmap(width = 80, height = 80, hasAlpha = false)
            ),
            Selection(
                path = Uri.EMPTY,
                name = "name",
                isImage = true,
                size = 10000,
                imagePreview = ImageBitmap(width = 80, height = 80, hasAlpha = false)
            ),
        ),
    )
    GenesisTheme(theme) {
        Column {
            DocumentsInputView(
                selectionList = documents,
                onRemoveDocumentClicked = {},
            )
        }
    }
}

@Composable
private fun ImagePreview(
    selection: Selection,
    onRemoveDocumentClicked: () -> Unit,
) {
    Box(
        modifier = Modifier.padding(
            top = GenesisTheme.spacing.half,
            start = GenesisTheme.spacing.half
        ),
        contentAlignment = Alignment.TopEnd,
    ) {
        // A selection that has no imagePreview renders only the empty padded Box, with neither
        // thumbnail nor close button.
        selection.imagePreview?.let {
            BitmapImage(bitmap = it, label = selection.getFormattedFileSize())
            CloseButton(onRemoveDocumentClicked)
        }
    }
}

/**
 * The BoxScope receiver is what allows align(Alignment.TopEnd), so this can only be called inside
 * a Box.
 */
@Composable
private fun BoxScope.CloseButton(onRemoveDocumentClicked: () -> Unit) {
    // Clip comes before background so the fill is confined to the circle, then a circular border
    // is drawn, and the whole button is constrained to 24dp.
    IconButton(
        onClick = { },
        modifier = Modifier
            .clip(CircleShape)
            .background(GenesisTheme.colors.interactive.actionPrimary)
            .align(Alignment.TopEnd)
            .border(
                GenesisTheme.defaultBorderWidth,
                GenesisTheme.colors.interactive.iconDefault,
                GenesisTheme.shapes.circle
            )
            .size(24.dp)
    ) {
        // The removal callback is attached to the icon through clickable with Role.Button, so
        // accessibility services announce it as a button with the localized close description.
        GenesisIcon(
            icon = getCloseIcon(GenesisTheme),
            contentDescription = stringResource(id = R.string.genesis_core_close),
            modifier = Modifier.clickable(
                role = Role.Button,
                onClick = onRemoveDocumentClicked
            ),
            tint = GenesisTheme.colors.interactive.iconDefault
        )
    }
}

/**
 * Thumbnail column with an 80dp image, cropped to fill a rounded square, and the label text
 * beneath it.
 */
@Composable
private fun BitmapImage(bitmap: ImageBitmap, label: String) {
    Column {
        Image(
            bitmap = bitmap, contentDescription = "Selected image",
            Modifier
                .padding(top = GenesisTheme.spacing.half, end = GenesisTheme.spacing.half)
                .clip(RoundedCornerShape(GenesisTheme.border.radius.largeSize))
                .size(80.dp),
            contentScale = ContentScale.Crop
        )
        // ImagePreview passes the formatted file size as this label, so the file name is never
        // shown under a thumbnail.
        GenesisText(text = label)
    }
}
