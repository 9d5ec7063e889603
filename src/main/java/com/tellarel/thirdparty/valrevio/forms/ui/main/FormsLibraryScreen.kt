/*
 * Draws the forms library screen in Jetpack Compose and reads and writes all of its state through
 * a MainViewModel. When the view model reports no available forms, the screen shows a centred
 * empty state with a go-back link. Otherwise it shows a header, a row of category tabs with
 * optional chevrons, and a lazy list of form cards for the selected category. Tab taps, chevron
 * taps and the one-time deep-link selection each set selectedTabIndex and selectedTabCategory and
 * then call setFormValues with that category, so those three values stay in step. Each card button
 * passes its form, plus the view model's selected group, product, plan type and plan year, to
 * onPdfButtonClick.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.actionPrimaryColor
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.model.Forms
import com.tellarel.thirdparty.valrevio.forms.model.PDFForms
import com.tellarel.thirdparty.valrevio.forms.utils.APIErrorDialog
import com.tellarel.thirdparty.valrevio.forms.utils.Utils
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import colors.fallbackColor

@SuppressLint("SuspiciousIndentation")
@Composable
fun FormsLibraryScreen(
    onBackButtonClick: () -> Unit,
    onPdfButtonClick: (
        form: Forms,
        heading: String,
        groupNumber: String,
        productNumber: String,
        planType: String,
        planYear: String
    ) -> Unit,
    mainViewModel: MainViewModel
) {
    // Images for both the empty state and the header come from FormsLibrary.drawables. They are
    // read once here and shared by both branches below.
    val drawables = FormsLibrary.drawables
    // The top bar is always shown. Its back action and the empty state's go-back link both call
    // the same onBackButtonClick.
    Scaffold(
        topBar = {
            GenesisTopAppBar(
                title = "Forms Library",
                modifier = Modifier
                    .shadow(elevation = 6.dp)
                    .semantics { testTag = "forms-library-text" }
                    .testTag("forms-library-text"),
                leftActionType = GenesisTopAppBarLeftActionType.Default,
                onLeftActionClick = { onBackButtonClick() }
            )
        },
        content = { paddingValues ->
            if (mainViewModel.isAvailableFormsEmpty) {
                // Empty-state layout. This branch does not apply the Scaffold's paddingValues. It
                // centres its children and uses fixed side padding instead. verticalScroll keeps
                // the whole message reachable when it is taller than the available height.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 46.dp, top = 0.dp, end = 47.dp, bottom = 0.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The empty-state illustration is drawn at a fixed 176 by 176 dp, with no
                    // content description and an empty trailing content block.
                    GenesisImageMessage(
                        drawables.noFormsErrorIcon,
                        null,
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(1.dp)
                            .semantics { testTag = "forms-library-forms-error-icon" },
                        DpSize(176.dp, 176.dp)
                    ) {}
                    GenesisHeadingText(
                        text = stringResource(R.string.forms_library_No_forms_available),
                        modifier = Modifier
                            .padding(24.dp)
                            .semantics { testTag = "forms-library-no-forms-available-text" }
                            .testTag("forms-library-no-forms-available-text"),
                        style = GenesisHeadingTextStyle.LARGE,
                        textStyle = TextStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.W700,
                            lineHeight = 28.sp,
                            textAlign = TextAlign.Center
                        )
                    )
                    GenesisParagraphText(
                        text = (
                                stringResource(R.string.forms_library_There_are_no_forms_to_display)
                                ),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .semantics { testTag = "forms-library-there-are-no-forms-to-display-text" }
                            .testTag("forms-library-there-are-no-forms-to-display-text"),
                        style = GenesisParagraphTextStyle.BASE,
                        textStyle = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 24.sp,
                            textAlign = TextAlign.Center
                        )
                    )
                    // This heading works as a text link. Its clickable modifier calls
                    // onBackButtonClick, so it behaves like the top bar's back action. Its colour
                    // comes from the theme's primary action colour.
                    GenesisHeadingText(
                        text = stringResource(R.string.forms_library_Go_Back),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 8.dp)
                            .clickable { onBackButtonClick() }
                            .semantics { testTag = "forms-library-go-back" }
                            .testTag("forms-library-go-back"),
                        style = GenesisHeadingTextStyle.MEDIUM,
                        textStyle = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 24.sp,
                            textAlign = TextAlign.Center,
                            color = GenesisTheme.actionPrimaryColor()
                        )
                    )
                }
            } else {
                // The Box lets the PDF progress indicator further down sit centred on top of the
                // whole column, not inside its flow.
                Box(
                    modifier = Modifier
                ) {
                    // The main column applies the Scaffold's paddingValues, so its content starts
                    // below the top bar.
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        GenesisImageMessage(
                            drawables.homePageDisplay,
                            null,
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp)
                                .semantics { testTag = "forms-library-home-page-display" },
                            DpSize(98.dp, 98.dp)
                        ) {}
                        // Introductory paragraph under the header image. It fills the width with
                        // 24 dp side and bottom padding.
                        GenesisParagraphText(
                            text = stringResource(R.string.forms_library_home_page_ext),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                                .semantics { testTag = "forms-library-access-your-health-plan-forms" }
                                .testTag("forms-library-access-your-health-plan-forms"),
                            style = GenesisParagraphTextStyle.BASE
                        )
                        // While showProgress is true, a spinner replaces the whole tab row and
                        // form list. The header image and text stay visible above it.
                        if (mainViewModel.showProgress.value) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                            )
                        } else {
                            // The tab row, divider and form list are composed only when at least
                            // one tab exists. An empty tab list with no progress leaves just the
                            // header.
                            if (mainViewModel.tabs.value.isNotEmpty()) {
                                // The row shares its width by weight, 1 for each chevron and 8 for
                                // the tab row. When a chevron is hidden, the tab row takes the
                                // freed space.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The left chevron appears only when there are more than three
                                    // tabs and the first tab is not selected. With three tabs or
                                    // fewer, neither chevron is shown.
                                    if (mainViewModel.selectedTabIndex.value != 0 && mainViewModel.tabs.value.size > 3) {
                                        GenesisIcon(
                                            GenesisTheme.icons.`interface`.chevronLeft,
                                            null,
                                            Modifier
                                                .align(Alignment.CenterVertically)
                                                .weight(1f)
                                                .size(20.dp)
                                                .clickable {
                                                    // The left chevron jumps straight back to the first
                                                    // tab rather than stepping back one. The category and
                                                    // forms follow the new index.
                                                    mainViewModel.selectedTabIndex.value = 0
                                                    // Indexing tabs with the new value 0 is in range,
                                                    // because this branch only runs when tabs is not
                                                    // empty.
                                                    mainViewModel.selectedTabCategory.value =
                                                        mainViewModel.tabs.value[mainViewModel.selectedTabIndex.value]
                                                    // setFormValues is called after the category is set,
                                                    // so it receives the updated category.
                                                    mainViewModel.setFormValues(mainViewModel.selectedTabCategory.value)
                                                }
                                                .semantics { testTag = "forms-library-deep-link-left-icon" }
                                        )
                                    }
                                    // Deep-link branch. isDeepLinkMatchesConditions requires
                                    // isFirstTimeLoading. That flag is cleared a few lines below
                                    // during the same composition, so this branch is taken at most
                                    // once per true value of the flag.
                                    if (isDeepLinkMatchesConditions(mainViewModel)) {
                                        // This runs during composition, before the tab row is
                                        // drawn. It resolves deepLinkingIndex and normalises the
                                        // deep-link category to the matching tab's exact label,
                                        // for example "drug" becomes "Pharmacy/Rx".
                                        setDeepLinkTabValues(mainViewModel)
                                        // In this branch the highlighted tab comes from
                                        // deepLinkingIndex, not selectedTabIndex. Each tab also
                                        // gets a test tag built from its label. A tap still
                                        // updates selectedTabIndex and the category in the same
                                        // way as the normal row.
                                        GenesisTabRow(
                                            selectedTabIndex = mainViewModel.selectedTabIndex.value,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .weight(8f),
                                            distribution = GenesisTabDistribution.WrapContent,
                                            tabs = {
                                                    mainViewModel.tabs.value.forEachIndexed { index, tabItem ->
                                                        GenesisTab(
                                                            modifier = Modifier
                                                                .padding(
                                                                    top = 2.dp,
                                                                    bottom = 2.dp
                                                                )
                                                                .clip(GenesisTheme.shapes.large)
                                                                .semantics { testTag = "forms-library-$tabItem" }
                                                                .testTag("forms-library-$tabItem"),
                                                            selected = index == mainViewModel.deepLinkingIndex.value,
                                                            onClick = {
                                                                mainViewModel.selectedTabIndex.value =
                                                                    index
                                                                mainViewModel.selectedTabCategory.value =
                                                                    tabItem
                                                                mainViewModel.setFormValues(
                                                                    mainViewModel.selectedTabCategory.value
                                                                )
                                                            },
                                                            label = tabItem
                                                        )
                                                    }
                                            },
                                        )
                                        // After the row is composed, the deep-link index and
                                        // category are copied into the normal selection state and
                                        // the forms are loaded for that category. Later
                                        // compositions, which take the else branch, then show the
                                        // same tab as selected.
                                        mainViewModel.selectedTabIndex.value =
                                            mainViewModel.deepLinkingIndex.value
                                        mainViewModel.selectedTabCategory.value =
                                            mainViewModel.deepLinkingSelectedTabCategory.value
                                        mainViewModel.setFormValues(mainViewModel.selectedTabCategory.value)
                                    } else {
                                        // Normal tab row. Selection follows selectedTabIndex, and
                                        // a tap sets the index, the category label and the forms
                                        // together.
                                        GenesisTabRow(
                                            selectedTabIndex = mainViewModel.selectedTabIndex.value,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .weight(8f),
                                            distribution = GenesisTabDistribution.WrapContent,
                                            tabs = {
                                                    mainViewModel.tabs.value.forEachIndexed { index, tabItem ->
                                                        GenesisTab(
                                                            modifier = Modifier
                                                                .padding(
                                                                    top = 2.dp,
                                                                    bottom = 2.dp
                                                                )
                                                                .clip(GenesisTheme.shapes.large),
                                                            selected = index == mainViewModel.selectedTabIndex.value,
                                                            onClick = {
                                                                mainViewModel.selectedTabIndex.value =
                                                                    index
                                                                mainViewModel.selectedTabCategory.value =
                                                                    tabItem
                                                                mainViewModel.setFormValues(
                                                                    mainViewModel.selectedTabCategory.value
                                                                )
                                                            },
                                                            label = tabItem
                                                        )
                                                    }
                                            },
                                        )
                                    }
                                    // This is cleared on every composition that reaches the tab
                                    // row, whichever branch ran. After the first pass,
                                    // isDeepLinkMatchesConditions therefore returns false and the
                                    // deep-link selection is not applied again.
                                    mainViewModel.isFirstTimeLoading = false
                                    // The right chevron appears only when there are more than
                                    // three tabs and the last tab is not selected. For example,
                                    // with five tabs it shows for indices 0 to 3 and hides at
                                    // index 4.
                                    if (mainViewModel.selectedTabIndex.value != mainViewModel.tabs.value.size - 1 && mainViewModel.tabs.value.size > 3) {
                                        GenesisIcon(
                                            GenesisTheme.icons.`interface`.chevronRight,
                                            null,
                                            Modifier
                                                .align(Alignment.CenterVertically)
                                                .weight(1f)
                                                .size(20.dp)
                                                .clickable {
                                                    // This steps forward one tab at a time. Because the
                                                    // icon disappears on the last index, the value stays
                                                    // below tabs.size. The category and forms follow the
                                                    // new index.
                                                    mainViewModel.selectedTabIndex.value += 1
                                                    // The category is read from tabs after the
                                                    // increment, so it matches the tab that just became
                                                    // selected.
                                                    mainViewModel.selectedTabCategory.value =
                                                        mainViewModel.tabs.value[mainViewModel.selectedTabIndex.value]
                                                    mainViewModel.setFormValues(mainViewModel.selectedTabCategory.value)
                                                }
                                                .semantics { testTag = "forms-library-right-icon" }
                                        )
                                    }
                                }
                                // Divider between the tab row and the form list. Its 12 dp bottom
                                // padding matches the cards' top padding.
                                GenesisDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 12.dp)
                                )

                                // Fallback when no category has been chosen yet. It picks the
                                // first tab and copies the group number, product number and plan
                                // type from the first entry of plans. selectedPlanYear is not set
                                // here. This runs during composition, so the list below already
                                // uses the chosen category.
                                if (mainViewModel.selectedTabCategory.value.isEmpty()) {
                                    mainViewModel.selectedTabCategory.value =
                                        mainViewModel.tabs.value[0]
                                    mainViewModel.selectedGroupNumber.value =
                                        mainViewModel.plans[0].groupNumber
                                    mainViewModel.selectedProductNumber.value =
                                        mainViewModel.plans[0].productNumber
                                    mainViewModel.selectedPlanType.value =
                                        mainViewModel.plans[0].planType
                                }
                                // MedicalItem gets the category string and the callback. The plan
                                // values a button sends are read from the view model when the
                                // button is tapped, not at this point.
                                MedicalItem(
                                    selectedTabCategory = mainViewModel.selectedTabCategory.value,
                                    onPdfButtonClick = onPdfButtonClick,
                                    mainViewModel = mainViewModel
                                )
                            }
                        }
                        // The API error dialog is drawn inside the main column, whatever the
                        // progress state. Dismissing it clears showProgress as well as the dialog
                        // flag, so the screen leaves the loading spinner.
                        if (mainViewModel.showAPIErrorDialog) {
                            APIErrorDialog(
                                onDismissRequest = {
                                    mainViewModel.showProgress.value = false
                                    mainViewModel.showAPIErrorDialog = false
                                }
                            )
                        }
                    }
                    // PDF progress spinner, composed after the column. Being last in the Box, it
                    // draws above the other content, centred in the Box.
                    if (mainViewModel.showProgressPDF.value) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                        )
                    }
                }
            }
        }
    )
}

@Preview
@Composable
fun FormsLibraryScreenPreview() {
    GenesisTheme {
    }
}

/**
 * Wraps one PDFForms group in a primary-coloured card with 24 dp side margins and 12 dp vertical
 * margins. testTagsAsResourceId lets the test tags inside the card be exposed as resource ids. All
 * content and click handling is passed on unchanged to MedicalItemDescription.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MedicalFormsCategory(
    pdfForms: PDFForms,
    onPdfButtonClick: (
        form: Forms,
        heading: String,
        groupNumber: String,
        productNumber: String,
        planType: String,
        planYear: String
    ) -> Unit,
    mainViewModel: MainViewModel
) {
    GenesisCard(
        modifier = Modifier
            .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp)
            .wrapContentHeight()
            .semantics { testTagsAsResourceId = true },
        color = GenesisCardColor.Primary
    ) {
        MedicalItemDescription(
            pdfForms = pdfForms,
            onPdfButtonClick = onPdfButtonClick,
            mainViewModel = mainViewModel
        )
    }
}

/**
 * Chooses which list from mainViewModel.pdfForms to show for the selected tab label. The label is
 * compared without regard to case and mapped to a lowercase key, with "Pharmacy/Rx" mapped to
 * "pharmacy". A label that matches none of the five branches composes nothing.
 */
