/*
 * Classifies wallet card actions by their type and system type and sends each one to the matching
 * callback supplied by the caller, with helpers to gather, filter and look up actions on a card.
 * routeCardAction is the central path: an unavailable-action response wins over everything else,
 * then modal, save, print and order actions, then a URL (Android intent, package launch, supported
 * scheme or deeplink), and finally an HTML body. The remaining functions build a phone call
 * button, share image URIs, and open a URL in another app from an Activity, logging a failure
 * instead of crashing.
 */
package life.league.wallet.cardview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import life.league.core.extension.startShareContentUriIntent
import life.league.core.util.Log
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.wallet.R
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.error.presentation.model.ButtonActionType
import life.league.wallet.model.GenericCard
import life.league.wallet.model.UnavailableActionResponse
import life.league.wallet.model.WalletCardAction

internal const val IMAGE_MIME_TYPE = "image/*"
internal const val EXTRA_TITLE = "extra_title"
internal const val EXTRA_HTML = "extra_html"
internal const val TEMP_WALLET_DIRECTORY = "screenshots"
internal const val REPORT_LOST_STOLEN_CARD_SYSTEM_TYPE = "report_lost_card"
internal const val SAVE_CARD_ACTION_SYSTEM_TYPE = "save_card"
internal const val MODAL_CONTENT_TYPE = "modal_content"
internal const val PRINT_CARD_ACTION_SYSTEM_TYPE = "print_card"
internal const val ORDER_CARD_ACTION_SYSTEM_TYPE = "order_card"

private const val TAG = "WalletCardUtils"
/**
 * Android log tags are limited to 23 characters, so every tag derived from a class name is cut
 * with take before logging.
 */
private const val TAG_CHAR_LIMIT = 23
private const val SCHEME_SMS = "sms:"
private const val SCHEME_MAPS = "maps:"
/**
 * Prefixes tested with startsWith by isSchemaSupported; the geo entry includes its query part, so
 * "geo:0,0?q=Main St" matches but "geo:45,-73" does not.
 */
private val supportedSchemas = listOf(
    "tel:",
    SCHEME_SMS,
    "mailto:",
    "geo:0,0?q=",
    SCHEME_MAPS
)

internal fun getSupportedSchemas() = supportedSchemas

/**
 * Compares type, not systemType, and is case-sensitive, unlike the systemType checks below, which
 * ignore case.
 */
internal fun WalletCardAction.isModalAction() = type == MODAL_CONTENT_TYPE

internal fun WalletCardAction.isReportOrStolenCardAction() =
    systemType.equals(REPORT_LOST_STOLEN_CARD_SYSTEM_TYPE, true)

internal fun WalletCardAction.isSaveCardAction() =
    systemType.equals(SAVE_CARD_ACTION_SYSTEM_TYPE, true)

/**
 * Every action except save-card is listable; getSaveCardAction picks that one out separately.
 */
internal fun WalletCardAction.isListableAction(): Boolean {
    return !isSaveCardAction()
}

internal fun List<WalletCardAction>.filterListableActions(): List<WalletCardAction> {
    return filter { it.isListableAction() }
}

internal fun WalletCardAction.isPrintCardAction(): Boolean =
    systemType.equals(PRINT_CARD_ACTION_SYSTEM_TYPE, true)

internal fun WalletCardAction.isOrderCardAction(): Boolean =
    systemType.equals(ORDER_CARD_ACTION_SYSTEM_TYPE, true)

/**
 * Branches are checked in order and only the first match runs, so an action carrying an
 * unavailable response never reaches its save, print, order or URL handling; when
 * unavailableActionClicked is null such an action does nothing.
 */
