package com.tellarel.thirdparty.valrevio.forms.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Resolves a picked file's Uri to a path on the device: a file Uri's own path, or the data column
 * of a content Uri; null when the Uri names no readable path.
 */
class FilePathUtils(private val context: Context) {

    fun getPath(uri: Uri): String? = when (uri.scheme) {
        "file" -> uri.path
        "content" -> context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
        }
        else -> null
    }
}