@Composable
fun MedicalItem(
    selectedTabCategory: String, onPdfButtonClick: (
        form: Forms,
        heading: String,
        groupNumber: String,
        productNumber: String,
        planType: String,
        planYear: String
    ) -> Unit,
    mainViewModel: MainViewModel
) {
    // The comparison ignores case, so "MEDICAL" or "medical" also picks the "medical" list.
    if (selectedTabCategory.equals("Medical", ignoreCase = true)) {
        LazyColumn {
            // If the map has no entry for the key, the let block is skipped and the LazyColumn has
            // no items. Each PDFForms in the list becomes one card.
            mainViewModel.pdfForms["medical"]?.let { medicalList ->
                items(medicalList.toList()) { pdfForms ->
                    MedicalFormsCategory(
                        pdfForms = pdfForms,
                        onPdfButtonClick = onPdfButtonClick,
                        mainViewModel = mainViewModel
                    )
                }
            }
        }
    } else if (selectedTabCategory.equals("Pharmacy/Rx", ignoreCase = true)) {
        LazyColumn {
            mainViewModel.pdfForms["pharmacy"]?.let { pharmacyList ->
                items(pharmacyList.toList()) { pdfForms ->
                    MedicalFormsCategory(
                        pdfForms = pdfForms,
                        onPdfButtonClick = onPdfButtonClick,
                        mainViewModel = mainViewModel
                    )
                }
            }
        }
    } else if (selectedTabCategory.equals("Dental", ignoreCase = true)) {
        LazyColumn {
            mainViewModel.pdfForms["dental"]?.let { dentalList ->
                items(dentalList.toList()) { pdfForms ->
                    MedicalFormsCategory(
                        pdfForms = pdfForms,
                        onPdfButtonClick = onPdfButtonClick,
                        mainViewModel = mainViewModel
                    )
                }
            }
        }
    } else if (selectedTabCategory.equals("Vision", ignoreCase = true)) {
        LazyColumn {
            mainViewModel.pdfForms["vision"]?.let { visionList ->
                items(visionList.toList()) { pdfForms ->
                    MedicalFormsCategory(
                        pdfForms = pdfForms,
                        onPdfButtonClick = onPdfButtonClick,
                        mainViewModel = mainViewModel
                    )
                }
            }
        }
    } else if (selectedTabCategory.equals("Medicare", ignoreCase = true)) {
        LazyColumn {
            mainViewModel.pdfForms["medicare"]?.let { medicareList ->
                items(medicareList.toList()) { pdfForms ->
                    MedicalFormsCategory(
                        pdfForms = pdfForms,
                        onPdfButtonClick = onPdfButtonClick,
                        mainViewModel = mainViewModel
                    )
                }
            }
        }
    }
}

