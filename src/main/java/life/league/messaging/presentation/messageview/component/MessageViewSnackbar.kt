/*
 * Renders the messaging screen's error snackbar through a SnackbarHost bound to the given state,
 * turning each shown message into one of five error layouts. The message string is read back as a
 * MessageSnackbarType constant name, which picks a title and an optional subtitle. Subtitles are
 * filled from FileRestrictions values. The caller must show the snackbar on this same
 * SnackbarHostState, using a constant's exact name as the message, because this composable only
 * reads it. Every variant shares the subdued critical background, the filled error icon and the
 * primary text color.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R
import life.league.messaging.presentation.messageview.FileRestrictions
import life.league.messaging.presentation.messageview.model.roundedFormattedFileSize

@Composable
fun MessageViewSnackbar(
    snackBarHostState: SnackbarHostState,
    fileRestrictions: FileRestrictions
) {
    // The host fills the width, and wrapContentHeight(Alignment.Bottom) keeps it only as tall as
    // its content, pinned to the bottom of whatever space the parent gives it.
    SnackbarHost(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Bottom),
        hostState = snackBarHostState
    ) { data ->
        // The snackbar message carries the name of a MessageSnackbarType
        val type = MessageSnackbarType.valueOf(data.message)
        // Enum valueOf throws IllegalArgumentException for any message that is not exactly a
        // constant name, so plain text messages must not be sent through this host.
        val background = GenesisTheme.colors.critical.backgroundSubdued
        val contentColor = GenesisTheme.colors.onSurface.textPrimary
        // Both texts are declared without values and each branch assigns them. Because the when
        // lists every constant and has no else, the compiler treats them as definitely assigned,
        // so adding a constant without a branch here fails to compile.
        val titleText: String
        val subtitleText: String?

        when (type) {
            MessageSnackbarType.FILE_UNSUPPORTED -> {
                titleText = stringResource(R.string.messaging_unsupported_file_type_title)
                // supportedTypes is passed straight in as the format argument, so its string form
                // appears as is in the body text.
                subtitleText = stringResource(R.string.messaging_unsupported_file_type_body, fileRestrictions.supportedTypes)
            }

            MessageSnackbarType.MAX_SIZE -> {
                titleText = stringResource(R.string.messaging_file_size_error_title)
                // The maximum size is formatted through roundedFormattedFileSize before it is put
                // into the body, rather than shown as a raw number.
                subtitleText = stringResource(
                    R.string.messaging_file_size_error_body,
                    fileRestrictions.fileMaxSize.roundedFormattedFileSize
                )
            }

            MessageSnackbarType.UNABLE_OPEN -> {
                titleText = stringResource(R.string.messaging_unable_open_document)
                // A null subtitle makes the layout below show the title alone beside the icon.
                subtitleText = null
            }

            MessageSnackbarType.UNABLE_SEND -> {
                titleText = stringResource(R.string.messaging_unable_send)
                subtitleText = null
            }

            MessageSnackbarType.TOO_MANY_FILES -> {
                titleText = stringResource(R.string.messaging_snackbar_error_too_many_files_title)
                // maxNumberOfFiles is the format argument for the subtitle, for example 5 fills
                // the count in the too-many-files text.
                subtitleText = stringResource(
                    R.string.messaging_snackbar_error_too_many_files_subtitle,
                    fileRestrictions.maxNumberOfFiles
                )
            }
        }

        // The "snackbar" test tag lets UI tests find this element whatever message it shows.
        Snackbar(
            modifier = Modifier
                .testTag(tag = "snackbar")
                .padding(GenesisTheme.spacing.one),
            backgroundColor = background
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // contentDescription is null because the title text next to the icon carries
                    // the meaning for accessibility.
                    Icon(
                        painter = painterResource(R.drawable.error_status_filled),
                        contentDescription = null,
                        tint = GenesisTheme.colors.critical.icon
                    )
                    OneHorizontalSpacer()
                    // The subtitle's nullness alone decides the layout: a title-over-subtitle
                    // column, or a single title line.
                    if (subtitleText != null) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            GenesisText(
                                text = titleText,
                                style = GenesisTheme.typography.subtitleOne.copy(color = contentColor)
                            )
                            GenesisText(
                                text = subtitleText,
                                style = GenesisTheme.typography.bodyTwo.copy(color = contentColor)
                            )
                        }
                    } else {
                        GenesisText(
                            text = titleText,
                            style = GenesisTheme.typography.subtitleOne.copy(color = contentColor)
                        )
                    }
                }
            }
        }
    }
}
