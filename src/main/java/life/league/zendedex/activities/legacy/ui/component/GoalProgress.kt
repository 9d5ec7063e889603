/*
 * Draws an activity item's goal progress in Jetpack Compose in three forms: a circular view with
 * an animated count, percentage and warning banners; a linear counter with plus and minus buttons
 * and an edit button; and a numeric edit dialog. GoalProgressUi starts its animated values at
 * zero, and a LaunchedEffect then switches a remembered ProgressState so they animate up to the
 * real targets. MultiStepGoalProgress reads its counter from the item's CounterMultiStep
 * completion method and hands the layout to BaseMultiStep, which adds a Lottie confetti overlay
 * once the goal is reached. Plus, minus and edit clicks leave the shown counter unchanged and only
 * report new values through callbacks and MultiStepProgressPlusMinusListener, so the caller must
 * pass the updated value back in. EditGoalDialog keeps its own remembered input, shows it
 * formatted for the current locale, and asks for focus after a short delay.
 */
package life.league.zendedex.activities.legacy.ui.component

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import kotlinx.coroutines.delay
import life.league.core.util.LocaleUtils
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.CircleButton
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.progress.CircularProgressBar
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.healthjourney.R
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.models.CTA
import life.league.zendedex.activities.legacy.models.CompletionMethod
import life.league.zendedex.activities.legacy.models.Counter
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.ui.component.ext.GoalProgressUtil
import life.league.zendedex.activities.legacy.ui.detail.ErrorText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.text.NumberFormat

/**
 * How long EditGoalDialog's one-time LaunchedEffect waits, in milliseconds, before it requests
 * focus for the text field.
 */
private const val FOCUS_DELAY_IN_MILLIS = 200L
/**
 * Minimum width in dp for EditGoalDialog's save button, applied through defaultMinSize so a longer
 * label can still widen it.
 */
private const val SAVE_BUTTON_MIN_WIDTH = 212

/**
 * Stacks up to two warning banners, a label, a 200 dp ring with centred text, and a disclaimer.
 * percentage is treated as a fraction: at 1 or more the completion row replaces the percentage
 * text. Banner link clicks go back through onErrorClicked and onRemoveActivityClicked; nothing
 * else here changes caller state.
 */
