/*
 * Renders three design-time previews of IdCardWidget, each wrapped in GenesisTheme and fed
 * hand-built IdCardWidgetProps: one with every property set, one with only a front image and a
 * single action, and one with card errors but no images. Each preview passes Dispatchers.Main as
 * the lifecycle dispatcher and empty lambdas for every callback, so clicks, image readiness and
 * cleanup have no effect. All three previews are excluded from the generated coverage report.
 */
package life.league.benefits.presentation.component.idcardwidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.Dispatchers
import life.league.benefits.data.common.BenefitsIconProps
import life.league.benefits.data.common.BenefitsImageProps
import life.league.benefits.data.idcardwidget.IdCardWidgetAction
import life.league.benefits.data.idcardwidget.IdCardWidgetCardError
import life.league.benefits.data.idcardwidget.IdCardWidgetCardErrors
import life.league.benefits.data.idcardwidget.IdCardWidgetPolicyInformation
import life.league.benefits.data.idcardwidget.IdCardWidgetProps
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This is the only preview of the three with a fixed heightDp, and it also carries the most
 * content: two images, five policy rows and four actions.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Id Card Widget - All Properties",
    group = "Benefits Component",
    heightDp = 1100
)
@Composable
fun IdCardWidgetAllPropertiesPreview() {
    val frontImage = BenefitsImageProps(
        src = "https://images.ctfassets.net/SPACE_ID/ASSET_ID",
        altText = "Front side of medical ID card"
    )

    // The back image uses the same src as the front image and differs only in its altText.
    val backImage = BenefitsImageProps(
        src = "https://images.ctfassets.net/SPACE_ID/ASSET_ID",
        altText = "Back side of medical ID card"
    )

    // The five label and value pairs are passed in this order, so any order the widget shows comes
    // from this list.
    val policyInfo = listOf(
        IdCardWidgetPolicyInformation("Member ID", "123456789"),
        IdCardWidgetPolicyInformation("Group Number", "GRP001"),
        IdCardWidgetPolicyInformation("Plan Type", "PPO"),
        IdCardWidgetPolicyInformation("RX Bin", "123456"),
        IdCardWidgetPolicyInformation("RX PCN", "PCN789")
    )

    // Each action pairs an icon name with a label and a string identifier. Because
    // onIdCardActionClick is an empty lambda below, no identifier leads to any effect in this
    // preview.
    val actions = listOf(
        IdCardWidgetAction(
            leftIcon = BenefitsIconProps("interfacePrint", description = "Print icon"),
            label = "Print Card",
            identifier = "print"
        ),
        IdCardWidgetAction(
            leftIcon = BenefitsIconProps("interfaceDownload", description = "Download icon"),
            label = "Download Card",
            identifier = "download"
        ),
        IdCardWidgetAction(
            leftIcon = BenefitsIconProps("descriptiveMail", description = "Order new card icon"),
            label = "Order New Card",
            identifier = "orderNewCard"
        ),
        IdCardWidgetAction(
            leftIcon = BenefitsIconProps("descriptiveFlag", description = "Report lost or stolen icon"),
            label = "Report Card Lost or Stolen",
            identifier = "reportCardLostStolen"
        )
    )

    // Sets every property that the other two previews use, plus backCardImage, but leaves
    // cardErrors unset.
    val cardProps = IdCardWidgetProps (
        frontCardImage = frontImage,
        backCardImage = backImage,
        policyInformation = policyInfo,
        actions = actions,
        dataTestId = "id-cards-widget-print-target",
        widgetId = "Mock with all the things"
    )

    GenesisTheme {
        // The three callbacks are no-op lambdas, so the preview triggers no side effects when the
        // widget invokes them.
        IdCardWidget(
            cardProps = cardProps,
            lifecycleCoroutineDispatcher = Dispatchers.Main,
            modifier = Modifier.fillMaxWidth(),
            onIdCardActionClick = {},
            onFrontCardImageReady = {},
            onCleanup = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Id Card Widget - Front Image Only",
    group = "Benefits Component",
)
@Composable
fun IdCardWidgetFrontImageOnlyPreview() {
    val frontImage = BenefitsImageProps(
        src = "https://images.ctfassets.net/SPACE_ID/ASSET_ID",
        altText = "Front side of medical ID card"
    )

    val actions = listOf(
        IdCardWidgetAction(
            leftIcon = BenefitsIconProps("interfaceDownload", description = "Download icon"),
            label = "Download Card",
            identifier = "download"
        )
    )

    // backCardImage, policyInformation and cardErrors are omitted, so they take the defaults
    // declared in IdCardWidgetProps.
    val cardProps = IdCardWidgetProps (
        frontCardImage = frontImage,
        actions = actions,
        dataTestId = "id-cards-widget-no-policy-print-target",
        widgetId = "Mock with one card, no policy, and just one action"
    )

    GenesisTheme {
        IdCardWidget(
            cardProps = cardProps,
            lifecycleCoroutineDispatcher = Dispatchers.Main,
            modifier = Modifier.fillMaxWidth(),
            onIdCardActionClick = {},
            onFrontCardImageReady = {},
            onCleanup = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Id Card Widget - With Errors",
    group = "Benefits Component",
)
@Composable
fun IdCardWidgetWithErrorsPreview() {
    // Each error carries only a title and a description. The front and back errors differ in both
    // fields, so the preview shows which error belongs to which side.
    val frontError = IdCardWidgetCardError(
        title = "Front Card Error",
        description = "Unable to load front card image. Please try again later."
    )

    val backError = IdCardWidgetCardError(
        title = "Back Card Error",
        description = "Unable to load back card image. Please contact support."
    )

    // Sets both sides at once. A variant with only one failing side would set only front or only
    // back.
    val cardErrors = IdCardWidgetCardErrors(
        front = frontError,
        back = backError
    )

    val policyInfo = listOf(
        IdCardWidgetPolicyInformation("Member ID", "123456789"),
        IdCardWidgetPolicyInformation("Group Number", "GRP001"),
        IdCardWidgetPolicyInformation("Plan Type", "PPO")
    )

    val actions = listOf(
        IdCardWidgetAction(
            leftIcon = BenefitsIconProps("descriptiveMail", description = "Order new card icon"),
            label = "Order New Card",
            identifier = "orderNewCard"
        )
    )

    // No frontCardImage, backCardImage or dataTestId is given, so the widget gets errors for both
    // sides with no image for either.
    val cardProps = IdCardWidgetProps(
        cardErrors = cardErrors,
        policyInformation = policyInfo,
        actions = actions,
        widgetId = "Mock with card errors",
    )

    GenesisTheme {
        // Uses the same dispatcher, modifier and empty callbacks as the other two previews, so
        // only cardProps differs between them.
        IdCardWidget(
            cardProps = cardProps,
            lifecycleCoroutineDispatcher = Dispatchers.Main,
            modifier = Modifier.fillMaxWidth(),
            onIdCardActionClick = {},
            onFrontCardImageReady = {},
            onCleanup = {}
        )
    }
}
