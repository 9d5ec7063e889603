/*
 * Checks the health services repository that HealthServices.initialize builds against a
 * LocalBackend's restUrl, using an SSORepository object written in place. The test reads once with
 * nothing stored and expects a Failure. It then stores a body and reads again through a newly
 * built repository, checking each field of the single service.
 */
package life.league.healthservices

import backend.LocalBackend
import kotlinx.coroutines.runBlocking
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.ssoutil.repository.SSORepository
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The health services client as the app builds it (HealthServices.initialize) against the backend
 * replacement: the member's services are read from what the backend keeps, and a missing reply
 * comes back as a Failure.
 */
@RunWith(RobolectricTestRunner::class)
class HealthServicesTest {

    private lateinit var backend: LocalBackend

    /**
     * getIdentityPartnerToken always succeeds with "token-" followed by the tag; getSamlForm
     * always returns Failure("unused").
     */
    private val sso = object : SSORepository {
        override suspend fun getIdentityPartnerToken(partnerTag: String): Outcome<String> = Success("token-$partnerTag")
        override suspend fun getSamlForm(accessToken: String, url: String): Outcome<String> = Failure("unused")
    }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds a new client on every call, passing "highmark", a fresh OkHttpClient and the sso
     * object above.
     */
    private fun repository() = HealthServices.initialize(backend.restUrl, "highmark", OkHttpClient(), sso).repository

    @Test
    fun servicesAreReadFromTheBackendAndAMissingReplyIsAFailure() = runBlocking {
        // Nothing is stored under /health-services yet, so the call comes back as a Failure rather
        // than throwing.
        assertTrue(repository().getHealthServices() is Failure)

        backend.store.restBodies["/health-services"] =
            """{"services":[{"name":"ebill","status":"active","is_registered":"Y"}]}"""
        // The cast throws if the reply is not a Success. is_registered stays the string "Y" and is
        // not turned into a Boolean.
        val services = (repository().getHealthServices() as Success).response
        assertEquals(listOf("ebill"), services.map { it.name })
        assertEquals("Y", services.single().isRegistered)
        assertEquals("active", services.single().status)
    }
}