@SuppressLint("PrivateResource")
@Composable
fun GoalProgressUi(
    dataPoint: DevicesDataType,
    currentGoalValue: Float,
    maxProgress: Float,
    percentage: Float,
    zendeDexItemDetail: ZendeDexItemDetail,
    onRemoveActivityClicked: (ZendeDexItemDetail) -> Unit,
    onErrorClicked: (ZendeDexItemDetail, DevicesDataType) -> Unit,
    modifier: Modifier = Modifier,
    unit: String = "",
    animationDuration: Int = 2000,
    isLoading: Boolean = false,
    errorReceivingData: Boolean? = null,
    isDataNull: Boolean = false
) {
    // Remembered so recomposition doesn't reset it. While it is Start, both animated targets are
    // 0, so the first frame shows zero and the numbers climb once the LaunchedEffect below sets
    // Finish.
    val progressState = remember { mutableStateOf(ProgressState.Start) }
    // Drives the centre count. After the first run, later changes to currentGoalValue animate from
    // the value now on screen to the new one over animationDuration.
    val currentGoalProgress = animateFloatAsState(
        targetValue = if (progressState.value == ProgressState.Start) 0f else currentGoalValue,
        animationSpec = tween(durationMillis = animationDuration)
    )
    // Feeds both the percentage text and the completion check below. The check compares this
    // animated value, not percentage, so with percentage 1.0 and the default 2000 ms the
    // completion row appears only when the animation reaches 1.
    val currentPercentage = animateFloatAsState(
        targetValue = if (progressState.value == ProgressState.Start) 0f else percentage,
        animationSpec = tween(durationMillis = animationDuration)
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // errorReceivingData is nullable; only true shows the sync banner and the warning icon,
        // while null and false behave the same.
        if (errorReceivingData == true) {
            val title =
                stringResource(id = R.string.zendedex_sync_title)
            val body =
                stringResource(id = R.string.zendedex_sync_body)
            // Yields a string resource id, or null if the adapter, the coordinator or the lookup
            // gives none. In that case an empty string goes into the banner body's format slot.
            val deviceName =
                ActivityLegacy.component.devicesAdapter?.devicesCoordinator?.getDisplayString(dataPoint)
            // The resource text is lowercased before it is placed into the body text.
            val deviceNameText = deviceName?.let { stringResource(id = it).lowercase() }
            val link =
                stringResource(id = R.string.zendedex_sync_link)
            // The link callback passes both the item and the data point, so the caller knows which
            // source failed to sync.
            ShowWarningBanner(
                title = title,
                body = String.format(body, deviceNameText ?: ""),
                link = link,
            ) {
                onErrorClicked(zendeDexItemDetail, dataPoint)
            }
        }
        // Checked separately from the sync error, so both banners can show together, one above the
        // other.
        if (isDataNull) {
            val title =
                stringResource(id = R.string.zendedex_program_error_title)
            val body =
                stringResource(id = R.string.zendedex_program_error_body)
            val link =
                stringResource(id = R.string.zendedex_program_error_link)
            ShowWarningBanner(title = title, body = body, link = link) {
                onRemoveActivityClicked(zendeDexItemDetail)
            }
        }
        Text(
            modifier = Modifier.padding(top = GenesisTheme.spacing.two),
            text = stringResource(id = R.string.zendedex_your_progress),
            style = GenesisTheme.typography.label
        )
        OneVerticalSpacer()
        // A fixed 200 by 200 dp box. The ring's 100 dp radius spans the full box, and the text
        // column sits centred on top of it.
        BoxWithConstraints(
            modifier = Modifier
                .padding(GenesisTheme.spacing.one)
                .width(200.dp)
                .height(200.dp)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            // Gets the target percentage and animationDuration rather than the animated State, so
            // it runs its own animation in step with the text.
            CircularProgressBar(
                percentage = percentage,
                radius = 100.dp,
                strokeWidth = 12.dp,
                animationDuration = animationDuration,
                progressArcUnFilledColor = GenesisTheme.colors.interactive.backgroundDisable
            )
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.two),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While loading, a small grey bar stands in for every label inside the ring,
                // including the warning icon.
                if (isLoading) {
                    Spacer(
                        modifier = Modifier
                            .width(30.dp)
                            .height(10.dp)
                            .background(GenesisTheme.colors.onSurface.borderDefault)
                    )
                    HalfVerticalSpacer()
                } else {
                    // Uses the same display-string lookup as the banner, uppercased here, and
                    // falls back to an empty label when the lookup gives nothing. Two lines at
                    // most, then an ellipsis.
                    Text(
                        text = ActivityLegacy.component.devicesAdapter?.devicesCoordinator?.getDisplayString(
                            dataPoint,
                        )?.let {
                            stringResource(id = it).uppercase()
                        } ?: "",
                        color = GenesisTheme.colors.onSurface.textSubdued,
                        style = GenesisTheme.typography.overline,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // On a sync error the warning icon replaces the count, maximum and percentage.
                    if (errorReceivingData == true) {
                        ThreeQuartersVerticalSpacer()
                        Image(
                            painter = painterResource(id = R.drawable.ic_warning_icon),
                            contentDescription = null,
                            modifier = Modifier.size(35.dp)
                        )
                    } else {
                        // Reformatted on every animation frame, so the count visibly ticks up from
                        // zero.
                        Text(
                            text = GoalProgressUtil.convertFloatToReadableNumber(
                                currentGoalProgress.value
                            ),
                            style = GenesisTheme.typography.headingTwo
                        )
                        // The formatted maximum and unit fill the resource's two format slots in
                        // that order; unit defaults to an empty string.
                        Text(
                            text = String.format(
                                stringResource(id = R.string.zendedex_max_progress),
                                GoalProgressUtil.convertFloatToReadableNumber(
                                    maxProgress
                                ),
                                unit
                            ),
                            color = GenesisTheme.colors.onSurface.textSubdued,
                            style = GenesisTheme.typography.bodyTwo,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        HalfVerticalSpacer()
                        // Example: a percentage of 0.5 never reaches this branch and shows the
                        // formatted percentage; at 1 or above, the check icon row shows instead.
                        if (currentPercentage.value >= 1) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.health_journey_activity_legacy_ic_complete_icon),
                                    contentDescription = null
                                )
                                // An empty string goes into the format slot, so the percentage
                                // number is left out and only the rest of the resource text
                                // follows the icon.
                                Text(
                                    text = String.format(
                                        stringResource(id = R.string.zendedex_percentage_complete),
                                        ""
                                    ),
                                    color = GenesisTheme.colors.onSurface.textSubdued,
                                    style = GenesisTheme.typography.bodyTwo,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        } else {
                            Text(
                                text = String.format(
                                    stringResource(id = R.string.zendedex_percentage_complete),
                                    GoalProgressUtil.getPrettyPercentage(
                                        currentPercentage.value
                                    )
                                ),
                                color = GenesisTheme.colors.onSurface.textSubdued,
                                style = GenesisTheme.typography.bodyTwo,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }

        // Keyed on Unit, so it runs once when this composable enters composition. Its place inside
        // the Column does not affect when it runs.
        LaunchedEffect(Unit) {
            progressState.value = ProgressState.Finish
        }

        // The disclaimer is not shown for upcoming items
        if (zendeDexItemDetail.status != ZendeDexItemDetail.Status.UPCOMING.text) {
            Text(
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.two
                ),
                text = stringResource(id = R.string.zendedex_progress_disclaimer),
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.bodyTwo,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Shows a titled linear progress bar for a counter goal, with plus and minus buttons when
 * inputMethods contains "single" and an edit button when it contains "multi". Both can show at
 * once. The item's cta.completionMethod must be a CounterMultiStep, or the cast below throws
 * ClassCastException. Value changes are only reported outward; currentGoal must come back updated
 * from the caller.
 */
@Composable
fun MultiStepGoalProgress(
    currentGoal: Float,
    goalItemAnimationDefaultDuration: Int = 200,
    onMultiStepEditStateClick: (String, String, Int, ZendeDexItemDetail) -> Unit,
    errorText: String,
    stepSize: Int = 1,
    multiStepProgressPlusMinusListener: MultiStepProgressPlusMinusListener,
    zendeDexItemDetail: ZendeDexItemDetail
) {
    // Exact strings matched against goal.counter.inputMethods with contains; any other entries are
    // ignored.
    val singleType = "single"
    val multiType = "multi"
    // Locale-aware grouping, so 1234 shows as "1,234" in an English locale.
    val numberFormat =
        NumberFormat.getInstance(LocaleUtils.getCurrentLocale(LocalContext.current))
    // Unchecked cast that fails on any other completion method type.
    val goal = zendeDexItemDetail.cta.completionMethod as CompletionMethod.CounterMultiStep
    // The goal is truncated to Int before formatting, so a goal of 8.9 shows as 8 here and in
    // BaseMultiStep.
    val goalDescription = stringResource(
        R.string.zendedex_goal_description_text,
        numberFormat.format(goal.counter.goal.toInt()),
        goal.counter.unit
    )
    // The bar's fraction of the goal, e.g. 5 of 8 cups gives 0.625, animated over
    // goalItemAnimationDefaultDuration. A goal of 0 makes this float division give Infinity, or
    // NaN when currentGoal is also 0.
    val storeProgress = animateFloatAsState(
        targetValue = currentGoal / goal.counter.goal,
        animationSpec = tween(durationMillis = goalItemAnimationDefaultDuration)
    )
    // Controls are enabled unless status text equals removed, expired or completed; any other
    // status, including upcoming, keeps them active.
    val isFieldEnable =
        zendeDexItemDetail.status != ZendeDexItemDetail.Status.REMOVED.text && zendeDexItemDetail.status != ZendeDexItemDetail.Status.EXPIRED.text && zendeDexItemDetail.status != ZendeDexItemDetail.Status.COMPLETED.text

    // Current and goal values are passed truncated to Int, so the confetti check in BaseMultiStep
    // compares whole numbers: 7.9 of a goal of 8 counts as 7 and does not fire.
    BaseMultiStep(
        currentValue = currentGoal.toInt(),
        title = goal.text,
        goalValue = goal.counter.goal.toInt(),
        description = goalDescription,
        progress = storeProgress,
        errorText = errorText,
        isAnimationEnable = true,
        contentAgainstProgressBar = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Also truncated: 5.7 shows as 5.
                val value = numberFormat.format(currentGoal.toInt())
                AmountUnitText(
                    amount = value,
                    unit = goal.counter.unit
                )
                // Nested full-width Row with End arrangement, which pushes the buttons to the
                // right edge past the amount text.
                if (goal.counter.inputMethods.contains(singleType)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Decrement reports only when the result stays at or above zero. With
                        // current 0.5 and step 1 the result is -0.5, so nothing is sent, and the
                        // button is disabled by the same test. Increment has no upper bound and
                        // can go past the goal.
                        IncrementDecrementButtons(
                            onDecrementButtonClick = {
                                val newValue =
                                    currentGoal - stepSize
                                if (newValue >= 0) {
                                    multiStepProgressPlusMinusListener.onDecrementedValue(
                                        zendeDexItemDetail,
                                        newValue
                                    )
                                }
                            },
                            onIncrementButtonClick = {
                                multiStepProgressPlusMinusListener.onIncrementedValue(
                                    zendeDexItemDetail,
                                    currentGoal + stepSize
                                )
                            },
                            isDecrementButtonEnabled = (currentGoal - stepSize >= 0) && isFieldEnable,
                            isIncrementButtonEnabled = isFieldEnable
                        )
                    }
                }
            }
        },
        contentBelowProgressBar = {
            if (goal.counter.inputMethods.contains(multiType)) {
                // Rendered inside BaseMultiStep's Column, which is why this slot has ColumnScope
                // and can use align.
                OneVerticalSpacer()
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Sends the title, the formatted description, the truncated current value and
                    // the item to onMultiStepEditStateClick. Disabled for removed, expired or
                    // completed items.
                    GenesisButton(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(
                                start = GenesisTheme.spacing.threeQuarters,
                                end = GenesisTheme.spacing.threeQuarters,
                                bottom = GenesisTheme.spacing.threeQuarters,
                                top = GenesisTheme.spacing.threeQuarters
                            ),
                        text = stringResource(
                            id = R.string.zendedex_edit_goal_progress_text,
                            goal.counter.unit
                        ),
                        style = ButtonStyle.Secondary,
                        enabled = isFieldEnable
                    ) {
                        onMultiStepEditStateClick(goal.text, goalDescription, currentGoal.toInt(), zendeDexItemDetail)
                    }
                }
            }
        }
    )
}

/**
 * Numeric entry for a new counter value. inputValue null means an empty field: save is disabled
 * then, but the keyboard Done action still sends null to onMultiStepEditStateConfirmationClick.
 * The text field's raw value is inputValue.toString(), which is the text "null" when empty, while
 * the visual transformation draws an empty string; the cursor is pinned to the end on every
 * composition. Each edit is parsed back by convertTextToMmsInt.
 */
@SuppressLint("PrivateResource")
@Composable
fun EditGoalDialog(
    title: String,
    goalDescription: String,
    updatedDataPoint: Int?,
    onMultiStepEditStateConfirmationClick: (Int?) -> Unit
) {
    // Remembered without a key, so updatedDataPoint is read only on first composition; a later
    // change to that argument is ignored while the dialog stays composed.
    var inputValue by remember {
        mutableStateOf(
            value = updatedDataPoint
        )
    }
    // Remembered so the same requester stays attached to the text field that the delayed
    // LaunchedEffect focuses.
    val focusRequester = remember { FocusRequester() }
    val numberFormat =
        NumberFormat.getInstance(LocaleUtils.getCurrentLocale(LocalContext.current))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.two,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.two
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HalfVerticalSpacer()
        TitleDescriptionText(
            title = title,
            description = goalDescription
        )
        ThreeVerticalSpacer()
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextField(
                    modifier = Modifier
                        .focusRequester(
                            focusRequester
                        )
                        .padding(
                            start = GenesisTheme.spacing.four,
                            end = GenesisTheme.spacing.four
                        )
                        .onPreviewKeyEvent {
                            // The util's Boolean result decides consumption: true stops the key
                            // event before the text field sees it. The delete key passes null in
                            // place of a digit; other keys pass the native key's number.
                            GoalProgressUtil.processInputKeyEvent(
                                inputValue,
                                if (it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DEL) null else it.nativeKeyEvent.number
                            )
                        },
                    value = TextFieldValue(
                        text = inputValue.toString(),
                        selection = TextRange(inputValue.toString().length)
                    ),
                    onValueChange = {
                        inputValue =
                            GoalProgressUtil.convertTextToMmsInt(it.text)
                    },
                    textStyle = GenesisTheme.typography.headingOne,
                    visualTransformation = {
                        TransformedText(
                            AnnotatedString(
                                inputValue?.let { value ->
                                    numberFormat.format(
                                        value
                                    )
                                } ?: ""),
                            object : OffsetMapping {
                                // Ignores offset and always maps to the end of the formatted text,
                                // matching the selection pinned to the end. For example, raw
                                // "12345" (length 5) maps to "12,345" (length 6); null maps to 0.
                                override fun originalToTransformed(offset: Int): Int =
                                    inputValue?.let { numberFormat.format(it).length } ?: 0

                                // Likewise returns the raw length for any offset, so every tap
                                // position in the formatted text goes to the end of the raw
                                // digits.
                                override fun transformedToOriginal(offset: Int): Int =
                                    inputValue?.toString()?.length ?: 0
                            }
                        )
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onDone = {
                        onMultiStepEditStateConfirmationClick(inputValue)
                    }),
                    singleLine = true,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = GenesisTheme.colors.onSurface.textPrimary,
                        disabledTextColor = GenesisTheme.colors.interactive.iconDisable,
                        backgroundColor = Color.Transparent,
                        cursorColor = GenesisTheme.colors.onSurface.textPrimary,
                        errorCursorColor = GenesisTheme.colors.onSurface.textPrimary,
                        leadingIconColor = GenesisTheme.colors.onSurface.textPrimary,
                        disabledLeadingIconColor = GenesisTheme.colors.interactive.iconDisable,
                        errorLeadingIconColor = GenesisTheme.colors.onSurface.textPrimary,
                        trailingIconColor = GenesisTheme.colors.onSurface.textPrimary,
                        disabledTrailingIconColor = GenesisTheme.colors.interactive.iconDisable,
                        errorTrailingIconColor = GenesisTheme.colors.onSurface.textPrimary,
                        focusedLabelColor = GenesisTheme.colors.onSurface.textPrimary,
                        unfocusedLabelColor = GenesisTheme.colors.onSurface.textPrimary,
                        disabledLabelColor = GenesisTheme.colors.onSurface.textPrimary,
                        errorLabelColor = GenesisTheme.colors.onSurface.textCritical,
                        placeholderColor = GenesisTheme.colors.onSurface.textSubdued,
                        disabledPlaceholderColor = GenesisTheme.colors.onSurface.textSubdued
                    )
                )
                // Thin underline sharing the field's horizontal padding. IntrinsicSize.Max on the
                // parent Column makes it match the field's width.
                Divider(
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.four,
                        end = GenesisTheme.spacing.four
                    ), color = GenesisTheme.colors.interactive.iconDisable, thickness = 1.dp
                )
            }
        }
        TwoVerticalSpacer()
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Enabled only when the parsed input is non-null; the click sends the current
            // inputValue.
            GenesisButton(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.two,
                        end = GenesisTheme.spacing.two,
                        bottom = GenesisTheme.spacing.threeQuarters,
                        top = GenesisTheme.spacing.threeQuarters
                    )
                    .defaultMinSize(
                        minWidth = SAVE_BUTTON_MIN_WIDTH.dp
                    ),
                text = stringResource(id = R.string.zendedex_edit_goal_progress_save_text),
                style = ButtonStyle.Primary,
                enabled = inputValue != null
            ) {
                onMultiStepEditStateConfirmationClick(inputValue)
            }
        }
        // Four stacked spacers leave blank space below the save button.
        FiveVerticalSpacer()
        FiveVerticalSpacer()
        FiveVerticalSpacer()
        FiveVerticalSpacer()
        // Keyed on Unit, so it runs once. The coroutine is tied to this composition, so if the
        // dialog leaves before the delay ends, the focus request never happens.
        LaunchedEffect(Unit) {
            delay(FOCUS_DELAY_IN_MILLIS)
            focusRequester.requestFocus()
        }
    }
}

