/*
 * Renders one clickable card for each entry in the view model's document list, but only once the
 * UI state is APICallDone; every other state renders nothing. Each card shows a reformatted
 * creation date, then a row with a document icon, an uppercased letter-type label and a right
 * arrow, then an optional member line. Tapping a card first fires the view model's PDF click
 * event, then passes the claim number and document key to the navigation callback. The child
 * composables re-read entries by index from the same list, so that list must keep each index valid
 * while the cards compose.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.main

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.R
import com.tellarel.thirdparty.capability.highmark.meltator.model.EobListModel
import com.tellarel.thirdparty.capability.highmark.meltator.state.MeltaTorUIState
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterYYYYMMDD
import java.time.LocalDate
import java.util.ArrayList
import java.util.Locale
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@SuppressLint("SuspiciousIndentation", "UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun DocumentCardDetailsScreen(
    meltaTorViewModel: MeltaTorViewModel,
    navigateToExplanationOfBenefits: (String, String) -> Unit,
) {
    // isFromEOB is compared with true, so a null value counts as false. EOB mode gets the tighter
    // quarter spacing above and below each card; otherwise it uses one unit.
    val verticalPaddingSize =
        if (meltaTorViewModel.isFromEOB == true) GenesisTheme.spacing.quarter else GenesisTheme.spacing.one

    // collectAsStateWithLifecycle only collects while the lifecycle is at least started. Each new
    // state triggers a recomposition, and any state that is not APICallDone falls through to the
    // empty branch.
    when (meltaTorViewModel.uiState.collectAsStateWithLifecycle().value) {
        is MeltaTorUIState.APICallDone -> {

            // documentModelArrayList is a plain ArrayList, not snapshot state. Changing the list
            // by itself does not redraw the cards; they are rebuilt only when this composable
            // recomposes, for example after a uiState change. Horizontal padding is half of
            // twoAndHalf on each side.
            meltaTorViewModel.documentModelArrayList.forEachIndexed { index, returnModel ->
                GenesisCard(
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf / 2,
                        end = GenesisTheme.spacing.twoAndHalf / 2,
                        top = verticalPaddingSize,
                        bottom = verticalPaddingSize,
                    ),

                    onClick = {
                        meltaTorViewModel.sendPdfClickEvent()
                        val claimNumber = returnModel.claimNumber
                        if (!claimNumber.isNullOrEmpty()) {
                            // After the isNullOrEmpty check, claimNumber is smart-cast to
                            // non-null.
                            navigateToExplanationOfBenefits(
                                claimNumber.toString(), returnModel.documentKey.toString()
                            )
                        } else {
                            // When the claim number is null or empty, the callback receives an
                            // empty string rather than null. This lets the receiver treat both
                            // cases the same way.
                            navigateToExplanationOfBenefits(
                                "",
                                returnModel.documentKey.toString()
                            )
                        }
                    },
                    contentPadding = PaddingValues(GenesisTheme.spacing.none),
                ) {

                    // Only the index is passed down, so RecentDocumentDetails and
                    // ExplanationOfBenefitsText look up the same entry again.
                    RecentDocumentDetails(meltaTorViewModel, index)
                }
            }
        }

        else -> {
        }
    }
}

/**
 * Stacks three parts for the entry at index: the date line, the letter-type header row and an
 * optional member line.
 */
@Composable
fun RecentDocumentDetails(meltaTorViewModel: MeltaTorViewModel, index: Int) {
    // createDate should match dateTimeFormatterYYYYMMDD. A null value or any other format shows
    // the raw text, or nothing when null. The parsed date is then re-rendered with
    // dateTimeFormatterMMDDYYYY.
    val createDate = meltaTorViewModel.documentModelArrayList[index].createDate
    // runCatching also catches the exception LocalDate.parse throws for a null input. That is how
    // a null createDate ends up as an empty string through orEmpty.
    val dateAndTime = runCatching {
        LocalDate.parse(createDate, dateTimeFormatterYYYYMMDD).format(dateTimeFormatterMMDDYYYY)
    }.getOrElse { createDate.orEmpty() }
    Column(

        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The date gets start and top padding but no end padding, so long text can run to the
        // card's right edge.
        GenesisParagraphText(
            text = dateAndTime,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = 0.dp,
                ),

            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontStyle = FontStyle.Normal,
                color = MeltaTorLibrary.colors.fadedColor,
                textAlign = TextAlign.Start,
                lineHeight = 25.6.sp,
            )
        )

        // The header row sits between the date and the member line.
        ExplanationOfBenefitsText(meltaTorViewModel.documentModelArrayList, index)
        // The member line appears only when memberName is non-null. An empty name still renders
        // the bare "For: " prefix.
        meltaTorViewModel.documentModelArrayList[index].memberName?.let {
            GenesisParagraphText(
                text = "For: $it",
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.none,
                    end = GenesisTheme.spacing.oneAndHalf,
                ),

                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )

            )

        }

    }

}

/**
 * Reads documentModelArrayList[index], so the caller must pass an index within the list's bounds
 * or the lookup throws.
 */
@Composable
fun ExplanationOfBenefitsText(
    documentModelArrayList: ArrayList<EobListModel>,
    index: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        GenesisIcon(
            icon = MeltaTorLibrary.drawables.documentIcon,
            contentDescription = null,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.threeQuarters,
                end = GenesisTheme.spacing.threeQuarters,
                bottom = GenesisTheme.spacing.threeQuarters,
            ),
        )

        val letterTypeDescription = documentModelArrayList[index].letterTypeDescription
        // Both null and empty descriptions fall back to the localized default label. For example,
        // "" shows the meltator_library_explanation_of_benefits string, and any other text is
        // shown as is.
        val letterTypeText = if (letterTypeDescription != null){
            if (letterTypeDescription.isNotEmpty()){
                letterTypeDescription.toString()
            }else{
                stringResource(R.string.meltator_library_explanation_of_benefits)
            }
        }else{
            stringResource(R.string.meltator_library_explanation_of_benefits)
        }
        // The label is uppercased with the device's default locale, so the casing can differ
        // between locales.
        GenesisParagraphText(
            text = letterTypeText.uppercase(Locale.getDefault()),
            modifier = Modifier
                .width(206.dp)
                .align(Alignment.CenterVertically),
            textStyle = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight(700),
                fontStyle = FontStyle.Normal,
                color = GenesisTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
                lineHeight = 16.sp,
            ),

            )
        // The Row measures this Column after the icon and label, so fillMaxWidth gives it the
        // remaining width. Aligning the arrow to End then pins it to the card's right side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both icons pass a null contentDescription, so accessibility services treat them as
            // decorative and skip them.
            GenesisIcon(
                icon = MeltaTorLibrary.drawables.rightArrow,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        start = GenesisTheme.spacing.none,
                        end = GenesisTheme.spacing.oneAndHalf,
                    ),
                tint = MeltaTorLibrary.colors.fadedColor
            )
        }
    }
}
