/*
 * Same four nullable fields as EOB, but a separate Document subtype, never equal to an EOB.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

data class EOP(
    val claimNumber: String?,
    val documentKey: String?,
    override val date: String?,
    val documentFor: String?
): Document()
