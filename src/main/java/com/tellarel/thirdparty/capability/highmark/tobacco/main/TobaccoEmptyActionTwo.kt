/*
 * A singleton no-op action: invoking it does nothing, for callers that require a callback.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

object TobaccoEmptyActionTwo : () -> Unit {
    override fun invoke() {
    }
}
