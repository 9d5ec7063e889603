/*
 * Context helpers that open system screens (settings, maps, email, dialer, share chooser,
 * printing), show dialogs, and read app and device state such as permissions, location, version,
 * lock status and accessibility. The dialog helpers catch failures and log them instead of
 * throwing. Sharing a file goes through getUriForFile, whose authority is the package name plus a
 * fixed suffix, and then through startShareContentUriIntent, which grants read access to the URIs.
 * The version helpers share a private getPackageInfo that returns null when the lookup fails, so
 * they fall back to defaults. The launch helpers call startActivity directly, so
 * ActivityNotFoundException reaches the caller when no app handles the intent.
 */
@file:JvmName("CoreContextExtension")

package life.league.core.extension

import android.app.KeyguardManager
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.Spanned
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.location.LocationManagerCompat
import androidx.core.net.toUri
import androidx.print.PrintHelper

import java.io.File
import java.io.IOException
import java.util.UUID

import life.league.core.R
import life.league.core.util.Log
import life.league.core.util.spannable.ResSpans
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.genesis.commons.widget.dialog.OfflineDialog
import life.league.observability.model.BreadcrumbLevel

private const val LOG_TAG = "CoreContextExtension"
/**
 * Appended to packageName to form the FileProvider authority, which must match the authority the
 * provider is registered under, or getUriForFile throws.
 */
private const val FILE_AUTHORITY_SUFFIX = ".life.league.fileprovider"

fun Context.openLocationSettings() {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
        // NEW_TASK lets this run from a non-Activity context; NO_HISTORY and EXCLUDE_FROM_RECENTS
        // keep the settings screen off the back stack and out of the recents list once the user
        // leaves it.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    }

    startActivity(intent)
}

fun Context.openPermissionSettings() {
    // A package: URI built from this app's package name opens this app's own details page, where
    // the user can change its permissions.
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, ""),
    ).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    }

    startActivity(intent)
}

fun Context.openInMaps(address: String) {
    // The address is URL-encoded so that spaces, commas and ampersands don't break the query; for
    // example "1 Main St" becomes "1%20Main%20St".
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?q=${Uri.encode(address)}"))
    startActivity(intent)
}

/**
 * Opens a system email client for the provided [email]
 */
fun Context.openInEmail(email: String) {
    // SENDTO with a mailto: URI limits the handlers to email apps; the address is inserted without
    // encoding.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
    startActivity(intent)
}

/**
 * Opens a system email client for the provided [email]
 */
fun Context.openInEmail(email: Uri) {
    val intent = Intent(Intent.ACTION_SENDTO, email)
    startActivity(intent)
}

/**
 * Opens a system phone dialer for the provided [phoneNumber]
 */
fun Context.openInPhone(phoneNumber: String) {
    // ACTION_DIAL only fills in the dialer and places no call, so the CALL_PHONE permission is not
    // needed.
    val intent = Intent(Intent.ACTION_DIAL, "tel:$phoneNumber".toUri())

    startActivity(intent)
}

/**
 * Opens a system phone dialer for the provided [phoneNumber]
 */
fun Context.openInPhone(phoneNumber: Uri) {
    val intent = Intent(Intent.ACTION_DIAL, phoneNumber)

    startActivity(intent)
}

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission,
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.isLocationServiceEnabled(): Boolean {
    // The !! throws if the system returns no LocationManager.
    return LocationManagerCompat.isLocationEnabled(
        applicationContext.getSystemService(LocationManager::class.java)!!,
    )
}

/**
 * Displays an alert dialog with the provided [title] and [message]
 */
