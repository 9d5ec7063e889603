/*
 * Supplies four fixed sample configurations of SpendingAccountWidget, each held as a private
 * composable lambda property. Each getter builds a fresh lambda on every read. That lambda
 * constructs SpendingAccountWidgetProps from literals and passes it to SpendingAccountWidget,
 * along with a full-width modifier and an onLoad that does nothing. The samples differ in
 * contentType ("button" or "spendingAccountCard"), whether an image is given, listBenefits, and
 * how much markup the contentBlock string carries. They share no state and can be invoked in any
 * order.
 */
package life.league.benefits.presentation.component.spendingaccountwidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.benefits.data.common.BenefitsButtonProps
import life.league.benefits.data.common.BenefitsIconProps
import life.league.benefits.data.common.BenefitsImageProps
import life.league.benefits.data.spendingaccountcard.SpendingAccountCardProps
import life.league.benefits.data.spendingaccountwidget.SpendingAccountWidgetProps

/**
 * Pairs contentType "button" with a BenefitsButtonProps and listBenefits false, and leaves image
 * at its default. Its contentBlock carries the broadest HTML of the four samples (strong, em, u,
 * an unordered list, an escaped tag and an anchor), so it exercises rich-text rendering more than
 * the others.
 */
private val SpendingAccountWidgetPreviewSlot1: @Composable () -> Unit
    get() = {
        SpendingAccountWidget(
            props =
                SpendingAccountWidgetProps(
                    contentType = "button",
                    title = "Health Savings Account",
                    contentBlock =
                        "<p>This is a <strong>contentBlock</strong> <em>with</em> <u>rich text</u>:</p><p>This is a UL:</p><ul><li><u>Underline</u></li><li><strong>Bold</strong></li><li><em>Italics</em></li><li>Paragraph (&lt;p&gt;)</li><li>Links (a href)</li></ul><p><a href=\"https://www.provider.example\" rel=\"noopener noreferrer\" target=\"_blank\">Provider Website</a></p>",
                    policyActivePeriod = "Policy Active: 01/01/2024 - 12/31/2024",
                    isVisible = true,
                    listBenefits = false,
                    button = BenefitsButtonProps("See account Details", "externalLink"),
                ),
            modifier = Modifier.fillMaxWidth(),
            onLoad = {},
        )
    }

/**
 * Pairs contentType "spendingAccountCard" with a SpendingAccountCardProps and an image, with
 * listBenefits true. The primary icon's second argument is an empty string while the secondary
 * icon's is non-empty, so both cases of that field appear in one sample.
 */
private val SpendingAccountWidgetPreviewSlot2: @Composable () -> Unit
    get() = {
        SpendingAccountWidget(
            props =
                SpendingAccountWidgetProps(
                    contentType = "spendingAccountCard",
                    title = "Health Savings Account",
                    contentBlock =
                        "A Health Savings Account (HSA) <em>lets you set aside</em> pre-tax money to pay for qualified medical expenses. <strong>Your balance rolls over</strong> year-to-year and stays with you if you change coverage or employers.",
                    policyActivePeriod = "Policy Active: 01/01/2024 - 12/31/2024",
                    isVisible = true,
                    listBenefits = true,
                    spendingAccountCard =
                        SpendingAccountCardProps(
                            primaryIcon = BenefitsIconProps("interfacePrint", ""),
                            subtitle = "Balance",
                            title = "$1,200.00",
                            buttonText = "See account details",
                            secondaryIcon =
                                BenefitsIconProps("interfaceExternalLink", "some random image for testing"),
                        ),
                    image =
                        BenefitsImageProps(
                            src =
                                "https://images.example/Logo.png",
                            altText = "Image description",
                        ),
                ),
            modifier = Modifier.fillMaxWidth(),
            onLoad = {},
        )
    }

/**
 * Uses the same props as the second sample except that image is set to null explicitly, so the
 * card variant can be compared with and without an image.
 */
private val SpendingAccountWidgetPreviewSlot3: @Composable () -> Unit
    get() = {
        SpendingAccountWidget(
            props =
                SpendingAccountWidgetProps(
                    image = null,
                    contentType = "spendingAccountCard",
                    title = "Health Savings Account",
                    contentBlock =
                        "A Health Savings Account (HSA) <em>lets you set aside</em> pre-tax money to pay for qualified medical expenses. <strong>Your balance rolls over</strong> year-to-year and stays with you if you change coverage or employers.",
                    policyActivePeriod = "Policy Active: 01/01/2024 - 12/31/2024",
                    isVisible = true,
                    listBenefits = true,
                    spendingAccountCard =
                        SpendingAccountCardProps(
                            primaryIcon = BenefitsIconProps("interfacePrint", ""),
                            subtitle = "Balance",
                            title = "$1,200.00",
                            buttonText = "See account details",
                            secondaryIcon =
                                BenefitsIconProps("interfaceExternalLink", "some random image for testing"),
                        ),
                ),
            modifier = Modifier.fillMaxWidth(),
            onLoad = {},
        )
    }

/**
 * Combines contentType "button" and its BenefitsButtonProps with image null and listBenefits true,
 * a combination the first sample does not cover. It uses the shorter contentBlock of the card
 * samples instead of the list-heavy one.
 */
private val SpendingAccountWidgetPreviewSlot4: @Composable () -> Unit
    get() = {
        SpendingAccountWidget(
            props =
                SpendingAccountWidgetProps(
                    image = null,
                    contentType = "button",
                    title = "Health Savings Account",
                    contentBlock =
                        "A Health Savings Account (HSA) <em>lets you set aside</em> pre-tax money to pay for qualified medical expenses. <strong>Your balance rolls over</strong> year-to-year and stays with you if you change coverage or employers.",
                    policyActivePeriod = "Policy Active: 01/01/2024 - 12/31/2024",
                    isVisible = true,
                    listBenefits = true,
                    button = BenefitsButtonProps("See account Details", "externalLink"),
                ),
            modifier = Modifier.fillMaxWidth(),
            onLoad = {},
        )
    }
