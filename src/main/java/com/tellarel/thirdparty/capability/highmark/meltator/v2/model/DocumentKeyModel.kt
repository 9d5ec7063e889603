/*
 * Holds a single document key, which may be null.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

data class DocumentKeyModel(val documentKey: String?)
