/*
 * A stateless singleton no-op callback for any place needing a () -> Unit.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

object TobaccoEmptyActionOne : () -> Unit {
    override fun invoke() {
    }
}
