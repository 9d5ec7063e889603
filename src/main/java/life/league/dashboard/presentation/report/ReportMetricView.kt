/*
 * Renders the screen for entering a health metric reading and connects it to a state store.
 * ReportMetricView builds or restores the store and seeds it once with the effective date. It also
 * either passes in a supplied config and input id or asks the store to load the config, and it
 * turns UI callbacks into store actions. ReportMetricViewContent picks a loading, error or loaded
 * layout from the state flags. The loaded layout stacks a badge, heading, optional description,
 * optional effective-date picker, one input per value field with label, error and hint, and an
 * information banner.
 */
package life.league.dashboard.presentation.report

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Parcelable
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import java.util.Date
import kotlin.coroutines.Continuation
import app.theme.getSecondaryBackgroundColor
import pillbutton.DefaultTertiaryColors
import life.league.core.state.Store
import life.league.dashboard.R as DashboardResources
import life.league.dashboard.dashboardComponent
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.HealthMetricInput
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.domain.model.MetricInputInfoBanner
import life.league.dashboard.domain.model.ValueOption
import life.league.dashboard.domain.model.ValueOptionList
import life.league.dashboard.presentation.lifecycleobserver.SetSoftInputModeLifecycleObserver
import life.league.dashboard.presentation.report.state.ReportMetricActions
import life.league.dashboard.presentation.report.state.ReportMetricState
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.commons.compose.component.widget.attrPainterResource
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Owns the store and the keyboard-resize observer, and hands plain callbacks down to the stateless
 * content. Whether metricInputConfig is null decides if the config is supplied up front or loaded
 * by the store; inputId is only used when a config is supplied.
 */
