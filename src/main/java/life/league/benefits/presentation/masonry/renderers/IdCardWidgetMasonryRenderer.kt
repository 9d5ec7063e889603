/*
 * Renders a Masonry engine node as an ID card widget and wires the card's buttons back into the
 * engine. Render casts the node's properties and actions, parses the widget attributes into
 * IdCardWidgetProps, and draws nothing if any piece is missing or parsing fails. It then looks up
 * named actions on the node and wraps each one that is present in a remembered callback for
 * IdCardWidget; an absent action leaves that callback null. Each callback calls a private handler
 * that may do side work first (wallet fetch, navigation, printing), then invokes the engine action
 * handler, sometimes with extra analytics. The companion registers the renderer with the renderer
 * controller.
 */
package life.league.benefits.presentation.masonry.renderers

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.benefits.configuration.Benefits
import life.league.benefits.data.idcardwidget.IdCardWidgetProps
import life.league.benefits.presentation.component.idcardwidget.IdCardWidget
import life.league.benefits.presentation.component.idcardwidget.print.IdCardPrinterImpl
import life.league.benefits.presentation.details.BenefitsDetailFragmentDirections
import life.league.benefits.presentation.googlewallet.BenefitsGoogleWalletClientImpl
import life.league.benefits.presentation.googlewallet.BenefitsGoogleWalletViewModel
import life.league.benefits.presentation.googlewallet.WALLET_CLIENT_KEY
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.extension.getActivity
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.core.util.Log
import life.league.home.engine.actions.MasonryDownloadActionState
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController
import life.league.networking.callback.Success

/**
 * Holds no state of its own; everything it needs comes from the node, the controller and the
 * Benefits component.
 */
public class IdCardWidgetMasonryRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val properties = node.properties as? MasonryCustomRendererProperties
        val actions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        // All three of properties, actions and configKey must be non-null; otherwise the elvis
        // return ends Render and this node draws nothing.
        val data = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        } ?: return
        val widgetData = data.properties.widgetData
        // A parse failure is logged with the raw attributes, and Render returns without drawing,
        // like a missing property.
        val props = try {
            MasonryCustomWidgetDataParser<IdCardWidgetProps>().parse(IdCardWidgetProps::class.java, widgetData.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget ${widgetData.customWidgetType} cannot be parsed",
                null,
                true,
                mapOf("attributes" to widgetData.attributes.toString()),
            )
            null
        } ?: return

        // The download state flow is keyed by node.id and defaults to not loading; if the
        // extension controller returns no flow, isLoading later falls back to false.
        val downloadActionState = controller.stateController
            .extensionController()
            .stateFlow(node.id, MasonryDownloadActionState(isLoading = false))
            ?.collectAsStateWithLifecycle()

        // Each action is looked up by its exact key, so a key the node does not define gives a
        // null callback; the wallet action is read from "onDigitalWalletPassIssueClick".
        val onReportCardLostStolenClick = data.actions.actions["onReportCardLostStolenClick"]
        val onDownloadClick = data.actions.actions["onDownloadClick"]
        val onOrderNewCardClick = data.actions.actions["onOrderNewCardClick"]
        val onZoomClick = data.actions.actions["onZoomClick"]
        val onAddToGoogleWalletClick = data.actions.actions["onDigitalWalletPassIssueClick"]
        val onPrintClick = data.actions.actions["onPrintClick"]

        val view = LocalView.current
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The view may not be attached to a navigation graph
        val navController = runCatching { view.findNavController() }.getOrNull()
        // The wallet client is built only when the context resolves to an activity; otherwise no
        // client reaches the view model.
        val walletClient = LocalContext.current.getActivity()?.let { activity -> BenefitsGoogleWalletClientImpl(activity) }
        // Remembered on walletClient, and adds WALLET_CLIENT_KEY only when a client exists, so the
        // extras can be created without it.
        val addCreationExtras: MutableCreationExtras.() -> Unit = remember(walletClient) {
            {
                walletClient?.let { this[WALLET_CLIENT_KEY] = it }
                Unit
            }
        }
        // Throws IllegalStateException if the composition provides no ViewModelStoreOwner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // viewModel returns the instance already stored in this owner if there is one, so the
        // factory and extras only matter the first time it is created.
        val benefitsGoogleWalletViewModel: BenefitsGoogleWalletViewModel = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = Benefits.component.viewModelFactory,
            extras = MutableCreationExtras().apply(addCreationExtras),
        )
        val uiState by benefitsGoogleWalletViewModel.uiState.collectAsStateWithLifecycle()
        // Remembering on controller, action and node keeps the lambda identity stable across
        // recompositions until one of those changes.
        val onDownloadClickFun = onDownloadClick?.let { action ->
            remember(this, controller, action, node) {
                {
                    handleDownloadClick(controller, action, node)
                    Unit
                }
            }
        }
        // Needs both the action and a navController; if either is missing, onOrderNewCard is null.
        val onOrderNewCardClickFun = onOrderNewCardClick?.let { action ->
            navController?.let { navigation ->
                remember(this, controller, action, node, scope, navigation) {
                    {
                        handleOrderNewCardClick(controller, action, node, scope, Benefits.component.userRepository, navigation)
                        Unit
                    }
                }
            }
        }
        val onReportCardLostStolenClickFun = onReportCardLostStolenClick?.let { action ->
            remember(this, controller, action, node) {
                {
                    handleReportCardLostStolenClick(controller, action, node)
                    Unit
                }
            }
        }
        // IdCardWidget passes true for the front face and false for the back; the handler turns
        // that into the analytics id.
        val onZoomClickFun = onZoomClick?.let { action ->
            remember(this, controller, action, node, props) {
                { isFront: Boolean ->
                    handleZoomClick(controller, action, node, props, isFront)
                    Unit
                }
            }
        }
        val requestIssueWalletPassFun = onAddToGoogleWalletClick?.let { action ->
            remember(this, controller, action, node, props, benefitsGoogleWalletViewModel) {
                {
                    handleAddToGoogleWalletClick(controller, action, node, props, benefitsGoogleWalletViewModel)
                    Unit
                }
            }
        }
        // Printing runs in the composition's coroutine scope, so a print still in progress is
        // cancelled when this widget leaves the composition.
        val onBitmapsReady = onPrintClick?.let { action ->
            remember(scope, this, controller, action, node, props, context) {
                { front: ImageBitmap?, back: ImageBitmap? ->
                    scope.launch {
                        handlePrintClick(
                            controller,
                            action,
                            node,
                            props,
                            context,
                            front,
                            back,
                            Benefits.component.dispatcherProvider.io,
                            Benefits.component.dispatcherProvider.main,
                        )
                    }
                    Unit
                }
            }
        }
        // isLoading reflects only the download action state, while isWalletLoading comes from the
        // wallet view model's own UI state.
        IdCardWidget(
            props = props,
            dispatcher = Benefits.component.dispatcherProvider.io,
            modifier = modifier,
            isLoading = downloadActionState?.value?.isLoading ?: false,
            isWalletLoading = uiState.isLoading,
            showPrint = Benefits.component.benefitsSettings.enablePrintAction,
            onDownload = onDownloadClickFun,
            onOrderNewCard = onOrderNewCardClickFun,
            onReportLostStolen = onReportCardLostStolenClickFun,
            onZoom = onZoomClickFun,
            onIssueDigitalWalletPass = requestIssueWalletPassFun,
            onPrint = onBitmapsReady,
        )
    }

    private fun handleAddToGoogleWalletClick(
        controller: MasonryEngineController,
        action: MasonryEngineNodeAction,
        node: MasonryEngineNode,
        widgetProps: IdCardWidgetProps,
        viewModel: BenefitsGoogleWalletViewModel,
    ) {
        // The pass URL must be a non-blank String in the action payload; otherwise the click is
        // logged and neither the fetch nor the analytics action runs.
        val url = action.payload["url"] as? String

        if (url.isNullOrBlank()) {
            Log.e(TAG, "JWT URL is missing from action payload")
            return
        }

        // The fetch is started before the action handler runs, and the handler is invoked without
        // waiting for the wallet result.
        viewModel.fetchAndAddToWallet(jwtUrl = url)

        // For benefitType "dental" the analytics id is "dental-id-card"; a null benefitType gives
        // "-id-card".
        controller.actionController.createActionHandler(
            action = action,
            node = node,
            extraAnalytics = mapOf(
                "content" to mapOf(
                    "id" to "${widgetProps.benefitType.orEmpty()}-id-card",
                    "name" to "id card action: add to mobile wallet",
                ),
            ),
        )?.invoke()
    }

    private fun handleDownloadClick(
        controller: MasonryEngineController,
        action: MasonryEngineNodeAction,
        node: MasonryEngineNode,
    ) {
        controller.actionController.createActionHandler(action, node)?.invoke()
    }

    private fun handleOrderNewCardClick(
        controller: MasonryEngineController,
        action: MasonryEngineNodeAction,
        node: MasonryEngineNode,
        scope: CoroutineScope,
        userRepository: UserRepository,
        navController: NavController,
    ) {
        // Returns early without fetching the user if the wallet benefit cannot be built from the
        // payload.
        val wallet = buildWalletBenefitFromPayload(action.payload) ?: return
        scope.launch(Benefits.component.dispatcherProvider.io) {
            // Takes only the first emission from getUser, so later updates to the user are ignored
            // for this click.
            when (val response = userRepository.getUser().first()) {
                is Success -> {
                    val orderCardData = buildOrderNewCardData(action.payload, response.response)
                    // Navigation and the action handler run on the main dispatcher, because the
                    // surrounding coroutine runs on io.
                    withContext(Benefits.component.dispatcherProvider.main) {
                        Benefits.component.navigationRouter.navigateToDirections(
                            BenefitsDetailFragmentDirections.toWalletOrderNewCardFragment(
                                orderNewCardData = orderCardData,
                                walletBenefit = wallet,
                            ),
                            navController,
                        )
                        controller.actionController.createActionHandler(
                            action = action,
                            node = node,
                        )?.invoke()
                    }
                }

                else -> {
                    // Any non-success response is only logged; no navigation happens and the
                    // engine action is not invoked.
                    Log.e(
                        TAG,
                        response.getResult().exceptionOrNull()?.message.orEmpty(),
                        response.getResult().exceptionOrNull()?.cause,
                    )
                }
            }
        }
    }

    /**
     * Builds the order form data from the payload and the user; the user's default location
     * supplies the mailing address.
     */
    internal fun buildOrderNewCardData(
        payload: Map<String, Any>,
        user: User,
    ): OrderNewCardData {
        // Only address2 is defaulted; a null address2 becomes an empty string.
        val address = user.defaultLocation.run {
            OrderNewCardAddress(
                address1 = address1,
                address2 = address2 ?: "",
                city = city,
                state = state,
                postalCode = postalCode,
            )
        }
        // The name is trimmed, so firstName "Ann" with an empty lastName gives "Ann" rather than
        // "Ann ".
        val primaryMember = OrderNewCardMember(
            id = user.userId,
            name = "${user.firstName} ${user.lastName}".trim(),
        )
        // If "dependents" is missing or is not a list, there are no dependents; entries that are
        // not maps are dropped, and missing fields become empty strings, so {"firstName":"Bo"}
        // yields id "" and name "Bo".
        val members = (payload["dependents"] as? List<*> ?: emptyList<Any>()).mapNotNull { raw ->
            (raw as? Map<*, *>)?.let {
                val firstName = it["firstName"] as? String ?: ""
                val lastName = it["lastName"] as? String ?: ""
                val dependentId = it["dependentId"] as? String ?: ""
                OrderNewCardMember(
                    id = dependentId,
                    name = "$firstName $lastName".trim(),
                )
            }
        }
        // The primary member is always first in members, followed by dependents in payload order;
        // a missing benefitId becomes an empty string.
        return OrderNewCardData(
            benefitId = payload["benefitId"] as? String ?: "",
            mainAddress = address,
            members = listOf(primaryMember) + members,
        )
    }

    /**
     * Every missing or non-String field becomes an empty string rather than failing; any exception
     * thrown while building is logged and turned into null.
     */
    private fun buildWalletBenefitFromPayload(
        payload: Map<String, Any>?,
    ): WalletBenefit? = runCatching {
        // Because runCatching is inline, this return exits buildWalletBenefitFromPayload itself
        // with null.
        if (payload == null) return null
        WalletBenefit(
            benefitId = payload["benefitId"] as? String ?: "",
            walletCardId = payload["walletCardId"] as? String ?: "",
            benefitTitle = payload["title"] as? String ?: "",
            benefitVendorId = payload["vendorId"] as? String ?: "",
            benefitCategoryId = payload["categoryId"] as? String ?: "",
            benefitType = payload["benefitType"] as? String ?: "",
            benefitSource = payload["benefitSource"] as? String ?: "",
        )
    }.onFailure { Log.e(TAG, it.message.orEmpty(), it) }.getOrNull()

    /**
     * Called from a coroutine, with the dispatchers passed in so the printer and the action
     * handler can run on the right threads.
     */
    internal suspend fun handlePrintClick(
        controller: MasonryEngineController,
        action: MasonryEngineNodeAction,
        node: MasonryEngineNode,
        widgetProps: IdCardWidgetProps,
        context: Context,
        frontBitmap: ImageBitmap?,
        backBitmap: ImageBitmap?,
        ioDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher,
    ) {
        // Spaces in benefitType become underscores, so "Vision Plan" gives job name "Vision_Plan";
        // a null benefitType gives "ID_Card_" followed by the current time in milliseconds.
        val printJobName = widgetProps.benefitType?.replace(" ", "_")
            ?: "ID_Card_${System.currentTimeMillis()}"

        // A new printer is created for each click; either bitmap may be null and is passed to it
        // as given.
        val printer = IdCardPrinterImpl(context, ioDispatcher, mainDispatcher)

        printer.print(
            front = frontBitmap,
            back = backBitmap,
            jobName = printJobName,
        )

        // The action handler is invoked on the main dispatcher only after the print call returns.
        withContext(mainDispatcher) {
            controller.actionController.createActionHandler(
                action = action,
                node = node,
            )?.invoke()
        }
    }

    /**
     * Adds no analytics of its own; it only invokes the node's action.
     */
    private fun handleReportCardLostStolenClick(
        controller: MasonryEngineController,
        action: MasonryEngineNodeAction,
        node: MasonryEngineNode,
    ) {
        controller.actionController.createActionHandler(action, node)?.invoke()
    }

    private fun handleZoomClick(
        controller: MasonryEngineController,
        action: MasonryEngineNodeAction,
        node: MasonryEngineNode,
        widgetProps: IdCardWidgetProps,
        isFrontCard: Boolean,
    ) {
        // Gives ids like "dental-id-card-front-zoom" for a front tap and
        // "dental-id-card-back-zoom" for a back tap when benefitType is "dental".
        val side = if (isFrontCard) "front" else "back"
        val telemetry = mapOf(
            "content" to mapOf(
                "id" to "${widgetProps.benefitType.orEmpty()}-id-card-$side-zoom",
                "name" to "zoom card",
            ),
        )
        controller.actionController.createActionHandler(action, node, extraAnalytics = telemetry)?.invoke()
    }

    public companion object {
        /**
         * Used as the log tag for the wallet, order-new-card and payload-building errors; the
         * parse error at the top of Render uses its own tag.
         */
        private const val TAG = "IdCardWidgetMasonryRenderer"

        /**
         * Registers a new renderer under the "benefits" namespace with type "idCardWidget", so
         * nodes of that type are drawn by this class.
         */
        internal fun register(controller: MasonryEngineRendererController) {
            controller.register("benefits", "idCardWidget", IdCardWidgetMasonryRenderer())
        }
    }
}
