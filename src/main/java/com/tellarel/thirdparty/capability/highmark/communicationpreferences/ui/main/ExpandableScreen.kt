/*
 * Renders one collapsible communication preference section: a title row with a rotating chevron
 * button, and an animated body that shows the description and the options. The caller owns the
 * expanded flag. SectionScreen passes it down to ExpansionArrow and SubSection, and taps on the
 * title or the arrow only call onSectionClicked. SubSection shows checkboxes for DigitalIdCard and
 * radio buttons for other types, and selections leave through onSectionItemSelected. Radio taps
 * first go through CPViewModel validation, and SubSectionItem also reacts during composition to
 * the view model's numeric verification status, setting it back to 0 once handled.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.config.CPLibraryColors
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.config.CPLibraryDrawables
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.CPOption
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.PreferenceType
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.Preference
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText

/**
 * Lays out the section. The title text and the arrow both call the same onSectionClicked, so the
 * caller must flip expanded for anything to open or close.
 */
@Composable
fun SectionScreen(
    data: Preference,
    expanded: Boolean = true,
    onSectionClicked: () -> Unit,
    onSectionItemSelected: (PreferenceType, CPOption) -> Unit,
    viewModel: CPViewModel,
    isEnabled: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the title take the row's free width, leaving the arrow at its
            // natural size on the right. The whole padded title area is clickable.
            GenesisParagraphText(
                text = data.communicationPreference.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 13.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("communication-preferences-preferences-title")
                    .clickable { onSectionClicked() },
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    color = CPLibraryColors.cpPrimaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(400)
                )
            )
            ExpansionArrow(
                Modifier.align(Alignment.CenterVertically),
                expanded,
                onSectionClicked = onSectionClicked
            )
        }
        // SubSection always gets composed, and AnimatedVisibility inside it decides whether the
        // body is shown.
        SubSection(data = data,
            expanded = expanded,
            onSectionItemSelected = onSectionItemSelected,
            viewModel = viewModel,
            isEnabled = isEnabled
        )
    }
}

/**
 * Shows an icon-only chevron whose rotation tracks expanded. A tap forwards to onSectionClicked
 * and changes no state here.
 */
@Composable
fun ExpansionArrow(
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    onSectionClicked: () -> Unit
) {
    // remember has no key, so this state keeps the expanded value from the first composition. Its
    // target is set to the opposite value right away.
    val transitionState = remember { MutableTransitionState(expanded).apply { targetState = !expanded } }
    val transition = updateTransition(transitionState, label = "transition update")
    // The rotation follows the expanded flag, not the transition state.
    val arrowRotationDegree by transition.animateFloat({
        tween(
            durationMillis = 500
        )
    }, label = "arrowRotation") {
        // The target angle is 180 degrees while expanded and 0 while collapsed, animated by the
        // 500 ms tween above. Rotating the down chevron by 180 makes it point up.
        if (expanded) 180f else 0f
    }

    // text is empty and iconOnly is true, so only the leading chevron icon is drawn.
    GenesisButton(text = "",
        style = GenesisButtonStyle.TERTIARY_QUIET,
        modifier = modifier
            .rotate(arrowRotationDegree)
            .semantics { testTagsAsResourceId = true }
            .testTag("communication-preferences-preferences-down-arrow"),
        size = GenesisButtonSize.Small,
        leadingIcon = CPLibraryDrawables.chevronDown,
        iconOnly = true,
        onClick = {
            onSectionClicked()
        })
}

/**
 * This composable function represents the sub-section of the UI.
 * It displays the description and items of the sub-section.
 *
 * @param expanded Whether the sub-section is expanded or collapsed.
 * @param data The data of the sub-section.
 * @param onSectionItemSelected The callback function to be called when an item is selected.
 */
@Composable
fun SubSection(
    expanded: Boolean, data: Preference, onSectionItemSelected: (PreferenceType, CPOption) -> Unit,
    viewModel: CPViewModel,
    isEnabled: Boolean,
) {
    // Define the enter and exit transitions for the animation.
    val enterTransition = remember {
        // Remembered so the same transition objects are reused across recompositions. The body
        // grows from its top edge while fading in from 30% alpha, both over 500 ms.
        expandVertically(
            expandFrom = Alignment.Top, animationSpec = tween(500)
        ).plus(fadeIn(tween(500), initialAlpha = 0.3f))
    }
    val exitTransition = remember {
        // Mirrors the enter transition: the body shrinks toward its top edge and fades out, both
        // over 500 ms.
        shrinkVertically(
            shrinkTowards = Alignment.Top, animationSpec = tween(500)
        ).plus(fadeOut(tween(500)))
    }

    // Display the sub-section with the animation.
    AnimatedVisibility(
        visible = expanded, enter = enterTransition, exit = exitTransition
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The description may contain "<br>" tags, which become newlines because the text is
            // shown as plain text.
            GenesisParagraphText(
                text = data.communicationPreference.desc.replace("<br>", "\n"),
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 10.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("communication-preferences-preferences-option"),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    color = CPLibraryColors.cpPrimaryTextColor,
                    fontSize = 21.sp,
                    fontWeight = FontWeight(400)
                )
            )
            // DigitalIdCard options are shown as checkboxes, which allow several choices. Every
            // other type uses radio buttons, where one option is chosen. isEnabled only reaches
            // the checkbox path, and viewModel only reaches the radio path.
            if (data.type == PreferenceType.DigitalIdCard) {
                SubSectionCheckBoxItem(
                    type = data.type,
                    data = data.communicationPreference.items,
                    onSectionItemSelected = onSectionItemSelected,
                    isEnabled = isEnabled
                )
            } else {
                SubSectionItem(
                    type = data.type,
                    data = data.communicationPreference.items,
                    onSectionItemSelected = onSectionItemSelected,
                    viewModel = viewModel
                )
            }
        }
    }
}

