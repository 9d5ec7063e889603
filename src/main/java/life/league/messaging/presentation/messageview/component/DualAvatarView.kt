/*
 * Draws a conversation avatar inside a 48dp area, choosing the layout from how many avatars the
 * list holds. One item gives a single circular avatar with base-size initials. Two or more give
 * the first two items as smaller overlapping circles placed by ConstraintLayout, and any further
 * items are not drawn. The preview renders the two-avatar case once for each theme the provider
 * supplies.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.presentation.messagelist.model.AvatarUIList
import life.league.messaging.presentation.messagelist.model.AvatarUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun DualAvatarView(
    avatars: AvatarUIList,
    modifier: Modifier = Modifier,
) {
    // There is no else branch, so an empty list emits nothing and takes no space.
    when {
        avatars.items.size == 1 -> {
            // Index 0 is safe here because this branch runs only when exactly one item exists.
            val avatar = avatars.items[0]
            AvatarView(
                modifier = modifier
                    .testTag("AVATAR_VIEW_ONLY")
                    .clip(shape = CircleShape)
                    .size(48.dp),
                imageUrl = avatar.imageUrl,
                initials = avatar.initials,
                size = GenesisTextStyle.BASE
            )
        }

        avatars.items.size > 1 -> {
            // Two smaller avatars overlapping inside the same 48dp box
            ConstraintLayout(
                modifier = modifier
                    .size(48.dp)
            ) {
                // Each reference links one avatar to its own constraint block below.
                val (aAvatar, bAvatar) = createRefs()
                val avatarA = avatars.items[0]
                AvatarView(
                    modifier = Modifier
                        .size(32.dp)
                        .padding(end = GenesisTheme.spacing.one)
                        .constrainAs(aAvatar) {
                            end.linkTo(parent.end)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                            // Width follows the start and end links, so the horizontal padding
                            // decides where the circle sits.
                            width = Dimension.fillToConstraints
                        }
                        .clip(shape = CircleShape)
                        .testTag("AVATAR_VIEW_ONE"),
                    imageUrl = avatarA.imageUrl,
                    initials = avatarA.initials
                )

                // Index 1 is safe because this branch requires more than one item.
                val avatarB = avatars.items[1]
                // It is emitted after the first avatar, so Compose draws it on top where they
                // overlap.
                AvatarView(
                    modifier = Modifier
                        .size(32.dp)
                        .padding(start = 16.dp)
                        .constrainAs(bAvatar) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            start.linkTo(parent.start)
                            width = Dimension.fillToConstraints
                        }
                        .clip(shape = CircleShape)
                        .testTag("AVATAR_VIEW_TWO"),
                    imageUrl = avatarB.imageUrl,
                    initials = avatarB.initials
                )
            }
        }
    }
}

/**
 * Two items are supplied so the preview shows the overlapping branch rather than the single-avatar
 * one.
 */
@Preview(name = "Dual Avatar view preview", showSystemUi = true)
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewDualAvatarView(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        DualAvatarView(
            avatars = AvatarUIList(
                items = listOf(
                    AvatarUIModel(
                        imageUrl = "https://example.com/avatar1.jpg",
                        initials = "TS"
                    ),
                    AvatarUIModel(
                        imageUrl = "",
                        initials = "LL",
                    ),
                )
            ),
        )
    }
}