/**
 * Emits two Texts, the amount and then its unit, directly into the caller's Row, which aligns them
 * to the bottom.
 */
@Composable
private fun AmountUnitText(
    amount: String,
    unit: String
) {
    // The trimmed height makes the amount's bottom edge fall on a whole line, so the
    // bottom-aligned unit label sits closer to the digits.
    Text(
        modifier = Modifier.removeFontPadding(GenesisTheme.typography.headingTwo),
        text = amount,
        style = GenesisTheme.typography.headingTwo,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Start,
        maxLines = 1
    )
    Text(
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.quarter
        ),
        text = unit,
        color = GenesisTheme.colors.onSurface.textSubdued,
        style = GenesisTheme.typography.label,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Start,
        maxLines = 1
    )
}

/**
 * Shared layout for counter progress: title and description, a caller slot, the linear bar, error
 * text and a lower slot, with a confetti overlay behind them when currentValue reaches goalValue.
 */
@Composable
private fun BaseMultiStep(
    contentAgainstProgressBar: @Composable () -> Unit,
    contentBelowProgressBar: @Composable ColumnScope.() -> Unit = {},
    currentValue: Int,
    title: String,
    goalValue: Int,
    description: String,
    progress: State<Float>,
    errorText: String,
    isAnimationEnable: Boolean,
) {
    // Starts as null while the raw resource loads; the overlay shows nothing until the composition
    // is available.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.confetti
        )
    )

    // Plays while shouldFireAnimation is true. With OnIterationFinish, if that flag turns false
    // mid-play, the current iteration still runs to its end instead of stopping at once.
    val progressAnimation = animateLottieCompositionAsState(
        composition,
        shouldFireAnimation(isAnimationEnable, currentValue, goalValue),
        cancellationBehavior = LottieCancellationBehavior.OnIterationFinish
    )
    Box(contentAlignment = Alignment.TopStart) {
        // Visible only during a play and only while the goal is met. When a play reaches progress
        // 1 the overlay is removed; if the value drops below the goal it disappears at once.
        if (progressAnimation.progress < 1f && currentValue >= goalValue) {
            // Composed before the Column in the Box, so the confetti is drawn behind the text and
            // bar, sized to the Column through matchParentSize.
            LottieAnimation(
                composition = composition,
                progress = { progressAnimation.progress },
                modifier = Modifier.matchParentSize()
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = GenesisTheme.spacing.three
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleDescriptionText(
                title = title,
                description = description
            )
            OneVerticalSpacer()
            // Slot from the caller; MultiStepGoalProgress puts the amount, unit and plus/minus
            // buttons here.
            contentAgainstProgressBar()
            OneVerticalSpacer()
            // Reads the animated State here, so each animation frame moves the bar.
            GenesisProgressBar(
                progress = progress.value,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = GenesisTheme.colors.interactive.borderDisable,
                color = GenesisTheme.colors.highlight.icon
            )
            ErrorText(errorText)
            // Called in ColumnScope, so the caller's content can use align; the default is empty.
            contentBelowProgressBar()
        }
    }
}

