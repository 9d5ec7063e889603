package life.league.zendedex.challenges

import backend.LocalBackend
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.zendedex.challenges.di.ChallengesNetworkModule
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The challenges network module as the app builds it, with the environment's rest endpoint at the
 * backend replacement. Only the two members the module reads are answered.
 */
fun challengesNetworkFor(backend: LocalBackend): ChallengesNetworkModule {
    val environment = EnvironmentUtils(
        RuntimeEnvironment.getApplication(), "life.league.iel",
        Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter(),
    )
    val httpClient = OkHttpClient()
    val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
        when (method.name) {
            "getHttpClient" -> httpClient
            "getEnvironmentUtils" -> environment
            else -> throw UnsupportedOperationException(method.name)
        }
    } as LeagueCommonServices
    return ChallengesNetworkModule(services)
}
