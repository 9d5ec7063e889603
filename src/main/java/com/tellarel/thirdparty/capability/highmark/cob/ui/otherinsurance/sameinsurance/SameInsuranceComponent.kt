/*
 * Renders a scrollable page where the user picks, from a dropdown, whose insurance a household
 * member shares. The page reads the view model's sameInsurance stream as Compose state, so the
 * labels, options and current choice redraw whenever the stream emits. SameInsuranceNameFormatter
 * builds each option's label. SameInsuranceSelectionHandler receives the picked option and sends
 * it back to the same view model.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.datetime.backgroundPrimaryColor
import app.theme.secondaryBackgroundColor

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Recomposes each time the collected page state changes; the view model is its only input.
 */
@Composable
fun SameInsuranceComponent(otherInsuranceViewModel: OtherInsuranceViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Collection runs only while the lifecycle is at least STARTED. The State object itself,
        // not just its value, is handed to the selection handler so the handler can write the
        // choice into the current value.
        val pageState = otherInsuranceViewModel.sameInsurance.collectAsStateWithLifecycle()

        // The badge title depends on isSubscriber. For a non-subscriber with firstName "Ann" and
        // lastName "Lee", the title is "Ann Lee'S other insurance", which becomes "ANN LEE'S OTHER
        // INSURANCE" after uppercase() below.
        val headerTitleText: String = if (pageState.value.isSubscriber) {
            "Your other insurance"
        } else {
            "${pageState.value.firstName} ${pageState.value.lastName}'S other insurance"
        }
        // Padding comes before background in the chain, so the outer spacing stays outside the
        // rounded, tinted badge. align(CenterHorizontally) centres the badge in the parent Column.
        Box(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                )
                .background(
                    color = GenesisTheme.secondaryBackgroundColor(),
                    shape = GenesisTheme.shapes.small,
                )
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart,
        ) {
            // This inner padding is the gap between the uppercased title and the badge edge.
            GenesisParagraphText(
                text = headerTitleText.uppercase(),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.half,
                    top = GenesisTheme.spacing.quarter,
                    end = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.quarter,
                ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.6.sp,
                    textAlign = TextAlign.Center,
                ),
            )
        }
        // Unlike the badge title, this heading always names the member, whatever the value of
        // isSubscriber.
        val header = "${pageState.value.firstName} ${pageState.value.lastName} has the same insurance as"
        GenesisHeadingText(
            text = header,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf,
            ),
            textStyle = TextStyle(
                fontSize = 22.sp,
                letterSpacing = 0.25.sp,
            ),
        )

        // Subtitle text comes from resources, while the two titles above are built inline from
        // state.
        val subHeader = stringResource(id = R.string.cob_library_select_one_optional)
        GenesisParagraphText(
            text = subHeader,
            style = GenesisParagraphTextStyle.BASE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf,
            ),
        )

        // Inner column that indents the dropdown by the same side spacing as the headings.
        Column(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.twoAndHalf,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // BoxWithConstraints exposes maxWidth, so the popup menu can be sized to the width the
            // field actually has.
            BoxWithConstraints {
                // The options and the current value both come from sameInsuranceFields. The
                // displayText lambda receives each option as this, and orEmpty() turns a null
                // label into an empty string. A new handler instance is built on every
                // recomposition.
                GenesisSelectInput(
                    value = pageState.value.sameInsuranceFields.selectedName,
                    options = pageState.value.sameInsuranceFields.sameInsuranceAsData,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = GenesisTheme.backgroundPrimaryColor()),
                    menuModifier = Modifier
                        .width(maxWidth)
                        .background(color = GenesisTheme.backgroundPrimaryColor()),
                    displayText = { SameInsuranceNameFormatter(this).orEmpty() },
                    onSelect = SameInsuranceSelectionHandler(otherInsuranceViewModel, pageState),
                )
            }
        }
    }
}
