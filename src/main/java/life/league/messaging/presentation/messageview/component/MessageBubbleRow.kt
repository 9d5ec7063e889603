/*
 * Renders one chat message as a row: a circular avatar or a spacer on the left, then a column
 * holding the sender line, any attached documents, the message text in a tinted rounded bubble,
 * and an optional sent-at caption. MessageBubbleRow reads all content from a MessageUIModel and
 * hands each document to MessageDocument, which draws a bordered, clickable file entry and
 * forwards taps to the onDocumentClick callback. The only local state is a remembered flag,
 * flipped by tapping the text bubble, that decides whether the sent-at caption is drawn. A preview
 * entry point wraps an empty body in the default theme.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.ThemeColorHelper
import bordercolor.GenesisBorderColor
import pillbutton.BorderColorResolver
import pillbutton.getPrimaryTextColor
import secondarytextcolors.secondaryTextColor

import life.league.core.util.Log
import life.league.genesis.commons.theme.configuration.createDefaultTheme
import life.league.genesis.core.ThreeHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R
import life.league.messaging.domain.model.Avatar
import life.league.messaging.presentation.messageview.model.DocumentUIModel
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Text and bubble colors default to the theme's primary text color and secondary background, and
 * onDocumentClick defaults to a no-op, so document entries still accept taps without any effect
 * when no handler is given.
 */
@Composable
public fun MessageBubbleRow(
    messageUIModel: MessageUIModel,
    modifier: Modifier = Modifier,
    avatar: Avatar? = null,
    showAvatar: Boolean = true,
    showUserName: Boolean = true,
    textColor: Color = GenesisTheme.getPrimaryTextColor(),
    backgroundColor: Color = ThemeColorHelper.getSecondaryBackgroundColor(GenesisTheme),
    onDocumentClick: (DocumentUIModel) -> Unit = {},
) {
    // Starts false and survives recomposition through remember, but resets whenever this row
    // leaves composition and is composed again.
    var showSentAt by remember { mutableStateOf(false) }
    // A non-empty role is appended after a space-comma-space separator, so userName U with role R
    // becomes "U , R"; an empty role leaves the bare name.
    val userName: String = if (messageUIModel.role.isNotEmpty()) {
        "${messageUIModel.userName} , ${messageUIModel.role}"
    } else {
        messageUIModel.userName
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The avatar is drawn only when one is supplied and showAvatar is true; in every other
        // case a horizontal spacer takes its place.
        if (avatar != null && showAvatar) {
            // Each color id is converted to a Color only when present, so a null id passes null
            // for that color to AvatarView.
            AvatarView(
                modifier = Modifier
                    .testTag("AVATAR_VIEW_ONLY")
                    .clip(CircleShape)
                    .size(48.dp),
                imageUrl = avatar.imageUrl,
                backgroundColor = avatar.backgroundColorId?.let(::Color),
                borderColor = avatar.borderColorId?.let(::Color),
                initials = avatar.initials,
                textColor = avatar.textColorId?.let(::Color)
            )
        } else {
            ThreeHorizontalSpacer()
        }
        Column(
            modifier = Modifier
                .padding(start = GenesisTheme.spacing.quarter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showUserName) {
                GenesisText(
                    text = userName,
                    modifier = Modifier
                        .padding(bottom = GenesisTheme.spacing.quarter)
                        .testTag("MessageCellTags_SUBTITLE"),
                    style = GenesisTheme.typography.caption,
                )
            }
            // A null document list draws nothing; otherwise every document gets its own entry, in
            // list order, above the text bubble.
            messageUIModel.documents?.forEach { document ->
                MessageDocument(messageUIModel, document, onDocumentClick)
            }
            // Null or empty text skips the bubble entirely, and the non-null assertion on the next
            // line relies on this check.
            if (!messageUIModel.text.isNullOrEmpty()) {
                GenesisText(
                    text = messageUIModel.text!!,
                    modifier = Modifier
                        .background(
                            color = backgroundColor,
                            shape = GenesisTheme.shapes.large,
                        )
                        .padding(all = GenesisTheme.spacing.threeQuarters)
                        // Tapping the message shows or hides when it was sent.
                        .clickable(role = Role.Button) {
                            // Each tap flips the flag, so taps alternate between showing and
                            // hiding the sent-at caption.
                            showSentAt = !showSentAt
                        }
                        .testTag("MessageCellTags_MESSAGE"),
                    style = GenesisTheme.typography.bodyOne.copy(color = textColor),
                )
            }
            // Only the text bubble toggles this flag, so a message with no text never shows its
            // sent-at caption.
            if (showSentAt) {
            GenesisText(
                text = messageUIModel.sentAtText,
                modifier = Modifier
                    .testTag("MessageCellTags_INFO"),
                style = GenesisTheme.typography.caption.copy(
                    color = GenesisTheme.secondaryTextColor,
                ),
                textAlign = TextAlign.Start,
            )
            }
        }
    }
}

/**
 * The callback is nullable here and called with a safe call, so a null callback leaves the tap
 * doing nothing beyond the debug log.
 */
@Composable
private fun MessageDocument(
    model: MessageUIModel,
    document: DocumentUIModel,
    onDocumentClick: ((DocumentUIModel) -> Unit)?,
) {
    // Bottom padding is added only when the message has no text; when text follows, the entry has
    // no bottom gap before the bubble.
    Row(
        modifier = Modifier
            .testTag("Document")
            .padding(
                end = GenesisTheme.spacing.threeQuarters,
                bottom = if (model.text.isNullOrEmpty()) GenesisTheme.spacing.threeQuarters else GenesisTheme.spacing.none,
            )
            .background(ThemeColorHelper.getSecondaryBackgroundColor(GenesisTheme))
            .clip(RoundedCornerShape(GenesisTheme.border.radius.mediumSize))
            .border(BorderColorResolver.resolve(GenesisTheme), GenesisTheme.GenesisBorderColor, RoundedCornerShape(GenesisTheme.border.radius.mediumSize))
            .clickable(role = Role.Button) {
                // Writes a debug log line on every tap before the document is passed on.
                Log.d("clicked","MessageCell: ")
                onDocumentClick?.invoke(document)
            },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {

        // The icon has a null contentDescription, so accessibility services skip it and the file
        // name text carries the meaning.
        Image(
            painter = painterResource(R.drawable.ic_document),
            contentDescription = null,
            modifier = Modifier.padding(GenesisTheme.spacing.threeQuarters)
        )
        // The underlined file name uses the same rule as the row for its bottom padding:
        // threeQuarters with no text, none when text follows.
        GenesisText(
            text = document.fileNameWithExtension,
            modifier = Modifier
                .padding(
                    top = GenesisTheme.spacing.threeQuarters,
                    end = GenesisTheme.spacing.three,
                    bottom = if (model.text.isNullOrEmpty()) GenesisTheme.spacing.threeQuarters else GenesisTheme.spacing.none,
                ),
            style = GenesisTheme.typography.bodyOne.copy(textDecoration = TextDecoration.Underline)
        )
    }
}

/**
 * The preview body is empty, so it shows only the default theme wrapper and no message row.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
internal fun MessageBubbleRowPreviews() = GenesisTheme(createDefaultTheme().core) {
}