/**
 * Lays out the body of one form card in this order: heading, description, an optional
 * alternate-identifier line, a bulleted detail list, one button per form entry, and an optional
 * instructions panel. Button taps pass the entry, the card heading and the view model's current
 * plan selections to onPdfButtonClick.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MedicalItemDescription(
    pdfForms: PDFForms,
    onPdfButtonClick: (
        form: Forms,
        heading: String,
        groupNumber: String,
        productNumber: String,
        planType: String,
        planYear: String
    ) -> Unit,
    mainViewModel: MainViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading is left-aligned, even though the column centres its children horizontally.
        GenesisHeadingText(
            text = pdfForms.headingText,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true },
            style = GenesisHeadingTextStyle.MEDIUM,
            textStyle = TextStyle(
                textAlign = TextAlign.Start,

                )
        )
        // Each element of description becomes its own line. For example, ["A", "B"] is shown as
        // "A" and "B" on two lines.
        GenesisParagraphText(
            text = pdfForms.description.joinToString("\n"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
            style = GenesisParagraphTextStyle.BASE,
        )
        // This line is shown only when descriptorText is not empty. The descriptor is italic and
        // is followed by a space and the titles in plain text.
        if (pdfForms.altFormIdentifiers.descriptorText.isNotEmpty()) {
            GenesisParagraphText(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontStyle = FontStyle.Italic
                        )
                    ) {
                        append(pdfForms.altFormIdentifiers.descriptorText)
                    }
                    append(" ")
                    // joinToString with its default separator joins the titles with ", ", so ["X",
                    // "Y"] gives "X, Y". When titles is null, only the space and newline follow
                    // the descriptor.
                    append((pdfForms.altFormIdentifiers.titles?.joinToString() ?: "") + "\n")
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .semantics { testTag = "forms-library-get-this-form-get-this-form-text" },
                style = GenesisParagraphTextStyle.BASE
            )
        }
        // restLine indents every line after the first in each detail paragraph by 12 sp, so
        // wrapped text sits to the right of the bullet. The first line is not indented.
        val indent = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))
        // Each detail becomes its own paragraph, because each withStyle applies a ParagraphStyle.
        // Paragraphs in an annotated string are separated by line breaks, so each bullet starts on
        // a new line.
        GenesisParagraphText(
            text = buildAnnotatedString {
                pdfForms.details.forEach { str ->
                    withStyle(indent) {
                        // Each detail starts with a bullet character followed by two tab
                        // characters.
                        append("\u2022")
                        append("\t\t")
                        // Newlines inside a detail are followed by two tabs, so continuation lines
                        // line up under the text instead of the bullet. For example, "a\nb"
                        // becomes "a\n\t\tb".
                        append(str.replace("\n", "\n\t\t"))
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .semantics { testTag = "forms-library-e.g.-hcfa-1500,-ub04,-cms1450,-manual-claim-e.g.-hcfa-1500,-ub04,-cms1450,-manual-claim-paragraph" }
        )
        // One full-width button is drawn for each entry in forms, labelled with the entry's own
        // title.
        for (item in pdfForms.forms) {
            // The document icon is the default. It is also chosen explicitly for "PDF Form". Only
            // a title equal to "ONLINE FORM", ignoring case, switches to the website icon.
            var icon = GenesisTheme.icons.illustrative.document
            if (item.title.equals("PDF Form", ignoreCase = true)) {
                icon = GenesisTheme.icons.illustrative.document
            } else if (item.title.equals("ONLINE FORM", ignoreCase = true)) {
                icon = GenesisTheme.icons.illustrative.website
            }
            // The onClick lambda reads the selected group, product, plan type and plan year from
            // the view model when tapped, so it always uses the latest selection, not the values
            // at composition time.
            GenesisButton(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .semantics { testTagsAsResourceId = true },
                style = GenesisButtonStyle.PRIMARY,
                leadingIcon = icon,
                onClick = {
                    onPdfButtonClick(
                        item,
                        pdfForms.headingText,
                        mainViewModel.selectedGroupNumber.value,
                        mainViewModel.selectedProductNumber.value,
                        mainViewModel.selectedPlanType.value,
                        mainViewModel.selectedPlanYear.value
                    )
                }
            )
        }
        // The instructions panel is shown only when instructions is non-null and not empty. The ==
        // true comparison turns a null result into false.
        if (pdfForms.instructions?.isNotEmpty() == true) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(GenesisTheme.shapes.large)
                    .background(color = GenesisTheme.fallbackColor()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Utils.getAddressText splits the instructions into an address part and an email
                // part. The branch below chooses the layout based on whether the email part is
                // empty.
                val str = Utils.getAddressText(pdfForms.instructions)
                // With no email, the address is shown as plain text with 12 dp padding on top.
                if (str.email.isEmpty()) {
                    GenesisText(
                        str.address,
                        Modifier
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 14.dp)
                            .align(Alignment.Start)
                            .semantics { testTag = "forms-library-com.tellarel.thirdparty.valrevio.finder.form.formIdentifier" },
                        GenesisTextStyle.BASE,
                    )
                } else {
                    // With an email, the address is followed directly by the email in the theme's
                    // primary action colour. This version has no top padding.
                    GenesisParagraphText(
                        text = buildAnnotatedString {
                            append(str.address)
                            withStyle(
                                SpanStyle(
                                    color = GenesisTheme.actionPrimaryColor()
                                )
                            ) {
                                append(str.email)
                            }
                        },
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
                            .semantics { testTag = "forms-library--paragraph" }
                    )
                }
            }
        }
    }
}

/**
 * Returns true on first load when the deeplink tab category is set and matches
 * one of the available tabs ("drug" matches the "Pharmacy/Rx" tab)
 */
