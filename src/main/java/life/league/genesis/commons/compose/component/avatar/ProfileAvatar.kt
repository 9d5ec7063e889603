/*
 * Renders profile avatars in Compose, showing a remote image loaded from a url and falling back to
 * a placeholder painter or to initials on a shaped background whenever no bitmap is present. Both
 * ProfileAvatar variants pass the url to LoadRemoteImage and crossfade between the null state and
 * the loaded bitmap, which is cropped and clipped to the given shape. The initials variant hands
 * its null state to ProfileInitialsAvatar, which checks and shortens the initials before drawing
 * them centred on the background. Each preview renders one variant once for every theme supplied
 * by ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.avatar

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import colors.getSecondaryBackgroundColor
import pillbutton.getPrimaryTextColor
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.LoadRemoteImage
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Profile Avatar", group = "Avatar")
@Composable
fun PreviewProfileAvatar(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ProfileAvatar(
            url = "someUrl",
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Profile Placeholder", group = "Avatar")
@Composable
fun PreviewProfileAvatarPlaceholder(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ProfileAvatar(
            placeholder = painterResource(R.drawable.ic_logo_light)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Profile Initials Avatar", group = "Avatar")
@Composable
fun PreviewProfileInitialsAvatar(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ProfileInitialsAvatar(
            initials = "LG",
            textStyle = GenesisTheme.typography.headingOne,
        )
    }
}

/**
 * A single character passes through unchanged because only strings longer than two are shortened,
 * and strict is off so the length check does not throw.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Profile Initials Avatar (1 character)", group = "Avatar")
@Composable
fun PreviewProfileInitialsAvatarOneCharacter(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ProfileInitialsAvatar(
            initials = "L",
            textStyle = GenesisTheme.typography.headingOne,
            strict = false,
        )
    }
}

/**
 * With strict off, "LGF" is cut to its first and last characters, so the preview shows "LF".
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Profile Initials Avatar 3 character)", group = "Avatar")
@Composable
fun PreviewProfileInitialsAvatarThreeCharacters(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ProfileInitialsAvatar(
            initials = "LGF",
            textStyle = GenesisTheme.typography.headingOne,
            strict = false,
        )
    }
}

/**
 * An empty string is kept as is, so only the shaped background shows, with no visible text.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Profile Initials Avatar (Empty initials)", group = "Avatar")
@Composable
fun PreviewProfileInitialsAvatarEmptyInitials(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ProfileInitialsAvatar(
            initials = "",
            textStyle = GenesisTheme.typography.headingOne,
            strict = false,
        )
    }
}

/**
 * [url] to display the image. <br>
 * [placeholder] to display while loading the image.
 * @see [LoadRemoteImage]
 * @see [Crossfade]
 */
@Composable
fun ProfileAvatar(
    modifier: Modifier = Modifier,
    url: String? = null,
    placeholder: Painter? = null,
    backgroundShape: Shape = CircleShape,
    contentDescription: String? = stringResource(id = R.string.content_description_profile_picture),
) {
    // LoadRemoteImage calls this lambda with the current bitmap, and Crossfade animates whenever
    // that value changes, for example from null to a loaded image.
    LoadRemoteImage(url, { bitmap ->
        Crossfade(targetState = bitmap) {
            when (it) {
                null -> {
                    // Without a placeholder the null state emits nothing, so the avatar is absent
                    // until a bitmap arrives.
                    placeholder?.let {
                        Image(
                            painter = placeholder,
                            contentDescription = contentDescription,
                            modifier = modifier
                                .clip(shape = backgroundShape),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                else -> {
                    // The caller's modifier is applied inside each branch rather than around the
                    // Crossfade, so size and padding hold for both the placeholder and the loaded
                    // image.
                    Image(
                        bitmap = it.asImageBitmap(),
                        contentDescription = contentDescription,
                        modifier = modifier
                            .clip(shape = backgroundShape),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    })
}

/**
 * [url] to display the image. <br>
 * [initials] to display when there is no image.
 * @see [ProfileInitialsAvatar]
 * @see [Crossfade]
 */
@Composable
fun ProfileAvatar(
    initials: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    url: String? = null,
    backgroundShape: Shape = CircleShape,
    backgroundColor: Color = GenesisTheme.getSecondaryBackgroundColor(),
    textColor: Color = GenesisTheme.getPrimaryTextColor(),
    contentDescription: String? = stringResource(id = R.string.content_description_profile_picture),
    strict: Boolean = true,
) {
    // Same loading flow as the placeholder variant, but a null bitmap shows initials, so this
    // overload always draws something.
    LoadRemoteImage(url, { bitmap ->
        Crossfade(targetState = bitmap) {
            when (it) {
                null -> {
                    // strict is forwarded, so with its default of true any initials that are not
                    // exactly two characters throw while this branch is composed.
                    ProfileInitialsAvatar(
                        initials = initials,
                        modifier = modifier,
                        shape = backgroundShape,
                        backgroundColor = backgroundColor,
                        textStyle = textStyle,
                        textColor = textColor,
                        strict = strict,
                    )
                }
                else -> {
                    Image(
                        bitmap = it.asImageBitmap(),
                        contentDescription = contentDescription,
                        modifier = modifier
                            .clip(shape = backgroundShape),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    })
}

/**
 * Draws uppercased initials centred on a background filled in the given shape; its size comes
 * entirely from the modifier and the text.
 */
@Composable
fun ProfileInitialsAvatar(
    initials: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    backgroundColor: Color = GenesisTheme.getSecondaryBackgroundColor(),
    textColor: Color = GenesisTheme.getPrimaryTextColor(),
    strict: Boolean = true,
) {
    // check throws IllegalStateException when strict is true and the length is not two, so "L" or
    // "LGF" fail with the default, while non-strict mode accepts any length, including empty.
    check(
        if (strict) {
            initials.length == 2
        } else {
            true
        }
    ) { "Invalid initials. Initials must be 2 characters long." }

    // Longer initials are shortened to their first and last characters.
    val initialsToDisplay = if (initials.length <= 2) {
        // Strings of zero to two characters are kept whole, so "l" becomes "L" after uppercasing.
        initials
    } else {
        "${initials.first()}${initials.last()}"
    }.uppercase()

    // The box content alignment is TopStart, but the Text aligns itself to the centre, which keeps
    // the initials centred whatever size the modifier gives the box.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // A lowercase "lgf" in non-strict mode arrives here as "LF", because shortening happens
        // before uppercase is applied.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = initialsToDisplay,
            color = textColor,
            style = textStyle,
        )
    }
}
