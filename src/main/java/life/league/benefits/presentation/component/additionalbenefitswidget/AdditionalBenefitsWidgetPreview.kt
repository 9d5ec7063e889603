/*
 * Renders two design-time previews of AdditionalBenefitsWidget. Each builds an
 * AdditionalBenefitsWidgetProps with a sample title, an HTML-formatted description, a checkbox
 * icon, an external-link button and both dividers turned on. The first preview adds a sized lead
 * image and a rich-text contentBlock. The second passes a null leadImage and leaves contentBlock
 * at its default. Both fill the available width and pass an empty lambda, so any callback the
 * widget fires does nothing.
 */
package life.league.benefits.presentation.component.additionalbenefitswidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.benefits.data.additionalbenefitswidget.AdditionalBenefitsWidgetProps
import life.league.benefits.data.common.BenefitsButtonProps
import life.league.benefits.data.common.BenefitsIconProps
import life.league.benefits.data.common.BenefitsImageProps

/**
 * This is the fullest case. The image width and height are given as strings, and the contentBlock
 * covers paragraphs, a bulleted list, bold, italics, underline, an escaped entity and a link.
 */
@Composable
@Preview()
private fun AdditionalBenefitsWidgetPreview() {
    // The trailing empty lambda is passed by position after the named arguments, so it fills the
    // widget's third parameter.
    AdditionalBenefitsWidget(
        widgetProps = AdditionalBenefitsWidgetProps(
            leadImage = BenefitsImageProps(
                url = "https://images.ctfassets.net/YOUR_SPACE_ID/4vn4hPoT1UT2JhQlqrsvAs/174a84d43d59f4b111838ad1ace796d6/Logo.png",
                description = "Sponsor Logo",
                width = "160",
                height = "30",
            ),
            icon = BenefitsIconProps(
                name = "interfaceCheckbox",
                altText = "some random image for testing"
            ),
            title = "Health Savings Account",
            description = "A Health Savings Account (HSA) <em>lets you set aside</em> pre-tax money to pay for qualified medical expenses. <strong>Your balance rolls over</strong> year-to-year and stays with you if you change coverage or employers.",
            contentBlock = "<p>This is a <strong>contentBlock</strong> <em>with</em> <u>rich text</u>:</p><p>This is a UL:</p><ul><li><u>Underline</u></li><li><strong>Bold</strong></li><li><em>Italics</em></li><li>Paragraph (&lt;p&gt;)</li><li>Links (a href)</li></ul><p><a href=\"https://www.acmebenefits.example\" rel=\"noopener noreferrer\" target=\"_blank\">Acme Website</a></p>",
            button = BenefitsButtonProps(
                label = "See account Details",
                type = "externalLink"
            ),
            showDividerTop = true,
            showDividerBottom = true
        ),
        modifier = Modifier.fillMaxWidth(),
        {}
    )
}

/**
 * Uses the same data as the first preview, but without a lead image or contentBlock, to show how
 * the widget lays out when the image slot is null.
 */
@Composable
@Preview()
private fun AdditionalBenefitsWidgetNoImagePreview() {
    // The dividers stay on here, so only the missing image and contentBlock differ between the two
    // previews.
    AdditionalBenefitsWidget(
        widgetProps = AdditionalBenefitsWidgetProps(
            leadImage = null,
            icon = BenefitsIconProps(
                name = "interfaceCheckbox",
                altText = "some random image for testing"
            ),
            title = "Health Savings Account",
            description = "A Health Savings Account (HSA) <em>lets you set aside</em> pre-tax money to pay for qualified medical expenses. <strong>Your balance rolls over</strong> year-to-year and stays with you if you change coverage or employers.",
            button = BenefitsButtonProps(
                label = "See account Details",
                type = "externalLink"
            ),
            showDividerTop = true,
            showDividerBottom = true
        ),
        modifier = Modifier.fillMaxWidth(),
        {}
    )
}
