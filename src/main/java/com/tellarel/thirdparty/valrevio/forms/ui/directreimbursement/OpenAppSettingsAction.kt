/*
 * Deferred action that keeps a Context and passes it to Utils.openSettings each time the action is
 * invoked.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import android.content.Context
import com.tellarel.thirdparty.valrevio.forms.utils.Utils
import kotlin.jvm.internal.Lambda

private class OpenAppSettingsAction(private val context: Context) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        Utils.openSettings(context)
    }
}