fun isDeepLinkMatchesConditions(mainViewModel: MainViewModel): Boolean {
    // Decides whether the deep-link category should select a tab on this composition. For example,
    // with tabs ["Medical", "Pharmacy/Rx"] and the deep-link value "DRUG", isTabValid is true
    // through the second clause. The result is then true only while isFirstTimeLoading is still
    // set.
    val deepLinkSelectedTabCategory = mainViewModel.deepLinkingSelectedTabCategory.value
    val tabList = mainViewModel.tabs.value
    // The first clause matches any tab, ignoring case. The second clause accepts "drug", in any
    // case, but only if a tab is exactly "Pharmacy/Rx", because contains is case-sensitive.
    val isTabValid = tabList.any { it.equals(deepLinkSelectedTabCategory, ignoreCase = true) } ||
            (deepLinkSelectedTabCategory.equals(
                "drug",
                ignoreCase = true
            ) && tabList.contains("Pharmacy/Rx"))

    // An empty category or the exact string "NA" is rejected here. The "NA" check is
    // case-sensitive.
    return isTabValid &&
            deepLinkSelectedTabCategory.isNotEmpty() &&
            deepLinkSelectedTabCategory != "NA" &&
            mainViewModel.isFirstTimeLoading
}

/**
 * This method sets the deeplink tab values like index, tab name & category
 * based on deeplink tab open
 */
