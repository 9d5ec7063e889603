/*
 * Draws a challenge avatar inside a circular Surface, picking how to load the picture from which
 * ChallengeAvatarImage subtype the caller passes. AvatarImage switches on the subtype and hands
 * off to a drawable painter, a remote image loader, or LocalImageFile for a path on disk.
 * getAvatarBackgroundColor runs on the same value to choose the circle's fill. LocalImageFile
 * keeps the decoded bitmap in remembered state, so it first shows its placeholder and recomposes
 * once background decoding completes.
 */
package life.league.zendedex.challenges.components

import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import theme.emptyAvatarBackgroundColor

/**
 * The return when in getAvatarBackgroundColor must cover every subtype, so a new subtype will not
 * compile until it gets a branch there; AvatarImage needs a branch too before it can draw
 * anything.
 */
sealed class ChallengeAvatarImage {
    data class LocalFile(
        @DrawableRes val drawableRes: Int,
        val contentDescription: String? = null,
    ) : ChallengeAvatarImage()

    data class RemoteContentUrlImage(
        val contentUrl: String,
        val contentDescription: String? = null,
        @DrawableRes val placeholder: Int? = null,
    ) : ChallengeAvatarImage()

    data class RemoteUrlImage(
        val url: String,
        val contentDescription: String? = null,
        @DrawableRes val placeholder: Int? = null,
    ) : ChallengeAvatarImage()

    data class RemoteAvatarImage(
        val avatarContentId: String,
    ) : ChallengeAvatarImage()

    /**
     * filePath may be null; the circle is then filled with the empty colour and only the
     * placeholder is drawn.
     */
    data class ImageFile(
        val filePath: String?,
        @DrawableRes val placeholder: Int? = R.drawable.health_journey_challenge_ic_challenge_image_placeholder,
    ) : ChallengeAvatarImage()

    class DefaultAvatarImage : ChallengeAvatarImage()
}

@Composable
fun AvatarImage(
    challengeAvatarImage: ChallengeAvatarImage,
    modifier: Modifier = Modifier,
    @StringRes contentDescriptionResId: Int = R.string.challenge_avatar,
) {
    // CircleShape clips whatever branch is drawn below, and the fill shows through wherever the
    // image is transparent or absent.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = challengeAvatarImage.getAvatarBackgroundColor()
    ) {
        when (challengeAvatarImage) {
            is ChallengeAvatarImage.LocalFile -> {
                // This branch passes no modifier, so the drawable keeps its intrinsic size, and a
                // null contentDescription is passed as is rather than falling back to the string
                // resource.
                Image(
                    painter = painterResource(id = challengeAvatarImage.drawableRes),
                    contentDescription = challengeAvatarImage.contentDescription,
                )
            }

            is ChallengeAvatarImage.RemoteAvatarImage -> {
                RemoteImageContent(
                    challengeAvatarImage.avatarContentId,
                    stringResource(contentDescriptionResId),
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            is ChallengeAvatarImage.RemoteUrlImage -> {
                // Inside scaling fits the whole picture within the circle without cropping, unlike
                // the Crop used for content URLs and files.
                RemoteImage(
                    url = challengeAvatarImage.url,
                    contentDescription = challengeAvatarImage.contentDescription ?: stringResource(contentDescriptionResId),
                    contentScale = ContentScale.Inside,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = challengeAvatarImage.placeholder?.let { painterResource(id = it) }
                )
            }

            is ChallengeAvatarImage.RemoteContentUrlImage -> {
                RemoteImage(
                    url = challengeAvatarImage.contentUrl,
                    contentDescription = challengeAvatarImage.contentDescription ?: stringResource(contentDescriptionResId),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = challengeAvatarImage.placeholder?.let { painterResource(id = it) }
                )
            }

            is ChallengeAvatarImage.DefaultAvatarImage -> {
                Image(
                    painter = painterResource(id = Challenges.drawables.defaultUserProfilePicture),
                    contentDescription = stringResource(contentDescriptionResId),
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is ChallengeAvatarImage.ImageFile -> {
                // File decoding and placeholder handling happen in LocalImageFile, which receives
                // a fill-size modifier so it spans the circle.
                LocalImageFile(
                    filePath = challengeAvatarImage.filePath,
                    placeholder = challengeAvatarImage.placeholder,
                    contentDescription = stringResource(contentDescriptionResId),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

@Composable
internal fun LocalImageFile(
    filePath: String?,
    @DrawableRes
    placeholder: Int?,
    contentDescription: String?,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
) {
    // Holds null until the background decode succeeds; remember keeps the bitmap across
    // recompositions.
    var image: ImageBitmap? by remember { mutableStateOf(null) }

    // Decode the file off the main thread; the placeholder shows until it is ready
    LaunchedEffect(filePath) {
        // The coroutine is a child of the effect's scope, so a new filePath or leaving composition
        // cancels an unfinished decode.
        launch(Dispatchers.IO) {
            try {
                val bitmap = BitmapFactory.decodeFile(filePath)
                image = bitmap.asImageBitmap()
            } catch (e: Exception) {
                // On failure the image stays null, so the placeholder, or just the circle's fill,
                // remains visible.
                Log.e("LocalImageFile", "Error loading image file", e)
            }
        }
    }

    // Copying the delegated state into a local value lets the null checks below smart-cast it to a
    // non-null ImageBitmap.
    val bitmap = image
    // If there is no bitmap and no placeholder, nothing is drawn and only the Surface colour
    // shows.
    if (bitmap == null && placeholder != null) {
        Image(
            painter = painterResource(id = placeholder),
            contentDescription = contentDescription,
            contentScale = contentScale,
            modifier = modifier,
        )
    } else if (bitmap != null) {
        Image(
            bitmap = bitmap,
            contentDescription = contentDescription,
            contentScale = contentScale,
            modifier = modifier,
        )
    }
}

// Avatars without an image source get the theme fill; the rest stay transparent
@Composable
private fun ChallengeAvatarImage.getAvatarBackgroundColor(): Color {
    // For example, RemoteUrlImage(url = "  ") is blank and gets this colour, while
    // ImageFile(filePath = "") is non-null and stays transparent.
    val emptyColor = GenesisTheme.emptyAvatarBackgroundColor()
    return when (this) {
        is ChallengeAvatarImage.ImageFile ->
            if (this.filePath != null) Color.Transparent else emptyColor
        is ChallengeAvatarImage.RemoteAvatarImage ->
            if (this.avatarContentId.isNotBlank()) Color.Transparent else emptyColor
        is ChallengeAvatarImage.RemoteContentUrlImage ->
            if (this.contentUrl.isNotBlank()) Color.Transparent else emptyColor
        is ChallengeAvatarImage.RemoteUrlImage ->
            if (this.url.isNotBlank()) Color.Transparent else emptyColor
        is ChallengeAvatarImage.DefaultAvatarImage ->
            emptyColor
        is ChallengeAvatarImage.LocalFile ->
            Color.Transparent
    }
}