/**
 * Draws one checkbox per option, each checked from its option's isSelected.
 */
@Composable
fun SubSectionCheckBoxItem(
    type: PreferenceType,
    data: List<CPOption>,
    onSectionItemSelected: (PreferenceType, CPOption) -> Unit,
    isEnabled: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start
    ) {
        // onCheckedChange ignores the new checked value and passes only type and option, so the
        // callback decides how to toggle. isEnabled changes only the label color, to
        // cpDisabledColor when false.
        data.forEachIndexed { _, item ->
            GenesisCheckbox(checked = item.isSelected,
                label = item.title,
                layout = GenesisCheckboxLayout.ROW,
                modifier = Modifier.padding(
                    end = GenesisTheme.spacing.half
                ),
                style = TextStyle(
                    color = if (isEnabled) Color.Unspecified else CPLibraryColors.cpDisabledColor,
                    fontWeight = FontWeight.W500
                ),
                onCheckedChange = { onSectionItemSelected(type, item) })
        }

    }
}

/**
 * Draws one radio button per option. Selection shown on screen comes from each option's
 * isSelected, while selectedItem tracks a separate remembered choice used for validation and
 * updates.
 */
@Composable
fun SubSectionItem(
    type: PreferenceType,
    data: List<CPOption>,
    onSectionItemSelected: (PreferenceType, CPOption) -> Unit,
    viewModel: CPViewModel
) {
    // Without a key, this keeps the option selected at first composition, or null if none was,
    // until one of the branches below replaces it.
    val selectedItem = remember {
        mutableStateOf(data.find { it.isSelected })
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            GenesisTheme.spacing.half
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // Example: options A (selected) and B. Tapping A returns at once. Tapping B runs
        // validation. If it returns true, B is sent to onSectionItemSelected. If it returns false,
        // updatePref gets the remembered A.
        data.forEachIndexed { _, item ->
            GenesisRadioButton(
                labelText = item.title,
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                selected = item.isSelected,
                onClick = onClick@{
                    // A tap on the chosen option does nothing.
                    if (item.isSelected) return@onClick
                    // The status is read after this call, so what happens next depends on any
                    // status change this validation makes.
                    val handledWithError = viewModel.checkTheOptionValidation(type, item)
                    if (handledWithError){
                        // With status 0 the tapped option becomes the remembered choice. With
                        // status 1 the remembered choice goes back to whatever data still marks as
                        // selected.
                        if (viewModel.isVerificationStarted() == 0) {
                            selectedItem.value = item
                        }else if (viewModel.isVerificationStarted() == 1) {
                            selectedItem.value = data.find { it.isSelected }
                        }
                        // For a true result this runs for every status, including values other
                        // than 0 and 1, which leave selectedItem unchanged.
                        onSectionItemSelected(type, item)
                    }
                    else{
                        // For a false result the tapped option is not sent on. The remembered
                        // earlier choice, or null, is handed to updatePref instead.
                        if (selectedItem.value != null) {
                            viewModel.updatePref(type, selectedItem.value)
                        } else {
                            viewModel.updatePref(type, null)
                        }
                    }
                },
                textStyle = TextStyle(
                    fontWeight = FontWeight.W500
                ),
                layout = GenesisRadioButtonLayout.Row
            )
        }
    }
    // This block runs in the composable body, so it runs on every recomposition. Each branch sets
    // the status back to 0 so it does not repeat on the next recomposition. With status 3, the
    // remembered choice is sent to onSectionItemSelected, or the preference is cleared with null
    // if there is none.
    if (viewModel.isVerificationStarted() == 3 ) {
        if (selectedItem.value != null) {
            selectedItem.value?.let { onSectionItemSelected(type, it) }
        } else {
            viewModel.updatePref(type, null)
        }
        viewModel.setVerificationStarted(0)
    }
    else{
        // Status 2 re-checks the option that data currently marks as selected, and does nothing if
        // no option is selected.
        if (viewModel.isVerificationStarted() == 2) {
            // The reset comes before validation, so the check on the status below sees 0 unless
            // checkTheOptionValidation changed it.
            viewModel.setVerificationStarted(0)
            val selectedOption = data.find { it.isSelected }
            if (selectedOption != null) {
                val handledWithError = viewModel.checkTheOptionValidation(type, selectedOption)
                if (handledWithError) {
                    if (viewModel.isVerificationStarted() == 0) {
                        selectedItem.value = selectedOption
                    }
                }
                else {
                    // For a false result the remembered choice is written back through updatePref.
                    // When none is remembered, nothing is written.
                    if (selectedItem.value != null) {
                        viewModel.updatePref(type, selectedItem.value)
                    }
                }
            }
        }
    }
}
