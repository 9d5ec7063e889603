package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import android.content.Context
import com.tellarel.thirdparty.valrevio.forms.utils.Utils

/**
 * Opens the app settings for the given context.
 */
internal class OpenSettingsAction(private val context: Context) : () -> Unit {
    /**
     * Each call opens settings with the context captured at construction.
     */
    override fun invoke() = Utils.openSettings(context)
}