@Composable
fun ReportMetricView(
    metricId: String,
    inputId: String?,
    metricInputConfig: MetricInputConfig?,
    effectiveDateTime: Date?,
    navigateBack: () -> Unit,
    hideKeyboard: () -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    val context = LocalContext.current

    // Keyed on lifecycleOwner, so a new owner gets the old observer removed and a fresh one added;
    // leaving the composition removes it as well.
    DisposableEffect(lifecycleOwner) {
        // The context is cast with as?, so outside an Activity the observer receives null along
        // with the ADJUST_RESIZE mode.
        val lifecycleObserver = SetSoftInputModeLifecycleObserver(
            context as? Activity,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Composition-bound scope handed to the store factory; Compose cancels it when this screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Side-effect hook given to the store. It ignores dispatch and state and reacts only to
    // NavigateBack, leaving every other action to the store; it captures this composition's
    // navigateBack.
    val viewSideEffects: suspend (
        dispatch: (ReportMetricActions) -> Unit,
        state: ReportMetricState,
        action: ReportMetricActions
    ) -> Unit = { _, _, action ->
        if (action is ReportMetricActions.NavigateBack) {
            navigateBack()
        }
    }
    // The NavController is found from the hosting view and passed to the store factory both on
    // first creation and on restore.
    val view = LocalView.current
    val navInjector = view.findNavController()

    // The store survives recreation by saving its current state and rebuilding from it
    val store = rememberSaveable(
        saver = Saver<Store<ReportMetricState, ReportMetricActions>, Parcelable>(
            save = { it.state.value },
            restore = { parcel ->
                dashboardComponent.presentationModule.provideReportMetricStore(
                    coroutineScope,
                    parcel as ReportMetricState,
                    metricId,
                    viewSideEffects as ((ReportMetricActions) -> Unit, ReportMetricState, ReportMetricActions, Continuation<Unit>) -> Any?,
                    navInjector
                )
            }
        )
    ) {
        // First creation passes null as the starting state; the restore path above passes the
        // saved ReportMetricState instead, with the same scope, metric id, hook and controller.
        dashboardComponent.presentationModule.provideReportMetricStore(
            coroutineScope,
            null,
            metricId,
            viewSideEffects as ((ReportMetricActions) -> Unit, ReportMetricState, ReportMetricActions, Continuation<Unit>) -> Any?,
            navInjector
        )
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and the
    // UI reads the latest value once it resumes.
    val state by store.state.collectAsStateWithLifecycle()
    // The constant key makes this run once each time the screen enters composition, not on
    // recomposition; after recreation it runs again against the restored store. Example: with a
    // config and inputId "abc" the store gets SetEffectiveDateTime, SetConfig, SetInputId in that
    // order; with a null config it gets SetEffectiveDateTime then LoadConfig.
    LaunchedEffect(key1 = "REPORT_METRIC_LOAD_CONFIG") {
        // Sent first and even when null, so the store holds the effective date before SetConfig or
        // LoadConfig arrives.
        store.dispatch(ReportMetricActions.SetEffectiveDateTime(effectiveDateTime))
        if (metricInputConfig != null) {
            store.dispatch(ReportMetricActions.SetConfig(metricInputConfig))
            // SetInputId is only sent alongside a supplied config; a null inputId sends nothing
            // and leaves the store's input id as it was.
            inputId?.let {
                store.dispatch(
                    ReportMetricActions.SetInputId(
                        it
                    )
                )
            }
        } else {
            // With no supplied config the store is asked to fetch it, and inputId is not
            // dispatched on this path.
            store.dispatch(ReportMetricActions.LoadConfig)
        }
    }

    // Each callback maps one user event to one store action. Confirm hides the keyboard before
    // dispatching Confirm; back navigation bypasses the store and calls navigateBack directly.
    ReportMetricViewContent(
        state,
        onMetricChange = { valueField, componentId ->
            store.dispatch(
                ReportMetricActions.SetMetricValue(
                    valueField,
                    componentId
                )
            )
        },
        onEffectiveDateTimeChange = { effectiveDateTime ->
            store.dispatch(ReportMetricActions.SetEffectiveDateTime(effectiveDateTime))
        },
        onConfirmClick = {
            hideKeyboard()
            store.dispatch(ReportMetricActions.Confirm)
        },
        onNavigateBack = navigateBack,
        onRetryClick = {
            store.dispatch(ReportMetricActions.Retry)
        },
        hideKeyboard = hideKeyboard
    )
}

/**
 * Stateless switch over the state. isLoading is checked first, so a state with both isLoading and
 * hasError shows the progress bar; the loaded view appears only when neither flag is set.
 */
@Composable
fun ReportMetricViewContent(
    currentState: ReportMetricState,
    onMetricChange: (valueField: ValueField, metricComponentId: String) -> Unit,
    onEffectiveDateTimeChange: (effectiveDateTime: Date?) -> Unit,
    onConfirmClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onRetryClick: () -> Unit,
    hideKeyboard: () -> Unit
) = when {
    currentState.isLoading -> {
        GenesisCenteredIntermittentProgressBar(
            Modifier.testTag("REPORT_METRIC_LOADING_VIEW")
        )
    }

    currentState.hasError -> {
        ReportMetricErrorView(onRetryClick, onNavigateBack)
    }

    else -> {
        ReportMetricLoadedView(
            currentState,
            onMetricChange,
            onEffectiveDateTimeChange,
            onConfirmClick,
            onNavigateBack,
            hideKeyboard
        )
    }
}

/**
 * Error layout: retry goes through onRetryClick and close through onNavigateBack; title, image and
 * button text come from dashboard resources.
 */
@Composable
private fun ReportMetricErrorView(
    onRetryClick: () -> Unit,
    onNavigateBack: () -> Unit
) = ErrorStateView(
    errorTitle = stringResource(DashboardResources.string.dashboard_report_metric_error_message),
    image = attrPainterResource(DashboardResources.attr.errorIconDrawable),
    retryButtonText = stringResource(DashboardResources.string.dashboard_error_try_again),
    onRetry = onRetryClick,
    onClose = onNavigateBack
)

/**
 * Scaffold with a back-only top bar and a bottom bar holding the confirm button. imePadding keeps
 * the scaffold clear of the soft keyboard, and the body receives the scaffold's inner padding.
 */
@Composable
fun ReportMetricLoadedView(
    currentState: ReportMetricState,
    onMetricChange: (valueField: ValueField, metricComponentId: String) -> Unit,
    onEffectiveDateTimeChange: (effectiveDateTime: Date?) -> Unit,
    onConfirmClick: () -> Unit,
    onNavigateBack: () -> Unit,
    hideKeyboard: () -> Unit
) = Scaffold(
    modifier = Modifier
        .testTag("REPORT_METRIC_LOADED_VIEW")
        .fillMaxSize()
        .imePadding(),
    topBar = {
        GenesisTopAppBar(
            modifier = Modifier
                .fillMaxWidth(),
            title = {},
            navigationOnClick = onNavigateBack,
            elevation = GenesisTheme.spacing.none,
        )
    },
    bottomBar = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Icon-only confirm button with an empty label; its enabled and loading looks come
            // straight from the state. A tap hides the keyboard and then calls onConfirmClick.
            GenesisButton(
                text = "",
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier
                    .size(56.dp)
                    .testTag("REPORT_METRIC_CONFIRM_BUTTON"),
                leadingIcon = DashboardResources.drawable.ic_wireframe_checkmark,
                iconOnly = true,
                enabled = currentState.isConfirmButtonEnabled,
                isLoading = currentState.isConfirmButtonLoading,
                onClick = {
                    hideKeyboard()
                    onConfirmClick()
                }
            )
        }
    }
) {
    // Applying the scaffold's padding keeps the scrolling body out from under the top and bottom
    // bars.
    ReportMetricViewBody(
        currentState = currentState,
        onMetricChange = onMetricChange,
        onEffectiveDateTimeChange = onEffectiveDateTimeChange,
        onConfirmClick = onConfirmClick,
        modifier = Modifier.padding(it)
    )
}

/**
 * Scrollable column of the form, driven by the config: description only if non-empty, the
 * effective date picker only if showEffectiveDateTimePicker is set, and one input block per value
 * field of every health metric input.
 */
@SuppressLint("RestrictedApi")
@Composable
private fun ReportMetricViewBody(
    currentState: ReportMetricState,
    onMetricChange: (valueField: ValueField, metricComponentId: String) -> Unit,
    onEffectiveDateTimeChange: (effectiveDateTime: Date?) -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier
        .fillMaxWidth()
        .padding(horizontal = GenesisTheme.spacing.three)
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    ThreeVerticalSpacer()

    // Badge
    Surface(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        shape = GenesisTheme.shapes.small,
        color = getSecondaryBackgroundColor(GenesisTheme)
    ) {
        // The badge is centred by aligning its surface, although the column aligns its other
        // children to the start.
        GenesisText(
            text = currentState.metricInputConfig.badge,
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter
            ),
            textStyle = GenesisTheme.typography.overline
        )
    }

    OneVerticalSpacer()

    // Header
    GenesisText(
        text = currentState.metricInputConfig.heading,
        modifier = Modifier.fillMaxWidth(),
        textStyle = GenesisTheme.typography.headingTwo,
        textAlign = TextAlign.Center
    )

    // isNotEmpty means a whitespace-only description still adds the spacer and text, unlike field
    // labels below, which use isNotBlank.
    if (currentState.metricInputConfig.description.isNotEmpty()) {
        OneVerticalSpacer()

        // Description text
        GenesisText(
            text = currentState.metricInputConfig.description,
            modifier = Modifier.fillMaxWidth(),
            style = GenesisTextStyle.BASE,
            textAlign = TextAlign.Center
        )
    }

    ThreeVerticalSpacer()

    // The picker and its validation error both depend on this flag; with it off,
    // effectiveDateTimeValidationError is never shown.
    if(currentState.metricInputConfig.showEffectiveDateTimePicker) {
        EffectiveDateTimePickerView(
            onEffectiveDateTimeChange = onEffectiveDateTimeChange,
            date = currentState.effectiveDateTime,
            isInputIdNull = currentState.inputId == null
        )

        // The row appears only while the state holds a non-null message, and the same text doubles
        // as the icon's content description.
        currentState.effectiveDateTimeValidationError?.let { validationError ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                GenesisIcon(
                    icon = DashboardResources.drawable.ic_dashboard_validation_error,
                    contentDescription = validationError,
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    tint = DefaultTertiaryColors.errorTextColor(GenesisTheme)
                )

                QuarterHorizontalSpacer()

                GenesisText(
                    text = validationError,
                    style = GenesisTextStyle.X_SMALL,
                    textStyle = TextStyle(
                        color = DefaultTertiaryColors.errorTextColor(GenesisTheme)
                    ),
                )
            }

            OneVerticalSpacer()
        }
    }

    // Both indices are kept because they pair each field with its entry in currentState.newValue
    // and mark the last field overall. isLastField is true only for the final field of the final
    // input: with two inputs of two fields each, only index 1 and valueFieldIndex 1 match. If the
    // last input has no fields, no field is marked.
    currentState.metricInputConfig.healthMetricInputs.forEachIndexed { index, input ->
        input.valueFields.forEachIndexed { valueFieldIndex, valueField ->

            val isLastField =
                index == currentState.metricInputConfig.healthMetricInputs.lastIndex &&
                    valueFieldIndex == input.valueFields.lastIndex

            // Field label
            if (valueField.fieldLabel.isNotBlank()) {
                GenesisText(
                    text = valueField.fieldLabel,
                    style = GenesisTextStyle.X_SMALL_SUBTLE
                )

                HalfVerticalSpacer()
            }

            // The error is read from newValue at the same input and field positions with getOrNull
            // at each step, so a shorter newValue or a missing field yields no error. Example:
            // with two inputs but one newValue entry, the second input's fields get null.
            ViewFieldInputView(
                isLastField = isLastField,
                field = valueField,
                componentId = input.metricComponentId,
                validationError = currentState.newValue
                    .getOrNull(index)
                    ?.valueFields
                    ?.getOrNull(valueFieldIndex)
                    ?.validationError,
                onConfirmClick = onConfirmClick,
                onMetricChange = onMetricChange
            )

            // Field hint text
            valueField.hint?.let { hint ->
                HalfVerticalSpacer()

                // A null hint adds neither spacer nor text; the spacer below is added after every
                // field regardless.
                GenesisText(
                    text = valueField.hint,
                    style = GenesisTextStyle.X_SMALL_SUBTLE
                )
            }
            OneVerticalSpacer()
        }
    }

    // The config's informationBanner is passed as-is and may be null, as in the numeric preview.
    ReportMetricInformationBanner(
        infoBanner = currentState.metricInputConfig.informationBanner
    )
}

