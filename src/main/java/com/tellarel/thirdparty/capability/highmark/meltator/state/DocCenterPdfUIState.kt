/*
 * Tracks PDF loading for the document center as none, loading, success with a possibly null
 * response body, or an error carrying a ThryveErrorState.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.state

import okhttp3.ResponseBody

sealed interface DocCenterPdfUIState {
    object NoneState: DocCenterPdfUIState
    object DocCenterPdfLoading: DocCenterPdfUIState
    data class DocCenterPdfSuccess(
        val pdfResponseBody: ResponseBody?
    ): DocCenterPdfUIState
    data class DocCenterPdfError(
        val meltaTorError: ThryveErrorState
    ): DocCenterPdfUIState

}
