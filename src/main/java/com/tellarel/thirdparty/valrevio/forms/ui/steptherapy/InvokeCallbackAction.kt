/*
 * Wraps a callback as a no-argument function object that simply calls it.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