@SuppressLint("QueryPermissionsNeeded")
internal
@Suppress("LongParameterList", "NestedBlockDepth")
fun routeCardAction(
    context: Context,
    action: WalletCardAction,
    startActivity: (intent: Intent) -> Unit,
    handleDeeplink: (deeplink: String) -> Unit,
    openBrowser: (title: String, url: String) -> Unit,
    openIntent: (url: String) -> Unit,
    unavailableActionClicked: ((UnavailableActionResponse, String?) -> Unit)? = null,
    onTooltipClicked: (title: String, message: String) -> Unit,
    saveCard: () -> Unit = {},
    printCard: () -> Unit = {},
    orderCard: () -> Unit = {},
) {
    val url = action.url
    val body = action.body
    val unavailableActionResponse = action.unavailableActionResponse
    when {
        // Must come before the next branch, which would otherwise catch report-lost-card actions
        // and pass null instead of this label.
        action.isReportOrStolenCardAction() && unavailableActionResponse != null -> {
            unavailableActionClicked?.invoke(unavailableActionResponse, "report card lost or stolen")
        }
        unavailableActionResponse != null -> {
            unavailableActionClicked?.invoke(unavailableActionResponse, null)
        }
        // A missing title or body is passed on as an empty string.
        action.isModalAction() -> {
            onTooltipClicked(action.title.orEmpty(), body.orEmpty())
        }
        action.isSaveCardAction() -> {
            saveCard()
        }
        action.isPrintCardAction() -> {
            printCard()
        }
        action.isOrderCardAction() -> {
            orderCard()
        }
        !url.isNullOrBlank() -> {
            //1. First attempt to launch android intent
            val androidIntentUrl = action.androidIntent
            // The androidIntent value is tried first as a view URI, then as a package name below,
            // before the plain URL is used.
            if (!androidIntentUrl.isNullOrBlank()) {
                Log.e(TAG, "WalletAndroidIntentAction: ${action.androidIntent}")
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = if (androidIntentUrl != null) Uri.parse(androidIntentUrl) else null
                }
                //check if we have some app that can handle this intent to avoid crash
                if (intent.resolveActivity(context.packageManager) != null) {
                    // Returning here skips the URL handling, so the URL is opened only when
                    // neither intent could be started.
                    startActivity(intent)
                    return
                }

                //2. fall back to the launch intent of the package with that name
                val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(action.androidIntent.orEmpty())
                // If no installed package has this name, control falls through to the URL step.
                if (launchIntentForPackage != null) {
                    startActivity(launchIntentForPackage)
                    return
                }
            }
            //3. try opening url
            val uri = action.url.orEmpty()
            //handle tel, sms, mailto, geo and maps schemes
            if (isSchemaSupported(uri)) {
                openIntent(uri)
            } else {
                handleDeeplink(uri)
            }
        }
        // Reached only when the URL is blank; the action name becomes the title.
        !body.isNullOrBlank() -> {
            openBrowser(action.name, body)
        }
    }
}

/**
 * firstOrNull yields the matched prefix, and no prefix is empty, so this is true exactly when the
 * URL starts with one of them; "tel:5551234" matches "tel:" and returns true.
 */
internal fun isSchemaSupported(url: String) =
    supportedSchemas.firstOrNull { url.startsWith(it) }.isNotNullOrEmpty()

internal fun List<WalletCardAction>.getSaveCardAction() =
    firstOrNull(WalletCardAction::isSaveCardAction)

/**
 * Plain actions come first, then each category's actions in category order; a null list on either
 * side counts as empty.
 */
internal fun GenericCard.getAllActions(): List<WalletCardAction> {
    val categorizedActions = categorizedActions
        ?.fold(mutableListOf<WalletCardAction>()) { actionList, category ->
            actionList.addAll(category.actions)
            actionList
        }

    return (actions.orEmpty() + categorizedActions.orEmpty())
}

/**
 * Returns null when the phone number is null or empty; otherwise builds a PHONE button whose label
 * is formatted with the number and whose payload is the number itself.
 */
internal fun getPhoneCallButtonAction(
    unavailableActionResponse: UnavailableActionResponse,
    context: Context,
) = unavailableActionResponse.phoneNumber?.takeIf(String::isNotEmpty)?.let { phoneNumber ->
    ButtonAction(
        context.getString(R.string.wallet_call_phone_number, phoneNumber),
        ButtonActionType.PHONE,
        phoneNumber,
    )
}

/**
 * Shares all given URIs at once under the image wildcard MIME type with a message from resources.
 */
internal fun shareBitmapFileUri(context: Context, uris: List<Uri>) {
    context.startShareContentUriIntent(
        context.getString(R.string.wallet_share_image_intent_message),
        IMAGE_MIME_TYPE,
        uris,
    )
}

/**
 * Unlike routeCardAction there is no resolveActivity check beforehand; a URL with no handling app
 * raises ActivityNotFoundException, which is reported to walletLogger rather than thrown.
 */
internal fun Activity.openActionInOtherApp(
    url: String,
    walletLogger: WalletLogger,
    logTag: String = javaClass.simpleName,
) {
    Log.v(
        logTag.take(TAG_CHAR_LIMIT),
        "WalletCard webview native callback: $url"
    )
    try {
        Log.d(logTag.take(TAG_CHAR_LIMIT), "Loading in external app")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        walletLogger.e(logTag.take(TAG_CHAR_LIMIT), "Error opening external app $url", exception)
    }
}