/**
 * Title above a subdued description; used by both BaseMultiStep and EditGoalDialog.
 */
@Composable
private fun TitleDescriptionText(
    title: String,
    description: String
) {
    Text(
        text = title,
        style = GenesisTheme.typography.headingThree
    )
    Text(
        text = description,
        color = GenesisTheme.colors.onSurface.textSubdued,
        style = GenesisTheme.typography.overline
    )
}

/**
 * Minus then plus circle buttons with a one-unit gap between them. Click handlers and enabled
 * flags come straight from the caller, which also applies the zero floor.
 */
@Composable
private fun IncrementDecrementButtons(
    onDecrementButtonClick: () -> Unit,
    onIncrementButtonClick: () -> Unit,
    isDecrementButtonEnabled: Boolean,
    isIncrementButtonEnabled: Boolean,
) {
    CircleButton(
        onClick = onDecrementButtonClick,
        modifier = Modifier.size(GenesisTheme.spacing.twoAndHalf),
        enabled = isDecrementButtonEnabled,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_remove),
                contentDescription = null
            )
        }
    )
    OneHorizontalSpacer()
    CircleButton(
        onClick = onIncrementButtonClick,
        modifier = Modifier.size(GenesisTheme.spacing.twoAndHalf),
        enabled = isIncrementButtonEnabled,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_add),
                contentDescription = null
            )
        }
    )
}