/**
 * Preview of the loaded layout with one QUANTITY field, the date picker on and a date validation
 * error, so label, hint, picker and error row all render. It calls ReportMetricLoadedView
 * directly, so the copied loading and error flags do not choose the layout here.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    showSystemUi = false,
    name = "ReportMetricNumericView"
)
@Composable
fun ReportMetricViewNumericTypePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Surface {
            ReportMetricLoadedView(
                currentState = ReportMetricState.INITIAL.copy(
                    isLoading = false,
                    hasError = false,
                    metricInputConfig = MetricInputConfig(
                        heading = "Floors",
                        description = "Count them.",
                        badge = "1 minute to complete",
                        informationBanner = null,
                        healthMetricInputs = listOf(
                            HealthMetricInput(
                                metricComponentId = "floors",
                                inputType = InputType.QUANTITY,
                                valueFields = listOf(
                                    ValueField(
                                        fieldKeyName = "fieldId",
                                        fieldType = FieldType.QUANTITY,
                                        value = "15.0",
                                        fieldLabel = "Number of Flies",
                                        hint = "This is a hint",
                                    )
                                )
                            )
                        ),
                        showEffectiveDateTimePicker = true
                    ),
                    effectiveDateTimeValidationError = "Invalid value",
                    effectiveDateTime = Date(),
                ),
                onMetricChange = { _, _ -> },
                onConfirmClick = {},
                onEffectiveDateTimeChange = {},
                onNavigateBack = {},
                hideKeyboard = {}
            )
        }
    }
}

/**
 * Preview of an ENUM field with four options and value 2f, which equals the value of the option
 * labelled Chilly, with the date picker off and an information banner shown.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    showSystemUi = false,
    name = "ReportMetricEnumView"
)
@Composable
fun ReportMetricViewEnumTypePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Surface {
            ReportMetricLoadedView(
                currentState = ReportMetricState.INITIAL.copy(
                    isLoading = false,
                    hasError = false,
                    metricInputConfig = MetricInputConfig(
                        heading = "Floors",
                        description = "On a scale of 1-5 please describe your temperature?",
                        showEffectiveDateTimePicker = false,
                        badge = "1 minute to complete",
                        informationBanner = MetricInputInfoBanner(
                            heading = "How is your health status calculated?",
                            body = "Measure yourself and make sure to get in good condition before doing anything."
                        ),
                        healthMetricInputs = listOf(
                            HealthMetricInput(
                                metricComponentId = "floors",
                                inputType = InputType.QUANTITY,
                                valueFields = listOf(
                                    ValueField(
                                        fieldKeyName = "fieldId",
                                        fieldType = FieldType.ENUM,
                                        value = 2f,
                                        fieldLabel = "Number of Flies",
                                        options = ValueOptionList(
                                            listOf(
                                                ValueOption(
                                                    label = "Freezing", value = 0f
                                                ), ValueOption(
                                                    label = "Ice Cold", value = 1f
                                                ), ValueOption(
                                                    label = "Chilly", value = 2f
                                                ), ValueOption(
                                                    label = "Hot", value = 3f
                                                )
                                            )
                                        ),
                                        hint = null
                                    )
                                )
                            )
                        )
                    ),
                ),
                onMetricChange = { _, _ -> },
                onConfirmClick = {},
                onEffectiveDateTimeChange = {},
                onNavigateBack = {},
                hideKeyboard = {}
            )
        }
    }
}

/**
 * Chooses the input control for one value field from its fieldType, then shows that field's
 * validation error under it. Each control reports a change by copying the field with the new value
 * and passing the copy with the component id to onMetricChange; the field passed in is left
 * unchanged.
 */
