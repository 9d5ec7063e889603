package com.tellarel.thirdparty.shared.pdfpreview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.shared.repositories.PDFPreviewRepository

/**
 * State of the PDF preview: the document's [name] and [url] (from the fragment's arguments), the
 * menu, loader, error dialog and storage permission flags that the screen reads and sets, and
 * the share and download actions.
 */
class PDFPreviewViewModel(private val pdfPreviewRepository: PDFPreviewRepository) : ViewModel() {
    var name by mutableStateOf("")
    var url by mutableStateOf("")
    var showMoreMenu by mutableStateOf(false)
    var showProgress by mutableStateOf(true)
    var showAPIErrorDialog by mutableStateOf(false)
    var onPermissionGranted by mutableStateOf(false)
    var isPermissionRequested by mutableStateOf(false)
    var onShareClicked by mutableStateOf(false)
    var onDownloadClicked by mutableStateOf(false)

    /** The more-options menu: item 0 shares, item 1 downloads. */
    val menuList = listOf("Share", "Download")

    /** Set while a download started by [sharePDF] is pending; the fragment shares once it ends. */
    var isSharePDF = false

    /** The download manager's id of the last download, -1 when it could not be started. */
    var downloadId = -1L

    /** Shares the downloaded file, or downloads it first when it is not on the device yet. */
    fun sharePDF() {
        if (pdfPreviewRepository.isFileExists(url)) {
            pdfPreviewRepository.sharePDF(url)
        } else {
            isSharePDF = true
            downloadId = pdfPreviewRepository.downloadPDF(url)
        }
    }

    fun downloadPDF() {
        downloadId = pdfPreviewRepository.downloadPDF(url)
    }
}
