package life.league.core.content.model

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

private const val AVATAR_IMAGE_WIDTH = 640
private const val CLAIM_IMAGE_WIDTH = 1024
private const val IMAGE_PNG_MEDIA_TYPE = "image/png"

/**
 * What an uploaded file is to the content server: its content_type form value, the media type
 * of the upload, and the width images are downscaled to before upload (null keeps the size).
 */
sealed class ContentType(
    val value: String,
    val mediaType: MediaType?,
    val imageWidth: Int?,
) {
    object AvatarImage : ContentType("avatar", IMAGE_PNG_MEDIA_TYPE.toMediaType(), AVATAR_IMAGE_WIDTH)
    object ClaimImage : ContentType("claim", IMAGE_PNG_MEDIA_TYPE.toMediaType(), CLAIM_IMAGE_WIDTH)
}

/**
 * PNG media type appends an extension: "avatar" becomes "avatar.png". A null or other media type
 * keeps the name as is.
 */
fun ContentType.getFileName(file: File): String = when (mediaType?.toString()) {
    IMAGE_PNG_MEDIA_TYPE -> "${file.name}.${"PNG".lowercase()}"
    else -> file.name
}
