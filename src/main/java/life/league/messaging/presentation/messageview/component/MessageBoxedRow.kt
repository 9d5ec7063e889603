/*
 * Renders one chat message as a boxed block: a divider above and below, a header with avatar,
 * sender name and sent time, the message body with clickable links, then one tappable file row per
 * attached document. MessageBoxedRow reads all content from a MessageUIModel and passes the
 * avatar, chosen name and time to the private MessageHeader. The document and link callbacks are
 * passed through unchanged and may be null, in which case taps do nothing. A preview shows the row
 * inside the default Genesis theme.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.theme.configuration.createDefaultTheme
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R
import life.league.messaging.domain.model.Avatar
import life.league.messaging.presentation.messageview.model.DocumentUIModel
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier applies only to the outer column; inner parts build their own modifiers,
 * so outside padding or size does not reach the text or file rows.
 */
@Composable
fun MessageBoxedRow(
    messageUIModel: MessageUIModel,
    modifier: Modifier = Modifier,
    avatar: Avatar? = null,
    onDocumentClick: ((DocumentUIModel) -> Unit)? = null,
    onUrlClick: ((String) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        GenesisDivider()
        OneVerticalSpacer()
        MessageHeader(
            avatar = avatar,
            username = if (messageUIModel.isUser) {
                stringResource(R.string.messaging_user_you)
            } else {
                messageUIModel.userName
            },
            sentAtText = messageUIModel.sentAtText
        )
        OneVerticalSpacer()
        // A null message text becomes an empty string, so the text view and its spacing still
        // render for messages that carry only documents.
        TextWithClickableUrl(
            text = messageUIModel.text ?: "",
            style = GenesisTheme.typography.bodyOne,
            onClick = onUrlClick,
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one)
                .testTag("MessageBoxedRowViewTags_MESSAGE")
        )
        // A null documents list shows no file rows, the same as an empty list; each row has a
        // fixed 230dp width and extra top padding to separate it from the row above.
        messageUIModel.documents?.forEach {
            FileView(
                name = it.fileNameWithExtension,
                type = it.type,
                detail = null,
                modifier = Modifier
                    .testTag("MessageBoxedRowViewTags_Document")
                    .padding(
                        start = GenesisTheme.spacing.one,
                        end = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.threeQuarters
                    )
                    .width(230.dp)
                    .clickable(
                        role = Role.Button
                    ) {
                        // The lambda captures the document from this iteration, so each row
                        // reports its own document; with no handler the row is still clickable but
                        // does nothing.
                        onDocumentClick?.invoke(it)
                    },
            )
        }
        OneVerticalSpacer()
        GenesisDivider()
    }
}

/**
 * Kept out of coverage reports because it only feeds the design-time preview.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun MessageBoxedRowPreviews() {
    GenesisTheme(createDefaultTheme().core) {
        MessageBoxedRow(
            messageUIModel = MessageUIModel(
                text = "some text to be image 256",
                documents = emptyList(),
                userName = "Me",
            )
        )
    }
}

@Composable
private fun MessageHeader(
    avatar: Avatar?,
    username: String,
    sentAtText: String
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(
            horizontal = GenesisTheme.spacing.one
        )
    ) {
        // With no avatar the view gets empty initials and null colors; each color value present is
        // wrapped in Color, and missing ones stay null.
        AvatarView(
            imageUrl = avatar?.imageUrl,
            initials = avatar?.initials ?: "",
            backgroundColor = avatar?.backgroundColorId?.let { Color(it) },
            borderColor = avatar?.borderColorId?.let { Color(it) },
            textColor = avatar?.textColorId?.let { Color(it) },
            modifier = Modifier
                .testTag("AVATAR_VIEW_ONLY")
                .clip(CircleShape)
                .size(32.dp)
        )
        HalfHorizontalSpacer()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name sits above the sent time, both left aligned beside the 32dp circular
            // avatar.
            GenesisText(
                text = username,
                textStyle = GenesisTextStyle.SMALL_EMPHASIZED
            )
            GenesisText(
                text = sentAtText,
                textStyle = GenesisTextStyle.X_SMALL_SUBTLE
            )
        }
    }
}
