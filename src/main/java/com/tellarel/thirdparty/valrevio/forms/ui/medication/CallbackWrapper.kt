/*
 * Function object that passes each invocation straight to the wrapped callback.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

private class CallbackWrapper(
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        callback()
    }
}
