/*
 * Renders a user's chat message as a right-aligned row. Any attached documents are stacked above a
 * text bubble, and a sent-at caption appears below it only after the bubble is tapped.
 * UserMessageBubbleRow keeps that toggle in remember, so it survives recomposition but belongs to
 * one row and resets once the row leaves composition. Each document is drawn by
 * MessageBubleDocumentView and reports taps through onDocumentClick. The two previews pass sample
 * models into the row under the default theme.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import bordercolor.GenesisBorderColor
import themeborderwidths.defaultBorderWidth
import secondarytextcolors.secondaryTextColor
import life.league.genesis.commons.theme.configuration.createDefaultTheme
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R
import life.league.messaging.presentation.messageview.model.DocumentUIModel
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The row takes this fraction of the parent's width, so 0.75F limits a message to three quarters
 * of the space available.
 */
private const val MAX_WIDTH = 0.75F

/**
 * The caller's modifier is applied to the text bubble and the sent-at caption, not to the outer
 * Row, which always uses its own width modifier. onDocumentClick is nullable: with null, documents
 * stay clickable but a tap does nothing.
 */
@Composable
@Suppress("detekt.LongMethod")
fun UserMessageBubbleRow(
    messageUIModel: MessageUIModel,
    modifier: Modifier = Modifier,
    textColor: Color = GenesisTheme.colors.onSurface.textReversed,
    backgroundColor: Color = GenesisTheme.colors.primary.backgroundDefault,
    onDocumentClick: ((DocumentUIModel) -> Unit)? = {},
) {
    // Starts hidden and is flipped only by tapping the text bubble.
    val isInfoVisible = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth(MAX_WIDTH),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // End alignment pushes documents, text and caption against the right edge of the
        // capped-width row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // A null documents list draws nothing here, and each document gets its own padded,
            // clickable view.
            messageUIModel.documents?.forEach { document ->
                MessageBubleDocumentView(
                    model = document,
                    modifier = Modifier
                        .testTag("Document")
                        .padding(
                            start = GenesisTheme.spacing.threeQuarters,
                            top = GenesisTheme.spacing.threeQuarters,
                            end = GenesisTheme.spacing.threeQuarters,
                            bottom = if (messageUIModel.text.isNullOrEmpty()) {
                                // With no text below, the document keeps its bottom padding. For
                                // example, text "" or null gives threeQuarters, while "Hello
                                // World" gives none, so the document sits directly on top of the
                                // bubble.
                                GenesisTheme.spacing.threeQuarters
                            } else {
                                GenesisTheme.spacing.none
                            },
                        )
                        .clickable(role = Role.Button) { onDocumentClick?.invoke(document) },
                )
            }
            // Null or empty text draws no bubble, and in that case nothing in this row toggles the
            // caption.
            messageUIModel.text?.let { text ->
                if (text.isNotEmpty()) {
                    // The background comes before padding in the chain, so the colored shape also
                    // covers the padded area around the text.
                    GenesisText(
                        text = text,
                        modifier = modifier
                            .background(
                                color = backgroundColor,
                                shape = GenesisTheme.shapes.large,
                            )
                            .padding(GenesisTheme.spacing.threeQuarters)
                            // Tapping the message shows or hides its sent-at info.
                            .clickable(role = Role.Button) { isInfoVisible.value = !isInfoVisible.value }
                            .testTag("UserMessageCellTags_MESSAGE"),
                        style = GenesisTheme.typography.bodyOne.copy(color = textColor),
                    )
                }
            }

            // The caption shows sentAtText with no top padding, so it sits right under the bubble.
            if (isInfoVisible.value) {
                GenesisText(
                    text = messageUIModel.sentAtText,
                    modifier = modifier
                        .padding(
                            start = GenesisTheme.spacing.threeQuarters,
                            top = GenesisTheme.spacing.none,
                            bottom = GenesisTheme.spacing.threeQuarters,
                        )
                        .testTag("UserMessageCellTags_INFO"),
                    style = GenesisTheme.typography.caption.copy(color = GenesisTheme.secondaryTextColor),
                )
            }
        }
    }
}

/**
 * Draws one attachment as a rounded, bordered row holding a document icon and the underlined file
 * name. The border uses the same rounded shape as the clip, so the outline follows the clipped
 * corners.
 */
@Composable
private fun MessageBubleDocumentView(
    model: DocumentUIModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(GenesisTheme.colors.surface.backgroundSecondary)
            .clip(RoundedCornerShape(GenesisTheme.border.radius.mediumSize))
            .border(
                width = GenesisTheme.defaultBorderWidth,
                color = GenesisTheme.GenesisBorderColor,
                shape = RoundedCornerShape(GenesisTheme.border.radius.mediumSize),
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so accessibility services read only the file name
        // text.
        Image(
            painter = painterResource(R.drawable.ic_document),
            contentDescription = null,
            modifier = Modifier.padding(GenesisTheme.spacing.threeQuarters)
        )

        // The larger end padding leaves extra room after the file name before the border.
        GenesisText(
            text = model.fileNameWithExtension,
            style = GenesisTheme.typography.bodyOne.copy(textDecoration = TextDecoration.Underline),
            modifier = Modifier.padding(
                top = GenesisTheme.spacing.threeQuarters,
                end = GenesisTheme.spacing.three,
                bottom = GenesisTheme.spacing.threeQuarters
            ),
        )
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun UserMessageBubbleRowPreview() {
    // Shows a text-only message, so no document is drawn and the caption stays hidden until the
    // bubble is tapped.
    GenesisTheme(
        theme = createDefaultTheme().core
    ) {
        UserMessageBubbleRow(
            messageUIModel = MessageUIModel(
                text = "Hello World",
                sentAtText = "2:10pm"
            )
        )
    }
}

/**
 * This preview renders a document above the text.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun UserMessageBubbleRowWithFilePreview() {
    // The text is not empty, so the single non-image document is drawn with no bottom padding.
    GenesisTheme(
        theme = createDefaultTheme().core
    ) {
        UserMessageBubbleRow(
            messageUIModel = MessageUIModel(
                text = "Hello World",
                sentAtText = "2:10pm",
                documents = listOf(
                    DocumentUIModel(
                        url = "example.com",
                        fileNameWithExtension = "file.pdf",
                        isImage = false,
                        type = "pdf",
                        downloadHeaders = emptyMap()
                    )
                ),
            ),
        )
    }
}
