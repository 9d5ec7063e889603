/*
 * Draws one member as a horizontal row: a 32dp circular avatar followed by a column with the
 * member's name and, optionally, a sub text line. MemberView turns the avatar's nullable color ids
 * into Compose colors and passes them to AvatarView. It reads spacing and typography from
 * GenesisTheme, so it has to run inside that theme. The preview shows it with sample data.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.configuration.createDefaultGDSTheme
import life.league.messaging.domain.model.Avatar
import life.league.messaging.presentation.messageinfo.member.model.MemberUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Wraps the sample in GenesisTheme with the default theme, because MemberView reads
 * GenesisTheme.spacing and GenesisTheme.typography.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun AddMessageViewPreviews() {
    GenesisTheme(createDefaultGDSTheme()) {
        MemberView(
            member = MemberUIModel(
                id = "0",
                name = "My name",
                subText = "sub text",
                avatar = Avatar(
                    imageUrl = "https://picsum.photos/200/300",
                    initials = "LS",
                    backgroundColorId = 0xFF000000.toInt()
                ),
            )
        )
    }
}

/**
 * The caller's modifier is applied only to the outer Row. The avatar and the text column build
 * their own modifiers, so caller sizing or padding never reaches them directly.
 */
@Composable
fun MemberView(
    member: MemberUIModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A color id that is null stays null rather than becoming a Color, so AvatarView gets null
        // for any color the Avatar leaves unset.
        AvatarView(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape),
            imageUrl = member.avatar.imageUrl,
            backgroundColor = member.avatar.backgroundColorId?.let { Color(it) },
            borderColor = member.avatar.borderColorId?.let { Color(it) },
            initials = member.avatar.initials,
            textColor = member.avatar.textColorId?.let { Color(it) }
        )

        // The start padding of half a spacing unit is the only gap between the avatar and the
        // text.
        Column(
            modifier = Modifier
                .padding(start = GenesisTheme.spacing.half),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is kept to one line and cut with an ellipsis. The test tag lets UI tests
            // find this node.
            Text(
                text = member.name,
                modifier = Modifier.testTag("MemberViewTags_NAME"),
                style = GenesisTheme.typography.bodyOne,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // A null subText skips this block. Otherwise isNotNullOrEmpty gates it, and when that
            // fails neither the caption nor its quarter-spacing top padding is added.
            member.subText?.let { subText ->
                if (subText.isNotNullOrEmpty()) {
                    Text(
                        text = subText,
                        modifier = Modifier
                            .padding(top = GenesisTheme.spacing.quarter)
                            .testTag("MemberViewTags_SUB_TEXT"),
                        style = GenesisTheme.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
