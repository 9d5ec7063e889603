/*
 * Groups two fixed String constants behind a single shared INSTANCE; the private constructor
 * prevents any second instance.
 */
package life.league.genesis.commons.compose.component.input.monthYear;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class GenesisMonthYearPickerTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final GenesisMonthYearPickerTestTags INSTANCE = new GenesisMonthYearPickerTestTags();

    /**
     * Both values are plain literals, so anything matching on them must use the exact text,
     * including the spaces and the hyphen.
     */
    @NotNull
    public static final String DONE_BUTTON = "button - done";

    @NotNull
    public static final String HEADER_MONTH_YEAR = "header - selected month and year";

    private GenesisMonthYearPickerTestTags() {
    }
}
