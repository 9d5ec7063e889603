/*
 * Shows a bottom sheet where the user picks an image with a content picker or any document with
 * the open-document picker, then turns the picked uri into a Selection for the caller. Both
 * launchers write into one shared uri state. The next recomposition reads that state and looks up
 * the name and size through getFileDetails. It decodes a preview bitmap when the MIME type is an
 * image, routes the result to onPhotoSelected or onFileSelected, and then clears the state. The
 * header's close icon hides the sheet from a coroutine, because hiding is a suspend call.
 */
package life.league.messaging.presentation.messageview.component

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R
import life.league.messaging.presentation.messageview.model.Selection

/**
 * Passed as the only element of the OpenDocument array, so the picker accepts any MIME type.
 */
const val DOCUMENT_SELECTION_TYPE = "*/*"
/**
 * Passed to GetContent, so the picker offers only images.
 */
const val IMAGE_SELECTION_TYPE = "image/*"

/**
 * The requester is attached to the option list, so a caller holding it can move focus onto the
 * options; by default it is a fresh remembered FocusRequester.
 */
@Composable
fun AddFileBottomSheet(
    sheetState: ModalBottomSheetState,
    onFileSelected: (Selection) -> Unit,
    onPhotoSelected: (Selection) -> Unit,
    modifier: Modifier = Modifier,
    onPhotoPickerSelected: () -> Unit = {},
    onFilePickerSelected: () -> Unit = {},
    requester: FocusRequester = remember { FocusRequester() },
) {
    // Used only by the close icon, because sheetState.hide() must run inside a coroutine.
    val scope = rememberCoroutineScope()

    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // Holds the picked uri across recompositions, and null means nothing is pending. A
        // cancelled picker delivers null, so the block below does nothing.
        val selectedUri = remember { mutableStateOf<Uri?>(null) }
        val context = LocalContext.current
        val photoLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                selectedUri.value = uri
            }

        val documentPickerLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
                selectedUri.value = uri
            }

        Log.d("DocumentUpload", "uriValue: ${selectedUri.value}")
        // A picked uri is handed to the matching callback once, then cleared
        selectedUri.value?.let { uri ->
            val contentResolver = context.contentResolver
            // Size is looked up only for content-scheme uris. For any other scheme the size stays
            // null, and the nested lets below skip both callbacks.
            val (fileName, fileSize) = getFileDetails(contentResolver, uri)
            Log.d("DocumentUpload", "File Name: $fileName")
            Log.d("DocumentUpload", "File Size: $fileSize")
            // A Selection is built only when both the name and the size are known.
            fileName?.let { fileNameValue ->
                fileSize?.let { fileSizeValue ->
                    val isImage = context.contentResolver.getType(uri)?.startsWith("image") == true
                    val imageBitmap = if (isImage) {
                        // The decoded bitmap is converted for Compose and carried in the Selection
                        // as a preview; non-images get null.
                        getBitmapFromUri(context, uri)?.asImageBitmap()
                    } else {
                        null
                    }
                    if (isImage) {
                        onPhotoSelected(
                            Selection(
                                uri,
                                fileNameValue,
                                true,
                                fileSizeValue,
                                imageBitmap
                            )
                        )
                    } else {
                        onFileSelected(
                            Selection(
                                uri,
                                fileNameValue,
                                false,
                                fileSizeValue
                            )
                        )
                    }
                    // Clearing the state makes the next recomposition skip this block, so the same
                    // pick is not reported again.
                    selectedUri.value = null
                }
            }
        }

        val title = stringResource(R.string.messaging_bottom_sheet_upload_document)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GenesisText(
                text = title,
                modifier = Modifier
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.one
                    )
                    .semantics {
                        // Marking the title as a heading in a polite live region lets screen
                        // readers announce it when the sheet appears, without interrupting current
                        // speech.
                        heading()
                        liveRegion = LiveRegionMode.Polite
                        contentDescription = title
                    }
                    .testTag("AddFileBottomSheetTagsTitle"),
                style = GenesisTextStyle.BASE_EMPHASIZED
            )

            GenesisIcon(
                GenesisTheme.icons.`interface`.close,
                contentDescription = stringResource(R.string.messaging_close_bottom_sheet),
                modifier = Modifier
                    .padding(end = GenesisTheme.spacing.oneAndHalf)
                    .testTag("AddFileBottomSheetTagsClose")
                    .clickable(role = Role.Button) { scope.launch { sheetState.hide() } }

            )
        }

        GenesisDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.one)
        )

        // The requester sits on the LazyColumn, so requesting focus lands on the photo and
        // document rows rather than on the header.
        LazyColumn(modifier = Modifier.focusRequester(requester)) {
            item {
                FileTypeRow(
                    icon = R.drawable.ic_pictures,
                    title = stringResource(R.string.messaging_add_image_cta),
                    testTag = "AddFileBottomSheetTagsPhoto",
                    onClick = {
                        onPhotoPickerSelected()
                        photoLauncher.launch(IMAGE_SELECTION_TYPE)
                    }
                )
            }

            item {
                FileTypeRow(
                    icon = R.drawable.ic_folder,
                    title = stringResource(R.string.messaging_choose_files_cta),
                    testTag = "AddFileBottomSheetTagsDocument",
                    onClick = {
                        onFilePickerSelected()
                        documentPickerLauncher.launch(arrayOf(DOCUMENT_SELECTION_TYPE))
                    }
                )
            }
        }
    }
}

