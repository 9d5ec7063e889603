/*
 * Gives PDF preview code access to download, path, existence and sharing operations as a thin
 * pass-through. Every method forwards its argument unchanged to the PDFUtils call of the same
 * purpose and returns that result, adding no checks or error handling of its own.
 */
package com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl

import com.tellarel.thirdparty.valrevio.forms.data.repositories.PDFPreviewRepository
import com.tellarel.thirdparty.shared.utils.PDFUtils

internal class PDFPreviewRepositoryImpl(
    private val pdfUtils: PDFUtils
) : PDFPreviewRepository {
    override fun downloadPDF(url: String): Long {
        return pdfUtils.downLoadPDF(url)
    }

    override fun getPath(url: String): String {
        return pdfUtils.getPath(url)
    }

    override fun isFileExists(url: String): Boolean {
        return pdfUtils.isFileExists(url)
    }

    override fun sharePDF(path: String) {
        pdfUtils.sharePDF(path)
    }
}
