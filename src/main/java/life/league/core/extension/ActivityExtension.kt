/*
 * Activity extensions for handing files to outside viewer apps, asking for an in-app store rating,
 * showing one offline dialog per activity, finding a nav controller without throwing and opening
 * the store listing. File opening builds a VIEW intent whose MIME type comes from the extension
 * that fileExt pulls out of the file URI. The rating flow runs in two steps:
 * promptUserForStoreRating asks the repository and, after a short delay, calls showRatingsPrompt,
 * which drives the Play review API and reports to analytics. The offline dialog relies on a shared
 * module-level set of activities to avoid stacking dialogs.
 */
package life.league.core.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.annotation.IdRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.league.core.R
import life.league.core.analytics.trackRatingPromptCompleted
import life.league.core.analytics.trackRatingPromptShown
import life.league.core.configuration.coreComponent
import life.league.core.util.Log
import life.league.core.util.StoreRatingRepository
import life.league.genesis.commons.extension.isSafeForFragmentTransaction
import life.league.genesis.commons.widget.dialog.OfflineDialog
import life.league.observability.model.BreadcrumbLevel
import java.io.File
import java.util.Locale
import java.util.UUID

private const val LOG_TAG = "ActivityExtension"
/**
 * Milliseconds the launched coroutine waits before it reads the fulfilled condition and shows the
 * prompt.
 */
private const val RATING_PROMPT_DELAY = 500L

/**
 * Opens the file in whichever app handles its MIME type; when none exists the error is logged and
 * an error dialog with the booklet-open message is shown instead.
 */
fun Activity.openFile(file: File) {
    val fileUri: Uri = getUriForFile(file)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(fileUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt(fileUri.toString())))
        // Assigning flags replaces any earlier ones, so the read-URI grant has to be added after
        // this line, not before it.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    try {
        // On a destroyed activity nothing is started and nothing is shown.
        if (!isDestroyed) {
            startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        Log.e(LOG_TAG, "Can't open file, associated activity not found.", e)
        val errorMsg = getString(R.string.core_error_booklet_open)
        displayErrorDialog(errorMsg)
    }
}

/**
 * Returns true if this is the correct time to ask the user for a rating. False if we don't ask them right now.
 */
fun FragmentActivity.promptUserForStoreRating(): Boolean = promptUserForStoreRating(StoreRatingRepository(this))

/**
 * Returns true as soon as the repository says a prompt is due, before the prompt is actually
 * shown; the coroutine runs in lifecycleScope and is cancelled with the lifecycle, so a destroyed
 * activity never gets the prompt.
 */
@VisibleForTesting
fun FragmentActivity.promptUserForStoreRating(storeRatingRepository: StoreRatingRepository): Boolean =
    when (storeRatingRepository.shouldShowRatingPrompt()) {
        false -> false
        true -> {
            lifecycleScope.launch {
                delay(RATING_PROMPT_DELAY)
                // A null condition means nothing is shown and nothing is marked viewed, even
                // though true has already been returned.
                storeRatingRepository.getConditionFulfilledToPromptForRating()?.let { conditionFulfilled ->
                    if (!supportFragmentManager.isStateSaved) {
                        // Marked viewed before the review flow starts, so a failed review request
                        // still counts as viewed.
                        storeRatingRepository.setRatingPromptViewed(true)
                        showRatingsPrompt(conditionFulfilled)
                    }
                }
            }
            true
        }
    }

/**
 * Builds the same intent as the other openFile, but the caller decides what happens when no
 * installed app can open the file.
 */
fun Activity.openFile(file: File, onNoApplicationToOpenFile: () -> Unit) {
    val fileUri: Uri = getUriForFile(file)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(fileUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt(fileUri.toString())))
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    try {
        if (!isDestroyed) {
            startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        Log.e(LOG_TAG, "Can't open file, associated activity not found.", e)
        onNoApplicationToOpenFile()
    }
}

