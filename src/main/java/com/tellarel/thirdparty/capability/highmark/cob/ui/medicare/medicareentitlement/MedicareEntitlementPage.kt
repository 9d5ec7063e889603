/*
 * Renders a scrollable Compose page that asks for a Medicare entitlement reason and, when
 * disability or end-stage renal disease is chosen, a date. All UI state comes from the view
 * model's medicareEntitlementPageState flow, and every interaction writes back to it. The three
 * reason cards pass their negated checked flag to handler functions built from the view model and
 * the collected state holder. The date row and the picker callbacks instead assign new copies of
 * the state directly. Error text, the date section and the picker all appear or disappear from
 * flags in that state, so each tap changes state and the next recomposition redraws the page.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

import app.datetime.backgroundDefaultColor
import app.datetime.borderSubduedColor
import app.datetime.noPaddingValues
import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import java.util.Calendar
import java.util.Locale
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Keeps no selection state of its own, only the remembered scroll position and the collected state
 * holder. Which reasons are checked, which date is shown and which errors appear all come from the
 * view model's flow on each recomposition.
 */
@Composable
fun MedicareEntitlementPage(medicareViewModel: MedicareViewModel) {
    // The whole column scrolls vertically, so the cards, the date section and both error texts can
    // grow past the screen height. The label Box below centers itself with align, which is
    // available only inside this Column's scope.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Collection is tied to the lifecycle, so by default the flow is collected only while the
        // screen is at least started. The holder itself, not just its value, is kept because the
        // three card handlers below take it as an argument.
        val pageStateHolder = medicareViewModel.medicareEntitlementPageState.collectAsStateWithLifecycle()
        // Because pageState is a delegated local, each read calls the holder's getValue. Lambdas
        // that run later, such as click handlers and dialog callbacks, therefore read the state
        // current when they run, not a value fixed at this recomposition.
        val pageState by pageStateHolder
        // Read here: the constraint blocks below are not composable.
        val halfSpacing = GenesisTheme.spacing.half
        // A signed-in user sees the fixed resource text. Otherwise the label is built from the
        // state's names: first and last name are each uppercased with Locale.ROOT, so the result
        // does not change with the device language, then joined by one space and followed by the
        // fixed suffix. Empty names still yield the space and the suffix.
        val medicareHeading =
            if (pageState.isLoggedInUser) stringResource(id = R.string.cob_library_medicare_your_medicare_caps) else pageState.firstName.uppercase(
                Locale.ROOT
            ) + " " + pageState.lastName.uppercase(
                Locale.ROOT
            ) + "'S MEDICARE"

        //Member Name/ Plan label
        Box(
            modifier = Modifier
                .padding(top = GenesisTheme.spacing.twoAndHalf)
                .background(
                    color = GenesisTheme.colors.surface.backgroundSecondary,
                    shape = GenesisTheme.shapes.small
                )
                .align(Alignment.CenterHorizontally)
        ) {
            // Small pill label with bold, widely spaced text; the enclosing Box supplies its
            // secondary background and small rounded shape.
            GenesisParagraphText(
                text = medicareHeading,
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.half,
                    vertical = GenesisTheme.spacing.quarter
                ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(fontWeight = FontWeight.W700, letterSpacing = 0.6.sp)
            )
        }

        //Heading label
        val heading = if (pageState.isLoggedInUser)
                // For another person, the question is built inline from the first name exactly as
                // stored, not uppercased like the pill above, and it is not taken from string
                // resources.
                stringResource(id = R.string.cob_library_medicare_what_is_your_medicare_entitlement_reason)
            else
                "What is ${pageState.firstName}'s Medicare entitlement reason?"

        GenesisHeadingText(
            text = heading,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one
            ),
            textStyle = TextStyle(fontSize = 22.sp, letterSpacing = 0.25.sp)
        )

        // Fixed explanation under the question, the same for signed-in users and for others.
        GenesisParagraphText(
            text = stringResource(id = R.string.cob_library_medicare_medicare_entitlement_reason_info_text),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.one
            ),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(fontSize = 16.sp)
        )

        //Age
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.quarter
                )
                .border(
                    width = 1.dp,
                    color = if (pageState.medicareEntitlementReasonField.isAgeChecked)
                        backgroundDefaultColor(GenesisTheme)
                    else
                        borderSubduedColor(GenesisTheme),
                    shape = GenesisTheme.shapes.medium
                ),
            onClick = { AgeReasonToggleHandler(medicareViewModel, pageStateHolder)(!pageState.medicareEntitlementReasonField.isAgeChecked) },
            contentPadding = noPaddingValues(GenesisTheme)
        ) {
            // The card border uses the default background color while isAgeChecked is true and the
            // subdued border color otherwise. Tapping anywhere on the card calls the function
            // returned by AgeReasonToggleHandler with the negated flag, so each tap asks to flip
            // the age selection. Inside, the title sits top left, the explanation below it, and an
            // icon to the right.
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one
                    )
                    .fillMaxWidth(), content = {
                    val (headingLabel, paragraphLabel, iconOpenClose) = createRefs()

                    GenesisHeadingText(
                        text = stringResource(id = R.string.cob_library_medicare_age),
                        style = GenesisHeadingTextStyle.LARGE,
                        modifier = Modifier.constrainAs(headingLabel) {

                            // Title is anchored to the top-left corner of the layout; the layout's
                            // own padding provides the inset from the card edge.
                            top.linkTo(
                                anchor = parent.top, goneMargin = 0.dp
                            )
                            start.linkTo(
                                anchor = parent.start, goneMargin = 0.dp
                            )
                        })

                    GenesisParagraphText(
                        text = stringResource(id = R.string.cob_library_medicare_medicare_has_an_age),
                        modifier = Modifier
                            .constrainAs(paragraphLabel) {

                                // Explanation starts at the same left edge as the title and sits
                                // directly under it.
                                top.linkTo(
                                    anchor = headingLabel.bottom, goneMargin = halfSpacing
                                )
                                start.linkTo(
                                    anchor = parent.start, goneMargin = 0.dp
                                )
                                // Width wraps the text's content but stays within its constraints;
                                // the icon below attaches to this text's end.
                                width = Dimension.preferredWrapContent
                            }
                            .fillMaxWidth(),
                        style = GenesisParagraphTextStyle.BASE,
                        textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued)
                    )

                    GenesisIcon(
                        icon = GenesisTheme.icons.`interface`.chevronRight,
                        contentDescription = "",
                        modifier = Modifier
                            .rotate(-90f)
                            .constrainAs(iconOpenClose) {

                                // Linking both top and bottom to the parent centers the icon
                                // vertically across the card content. The icon is the right
                                // chevron turned a quarter turn counterclockwise by the rotate
                                // modifier above.
                                top.linkTo(parent.top)
                                bottom.linkTo(
                                    anchor = parent.bottom, goneMargin = 0.dp
                                )
                                // Start at the text's end and end at the parent place the icon in
                                // whatever space remains to the right of the explanation.
                                start.linkTo(
                                    anchor = paragraphLabel.end, goneMargin = 0.dp
                                )
                                end.linkTo(parent.end)
                            },
                        tint = GenesisTheme.colors.onSurface.iconPrimary
                    )
                })
        }

        //Disability
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.quarter
                )
                .border(
                    width = 1.dp,
                    color = if (pageState.medicareEntitlementReasonField.isDisabilityChecked)
                        backgroundDefaultColor(GenesisTheme)
                    else
                        borderSubduedColor(GenesisTheme),
                    shape = GenesisTheme.shapes.medium
                ),
            onClick = { AgeToggle(medicareViewModel, pageStateHolder)(!pageState.medicareEntitlementReasonField.isDisabilityChecked) },
            contentPadding = noPaddingValues(GenesisTheme),
        ) {
            // Same structure as the age card, but driven by isDisabilityChecked. The border
            // switches color on that flag, and a tap calls the function returned by AgeToggle with
            // the negated disability flag.
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one
                    )
                    .fillMaxWidth(), content = {
                    val (headingLabel, paragraphLabel, iconOpenClose) = createRefs()

                    GenesisHeadingText(
                        text = stringResource(id = R.string.cob_library_medicare_disability),
                        style = GenesisHeadingTextStyle.LARGE,
                        modifier = Modifier.constrainAs(headingLabel) {

                            // Title pinned to the top-left of the layout, mirroring the age card
                            // so all three cards line up.
                            top.linkTo(
                                anchor = parent.top, goneMargin = 0.dp
                            )
                            start.linkTo(
                                anchor = parent.start, goneMargin = 0.dp
                            )
                        })

                    GenesisParagraphText(
                        text = stringResource(id = R.string.cob_library_medicare_you_are_receiving_disability),
                        modifier = Modifier
                            .constrainAs(paragraphLabel) {

                                // Explanation below the title, left-aligned with it, with width
                                // wrapping as in the age card.
                                top.linkTo(
                                    anchor = headingLabel.bottom, goneMargin = halfSpacing
                                )
                                start.linkTo(
                                    anchor = parent.start, goneMargin = 0.dp
                                )
                                width = Dimension.preferredWrapContent
                            }
                            .fillMaxWidth(),
                        style = GenesisParagraphTextStyle.BASE,
                        textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued)
                    )

                    GenesisIcon(
                        icon = GenesisTheme.icons.`interface`.chevronRight,
                        contentDescription = "",
                        modifier = Modifier
                            .rotate(-90f)
                            .constrainAs(iconOpenClose) {

                                // Icon vertically centered and placed between the explanation's
                                // end and the card's right edge, exactly as in the age card.
                                top.linkTo(parent.top)
                                bottom.linkTo(
                                    anchor = parent.bottom, goneMargin = 0.dp
                                )
                                start.linkTo(
                                    anchor = paragraphLabel.end,
                                    goneMargin = 0.dp
                                )
                                end.linkTo(parent.end)
                            },
                        tint = GenesisTheme.colors.onSurface.iconPrimary
                    )
                })
        }

        //End-Stage Renal Disease (ESRD)
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.twoAndHalf
                )
                .border(
                    width = 1.dp,
                    color = if (pageState.medicareEntitlementReasonField.isEndStageRenalDiseaseChecked)
                        backgroundDefaultColor(GenesisTheme)
                    else
                        borderSubduedColor(GenesisTheme),
                    shape = GenesisTheme.shapes.medium
                ),
            onClick = { MedicareReasonToggleHandler(medicareViewModel, pageStateHolder)(!pageState.medicareEntitlementReasonField.isEndStageRenalDiseaseChecked) },
            contentPadding = noPaddingValues(GenesisTheme),
        ) {
            // Third card, driven by isEndStageRenalDiseaseChecked. A tap calls the function
            // returned by MedicareReasonToggleHandler with the negated flag. Its outer bottom
            // padding is larger than the other cards', separating the list from the error or date
            // section below.
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one
                    )
                    .fillMaxWidth(), content = {
                    val (headingLabel, paragraphLabel, iconOpenClose) = createRefs()

                    GenesisHeadingText(
                        text = stringResource(id = R.string.cob_library_medicare_end_stage_renal_disease),
                        style = GenesisHeadingTextStyle.LARGE,
                        modifier = Modifier.constrainAs(headingLabel) {

                            // Same corner anchoring for the title as the other two cards.
                            top.linkTo(
                                anchor = parent.top, goneMargin = 0.dp
                            )
                            start.linkTo(
                                anchor = parent.start, goneMargin = 0.dp
                            )
                        })

                    GenesisParagraphText(
                        text = stringResource(id = R.string.cob_library_medicare_you_receive_dialysis),
                        modifier = Modifier
                            .constrainAs(paragraphLabel) {

                                // Explanation text goes under the title with the same left edge
                                // and wrapping width.
                                top.linkTo(
                                    anchor = headingLabel.bottom, goneMargin = halfSpacing
                                )
                                start.linkTo(
                                    anchor = parent.start, goneMargin = 0.dp
                                )
                                width = Dimension.preferredWrapContent
                            }
                            .fillMaxWidth(),
                        style = GenesisParagraphTextStyle.BASE,
                        textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued)
                    )

                    GenesisIcon(
                        icon = GenesisTheme.icons.`interface`.chevronRight,
                        contentDescription = "",
                        modifier = Modifier
                            .rotate(-90f)
                            .constrainAs(iconOpenClose) {

                                // Chevron centered vertically and pushed into the space right of
                                // the explanation, as in the cards above.
                                top.linkTo(parent.top)
                                bottom.linkTo(
                                    anchor = parent.bottom, goneMargin = 0.dp
                                )
                                start.linkTo(
                                    anchor = paragraphLabel.end,
                                    goneMargin = 0.dp
                                )
                                end.linkTo(parent.end)
                            },
                        tint = GenesisTheme.colors.onSurface.iconPrimary
                    )
                })
        }

        //Error
        if (pageState.medicareEntitlementReasonField.errorType == ErrorType.SELECTION_IS_REQUIRED) {
            // Shown only when the reason field's errorType is SELECTION_IS_REQUIRED; NONE or any
            // other value hides it. It has no vertical padding because the last card's larger
            // bottom padding already spaces it.
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_medicare_this_selection_is_required),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = 0.dp,
                    bottom = 0.dp
                ),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = GenesisTheme.colors.onSurface.textCritical,
                    fontSize = 14.sp
                )
            )
        }

        //Disability Date
        if (pageState.medicareEntitlementReasonField.isDisabilityChecked ||
            pageState.medicareEntitlementReasonField.isEndStageRenalDiseaseChecked
        )
        {
            // The date section exists only while disability or end-stage renal disease is checked;
            // age alone hides it. If both are checked, the disability title is used, so the renal
            // disease title appears only when disability is unchecked.
            val heading2 = if (pageState.medicareEntitlementReasonField.isDisabilityChecked)
                stringResource(id = R.string.cob_library_medicare_disability)
            else
                stringResource(id = R.string.cob_library_medicare_end_stage_renal_disease_with_no_hyphen)

            GenesisHeadingText(
                text = heading2,
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.quarter
                ),
                textStyle = TextStyle(fontSize = 22.sp, letterSpacing = 0.25.sp)
            )

            // The same date label resource is used under either title.
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_medicare_disability_date_MM_DD_YYYY),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one
                ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.8.sp)
            )

            // Any errorType other than NONE, not only REQUIRED_FIELD, paints the date row's border
            // in the critical color.
            val color = if (pageState.disabilityDateField.errorType == ErrorType.NONE) GenesisTheme.colors.input.borderDefault else GenesisTheme.colors.input.borderCritical
            // An empty date means the placeholder is shown, so the text is drawn subdued; a stored
            // date uses the primary text color.
            val textColor = if (pageState.disabilityDateField.date.isEmpty()) GenesisTheme.colors.onSurface.textSubdued else GenesisTheme.colors.onSurface.textPrimary
            // With REQUIRED_FIELD, the row keeps only half spacing below it, because the error
            // paragraph after it adds oneAndHalf at its own bottom. Without that error, the row
            // supplies the oneAndHalf itself, so the gap before the following content stays about
            // the same.
            val padding = if (pageState.disabilityDateField.errorType == ErrorType.REQUIRED_FIELD) {
                GenesisTheme.spacing.half
            } else {
                GenesisTheme.spacing.oneAndHalf
            }

            // Tapping the row only assigns a state copy with showDate set; the picker is created
            // later by the effect below, once a recomposition sees that flag. While the flag stays
            // set, further taps start no second dialog, because that effect is keyed on Unit and
            // stays in composition.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        bottom = padding
                    )
                    .border(
                        width = GenesisTheme.border.width.thin,
                        color = color,
                        shape = GenesisTheme.shapes.large
                    )
                    .clickable(
                        role = Role.Button,
                        onClick = {
                            medicareViewModel.medicareEntitlementPageState.value = pageState.copy(
                                disabilityDateField = pageState.disabilityDateField.copy(showDate = true)
                            )
                        }),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    GenesisIcon(
                        icon = GenesisTheme.icons.illustrative.calendar,
                        contentDescription = "",
                        modifier = Modifier.padding(
                            start = GenesisTheme.spacing.one
                        ),
                        tint = GenesisTheme.colors.onSurface.iconPrimary
                    )

                    val labelText = pageState.disabilityDateField.date.ifEmpty {
                        // The placeholder resource is read only when the stored date is empty.
                        // ifEmpty is inline, so calling stringResource inside its lambda still
                        // happens during composition.
                        stringResource(id = R.string.cob_library_medicare_select_date)
                    }

                    GenesisInputLabel(
                        text = labelText,
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                start = GenesisTheme.spacing.half,
                                top = GenesisTheme.spacing.one,
                                bottom = GenesisTheme.spacing.one
                            ),
                        style = TextStyle(
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.ExtraLight
                        )
                    )

                    GenesisIcon(
                        icon = GenesisTheme.icons.`interface`.chevronDown,
                        contentDescription = "",
                        modifier = Modifier.padding(end = GenesisTheme.spacing.one)
                    )
                }
            )

            // Only REQUIRED_FIELD shows this text; other non-NONE error types change just the
            // row's border color.
            if (pageState.disabilityDateField.errorType == ErrorType.REQUIRED_FIELD) {
                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_medicare_required_field),
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = 0.dp,
                        bottom = GenesisTheme.spacing.oneAndHalf
                    ),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textCritical,
                        fontSize = 14.sp
                    )
                )
            }
        }

        // While showDate is set, one date picker is built and shown from an effect, which
        // dismisses it when this block leaves composition. Every path that closes it (a date is
        // set, or it is cancelled) must write showDate = false. Otherwise the flag stays set and
        // tapping the row cannot open the picker again.
        if (pageState.disabilityDateField.showDate) {
            // Rebuilt on each recomposition while the flag is set, but read only when the effect
            // starts. The dialog therefore opens on the current day in the device's default time
            // zone.
            val c: Calendar = Calendar.getInstance()

            // Read here because DatePickerDialog needs a Context, and composition locals cannot be
            // read inside the effect block.
            val context = LocalContext.current

            // With a Unit key, the effect runs once each time this block enters composition and is
            // not restarted by recompositions while showDate stays true. When showDate becomes
            // false, the block leaves composition and onDispose runs.
            DisposableEffect(Unit) {
            // The date listener receives a zero-based month, so one is added before padding. For
            // example, month 0 and dayOfMonth 5 become "01" and "05", and the stored text is
            // "01/05/" followed by the year, matching the MM/DD/YYYY label.
            val mDatePickerDialog = DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    val mon = String.format(Locale.getDefault(), "%02d", (month + 1))
                    val day = String.format(Locale.getDefault(), "%02d", dayOfMonth)
                    // The year is appended as plain digits without padding; the joined text
                    // becomes disabilityDateField.date and replaces the placeholder in the row
                    // above.
                    val d = mon.plus("/").plus(day).plus("/").plus(year)
                    // Replaces the whole page state with a copy of the pageState captured when the
                    // picker was opened. Clearing errorType here drops the REQUIRED_FIELD message as
                    // soon as a date is picked.
                    medicareViewModel.medicareEntitlementPageState.value =
                        pageState
                            .copy(
                                disabilityDateField = pageState.disabilityDateField.copy(
                                    showDate = false,
                                    date = d,
                                    errorType = ErrorType.NONE
                                )
                            )
                    // Called only after the new state has been assigned, so anything it reads from
                    // the page state already includes the picked date; its return value is not
                    // used here.
                    medicareViewModel.isMedicareEntitlementPageValid()
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
            )

            // On cancel only showDate is cleared, so any previously stored date and its errorType
            // stay as they were.
            mDatePickerDialog.setOnCancelListener {
                medicareViewModel.medicareEntitlementPageState.value =
                    pageState.copy(
                        disabilityDateField = pageState.disabilityDateField.copy(showDate = false)
                    )
            }
            // The latest selectable day is now, so future dates cannot be picked; no minimum date
            // is set.
            mDatePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            // Shown from inside the effect rather than during composition, so recompositions
            // cannot open extra dialogs.
            mDatePickerDialog.show()
            // Closes the dialog if this block leaves composition while it is still open, for
            // example when showDate is cleared or the whole page is removed.
            onDispose { mDatePickerDialog.dismiss() }
            }
        }
    }
}
