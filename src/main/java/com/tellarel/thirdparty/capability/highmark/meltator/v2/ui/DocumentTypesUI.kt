/*
 * Renders tappable list entries for seven document model types in Jetpack Compose. Each
 * `*Document` composable stacks three things in a Column. First is a faded date line, where a null
 * date becomes an empty string. Next is a `DocumentName` row with a document icon, a bold title
 * and a trailing arrow. `CMCRDocument`, `EOBDocument`, `EOPDocument` and `UMLetterDocument` then
 * add a "For:" line built from `documentFor`. The composables hold no state of their own, and
 * every clickable surface and text callback in an entry routes to the one `onClick` the caller
 * passes in.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.R
import com.tellarel.thirdparty.capability.highmark.meltator.v2.dates.MeltaTorDateUtil
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.BenefitBooklet
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCR
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOB
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOP
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MAWelcomeGuide
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.UMLetter

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shows the booklet's own nullable `name` as the title, falling back to an empty string. It has no
 * "For:" line.
 */
@Composable
fun BenefitBookletDocument(document : BenefitBooklet, onClick : () -> Unit){

    // This outer clickable covers the whole entry. Taps on the nested clickables in `DocumentName`
    // are handled by the innermost one instead, but because every level calls the same `onClick`,
    // a tap anywhere gives the same result.
    Column(
        modifier = Modifier
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Uses the elvis fallback so a missing date still emits the text element, as an empty
        // string, rather than skipping it. The trailing lambda also calls `onClick`, so whatever
        // `GenesisParagraphText` fires it for leads to the same action as tapping the row.
        GenesisParagraphText(
            text = document.date ?: "",
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = MeltaTorLibrary.colors.fadedColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontStyle = FontStyle.Normal,
                lineHeight = 25.6.sp,
                textAlign = TextAlign.Start
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

        // The title comes from the model here. The `CMCR`, `EOB` and `EOP` entries pass fixed
        // string resources instead.
        DocumentName(
            name = document.name ?: "",
            onClick = onClick
        )

    }
}

/**
 * Unlike the booklet entry, this one ignores any name on the model, shows a fixed resource title
 * and appends a "For:" line.
 */
@Composable
fun CMCRDocument(document : CMCR, onClick : () -> Unit) {

    Column(
        modifier = Modifier
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisParagraphText(
            text = document.date ?: "",
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = MeltaTorLibrary.colors.fadedColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontStyle = FontStyle.Normal,
                lineHeight = 25.6.sp,
                textAlign = TextAlign.Start
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

        DocumentName(
            name = stringResource(R.string.meltator_library_case_management_call_recap),
            onClick = onClick
        )

        // Read once into a local and then placed into the string template. That template converts
        // the value with `toString`, with no empty-string fallback like the one used for the date.
        val forInfo = document.documentFor

        // Sets no colour or `fillMaxWidth`, unlike the date line which sets `fadedColor`. Its line
        // height is 24sp against the date's 25.6sp.
        GenesisParagraphText(
            text = "For: $forInfo",
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

    }
}

/**
 * Shared title row used by all seven document composables. It lays out the leading icon, the name
 * and the trailing arrow horizontally, centred on the vertical axis, and every part forwards taps
 * to `onClick`.
 */
@Composable
fun DocumentName(name: String, onClick: () -> Unit) {

    // Modifier order matters here. `padding` comes before `clickable`, so the row's own click area
    // sits inside the vertical padding. A tap on that padding band falls through to the enclosing
    // Column's clickable, which calls the same `onClick`.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = GenesisTheme.spacing.threeQuarters)
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null `contentDescription` leaves both icons unannounced by accessibility services, so
        // the name text is what describes the row.
        GenesisIcon(
            icon = MeltaTorLibrary.drawables.documentIcon,
            contentDescription = null,
        )

        // `weight(1f)` gives the text all the width left after the two icons, which keeps the
        // arrow at the far end for any name length. The asymmetric padding puts the larger gap,
        // `oneAndHalf`, before the arrow.
        GenesisParagraphText(
            text = name,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = GenesisTheme.spacing.threeQuarters,
                    end = GenesisTheme.spacing.oneAndHalf,
                ),
            textStyle = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
                fontStyle = FontStyle.Normal,
                lineHeight = 16.sp,
                letterSpacing = 0.6.sp,
                textAlign = TextAlign.Start,
                color = GenesisTheme.colors.textPrimary
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

        // Has its own clickable, so a tap on the arrow is consumed here rather than by the row. It
        // still calls the same `onClick`.
        GenesisIcon(
            icon = MeltaTorLibrary.drawables.rightArrow,
            contentDescription = null,
            tint = MeltaTorLibrary.colors.fadedColor,
            modifier = Modifier.clickable(
                role = Role.Button,
                onClick = onClick
            )
        )

    }

}

/**
 * Same layout as `CMCRDocument`. It differs only in the fixed title resource taken from
 * `stringResource`.
 */
@Composable
fun EOBDocument(document : EOB, onClick: () -> Unit){

    Column(
        modifier = Modifier
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisParagraphText(
            text = document.date ?: "",
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = MeltaTorLibrary.colors.fadedColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontStyle = FontStyle.Normal,
                lineHeight = 25.6.sp,
                textAlign = TextAlign.Start
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

        DocumentName(
            name = stringResource(R.string.meltator_library_explanation_of_benefits),
            onClick = onClick
        )

        // Interpolated as-is into "For: ", without the title-casing that `UMLetterDocument`
        // applies.
        val forInfo = document.documentFor

        GenesisParagraphText(
            text = "For: $forInfo",
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

    }

}

/**
 * Same date, title and "For:" structure as `EOBDocument`, with its own fixed title resource.
 */
@Composable
fun EOPDocument(document : EOP, onClick: () -> Unit){

    Column(
        modifier = Modifier
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisParagraphText(
            text = document.date ?: "",
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = MeltaTorLibrary.colors.fadedColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontStyle = FontStyle.Normal,
                lineHeight = 25.6.sp,
                textAlign = TextAlign.Start
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

        DocumentName(
            name = stringResource(R.string.meltator_library_explanation_of_payment),
            onClick = onClick
        )

        val forInfo = document.documentFor

        // Repeats the exact text style of the other "For:" lines, so changing one style means
        // changing it in each of the four composables that draw this line.
        GenesisParagraphText(
            text = "For: $forInfo",
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

    }

}

/**
 * Identical in structure to `BenefitBookletDocument`. It shows only the date and the model's
 * nullable `name`, with empty-string fallbacks.
 */
@Composable
fun MAWelcomeGuideDocument(document : MAWelcomeGuide, onClick: () -> Unit){

    Column(
        modifier = Modifier
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisParagraphText(
            text = document.date ?: "",
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = MeltaTorLibrary.colors.fadedColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontStyle = FontStyle.Normal,
                lineHeight = 25.6.sp,
                textAlign = TextAlign.Start
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

        DocumentName(
            name = document.name ?: "",
            onClick = onClick
        )

    }
}

/**
 * Same two-part layout as the booklet and welcome-guide entries, with no "For:" line.
 */
@Composable
fun SBCDocument(document : SBC, onClick : () -> Unit){

    Column(
        modifier = Modifier
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisParagraphText(
            text = document.date ?: "",
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = MeltaTorLibrary.colors.fadedColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontStyle = FontStyle.Normal,
                lineHeight = 25.6.sp,
                textAlign = TextAlign.Start
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

        DocumentName(
            name = document.name ?: "",
            onClick = onClick
        )
    }
}

/**
 * The only entry that combines the model's own `name` as the title with a "For:" line underneath.
 */
@Composable
fun UMLetterDocument(document : UMLetter, onClick : () -> Unit){

    Column(
        modifier = Modifier
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        GenesisParagraphText(
            text = document.date ?: "",
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = MeltaTorLibrary.colors.fadedColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontStyle = FontStyle.Normal,
                lineHeight = 25.6.sp,
                textAlign = TextAlign.Start
            ),
            onTextLayout = {},
        ){ onClick.invoke() }

        DocumentName(
            name = document.name ?: "",
            onClick = onClick
        )

        // `toTitleCase` is an extension declared inside `MeltaTorDateUtil`, so
        // `with(MeltaTorDateUtil)` is needed to bring it into scope. `documentFor` is turned into
        // a string first with `toString`, and the result is appended to the "For: " prefix.
        GenesisParagraphText(
            text = "For: " + with(MeltaTorDateUtil) { document.documentFor.toString().toTitleCase() },
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            ),
            onTextLayout = {},
        ){ onClick.invoke() }
    }
}
