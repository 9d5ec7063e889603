/*
 * Checks that the forms library's main view model raises its error dialog when the backend
 * replacement, started fresh for the test, serves one Vision plan and an empty health services
 * body. The stored bodies are put in place before the forms are started, then requestPartnerToken
 * is called and the test polls until the dialog flag is set.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.valrevio.forms.awaitState
import com.tellarel.thirdparty.valrevio.forms.formsViewModel
import com.tellarel.thirdparty.valrevio.forms.startForms
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The forms library's main screen on test services: a plan whose forms the backend replacement
 * lacks shows the error dialog (the list itself runs from the app's start: FormsLibraryFromStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class FormsLibraryJobTest {

    /**
     * Builds one plan's JSON from its type and year; plan("Vision", "current") gives groupNumber
     * G-Vision and productNumber P-Vision.
     */
    private fun plan(type: String, year: String) = """{"planName":"$type plan","groupNumber":"G-$type","clientName":"C",
        "clientNumber":"1","planYear":"$year","planType":"$type","productNumber":"P-$type","benefitProvider":"B"}"""

    @Test
    fun aTabWithoutFormsShowsTheErrorDialog() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v1/members/benefits/plans", """{"plans":[${plan("Vision", "current")}]}""")
            storeRestBody(backend.restUrl, "v1/members/health/services", "{}")
            startForms(RuntimeEnvironment.getApplication(), backend)
            val viewModel = formsViewModel<MainViewModel>()
            viewModel.requestPartnerToken()
            assertTrue(awaitState { viewModel.showAPIErrorDialog })
            // When the dialog is the outcome, the flag for finished API calls stays false.
            assertFalse(viewModel.isAPICallDone)
        } finally {
            backend.stop()
        }
    }
}
