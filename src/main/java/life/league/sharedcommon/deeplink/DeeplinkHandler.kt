package life.league.sharedcommon.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import life.league.core.analytics.AnalyticsTracker
import life.league.core.dynamiclink.DynamicLinkData
import life.league.core.dynamiclink.DynamicLinkHandler
import life.league.core.extension.navigateToDeeplink
import life.league.core.firebase.dynamiclinks.FirebaseDynamicLinkHandler
import life.league.core.firebase.dynamiclinks.bindUriWithBundle
import life.league.core.util.Log
import life.league.sharedcommon.R
import life.league.sharedcommon.ui.HighmarkNavHostFragment

/**
 * Utility class to handle deeplinks of two kinds:
 *   1. Immediate deep links from intents.
 *   2. Dynamic links from Firebase.
 *
 * Also, it preserves deep links across app rotations and process death.
 *
 * @property activity The host activity for this handler. Required, because it's where the fragment
 * nav host is.
 * @property navController The navCotroller for the main nav graph.
 * @property deeplinkStore An instance of the deeplink store
 * @property dynamicLinkHandler An instance of the dynamic link handler
 * @property analyticsTracker An instance of the analytics tracker
 */
class DeeplinkHandler(
    private val activity: FragmentActivity,
    private val navController: () -> NavController,
    private val deeplinkStore: DeeplinkStore = DeeplinkStore,
    private val dynamicLinkHandler: DynamicLinkHandler = FirebaseDynamicLinkHandler(),
    private val analyticsTracker: AnalyticsTracker
) : DefaultLifecycleObserver, SavedStateRegistry.SavedStateProvider {

    /**
     * Preserves the stored deep link in navigation and process death events.
     */
    init {
        // Registering throws if another provider already uses this key, so only one handler may
        // exist per activity. Consuming restored state also requires the activity's registry to be
        // restored already, so construct this after the activity's super.onCreate.
        activity.savedStateRegistry.registerSavedStateProvider(KEY_DEEPLINK_PROVIDER, this)
        // This is null on a fresh start. Both stores then receive null, and setStoredDeepLink
        // ignores it.
        val state = activity.savedStateRegistry.consumeRestoredStateForKey(KEY_DEEPLINK_PROVIDER)
        setStoredDeepLink(state?.getParcelable(KEY_DEEPLINK))
        deeplinkStore.storePendingDeeplink(state?.getParcelable(KEY_PENDING_DEEPLINK))
    }

    /**
     * Waits for the main nav graph's [NavHostFragment] inside the host activity and returns it.
     */
    private suspend fun awaitMainNavGraphNavHostFragment(): NavHostFragment {
        // Throws if the activity has no primary navigation fragment or it is not a
        // NavHostFragment.
        val primaryNav =
            activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The last child is taken as the currently shown destination of the outer graph.
        val indexFragment = primaryNav.childFragmentManager.fragments.lastOrNull()

        return if (indexFragment is HighmarkNavHostFragment) {
            // The main nav host is looked up only after this fragment has started. Until its
            // children are in place, findFragmentById can return null and the cast would throw.
            awaitOnStart(indexFragment)
            val mainNavFragment = indexFragment.childFragmentManager
                .findFragmentById(R.id.main_nav_host_fragment)
            mainNavFragment as NavHostFragment
        } else {
            // The outer graph is not yet showing the host fragment, so this waits until a
            // HighmarkNavHostFragment view is created. Non-recursive registration watches direct
            // children of primaryNav only.
            suspendCancellableCoroutine {

                // Observes the child fragments until the main nav host view is created
                val callbacks =
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        @Suppress("ReturnCount")
                        override fun onFragmentViewCreated(
                            fm: FragmentManager,
                            fragment: Fragment,
                            v: View,
                            savedInstanceState: Bundle?
                        ) {
                            // If the child fragment of the host invokes this show callback
                            if (fragment is HighmarkNavHostFragment) {
                                // We're now expecting the main nav host fragment
                                val mainNavHostFragment =
                                    fragment.childFragmentManager.findFragmentById(
                                        R.id.main_nav_host_fragment
                                    ) as NavHostFragment

                                // Unregistering the callbacks
                                primaryNav.childFragmentManager
                                    .unregisterFragmentLifecycleCallbacks(this)

                                // Resolving the main graph.
                                it.resume(mainNavHostFragment)
                            }
                        }
                    }

                // Registering the fragment lifecycle callbacks
                primaryNav.childFragmentManager
                    .registerFragmentLifecycleCallbacks(callbacks, false)

                // Without this, the callbacks would outlive a cancelled wait, for example when the
                // activity scope ends.
                it.invokeOnCancellation {
                    // Unregistering the callbacks
                    primaryNav.childFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
                }
            }
        }
    }

    /**
     * Suspends until the [owner] has been started.
     */
    private suspend fun awaitOnStart(owner: LifecycleOwner) {
        // This is not cancellable. If the owner never starts, the caller stays suspended. An
        // already-started owner gets onStart as soon as the observer is added, so it resumes at
        // once.
        suspendCoroutine<Unit> {
            val callback = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                    it.resume(Unit)
                    // Removing the observer keeps a later restart from resuming the continuation a
                    // second time, which would throw.
                    owner.lifecycle.removeObserver(this)
                }
            }
            owner.lifecycle.addObserver(callback)
        }
    }

    /**
     * The stored deep link, or the pending one if none is stored.
     */
    @VisibleForTesting
    internal val storedDeepLink: Uri?
        get() = deeplinkStore.storedDeeplink ?: deeplinkStore.pendingDeeplink

    /**
     * To handle new deep link intents delivered to the running activity.
     */
    fun onNewIntent(intent: Intent) {
        // The link is only queued as pending here. The onResume that follows onNewIntent resolves
        // and stores it.
        saveAndClearDeepLink(intent)

        // Letting the activity know of the new intent
        activity.intent = intent
    }

    /**
     * Removes the listener from navigation changes when the owner of this handler is paused. It
     * could be an activity or a fragment.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // This pairs with the adds in onResume, so the listener is never registered twice.
        navController().removeOnDestinationChangedListener(onDestinationChangedListener)
    }

    /**
     * Adds the listener to navigation changes when the owner of this handler is resumes. It
     * could be an activity or a fragment.
     *
     * This is also the place to handle deeplinks that were set up in Firebase. The deeplinks in
     * intents are handled at the [onNewIntent] method. In a nutshell, the following happens:
     *   - [deeplinkStore] stores the pending deeplink when received.
     *   - The pending deeplink is retrieved from the deeplink store.
     *   - Firebase will or will not return actual data for a received pending deeplink.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // The listener is added only after resolution, so a destination change cannot act before
        // the resolved link is stored. NavController calls a newly added listener with the current
        // destination, so an already shown main host navigates right away.
        owner.lifecycleScope.launch {
            // Grabbing the deeplink from the store
            when (val pendingDeeplink = deeplinkStore.consumePendingDeeplink()) {
                // No pending deeplink, only the navigation listener is needed
                null -> {
                    navController().addOnDestinationChangedListener(onDestinationChangedListener)
                }
                // We're now trying to resolve a dynamic deeplink from Firebase
                else -> {
                    // A null result covers both a logged failure and a successful lookup with no
                    // data.
                    when (val dynamicLink = tryResolvingDynamicLink(pendingDeeplink)) {
                        // We failed to retrieve a dynamic deeplink
                        null -> {
                            // The raw link is kept so that an unresolved link still opens in the
                            // app.
                            setStoredDeepLink(pendingDeeplink)
                            analyticsTracker.trackUTMTags(pendingDeeplink)
                        }
                        // If Firebase resolves a deeplink, we use the new resolved deeplink
                        else -> {
                            setStoredDeepLink(dynamicLink.uri)
                            // UTM tracking is skipped when no bundle can be built.
                            dynamicLink.bindUriWithBundle()?.let {
                                analyticsTracker.trackUTMTags(it)
                            }
                        }
                    }

                    navController().addOnDestinationChangedListener(
                        onDestinationChangedListener
                    )
                }
            }
        }
    }

    /**
     * Saves a deeplink from an intent then clears the intent of any data.
     */
    fun saveAndClearDeepLink(intent: Intent) {
        // Clearing the data stops the same intent, kept as activity.intent, from queuing the link
        // again.
        deeplinkStore.storePendingDeeplink(intent.data)
        intent.data = null
    }

    /**
     * Builds a bundle to contain the stored deeplink.
     */
    override fun saveState() = bundleOf(
        KEY_DEEPLINK to storedDeepLink,
        KEY_PENDING_DEEPLINK to deeplinkStore.pendingDeeplink
    )

    /**
     * The destination change listener to observe user navigations within the app.
     */
    private val onDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            storedDeepLink?.let { uri ->
                // Observing navigation to the main nav host to initiate a deep link
                if (destination.id == R.id.mainNavHostFragment) {
                    // This fires on every arrival at the main host while a link is stored, not
                    // only the first.
                    navigateToDeepLink(uri)
                }
            }
        }

    /**
     * Navigates to a [uri] as a deeplink.
     */
    private fun navigateToDeepLink(uri: Uri) {
        // The activity scope is used so the navigation is not tied to a fragment owner's
        // lifecycle.
        activity.lifecycleScope.launch {
            val uriString = uri.toString()
            val hostFragment = awaitMainNavGraphNavHostFragment()

            // With launchSingleTop, repeated triggers for the same link do not stack duplicate
            // destinations.
            activity.navigateToDeeplink(
                url = uriString,
                replace = true,
                newTask = true,
                navController = hostFragment.navController,
                navOptions = navOptions { launchSingleTop = true }
            )

            // The link is removed only after navigating. If the coroutine is cancelled first, it
            // stays stored and saveState keeps it.
            deeplinkStore.removeStoredDeeplink()
        }
    }

    /**
     * Calls the deeplink store to store a deeplink only if not null.
     */
    private fun setStoredDeepLink(uri: Uri?) {
        // A null argument leaves any existing stored link in place instead of clearing it.
        uri?.let {
            deeplinkStore.storeDeeplink(it)
        }
    }

    /**
     * Trys to resolve an uri into a dynamic link from Firebase.
     */
    private suspend fun tryResolvingDynamicLink(uri: Uri): DynamicLinkData? =
        dynamicLinkHandler.resolveUri(uri).fold(
            onSuccess = { it },
            onFailure = {
                Log.e(
                    TAG,
                    "Failed to resolve dynamic deeplink from Firebase",
                    it,
                    metaData = mapOf("url" to uri.toString()),
                    local = false
                )
                null
            }
        )

    private companion object {
        /**
         * The key of the deep link provider.
         */
        private const val KEY_DEEPLINK_PROVIDER = "deeplink_provider"

        /**
         * The key of the stored deeplink in the saved bundle.
         */
        private const val KEY_DEEPLINK = "deeplink"

        /**
         * The key of a pending deep link.
         */
        private const val KEY_PENDING_DEEPLINK = "pendingDeeplink"

        /**
         *The tag of the deeplink handler.
         */
        private const val TAG = "DeeplinkHandler"
    }
}
