package com.tellarel.thirdparty.valrevio.forms.ui.main

import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.valrevio.forms.awaitState
import com.tellarel.thirdparty.valrevio.forms.formsViewModel
import com.tellarel.thirdparty.valrevio.forms.startForms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The forms library's main screen: the member's plans give its tabs, and each tab's forms come
 * from the backend replacement by form type.
 */
@RunWith(RobolectricTestRunner::class)
class FormsLibraryJobTest {

    private fun plan(type: String, year: String) = """{"planName":"$type plan","groupNumber":"G-$type","clientName":"C",
        "clientNumber":"1","planYear":"$year","planType":"$type","productNumber":"P-$type","benefitProvider":"B"}"""

    private fun form(heading: String) = """{"headingText":"$heading","description":["d"],
        "altFormIdentifiers":{"descriptorText":"alt"},"details":[],"forms":[{"title":"PDF","url":"https://forms.example/$heading.pdf","type":"pdf"}]}"""

    @Test
    fun loadsEachPlanTabsForms() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v1/members/benefits/plans",
                """{"plans":[${plan("Dental", "current")},${plan("Vision", "current")}]}""")
            storeRestBody(backend.restUrl, "v1/members/health/services", "{}")
            storeRestBody(backend.restUrl, "v1/members/forms-library/forms?formType=dental",
                """{"forms":[${form("Orthodontic Claim")},${form("Dental Claim")}]}""")
            storeRestBody(backend.restUrl, "v1/members/forms-library/forms?formType=vision",
                """{"forms":[${form("Vision Claim")}]}""")
            startForms(RuntimeEnvironment.getApplication(), backend)
            val viewModel = formsViewModel<MainViewModel>()

            viewModel.requestPartnerToken()
            assertTrue(awaitState { viewModel.isAPICallDone })
            assertEquals(listOf("Dental Claim", "Orthodontic Claim"), viewModel.pdfForms.getValue("dental").map { it.headingText })
            assertEquals(listOf("Vision Claim"), viewModel.pdfForms.getValue("vision").map { it.headingText })
            assertEquals(listOf("Dental", "Vision"), viewModel.tabs.value.sorted())
            assertEquals("current", viewModel.selectedPlanYear.value)
            assertFalse(viewModel.showAPIErrorDialog)
        } finally {
            backend.stop()
        }
    }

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
            assertFalse(viewModel.isAPICallDone)
        } finally {
            backend.stop()
        }
    }
}
