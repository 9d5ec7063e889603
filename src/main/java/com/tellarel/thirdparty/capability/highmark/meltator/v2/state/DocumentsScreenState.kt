/*
 * Holds the documents screen's list, loader flag, optional error message and a reassignable,
 * nullable API-failure flag.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.state

import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document

data class DocumentsScreenState(
    val documents: List<Document> = emptyList(),
    val showLoader:Boolean = false,
    val errorMessage:String? = null,
    var apiFailure:Boolean? = false
)
