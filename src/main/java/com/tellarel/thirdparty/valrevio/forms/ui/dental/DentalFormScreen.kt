/*
 * Renders a multi-step form whose visible step, dialogs and top bar all depend on flags held in a
 * shared DentalViewModel. DentalFormScreen hosts everything. DentalScreenCount maps the integer
 * uiState and the insurancePrimaryYes answer to one step composable or to the success screen. The
 * close icon in the top bar and the API error flags only set view-model fields, and the matching
 * dialogs appear on the next recomposition. The dialogs' dismiss handlers clear those same fields.
 * FileListItem is a separate row for a picked file, and it reports removal by list index.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.model.FilesModel
import com.tellarel.thirdparty.valrevio.forms.ui.dental.five.DentalStepFive
import com.tellarel.thirdparty.valrevio.forms.ui.dental.four.DentalScreenFour
import com.tellarel.thirdparty.valrevio.forms.ui.dental.one.DentalScreenOne
import com.tellarel.thirdparty.valrevio.forms.ui.dental.six.DentalScreenSix
import com.tellarel.thirdparty.valrevio.forms.ui.dental.step4screen1.DentalScreenStepFourScreenOne
import com.tellarel.thirdparty.valrevio.forms.ui.dental.step4screen2.DentalScreenStepFourScreenTwo
import com.tellarel.thirdparty.valrevio.forms.ui.dental.three.DentalScreenThree
import com.tellarel.thirdparty.valrevio.forms.ui.dental.two.DentalScreenTwo
import com.tellarel.thirdparty.valrevio.forms.utils.APIErrorDialog
import com.tellarel.thirdparty.valrevio.forms.utils.FormCloseConfirmationDialog
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Dismissing first hides the dialog and then handles each failure flag that is set, resetting it.
 * A failed member-info or plan-details call always closes the form. A failed token call closes it
 * only when isSubmitAPI is false.
 */
@Composable
fun DentalAPIErrorDialog(dentalViewModel: DentalViewModel, onCloseButtonClick: () -> Unit) {
    APIErrorDialog(
        onDismissRequest = {
            dentalViewModel.showAPIErrorDialog = false
            if (dentalViewModel.isGetTokenAPIFailed) {
                dentalViewModel.isGetTokenAPIFailed = false
                // When the token failure came from the submit call, the form stays open on its
                // current step, and isSubmitAPI is reset so the next token failure is treated as a
                // non-submit one.
                if (!dentalViewModel.isSubmitAPI)
                    onCloseButtonClick()
                dentalViewModel.isSubmitAPI = false
            }
            if (dentalViewModel.isGetMemberInfoAPIFailed) {
                dentalViewModel.isGetMemberInfoAPIFailed = false
                onCloseButtonClick()
            }
            if (dentalViewModel.isGetPlanDetailsAPIFailed) {
                dentalViewModel.isGetPlanDetailsAPIFailed = false
                onCloseButtonClick()
            }
        }
    )
}

/**
 * The icon is decorative, so it has a null content description, and its test tag identifies it in
 * UI tests.
 */
@Composable
fun DentalArrowRight() {
    GenesisIcon(
        GenesisTheme.icons.`interface`.arrowRight,
        contentDescription = null,
        tint = GenesisTheme.colors.interactive.backgroundDefault,
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp)
            .semantics { }
            .testTag("dental-back-arrow-right")
    )
}

@Composable
fun DentalFormScreen(onCloseButtonClick: () -> Unit, dentalViewModel: DentalViewModel) {
    // The context is read once here and passed down, because only some steps take a Context
    // parameter.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            if (!dentalViewModel.isSuccessScreen)
                DentalTopAppBar(dentalViewModel)
        }, content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
            ) {

                // The current step and DentalFormConstraintContent share this ConstraintLayout
                // scope, which is passed as this along with an empty lambda.
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    DentalScreenCount(dentalViewModel, context, onCloseButtonClick)
                    DentalFormConstraintContent(this, {}, dentalViewModel)
                }

                // The dialogs are drawn after the layout, so they appear over the step only while
                // their flags are true, and they vanish once their dismiss handlers clear them.
                if (dentalViewModel.showConfirmationDialog)
                    FormCloseConfirmationDialog(dentalViewModel, onCloseButtonClick)

                if (dentalViewModel.showAPIErrorDialog)
                    DentalAPIErrorDialog(
                        dentalViewModel = dentalViewModel,
                        onCloseButtonClick = onCloseButtonClick
                    )

            }

        }
    )
}

// Shows the step for the current uiState; the primary-insurance answer decides which steps follow.
@Composable
fun DentalScreenCount(
    dentalViewModel: DentalViewModel,
    context: Context,
    onCloseButtonClick: () -> Unit
) {
    // With insurancePrimaryYes true the order is 5 StepFourScreenOne, 6 StepFourScreenTwo, 7
    // StepFive, 8 Six, 9 success. With it false the flow is shorter: 5 StepFive, 6 Six, 7 success.
    // Any uiState outside 0 to 9 renders nothing.
    when (dentalViewModel.uiState) {
        0 -> DentalScreenZero(dentalViewModel)
        1 -> DentalScreenOne(dentalViewModel)
        2 -> DentalScreenTwo(dentalViewModel)
        3 -> DentalScreenThree(dentalViewModel)
        4 -> DentalScreenFour(dentalViewModel)
        5 -> ScreenFiveValidation(dentalViewModel, context)
        6 -> {
            if (dentalViewModel.insurancePrimaryYes)
                DentalScreenStepFourScreenTwo(dentalViewModel, context)
            else
                DentalScreenSix(dentalViewModel)
        }

        7 -> {
            if (dentalViewModel.insurancePrimaryYes)
                DentalStepFive(dentalViewModel, context)
            else {
                // Writing the flag here, during composition, is what later hides the top bar in
                // DentalFormScreen.
                dentalViewModel.isSuccessScreen = true
                DentalSuccessScreen(onCloseButtonClick)
            }
        }
        8 -> {
            if (dentalViewModel.insurancePrimaryYes)
                DentalScreenSix(dentalViewModel)
            else {
                dentalViewModel.isSuccessScreen = true
                DentalSuccessScreen(onCloseButtonClick)
            }
        }

        9 -> {
            dentalViewModel.isSuccessScreen = true
            DentalSuccessScreen(onCloseButtonClick)
        }
        else -> {}
    }
}

