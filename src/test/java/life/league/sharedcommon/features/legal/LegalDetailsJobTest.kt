/*
 * Builds the app's HighmarkApi against a local backend and feeds it to LegalDetailsViewModel
 * through its use case. It then polls until the view model's state settles. The page id comes from
 * the SavedStateHandle key "legalPageId", and the response body comes from the backend store's
 * restBodies map, keyed by request path.
 */
package life.league.sharedcommon.features.legal

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import backend.LocalBackend
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.util.EnvironmentUtils
import life.league.sharedcommon.application.HighmarkCommonApplicationModule
import life.league.sharedcommon.features.legal.details.LegalDetailsViewModel
import life.league.sharedcommon.features.legal.details.domain.DefaultGetLegalPageDetailsUseCase
import life.league.sharedcommon.features.legal.details.domain.LegalPageDetails
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A legal page opens with the name and rich text that the content mapping holds, read through the
 * app's HighmarkApi from the backend replacement; a page the backend does not hold shows as Failed.
 */
@RunWith(RobolectricTestRunner::class)
class LegalDetailsJobTest {

    /**
     * JUnit makes a new instance for each test, so each test starts its own backend, and tearDown
     * stops it.
     */
    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    private fun openPage(pageId: String): State<LegalPageDetails> {
        val context = RuntimeEnvironment.getApplication()
        // The environment's REST endpoint is the backend's url, so the API's requests go to the
        // local backend.
        val environment = EnvironmentUtils(
            context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()
        )
        val highmarkApi = HighmarkCommonApplicationModule.provideHighmarkApi(OkHttpClient(), environment)
        val viewModel = LegalDetailsViewModel(
            SavedStateHandle(mapOf("legalPageId" to pageId)),
            DefaultGetLegalPageDetailsUseCase(highmarkApi),
        )
        // The request runs off the main thread, so the loop idles the main looper and sleeps 10 ms
        // until the state is Loaded or Failed, or until 20 seconds pass.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.state.value !is Loaded && viewModel.state.value !is Failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After a timeout this may still be a loading state, and the callers' assertions then
        // fail.
        return viewModel.state.value
    }

    @Test
    fun aLegalPageOpensWithItsNameAndText() {
        // The key is the request path for page id "terms-of-use". The body's content.name and
        // content.richText become the two fields of LegalPageDetails.
        backend.store.restBodies["/v1/content-mapping/terms-of-use"] =
            """{"data":{"id":"terms-of-use","type":"content-mapping",""" +
                """"attributes":{"content":{"name":"Terms of use","richText":"Be kind to each other."}}}}"""

        val state = openPage("terms-of-use")

        assertTrue("$state", state is Loaded)
        assertEquals(LegalPageDetails("Terms of use", "Be kind to each other."), (state as Loaded).data)
    }

    @Test
    fun aPageTheBackendDoesNotHoldShowsAsFailed() {
        // No body is stored for "privacy", so the request fails and the state ends as Failed.
        assertTrue(openPage("privacy") is Failed)
    }
}
