/*
 * Sends the session data serializer's reads and writes through a StorageManager, so the inherited
 * file is read and written plainly or encrypted, depending on the manager passed in.
 */
package com.belnovel.mobile.storage

import android.content.Context

import com.belnovel.mobile.SessionDataFileSerializer

import java.io.InputStream
import java.io.OutputStream

class StorageManagerFileSerializer(context: Context, private val storageManager: StorageManager) :
    SessionDataFileSerializer(context) {
    override fun openInputStream(): InputStream {
        return storageManager.openFileInput(file.toURI())
    }

    override fun openOutputStream(): OutputStream {
        return storageManager.openFileOutput(file.toURI())
    }
}
