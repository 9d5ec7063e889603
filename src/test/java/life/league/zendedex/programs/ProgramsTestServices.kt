package life.league.zendedex.programs

import backend.LocalBackend
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.rewards.rewardsServices
import life.league.zendedex.programs.contract.ProgramsConfigurations
import org.robolectric.RuntimeEnvironment

/**
 * Starts the programs feature as the app's start does (Programs.initialize with the common
 * services, no devices, rewards or challenges), on a socket API signed in to [backend]; the
 * tracker keeps the names of the events it is sent in [events]. Returns the services it started with.
 */
fun initializeProgramsWith(backend: LocalBackend, events: MutableList<String> = mutableListOf()): LeagueCommonServices {
    val context = RuntimeEnvironment.getApplication()
    val api = signedInApi(context, backend)
    val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) { events += eventName }
        override fun setUserId(userId: String) = Unit
    }
    val flags = healthServices(context, api).featureFlagsRepository
    val services = rewardsServices(backend, api, analytics)
    val programsServices = Proxy.newProxyInstance(
        LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)
    ) { _, method, args ->
        if (method.name == "getFeatureFlagsRepository") flags
        else if (method.name == "getJsonAdapter") api.jsonAdapter
        else try {
            method.invoke(services, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    } as LeagueCommonServices
    Programs.initialize(programsServices, ProgramsConfigurations(), DevicesAdapter(), null, null)
    return programsServices
}
