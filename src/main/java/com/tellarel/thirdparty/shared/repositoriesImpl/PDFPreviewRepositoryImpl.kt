package com.tellarel.thirdparty.shared.repositoriesImpl

import com.tellarel.thirdparty.shared.repositories.PDFPreviewRepository
import com.tellarel.thirdparty.shared.utils.PDFUtils

/** Downloads and shares the previewed PDF through the download manager and the file provider. */
internal class PDFPreviewRepositoryImpl(private val pdfUtils: PDFUtils) : PDFPreviewRepository {
    override fun downloadPDF(url: String): Long = pdfUtils.downLoadPDF(url)

    override fun getPath(fileName: String): String = pdfUtils.getPath(fileName)

    override fun isFileExists(path: String): Boolean = pdfUtils.isFileExists(path)

    override fun sharePDF(fileName: String) = pdfUtils.sharePDF(pdfUtils.getPath(fileName))
}
