/*
 * Holds the test tags for the date and time picker: the two dialogs and the two buttons that open
 * them. Tests find nodes by these exact strings, and INSTANCE is the only object.
 */
package life.league.dashboard.presentation.report;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DateAndTimePickerViewTestTags {
    public static final int $stable = 0;

    /**
     * Every tag in this class has a value equal to its own constant name, so a rename has to
     * change both.
     */
    @NotNull
    public static final String DATE_PICKER_DIALOG_VIEW = "DATE_PICKER_DIALOG_VIEW";

    @NotNull
    public static final String TIME_PICKER_DIALOG_VIEW = "TIME_PICKER_DIALOG_VIEW";

    @NotNull
    public static final String OPEN_DATE_PICKER_BUTTON = "OPEN_DATE_PICKER_BUTTON";

    @NotNull
    public static final String OPEN_TIME_PICKER_BUTTON = "OPEN_TIME_PICKER_BUTTON";

    @NotNull
    public static final DateAndTimePickerViewTestTags INSTANCE = new DateAndTimePickerViewTestTags();

    private DateAndTimePickerViewTestTags() {
    }
}
