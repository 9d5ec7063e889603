package life.league.rewards

import app.http.util.InterceptorUtils
import okhttp3.Interceptor
import okhttp3.Response

// Sets the JSON:API content type header on every request
internal class RewardsJsonApiInterceptor : Interceptor {
    /**
     * Runs only on the rewards client built in Rewards.initialize, not on the shared client.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        InterceptorUtils.proceedWithHeader(chain, "chain", "Content-Type", " application/vnd.api+json")
}
