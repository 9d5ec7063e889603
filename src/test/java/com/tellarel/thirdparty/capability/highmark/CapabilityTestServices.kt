package com.tellarel.thirdparty.capability.highmark

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.tellarel.android.identity.partnertoken.PartnerCredentialsRepository
import com.tellarel.android.identity.partnertoken.PartnerCredentialsRepositoryFactory
import com.tellarel.core.platform.LeagueCorePlatformLogging
import com.tellarel.sdk.platform.contract.AnalyticsEvent
import com.tellarel.sdk.platform.contract.LeaguePlatform
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.sdk.platform.contract.LeaguePlatformAuthentication
import com.tellarel.sdk.platform.contract.LeaguePlatformLogging
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.health.NoServerDrivenFlags
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * The common services the app hands the capability libraries at start (ValrevioInitializer), for
 * tests: tenant, environment, platform and feature flags (their defaults); sign-in hands out a fixed
 * partner token.
 */
fun testCommonServices(context: Context, events: MutableList<AnalyticsEvent> = mutableListOf()): LeagueCommonServices {
    val platform = object : LeaguePlatform {
        override val authentication = object : LeaguePlatformAuthentication {
            override suspend fun fetchPartnerToken(partnerId: String) = Result.success("partner-token")
        }
        override val analytics = object : LeaguePlatformAnalytics {
            override fun record(event: AnalyticsEvent) { events += event }
        }
        override val logging: LeaguePlatformLogging = LeagueCorePlatformLogging()
    }
    val featureFlags by lazy {
        FeatureFlagsRepository(context, "capability_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
    }
    val environment = EnvironmentUtils(
        context, "life.league.iel", Environment(name = "qa", friendlyName = "Production-Staging"), MoshiJsonAdapter()
    )
    return Proxy.newProxyInstance(
        LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getApplicationContext" -> context
            "getPlatform" -> platform
            "getTenantId" -> "highmark-iel"
            "getEnvironmentUtils" -> environment
            "getSessionUtils" -> life.league.core.util.SessionUtils(context)
            "getFeatureFlagsRepository" -> featureFlags
            // Relative links resolve against the app's host, as the app's router does.
            "getNavigationRouter" -> life.league.core.navigation.NavigationRouter("app.example.test")
            else -> throw UnsupportedOperationException(method.name)
        }
    } as LeagueCommonServices
}

/**
 * Forgets the partner token the started app keeps for [partnerId] (its repository's store), so the
 * next fetch asks the identity service again.
 */
fun forgetPartnerToken(partnerId: String = "highmark") {
    val repositories = ReflectionHelpers.getField<Any>(PartnerCredentialsRepositoryFactory, "repositories") as Map<*, *>
    runBlocking { (repositories[partnerId] as? PartnerCredentialsRepository)?.clear() }
}

/** Keeps a REST body on the backend replacement under its path. */
fun storeRestBody(restUrl: String, path: String, json: String) {
    OkHttpClient().newCall(
        Request.Builder().url(restUrl + path).post(json.toRequestBody()).build()
    ).execute().close()
}

/** The texts every Compose root in the activity's windows (dialogs included) shows. */
fun shownTexts(activity: Activity): List<String> {
    val roots = mutableListOf<View>()
    roots += activity.window.decorView
    org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { d -> d.window?.decorView?.let { roots += it } }
    return roots.flatMap(::composeRoots).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Runs the main looper until the activity shows [text] or the deadline passes. */
fun awaitText(activity: Activity, text: String, millis: Long = 20_000): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (shownTexts(activity).any { it.contains(text) }) return true
        Thread.sleep(50)
    }
    return false
}

private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

/** Opens a library graph nothing in the app opens: added to the started main host's graph, then navigated to. */
internal fun NavHostFragment.openLibraryGraph(graph: Int, graphId: Int, args: Bundle? = null) {
    navController.graph.addDestination(navController.navInflater.inflate(graph))
    navController.navigate(graphId, args)
}