@Composable
private fun ViewFieldInputView(
    isLastField: Boolean,
    field: ValueField,
    componentId: String,
    validationError: String?,
    onConfirmClick: () -> Unit,
    onMetricChange: (valueField: ValueField, metricComponentId: String) -> Unit
) {
    when (field.fieldType) {
        FieldType.QUANTITY -> {
            // Only the numeric control receives isLast and onConfirmClick.
            NumericInputReportMetricView(
                valueField = field,
                isLast = isLastField,
                componentId = componentId,
                onConfirmClick = onConfirmClick,
                onMetricChange = onMetricChange,
            )
        }

        FieldType.DATETIME -> {
            // The current value is shown only if it is a Date; any other type, or null, reaches
            // the picker as no date.
            DateAndTimePickerView(
                onDateTimeChange = { date ->
                    onMetricChange(field.copy(value = date), componentId)
                },
                date = field.value as? Date,
                modifier = Modifier.testTag("DATE_TIME_PICKER_VIEW")
            )
        }

        // ENUM and BOOLEAN share the radio list, with option values held as Float.
        FieldType.ENUM, FieldType.BOOLEAN -> {
            val valueFieldValue = field.value as? Float
            // remember has no key, so the selection starts from the field's value when this
            // control first enters composition and then changes only on taps; later changes to
            // field.value from the state do not reset it. A value that is not a Float starts with
            // no selection.
            var selectedOption: Float? by remember { mutableStateOf(valueFieldValue) }
            RadioSelectionReportMetricView(
                list = field.options,
                valueBeingAdded = selectedOption,
            ) {
                // The local selection is set before the change is reported, so the radio list
                // shows the tap on the next recomposition without waiting for the store's state.
                selectedOption = it
                onMetricChange(field.copy(value = it), componentId)
            }
        }

        else -> {}
    }
    // Shown for every field type, including types that draw no control in the when above.
    validationError?.let { validationError ->
        HalfVerticalSpacer()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            GenesisIcon(
                icon = DashboardResources.drawable.ic_dashboard_validation_error,
                contentDescription = validationError,
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                tint = DefaultTertiaryColors.errorTextColor(GenesisTheme)
            )

            QuarterHorizontalSpacer()

            GenesisText(
                text = validationError,
                style = GenesisTextStyle.X_SMALL,
                textStyle = TextStyle(
                    color = DefaultTertiaryColors.errorTextColor(GenesisTheme)
                ),
            )
        }
    }
}

/**
 * Labelled wrapper around the date and time picker for the reading's effective date; whatever date
 * the picker reports, including null, is forwarded unchanged to onEffectiveDateTimeChange.
 */
@Composable
fun EffectiveDateTimePickerView(
    onEffectiveDateTimeChange: (date: Date?) -> Unit,
    date: Date?,
    isInputIdNull: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Field label
        GenesisText(
            text = stringResource(DashboardResources.string.dashboard_report_metric_date_time_picker_label),
            modifier = Modifier.testTag("DATE_TIME_PICKER_LABEL"),
            style = GenesisTextStyle.X_SMALL_SUBTLE
        )

        QuarterVerticalSpacer()

        // The date can be changed only for a new reading (no input id yet).
        DateAndTimePickerView(
            onDateTimeChange = { date -> onEffectiveDateTimeChange(date) },
            modifier = Modifier.testTag("DATE_TIME_PICKER_VIEW"),
            date = date,
            isEnabled = isInputIdNull
        )
    }
}