@JvmOverloads
fun Context.displayAlertDialog(
    title: String = "",
    message: String = "",
    onConfirmAction: (() -> Unit)? = null,
) {
    // Any exception from building or showing the dialog is logged locally, with the title and
    // message attached as metadata, and is not rethrown.
    try {
        Dialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setConfirmButton(getString(R.string.core_ok))
            .setOnDismissListener {
                // This runs from the dismiss listener, so it fires whenever the dialog is
                // dismissed, not only when the confirm button is pressed.
                onConfirmAction?.invoke()
            }.show()
    } catch (e: Exception) {
        Log.e(
            tag = LOG_TAG,
            message = "Unable to display alert dialog",
            throwable = e,
            local = true,
            metaData = mapOf("title" to title, "message" to message),
        )
    }
}

/**
 * Does nothing unless the receiver itself is an AppCompatActivity; wrapped contexts are not
 * unwrapped here. errorMessage is used only in the breadcrumb and is never shown. The random UUID
 * gives every call its own fragment tag.
 */
@JvmOverloads
fun Context.displayErrorDialog(
    errorMessage: String = "",
    onDismissAction: (() -> Unit)? = null,
    onActionButtonClicked: (() -> Unit)? = null,
) {
    (this as? AppCompatActivity)?.let { activity ->
        val screenTag = "error_screen_${UUID.randomUUID()}"
        try {
            // When no action callback is given, the try-again button falls back to the dismiss
            // action.
            val dialog = OfflineDialog(
                dismissable = false,
                onDismissListener = onDismissAction,
                onTryAgainListener = onActionButtonClicked ?: onDismissAction,
            )
            dialog.show(activity.supportFragmentManager, screenTag)
        } catch (e: Exception) {
            Log.breadcrumb(
                level = BreadcrumbLevel.ERROR,
                category = "$LOG_TAG - displayErrorDialog",
                message = "OfflineDialog resulted in an exception",
                data = mapOf(
                    "errorMessage" to errorMessage,
                    "exceptionMessage" to (e.message ?: ""),
                ),
            )
            // Unlike the alert dialog, this failure is also reported remotely (local = false).
            Log.e(
                LOG_TAG,
                "Error displaying error dialog",
                e,
                local = false,
            )
        }
    }
}

/**
 * Prints the given [bitmap], by default fitted to the page, in portrait mode and in color.
 */
fun Context.printBitmap(
    bitmap: Bitmap,
    fileName: String,
    scaleMode: Int = PrintHelper.SCALE_MODE_FIT,
    orientation: Int = PrintHelper.ORIENTATION_PORTRAIT,
    colorMode: Int = PrintHelper.COLOR_MODE_COLOR,
) {
    // Only IOException is caught; any other exception from printing reaches the caller.
    try {
        PrintHelper(this).apply {
            setScaleMode(scaleMode)
            setOrientation(orientation)
            setColorMode(colorMode)
            printBitmap(fileName, bitmap)
        }
    } catch (exception: IOException) {
        Log.e(
            LOG_TAG,
            "Unable to print bitmap.",
            exception,
            local = true,
        )
    }
}

/**
 * Returns a content URI for a managed file leveraging a [FileProvider].
 */
fun Context.getUriForFile(file: File): Uri {
    // Throws IllegalArgumentException if the file is outside the paths the provider is configured
    // to serve.
    return FileProvider.getUriForFile(this, getFileAuthorityName(), file)
}

fun Context.startShareContentUriIntent(
    intentChooserTitle: String,
    mimeType: String,
    uris: List<Uri>,
) {
    // Named arguments are needed because onPrepare sits between mimeType and uris in the full
    // overload.
    startShareContentUriIntent(
        intentChooserTitle = intentChooserTitle,
        mimeType = mimeType,
        onPrepare = null, // Option to apply custom configuration on the final Intent
        uris = uris,
    )
}

