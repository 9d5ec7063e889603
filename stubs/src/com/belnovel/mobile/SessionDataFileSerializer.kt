// Stand-in for the Belnovel device SDK's session data file serializer (a device SDK, not served by
// any registry, not rebuilt): the file that holds the session's data and the streams over it, which
// the app's StorageManagerFileSerializer routes through its storage manager.
package com.belnovel.mobile

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

open class SessionDataFileSerializer(context: Context) {
    protected val file: File = File(context.noBackupFilesDir, "belnovel_session_data")

    open fun openInputStream(): InputStream = FileInputStream(file)

    open fun openOutputStream(): OutputStream = FileOutputStream(file)
}
