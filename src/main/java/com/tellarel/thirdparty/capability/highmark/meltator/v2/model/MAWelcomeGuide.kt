/*
 * Document subtype holding a nullable url, name and date.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

data class MAWelcomeGuide(
    override val date: String?,
    val url: String?,
    val name: String?
): Document()