/**
 * Draws one full-width clickable row with an icon and a title. The icon has no content description
 * because the title already names the action. The whole row is exposed as a button, and the
 * default empty testTag is still applied.
 */
@Composable
fun FileTypeRow(
    @DrawableRes icon: Int,
    title: String,
    testTag: String = "",
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(testTag)
            .clickable(role = Role.Button) { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GenesisIcon(
            icon = icon,
            contentDescription = null,
            modifier = Modifier.padding(start = GenesisTheme.spacing.oneAndHalf)
        )

        GenesisText(
            text = title,
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.one
            ),
            style = GenesisTextStyle.BASE_EMPHASIZED
        )
    }
}


/**
 * Below API 28 the bitmap is read with MediaStore.getBitmap. From API 28 it goes through
 * ImageDecoder, and both paths read from the content resolver.
 */
private fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? {
    return if (Build.VERSION.SDK_INT < 28) {
        MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
    } else {
        val source = ImageDecoder.createSource(context.contentResolver, uri)
        ImageDecoder.decodeBitmap(source)
    }
}

/**
 * For content uris, the size comes from a file descriptor and the name from a DISPLAY_NAME query.
 * If no name is found, the last segment of the uri path is used instead. For example,
 * "/storage/docs/report.pdf" has its last '/' at index 13, which gives "report.pdf". A path with
 * no '/' is kept whole. The double-bang assertion throws when the uri has no path.
 */
fun getFileDetails(contentResolver: ContentResolver, uri: Uri): Pair<String?, Long?> {
    var fileSize: Long? = null
    var fileName: String? = null

    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        fileSize = getFileSize(contentResolver, uri)
        fileName = getFileName(contentResolver, uri)
    }

    if (fileName == null) {
        var name = uri.path!!
        val cut = name.lastIndexOf('/')
        if (cut != -1) {
            name = name.substring(cut + 1)
        }
        fileName = name
    }

    return Pair(fileName, fileSize)
}

@SuppressLint("Range")
private fun getFileName(resolver: ContentResolver, uri: Uri): String? {
    // Queries the uri with no projection and reads DISPLAY_NAME from the first row. It returns
    // null when the resolver gives no cursor or the cursor is empty, and use closes the cursor on
    // every path.
    return resolver.query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        } else {
            null
        }
    }
}

/**
 * Opens a read-only descriptor and returns its statSize, and use closes the descriptor afterwards.
 * If openFileDescriptor returns null, the size is null too.
 */
private fun getFileSize(resolver: ContentResolver, uri: Uri): Long? {
    return resolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
        parcelFileDescriptor.statSize
    }
}
