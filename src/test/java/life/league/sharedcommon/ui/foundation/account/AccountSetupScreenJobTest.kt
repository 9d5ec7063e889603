/*
 * Draws AccountSetupScreenContent for a given state in a fresh activity. Its callbacks record
 * events into a list and the continue choice into a field. pressContinue finds the clickable node
 * that holds the continue label, invokes its click and returns all texts on screen. Each test then
 * checks which callback the click reached. The state is passed as a plain value, so nothing
 * changes it after the click.
 */
package life.league.sharedcommon.ui.foundation.account

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.awaitOnMainLooper
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkFoundationDrawables
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.AccountSetupEvent
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.AccountSetupFormData
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.AccountSetupState
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.FormValidationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Account setup: the continue button goes on (with the newsletter choice) only once the form is
 * valid; before that it asks for validation, and an invalid form shows the terms error.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSetupScreenJobTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Collects every event the screen sends; each test gets a new instance, so the list starts
     * empty.
     */
    private val events = mutableListOf<AccountSetupEvent>()
    /**
     * Stays null unless the continue callback runs, so null proves the screen did not continue.
     */
    private var continuedWithNewsletter: Boolean? = null

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * A depth-first search that returns the outermost clickable node whose own text, or any
     * descendant's, contains text, so a button whose label sits in a child node is still found.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(node)) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    /** Shows the form in [state], presses continue and returns what the screen showed. */
    private fun pressContinue(state: AccountSetupState): List<String> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setGenesisContent {
                // The two no-op lambdas stand for callbacks these tests don't exercise.
                AccountSetupScreenContent(state, HighmarkFoundationDrawables(), { events += it }, {}, {}) {
                    continuedWithNewsletter = it
                }
            }
        }
        activity.setContentView(view)
        val root = { (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val continueLabel = context.getString(R.string.highmark_account_setup_continue_button)
        // Waits until the button is in the tree before clicking, since the first composition may
        // not have run yet.
        awaitOnMainLooper { find(root(), continueLabel) != null }
        // Invoking the click action directly runs the button's handler without simulated input.
        find(root(), continueLabel)!!.config[SemanticsActions.OnClick].action!!.invoke()
        return texts(root())
    }

    @Test
    fun anInvalidFormShowsTheTermsErrorAndContinueAsksForValidation() {
        // An Invalid state with a message, so the terms error shows and the click may only ask for
        // validation.
        val shown = pressContinue(AccountSetupState(isValid = FormValidationState.Invalid("required")))

        assertTrue(context.getString(R.string.highmark_account_setup_tos_error_message) in shown)
        // Exactly one event: the click asked for validation and nothing else.
        assertEquals(listOf<AccountSetupEvent>(AccountSetupEvent.OnValidateForm), events)
        assertNull(continuedWithNewsletter)
    }

    @Test
    fun aValidFormContinuesWithTheNewsletterChoice() {
        // The newsletter box is unchecked, so the callback must receive false, not just any value.
        val shown = pressContinue(
            AccountSetupState(accountSetupFormData = AccountSetupFormData(newsletterCheckbox = false, privacyCheckbox = true), isValid = FormValidationState.Valid)
        )

        assertFalse(context.getString(R.string.highmark_account_setup_tos_error_message) in shown)
        assertEquals(false, continuedWithNewsletter)
        // A valid form continues without asking for validation.
        assertTrue(events.isEmpty())
    }
}