/**
 * Shows a centred success icon, a heading and a Close button in a vertically scrollable column.
 * The button is the only way out, and it just invokes onCloseButtonClick.
 */
@Composable
fun DentalSuccessScreen(onCloseButtonClick: () -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 120.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisIcon(
            GenesisTheme.icons.status.successStatusFilled,
            contentDescription = null,
            tint = GenesisTheme.colors.success.icon,
            modifier = Modifier
                .size(50.dp)
                .align(Alignment.CenterHorizontally)
                .semantics { }
        )

        GenesisHeadingText(
            text = stringResource(R.string.forms_library_online_form_success_submitted_text),
            style = GenesisHeadingTextStyle.X_LARGE,

            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 36.dp, top = 12.dp, end = 36.dp)
                .semantics { }
                .testTag("dental-form-successful-submission"),

            textStyle = TextStyle(
                color = GenesisTheme.colors.onSurface.textPrimary,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center
            )
        )
        GenesisButton(
            onClick = {
                onCloseButtonClick()
            },
            text = stringResource(R.string.forms_library_close),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 48.dp)
                .semantics { }
                .testTag("dental-close-button")
        )
    }

}

/**
 * The title is empty and there is no navigation icon. The single action button draws no content
 * but stays clickable, and tapping it only raises showConfirmationDialog so that DentalFormScreen
 * shows the confirmation dialog.
 */
@SuppressLint("MaterialDetector")
@Composable
fun DentalTopAppBar(
    dentalViewModel: DentalViewModel
) {
    TopAppBar(
        title = { Text(text = "") },
        modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary),
        navigationIcon = { },
        actions = {
            IconButton(
                onClick = {
                    dentalViewModel.showConfirmationDialog = true
                },
                content = {

                }
            )
        }
    )
}

/**
 * Lays out one picked file as a row: a file-type icon at the start, a close icon at the end, and
 * the file name between them, cut to one line.
 */
@Composable
fun FileListItem(index: Int, model: FilesModel, onCloseClick: (Int) -> Unit) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()) {
        val (icon, fileName, imageCross,) = createRefs()

        // The type is picked by a case-insensitive substring test anywhere in the name. For
        // example, scan.PDF gets the PDF drawable, notes.docx matches .do and gets the document
        // icon, and photo.jpg falls through to the image drawable.
        val imageType = if (model.name.contains(".pdf", true))
            FormsLibrary.drawables.fileTypePDF
        else if (model.name.contains(".do", true))
            GenesisTheme.icons.illustrative.document
        else
            FormsLibrary.drawables.fileTypeImage

        // The constraint block is empty, so the icon stays at the parent's default top-start
        // position.
        GenesisImageMessage(
            imageType,
            null,
            Modifier
                .constrainAs(icon) {

                }
                .semantics { },
            DpSize(20.dp, 20.dp)
        ) { }

        GenesisImageMessage(
            GenesisTheme.icons.`interface`.close,
            null,
            Modifier
                .clickable(role = Role.Image) {
                    // Only the position is reported, so the caller must resolve the index against
                    // the same list order used to build these rows.
                    onCloseClick(index)

                }
                .constrainAs(imageCross) {
                    end.linkTo(parent.end)
                }
                .semantics { },
            DpSize(24.dp, 24.dp)
        ) { }

        // Linking the text between the icon's end and the cross's start keeps long names from
        // overlapping either icon. The 32dp padding adds space on both sides.
        GenesisParagraphText(
            text = model.name,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(fileName) {
                    start.linkTo(icon.end)
                    end.linkTo(imageCross.start)
                }
                .padding(start = 32.dp, end = 32.dp)
                .semantics { },
            style = GenesisParagraphTextStyle.BASE,
            maxLines = 1,
            textStyle = TextStyle(
                color = GenesisTheme.colors.interactive.actionPrimary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        )
    }
}

/**
 * This overload takes the view model and delegates to the utility dialog of the same name, which
 * is chosen by its onDismissRequest and onConfirmation parameters. Dismissing clears
 * showConfirmationDialog. Confirming closes the form and leaves the flag as it is.
 */
@Composable
fun FormCloseConfirmationDialog(
    dentalViewModel: DentalViewModel,
    onCloseButtonClick: () -> Unit
) {
    FormCloseConfirmationDialog(
        onDismissRequest = {
            dentalViewModel.showConfirmationDialog = false
        },
        onConfirmation = {
            onCloseButtonClick()
        }
    )
}

/**
 * Chooses what uiState 5 shows. Users who answered yes to primary insurance get the extra
 * StepFourScreenOne step, and the others go straight to DentalStepFive.
 */
@Composable
fun ScreenFiveValidation(
    dentalViewModel: DentalViewModel,
    context: Context
) {
    if (dentalViewModel.insurancePrimaryYes)
        DentalScreenStepFourScreenOne(dentalViewModel = dentalViewModel)
    else
        DentalStepFive(
            dentalViewModel = dentalViewModel,
            context = context
        )
}