fun setDeepLinkTabValues(mainViewModel: MainViewModel) {
    // Scans every tab without stopping early, so if more than one tab matches, the last match sets
    // the stored values.
    val indexList = mainViewModel.tabs.value
    // Each matching tab writes the same three values. Together they record the tab's index and its
    // exact label, and replace the raw deep-link text with that label.
    indexList.forEachIndexed { index, tab ->
        if (tab.equals(mainViewModel.deepLinkingSelectedTabCategory.value, ignoreCase = true)) {
            mainViewModel.deepLinkingIndex.value = index
            mainViewModel.deepLinkingTab.value = tab
            // This replaces the deep-link category while the loop is still running, so later tabs
            // are compared with the new label. After "drug" is rewritten to "Pharmacy/Rx", the
            // second clause can no longer match. A later tab can then match only if it equals
            // "Pharmacy/Rx", ignoring case.
            mainViewModel.deepLinkingSelectedTabCategory.value = tab
        } else if (tab == "Pharmacy/Rx" && mainViewModel.deepLinkingSelectedTabCategory.value.equals(
                "drug",
                ignoreCase = true
            )
        ) {
            // The "drug" alias resolves only to a tab whose label is exactly "Pharmacy/Rx". For
            // example, with tabs ["Medical", "Pharmacy/Rx"], deepLinkingIndex becomes 1.
            mainViewModel.deepLinkingIndex.value = index
            mainViewModel.deepLinkingTab.value = tab
            mainViewModel.deepLinkingSelectedTabCategory.value = tab
        }
    }
}
