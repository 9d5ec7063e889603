/*
 * Callback that sets the model's showAPIErrorDialog flag to false when invoked.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

internal class DismissApiErrorAction(
    private val model: MainViewModel
) : () -> Unit {
    override fun invoke() {
        model.showAPIErrorDialog = false
    }
}