fun Context.startShareContentUriIntent(
    intentChooserTitle: String,
    mimeType: String,
    onPrepare: ((Intent) -> Unit)? = null, // Option to apply custom configuration on the final Intent
    uris: List<Uri> = emptyList(),
) {
    // An empty list gives null here, which sends the single-item branch with a null stream.
    val firstUri = uris.firstOrNull()

    val sendIntent = Intent().apply {
        // Two or more URIs, for example three, use SEND_MULTIPLE with an ArrayList extra; one or
        // none use ACTION_SEND.
        if (uris.size > 1) {
            action = Intent.ACTION_SEND_MULTIPLE
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, java.util.ArrayList(uris))

            // The URIs also go into ClipData so that the read-permission flag applies to them for
            // the receiving app.
            clipData = ClipData.newRawUri("", firstUri).apply {
                uris.forEach { uri -> addItem(ClipData.Item(uri)) }
            }
        } else {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, firstUri)

            clipData = ClipData.newRawUri("", firstUri)
        }

        type = mimeType
        // This assignment replaces any earlier flags; onPrepare runs afterwards, so it can still
        // add more.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }

    // Applied to the inner send intent before it is wrapped, so changes don't affect the chooser
    // intent.
    onPrepare?.invoke(sendIntent)

    startActivity(
        Intent.createChooser(sendIntent, intentChooserTitle),
    )
}

/**
 * Retrieve the HTML resource by [stringResId] and format it so we may use it as a String with HTML markup text
 */
fun Context.getHtmlString(@StringRes stringResId: Int): Spanned {
    val xmlString = getString(stringResId)

    return xmlString.fromHtml()
}

fun Context.getVersionCode(): Long {
    // longVersionCode, available from API 28, combines the major and minor parts; older versions
    // read the int versionCode. Both return 0 when the package info is null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        getPackageInfo()?.longVersionCode ?: 0
    } else {
        @Suppress("DEPRECATION")
        (getPackageInfo()?.versionCode ?: 0).toLong()
    }
}

fun Context.getVersionName(): String {
    return getPackageInfo()?.versionName ?: "0.0"
}

fun Context.getPackageNameForSecrets(): String {
    // Removes every ".stage" occurrence anywhere in the name; for example "a.b.stage" becomes
    // "a.b".
    return packageName.replace(".stage", "")
}

fun Context.createTempFileOnExternalCacheDir(
    fileName: String,
    fileDirectory: String,
): File {
    // Only the directory is created here; the returned File is just a path, and the file itself
    // does not exist yet.
    val directory = File(externalCacheDir, fileDirectory)

    if (!directory.exists()) {
        directory.mkdirs()
    }

    return File(directory, fileName)
}

fun Context.databaseExist(name: String): Boolean = getDatabasePath(name).exists()

private fun Context.getFileAuthorityName(): String {
    return "$packageName$FILE_AUTHORITY_SUFFIX"
}

/**
 * Uses flags 0, so only the basic fields are filled. Android 13 and up use the PackageInfoFlags
 * overload. A NameNotFoundException gives null.
 */
private fun Context.getPackageInfo(): PackageInfo? {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
    } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
        null
    }
}

/**
 * Recursively unwraps ContextWrapper base contexts; it returns null once it reaches a context that
 * is neither an activity nor a wrapper.
 */
fun Context.getActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * Creates a [ResSpans] for this context and applies the given [options] to it.
 */
fun Context.resSpans(options: ResSpans.() -> Unit): ResSpans {
    return ResSpans(this).apply(options)
}

fun Context.isDeviceLockedOrSuspended(): Boolean {
    val powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager
    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

    // True when the keyguard is locked or the screen is not interactive; if either service is
    // missing, its check counts as false.
    return keyguardManager?.isKeyguardLocked == true || powerManager?.isInteractive == false
}

/**
 * Launch the application notifications settings screen directly from the app.
 */
fun Context.launchAppNotificationSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // Tells the settings screen which app's notification settings to show.
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }

    startActivity(intent)
}

/** Has an enabled screen reader speak [text] as an announcement; does nothing when none is on. */
fun Context.announceForAccessibility(text: CharSequence) {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
    if (!manager.isEnabled) return
    val event = AccessibilityEventFactory.newEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    // The screen reader speaks the entries in the event's text list.
    event.text.add(text)
    manager.sendAccessibilityEvent(event)
}