/**
 * Wraps BasicIconBanner with warning background, a thin warning border, full width, and an error
 * icon in its trailing content slot. The link text triggers onDataPointWarningLinkClick.
 */
@Composable
private fun ShowWarningBanner(
    title: String,
    body: String,
    link: String,
    onDataPointWarningLinkClick: () -> Unit
) {
    BasicIconBanner(
        title,
        body,
        Modifier.fillMaxWidth(),
        onDataPointWarningLinkClick,
        GenesisTheme.colors.warning.backgroundSubdued,
        false,
        linkText = link,
        borderStroke = GenesisTheme.border.stroke.thin(GenesisTheme.colors.warning.borderDefault)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_error_outline_filled),
            contentDescription = null
        )
    }
}

// Cuts the measured height down to a whole number of lines, dropping the extra font padding
private fun Modifier.removeFontPadding(
    textStyle: TextStyle
): Modifier {
    return this.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Rounds the measured height down to a whole number of line heights in pixels. Example:
        // measured 70 px with a 32 px line height gives 70 - (70 mod 32) = 70 - 6 = 64.
        val includeFontPad = placeable.height - placeable.height.mod(textStyle.lineHeight.roundToPx())
        layout(
            width = placeable.width,
            height = includeFontPad
        ) {
            // Placed at the top left with width unchanged, so the trimmed pixels come off the
            // bottom of the reported size.
            placeable.placeRelative(0, 0)
        }
    }
}

