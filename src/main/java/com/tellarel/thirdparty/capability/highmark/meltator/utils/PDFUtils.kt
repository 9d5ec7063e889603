/*
 * Downloads a PDF from a URL into the public Downloads directory through the system
 * DownloadManager, then finds or shares the saved file. downLoadPDF, getPath and isFileExists all
 * name the file with URLUtil.guessFileName(url, null, null), so for one URL they point at the same
 * Downloads entry. getPath's result is the path sharePDF expects, and sharePDF exposes it through
 * the FileProvider at the package name plus ".meltaTorLibrary.provider".
 */
package com.tellarel.thirdparty.capability.highmark.meltator.utils

import logging.sentryError
import android.app.DownloadManager
import android.content.Context
import android.content.Context.DOWNLOAD_SERVICE
import android.content.Intent
import android.net.Uri
import android.os.Environment.DIRECTORY_DOWNLOADS
import android.os.Environment.getExternalStoragePublicDirectory
import android.util.Log
import android.webkit.URLUtil
import androidx.core.content.FileProvider.getUriForFile
import java.io.File

class PDFUtils(private val context: Context) {

    private lateinit var downloadManager: DownloadManager

    fun downLoadPDF(url: String): Long {
        try {
            val fileName = URLUtil.guessFileName(url, null, null)
            // The downloadManager field is set only here, so it stays uninitialised until the
            // first download call.
            downloadManager = context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            request.setTitle(fileName)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(DIRECTORY_DOWNLOADS, fileName)
            // Returns the DownloadManager id of the queued download; if any step throws, the error
            // is reported and -1 is returned.
            return downloadManager.enqueue(request)
        } catch (ex:Exception) {
            ex.sentryError("TAG")
        }
        return -1
    }

    fun getPath(url: String): String {
        val fileName = URLUtil.guessFileName(url, null, null)
        val filePath =
            File(getExternalStoragePublicDirectory(DIRECTORY_DOWNLOADS), fileName).absolutePath
        return filePath
    }

    fun isFileExists(url: String): Boolean {
        val fileName = URLUtil.guessFileName(url, null, null)
        return File(getExternalStoragePublicDirectory(DIRECTORY_DOWNLOADS), fileName).exists()
    }

    fun sharePDF (path:String) {
        try {
            // getUriForFile throws if the file lies outside the paths configured for this
            // authority; the catch below then only logs it.
            val uri = getUriForFile(context, "${context.packageName}.meltaTorLibrary.provider", File(path))
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Both intents carry FLAG_ACTIVITY_NEW_TASK because a non-Activity context cannot
            // start an activity without it.
            val chooserIntent = Intent.createChooser(intent, null).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            }
            context.startActivity(chooserIntent)
        } catch (ex:Exception) {
           Log.d(ex.toString(),"")
        }
    }

}
