/*
 * Holds two composable lambdas that render EBillScreenContent with the same fixed billing ID,
 * title, description, placeholder and error text. They differ only in validation state, so the
 * invalid and valid form appearances can be compared directly. Both pass canCreateEBillAccount as
 * false and a no-op event handler, so nothing in these lambdas reacts to input.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import androidx.compose.runtime.Composable

import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel.FormValidationState

object ComposableSingletonsEBillBottomScreen {
    /**
     * Invalid variant: every input matches lambda2 except formValidationState, so any visible
     * difference comes from that state alone.
     */
    internal val lambda1: @Composable () -> Unit = {
        EBillScreenContent(
            billingId = "189273981731",
            title = "eBill registration",
            description =
                "Our online system will enable you to set up either a one-time or recurring payment to pay for your health insurance coverage.\n" +
                    "You are required to complete a one-time setup by providing your billing ID as shown on a copy of your paper bill. Don’t forget to go paperless.",
            placeHolder = "Billing ID",
            errorText = "Please enter a valid Billing ID.",
            formValidationState = FormValidationState.Invalid,
            canCreateEBillAccount = false,
            EBillBottomSheetEvents = {},
        )
    }

    /**
     * Valid variant still passes canCreateEBillAccount as false, so a valid form here does not
     * enable account creation.
     */
    internal val lambda2: @Composable () -> Unit = {
        EBillScreenContent(
            billingId = "189273981731",
            title = "eBill registration",
            description =
                "Our online system will enable you to set up either a one-time or recurring payment to pay for your health insurance coverage.\n" +
                    "You are required to complete a one-time setup by providing your billing ID as shown on a copy of your paper bill. Don’t forget to go paperless.",
            placeHolder = "Billing ID",
            errorText = "Please enter a valid Billing ID.",
            formValidationState = FormValidationState.Valid,
            canCreateEBillAccount = false,
            EBillBottomSheetEvents = {},
        )
    }
}