/**
 * With animation enabled, any value at or above the goal plays; otherwise only an exact match
 * does. Example with goal 8: current 9 gives true when enabled and false when not, while current 8
 * gives true either way. MultiStepGoalProgress always passes true.
 */
private fun shouldFireAnimation(
    isAnimationEnable: Boolean,
    currentValue: Int,
    goalValue: Int
): Boolean =
    if (isAnimationEnable) {
        currentValue >= goalValue
    } else {
        currentValue == goalValue
    }

/**
 * Design-time preview rendered once per theme from ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun GoalProgressPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        val detail = ZendeDexItemDetail(
            title = "All About Check-ins and Check-ups",
            primaryInfo = "Get Care",
            iconUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            activityPoints = 5000,
            status = ZendeDexItemDetail.Status.UPCOMING.text
        )
        // The status is UPCOMING, so the disclaimer is hidden. percentage 5.0 passes 1 during the
        // animation, so the completion row replaces the percentage text. errorReceivingData stays
        // null and isDataNull false, so no banner shows.
        GoalProgressUi(
            dataPoint = DevicesDataType.ENERGY_BURNED_TYPE,
            currentGoalValue = 4.0f,
            percentage = 5.0f,
            maxProgress = 6.0f,
            zendeDexItemDetail = detail,
            onRemoveActivityClicked = {},
            onErrorClicked = { _, _ -> }
        )
    }
}

/**
 * Preview with both "single" and "multi" input methods, so both the plus/minus buttons and the
 * edit button show, at 5 of 8 cups.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MultiStepGoalProgressPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    val cta = CTA(
        completionMethod = CompletionMethod.CounterMultiStep(
            text = "Title",
            type = "type",
            counter = Counter(
                unit = "Cups",
                goal = 8.0f,
                inputMethods = listOf("single", "multi")
            )
        )
    )
    val detail = ZendeDexItemDetail(
        title = "All About Check-ins and Check-ups",
        primaryInfo = "Get Care",
        iconUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
        activityPoints = 5000,
        status = "upcoming",
        cta = cta
    )

    GenesisTheme(theme) {
        MultiStepGoalProgress(
            currentGoal = 5f,
            onMultiStepEditStateClick = { _, _, _, _ -> }, errorText = "",
            multiStepProgressPlusMinusListener = object : MultiStepProgressPlusMinusListener {
                // Empty listener: in the preview the buttons react to clicks, but the value stays
                // at 5.
                override fun onDecrementedValue(
                    detail: ZendeDexItemDetail,
                    newValue: Float
                ) {
                }

                override fun onIncrementedValue(
                    detail: ZendeDexItemDetail,
                    newValue: Float
                ) {
                }
            },
            zendeDexItemDetail = detail
        )
    }
}

/**
 * Preview of the edit dialog opened with a value of 5 already entered, so the save button starts
 * enabled.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun DialogPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        EditGoalDialog(
            title = "Monday, October 21",
            goalDescription = "WHO’s target goal is 5 days per week (min)",
            updatedDataPoint = 5,
            onMultiStepEditStateConfirmationClick = {}
        )
    }
}
