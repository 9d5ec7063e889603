/*
 * Builds BenefitsRouteInterceptor around GetMasonry2BenefitExperienceUseCase, fed by a proxy
 * UserRepository that answers with a set outcome. Each route is then run through the interceptor
 * with a chain that records the uri passed to proceed. Three cases are covered: the flag on, the
 * flag off, and a failed lookup.
 */
package life.league.sharedcommon.interceptor

import android.net.Uri
import androidx.activity.ComponentActivity
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Benefit links: with the Masonry 2 benefits experience on, wallet entry paths go to the benefits
 * pages; a benefits page asked for as a modal opens through the link-out page; a failed flag lookup
 * counts as off.
 */
@RunWith(RobolectricTestRunner::class)
class BenefitsRouteInterceptorTest {

    /**
     * The proxy rejects any call other than getUserFeatureFlag and checks that the flag key asked
     * for is the Masonry 2 benefits key. It answers with a flow of one outcome.
     */
    private fun interceptorWithFlag(outcome: Outcome<Boolean>): BenefitsRouteInterceptor {
        val repository = Proxy.newProxyInstance(
            UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)
        ) { _, method, args ->
            check(method.name == "getUserFeatureFlag") { method.name }
            assertEquals(GetMasonry2BenefitExperienceUseCase.MASONRY2_BENEFITS_FLAG_KEY, args[0])
            flowOf(outcome)
        } as UserRepository
        return BenefitsRouteInterceptor(GetMasonry2BenefitExperienceUseCase { repository })
    }

    /**
     * Returns the route the interceptor passed on. If proceed was never called, the result is the
     * string "null".
     */
    private fun routeAfter(interceptor: BenefitsRouteInterceptor, route: String): String {
        var proceeded: Uri? = null
        interceptor.intercept(object : RouteInterceptor.Chain {
            // Throws if called, so each case shown here must finish without using the activity.
            override fun activity(): ComponentActivity = error("not used")
            override fun route(): Uri = Uri.parse(route)
            override fun proceed(route: Uri): Boolean {
                proceeded = route
                // Returns false. The tests do not check intercept's own result.
                return false
            }
        })
        return proceeded.toString()
    }

    @Test
    fun withMasonry2BenefitsTheWalletLeadsToTheBenefitsPage() {
        val interceptor = interceptorWithFlag(Success(true))

        // The wallet path is rewritten to a relative "/member/benefits", with scheme and host
        // dropped. Other paths, like claims, pass through unchanged.
        assertEquals("/member/benefits", routeAfter(interceptor, "league://app/member/wallet"))
        assertEquals("league://app/claims", routeAfter(interceptor, "league://app/claims"))
    }

    @Test
    fun aBenefitModalOpensThroughTheLinkOutPage() {
        val interceptor = interceptorWithFlag(Success(false))

        // With the flag off, modal=true still moves the page id under "linkout", and the query is
        // kept.
        assertEquals(
            "league://app/member/benefits/linkout/plan-1?modal=true",
            routeAfter(interceptor, "league://app/member/benefits/plan-1?modal=true")
        )
        // Without modal=true the benefits link passes through unchanged.
        assertEquals(
            "league://app/member/benefits/plan-1",
            routeAfter(interceptor, "league://app/member/benefits/plan-1")
        )
    }

    @Test
    fun aFailedFlagLookupKeepsTheWallet() {
        val interceptor = interceptorWithFlag(Failure("offline"))

        // A Failure outcome counts as the flag being off, so the wallet link is kept.
        assertEquals("league://app/member/wallet", routeAfter(interceptor, "league://app/member/wallet"))
    }
}
