/*
 * No-argument wrapper that forwards each invocation straight to the captured callback, with
 * nothing before or after.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import kotlin.jvm.internal.Lambda

private class InvokeCallbackAction(
    private val callback: Function0<Unit>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.callback.invoke()
    }
}
