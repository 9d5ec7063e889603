/*
 * Writes PDF content into the app's external Documents directory and hands it to a viewer through
 * a FileProvider content URI, and it also copies content URIs into the external cache. The two
 * writers either decode Base64 text or copy a stream into <name>.pdf, then call one of two opener
 * methods, which differ only in the provider authority suffix they add to the package name.
 * copyFile takes the display name from getFileName and uses fileInDirectory to keep the copy
 * inside the cache directory. length reads a URI's size from its descriptor first and from the
 * provider's size column second.
 */
package com.tellarel.thirdparty.shared.utils

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files

/**
 * Holds only the Context, which supplies storage directories, the content resolver and activity
 * starts; no state is kept between calls.
 */
class FileIOUtils(private val context: Context) {

    fun openSharedPDF(filePath: String){
        try {
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under one of its configured paths, otherwise getUriForFile throws
            // IllegalArgumentException, which the ActivityNotFoundException catch does not cover.
            val authority = context.packageName + ".sharedlibrary.provider"
            var uri: Uri?

            uri = FileProvider.getUriForFile(context, authority, File(filePath))

            val shareIntent = Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The read grant lets the chosen viewer open the content URI without needing
                // storage permission of its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            }
            // Wrapping the intent in a chooser makes the user pick a viewer each time; NEW_TASK is
            // set on the chooser too because the Context passed in need not be an Activity.
            val chooser = Intent.createChooser(shareIntent, null)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)

        } catch (e: ActivityNotFoundException) {
            Log.d(e.toString(), e.message.toString())
        }
    }
    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and that propagates to the
     * caller along with any IOException from writing.
     */
    @Throws(IOException::class)
    fun convertBase64ToFile(name: String, bsv: String) {

        // For name "report" this is <external files dir>/Documents/report.pdf; passing append =
        // false below replaces any earlier file of that name.
        val saveFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath + "/" + name + ".pdf")

        val decodedString: ByteArray = Base64.decode(bsv, Base64.DEFAULT)

        val os: OutputStream = FileOutputStream(saveFile, false)

        // use closes the stream after writing or on failure, so the viewer is only opened once the
        // bytes are flushed and the file is closed.
        os.use {
            it.write(decodedString)
            it.flush()
        }

        openSharedPDF(saveFile.absolutePath)
    }
    /**
     * Copies the stream's bytes as they are, with no decoding, and use closes the input stream as
     * well; an IOException is only logged, and the opener still runs on whatever was written.
     */
    fun convertBase64ToFileForBytes(name: String, bytesArray: InputStream) {

        val saveFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath + "/" + name + ".pdf")

        try {

            bytesArray.use { input ->
                val  fileOutputStream = FileOutputStream(saveFile)

                fileOutputStream.use { output ->
                    input.copyTo(output)
                }
            }


        } catch (e: IOException) {
            Log.d(e.toString(), e.message.toString())
        }

        // Opens through the meltaTorLibrary authority, whereas convertBase64ToFile opens through
        // the sharedlibrary one.
        openPDFForMeltaTor(saveFile.absolutePath)
    }

    /**
     * Requires API 29 for android.os.FileUtils.copy; returns the absolute path of the cached copy,
     * or an empty path when no descriptor is returned or a FileNotFoundException occurs.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @Throws(IOException::class)
    fun copyFile(uri: Uri): String {
        var path = ""
        val pd: ParcelFileDescriptor
        try {
            pd = context.contentResolver.openFileDescriptor(uri, "r", null) ?: return path
            val trueName = getFileName(uri)
            // A display name of "../x.pdf" becomes <externalCacheDir>/x.pdf, while an empty name
            // makes fileInDirectory throw; that exception is caught below and yields the empty
            // path.
            val to = fileInDirectory(context.externalCacheDir, trueName)
            val inputStream = FileInputStream(pd.fileDescriptor)
            val outStream = Files.newOutputStream(to.toPath())
            // IOExceptions other than FileNotFoundException raised by the copy are not caught here
            // and reach the caller, as declared by @Throws.
            FileUtils.copy(inputStream, outStream)
            path = to.absolutePath
        } catch (e: FileNotFoundException) {
            path = ""
            Log.d("EXC", e.message.toString())
            return path
        }
        try {
            pd.close()
        } catch (e: FileNotFoundException) {
            Log.d("EXC", e.message.toString())
        }
        return path
    }

    /**
     * Keeps only the last path segment of name and, when dir is non-null, requires the canonical
     * parent to equal dir, so "..", "" or a name resolving elsewhere through a link is rejected
     * with FileNotFoundException.
     */
    @Throws(IOException::class)
    private fun fileInDirectory(dir: File?, name: String): File {
        val file = File(dir, File(name).name)
        if (dir != null && file.canonicalFile.parentFile != dir.canonicalFile) {
            throw FileNotFoundException("Invalid file name: $name")
        }
        return file
    }

    /**
     * Uses the same path scheme as both writers, so callers can locate a file written earlier by
     * its name.
     */
    fun filePathForFileName(name: String): String {
        return  context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath + "/" + name + ".pdf"
    }
    /**
     * Gives the last path segment for file: URIs and the provider's DISPLAY_NAME for content:
     * URIs; any other scheme, or a query with no row, leaves the result empty.
     */
    fun getFileName(uri: Uri): String {
        var result = ""
        if ("file" == uri.scheme) {
            val file = uri.path?.let { File(it) }
            if (file != null) {
                result = file.name
            }
        } else if ("content" == uri.scheme) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
                cursor.close()
            }
        }
        return result
    }

    /**
     * Returns the content's byte size, or -1 when neither the descriptor nor the provider reports
     * one.
     */
    fun length(uri: Uri): Long {
        val assetFileDescriptor = try {
            context.contentResolver.openAssetFileDescriptor(uri, "r")
        } catch (ignored: FileNotFoundException) {
            null
        }

        // AssetFileDescriptor reports -1 (UNKNOWN_LENGTH) when the provider cannot tell the
        // extent; use closes the descriptor in both cases.
        val descriptorLength = assetFileDescriptor?.use { it.length } ?: -1L

        if (descriptorLength != -1L) {
            return descriptorLength
        }

        // Fallback: query the ContentProvider for _SIZE
        if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            val cursor = context.contentResolver.query(
                uri, arrayOf(OpenableColumns.SIZE), null, null, null
            )

            // A missing SIZE column, or a getLong that throws (for example on an empty cursor),
            // falls through to -1.
            cursor?.use {
                val size = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (size != -1) {
                    cursor.moveToFirst()
                    try {
                        return cursor.getLong(size)
                    } catch (ignored: Throwable) { /* fall-through */
                    }
                }
            }
        }
        return -1
    }
    /**
     * Same flow as openSharedPDF, but resolved against the ".meltaTorLibrary.provider" authority,
     * so the file must lie under that provider's paths.
     */
    fun openPDFForMeltaTor(path: String) {
        try {
            val authority = context.packageName + ".meltaTorLibrary.provider"
            var uri: Uri?

            uri = FileProvider.getUriForFile(context, authority, File(path))

            val shareIntent = Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            }
            val chooser = Intent.createChooser(shareIntent, null)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)

        } catch (e: ActivityNotFoundException) {
            Log.d(e.toString(), e.message.toString())
        }
    }
}
