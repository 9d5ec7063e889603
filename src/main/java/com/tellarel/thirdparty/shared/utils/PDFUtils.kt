/*
 * Downloads a PDF from a URL into the public Downloads directory through the system
 * DownloadManager, and lets callers locate and share the result. Every method derives the file
 * name with URLUtil.guessFileName, so downLoadPDF, getPath and isFileExists agree on one path only
 * when they are given the same URL string. sharePDF sends a file through the app's
 * ".sharedlibrary.provider" FileProvider.
 */
package com.tellarel.thirdparty.shared.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.URLUtil

import androidx.core.content.FileProvider

import java.io.File

class PDFUtils(private val context: Context) {

    /**
     * Set on each downLoadPDF call and read by no other method.
     */
    private lateinit var downloadManager: DownloadManager
    
    /**
     * Returns the DownloadManager id for tracking the queued download, or -1 if any step throws;
     * for example, a URL that is not http or https makes the Request constructor throw
     * IllegalArgumentException.
     */
    fun downLoadPDF(url: String) :Long{
        try {
            //code to download file
            val fileName = URLUtil.guessFileName(url, null, null)
            // initialize this to make this is downloadManager object
            downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url))

            // below line is to set local destination
            // and set notification visibility for downloading.
            request.apply {
            
                setAllowedNetworkTypes(
                    (DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                )

                // below line is to set title for downloading file.
                request.setTitle(fileName)

                // below line is to set notification
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                // The file goes into the shared Downloads folder, which is where getPath and
                // isFileExists look for it.
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
            }
            // below line is to get download id
            return downloadManager.enqueue(request)
            
        } catch (e: Exception) {
            Log.d(e.toString(), "TAG")
        }
        return -1
    }
    /**
     * Only builds the path; it does not check whether the download exists or has finished.
     */
    fun getPath(url: String) :String{
        val fileName = URLUtil.guessFileName(url, null, null)
        val filePath = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            fileName
        ).absolutePath

        return filePath
    }
    /**
     * For example, a URL ending in /docs/guide.pdf checks for Downloads/guide.pdf.
     */
    fun isFileExists(url: String): Boolean {
        val fileName = URLUtil.guessFileName(url, null, null)
        val fileExits = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            fileName
        ).exists()

        return fileExits
    }
    /**
     * ACTION_SEND with EXTRA_STREAM makes the chooser list sharing targets rather than viewers;
     * any failure, including a path outside the provider's configured roots, is only logged.
     */
    fun sharePDF(path: String){
        try {
            val authority = context.packageName + ".sharedlibrary.provider"
            var uri: Uri?

            uri = FileProvider.getUriForFile(context, authority, File(path))

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri);
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val chooser = Intent.createChooser(shareIntent, null)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)

        } catch (e: Exception) {
            Log.d(e.toString(), "")
        }
    }
}
