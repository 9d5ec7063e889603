/*
 * Pairs a Result with an updateStatus flag defaulting to false.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.result

data class CommonResultStatus(
    val updateStatus: Boolean = false,
    val result: Result
)
