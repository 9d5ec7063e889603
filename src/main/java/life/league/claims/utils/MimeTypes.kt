/*
 * Looks up an extension's MIME type with MimeTypeMap, returning null when it is unknown.
 */
@file:JvmName("FileDownloaderKt")

package life.league.claims.utils

import android.webkit.MimeTypeMap

internal fun String.toMimeType(): String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(this)