private fun fileExt(url: String): String {
    var modifiedUrl = url
    if (modifiedUrl.contains("?")) {
        modifiedUrl = url.substring(0, url.indexOf("?"))
    }
    if (modifiedUrl.lastIndexOf(".") == -1) {
        return "pdf"
    } else {
        var ext = modifiedUrl.substring(modifiedUrl.lastIndexOf(".") + 1)
        if (ext.contains("%")) {
            ext = ext.substring(0, ext.indexOf("%"))
        }
        if (ext.contains("/")) {
            ext = ext.substring(0, ext.indexOf("/"))
        }
        return ext.lowercase(Locale.ROOT)
    }
}

/**
 * Activities that currently have an offline dialog up; entries are removed on retry, on dismiss or
 * when the activity is destroyed.
 */
private val offlineScreenDisplayed = mutableSetOf<FragmentActivity>()

/**
 * Synchronized so two quick calls cannot both pass the contains check and show two dialogs for the
 * same activity.
 */
@Synchronized
fun FragmentActivity.displayOfflineScreen(onRetry: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null) {
    Log.e(LOG_TAG, "Network connection has been lost")
    // Returns before the activity is recorded, so a later call can still show the dialog.
    if (!isSafeForFragmentTransaction()) return

    if (!offlineScreenDisplayed.contains(this)) {
        offlineScreenDisplayed.add(this)

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                offlineScreenDisplayed.remove(this@displayOfflineScreen)
            }
        })

        // The random tag gives each shown dialog's fragment a distinct tag.
        OfflineDialog(
            dismissable = true,
            onTryAgainListener = {
                offlineScreenDisplayed.remove(this)
                onRetry?.invoke()
            },
            onDismissListener = {
                offlineScreenDisplayed.remove(this)
                onDismiss?.invoke()
            }
        ).show(supportFragmentManager, "offline_${UUID.randomUUID()}")
    }
}

/**
 * Returns null instead of throwing when no NavController is found for the view id; any exception
 * is logged under the Navigation tag.
 */
fun Activity.findNavControllerSafely(@IdRes id: Int): NavController? {
    var navController: NavController? = null
    try {
        navController = findNavController(id)
    } catch (e: Exception) {
        Log.e("Navigation", "findNavController exception", e)
    }
    return navController
}

/**
 * Tries the market URI first and, when no app handles it, falls back to the web listing for the
 * same package name.
 */
fun Activity.navigateToPlayStoreListing() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        )
        Log.breadcrumb(
            BreadcrumbLevel.INFO,
            "ActivityExtension",
            "Opened " + packageName + " in Play Store"
        )
    } catch (anfe: ActivityNotFoundException) {
        Log.breadcrumb(
            BreadcrumbLevel.INFO,
            "ActivityExtension",
            "Unable to launch play store app, opening in web browser instead",
            mapOf("packageName" to packageName)
        )
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

/**
 * Tracks the prompt as shown before the review request resolves. The completion event fires
 * whenever the launched flow finishes, whatever the user chose, while a failed request is logged
 * and sent as a debug event.
 */
@VisibleForTesting
fun Activity.showRatingsPrompt(condition: String) {
    coreComponent.analyticsTracker.trackRatingPromptShown(condition)
    val reviewManager = ReviewManagerFactory.create(this)
    val flow = reviewManager.requestReviewFlow()
    flow.addOnCompleteListener { request ->
        if (request.isSuccessful) {
            val reviewInfo = request.result
            val flowToLaunch = reviewManager.launchReviewFlow(this, reviewInfo)
            flowToLaunch.addOnCompleteListener {
                coreComponent.analyticsTracker.trackRatingPromptCompleted()
            }
        } else {
            Log.e("RATINGS", "Error showing ratings prompt", request.exception, true)
            // If the exception or its message is null, the code param becomes the text null.
            coreComponent.analyticsTracker.trackDebugEvent(
                eventName = "debug_ratings_error",
                params = mapOf("code" to (request.exception?.message).toString())
            )
        }
    }
}
