/*
 * Sealed base for document kinds; every subtype supplies a nullable date.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

sealed class Document {
    abstract val date: String?
}
