/*
 * On click, requests a partner token with argument 2, but only if step6ScreenValidations passes
 * and showProgress isn't true.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

class RequestPartnerTokenOnClick(private val model: DentalViewModel) : () -> Unit {
    override fun invoke() {
        if (model.step6ScreenValidations() && (model.showProgress.value as Boolean) != true) {
            model.requestPartnerToken(2)
        }
    }
}
