/*
 * Sealed set of request parameters, one variant per document kind: the dated kinds carry start and
 * end date strings, and UMLetters also carries a type.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.provider

sealed class DocumentTypeParams {
    data class EOB(val startDate:String, val endDate: String) : DocumentTypeParams()
    data class EOP(val startDate:String, val endDate: String) : DocumentTypeParams()
    data class CMCR(val startDate:String, val endDate: String) : DocumentTypeParams()
    data class UMLetters(val startDate:String, val endDate: String, val type:String) : DocumentTypeParams()
    /**
     * The variants without parameters are singleton objects, so they hold no per-request data.
     */
    object BenefitBooklet : DocumentTypeParams()
    object SBC : DocumentTypeParams()
    object MAWelcomeGuide : DocumentTypeParams()
}
