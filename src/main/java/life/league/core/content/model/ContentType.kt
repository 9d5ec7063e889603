package life.league.core.content.model

import java.io.File

private const val AVATAR_IMAGE_WIDTH = 640
private const val CLAIM_IMAGE_WIDTH = 1024
private const val IMAGE_PNG_MEDIA_TYPE = "image/png"

/**
 * PNG media type appends an extension: "avatar" becomes "avatar.png". A null or other media type
 * keeps the name as is.
 */
fun ContentType.getFileName(file: File): String = when (mediaType?.toString()) {
    IMAGE_PNG_MEDIA_TYPE -> "${file.name}.${"PNG".lowercase()}"
    else -> file.name
}
