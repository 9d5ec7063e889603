/*
 * Publishes two fixed string constants naming a recorded-data item view and its edit control,
 * reachable statically or through the single INSTANCE.
 */
package life.league.dashboard.presentation.alldata.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class AllRecordedDataItemTestTags {
    @NotNull
    public static final String ALL_RECORDED_DATA_ITEM_VIEW = "all recorded data item view";
    @NotNull
    public static final String ALL_RECORDED_DATA_ITEM_EDIT_CTA = "all recorded data edit cta";
    @NotNull
    public static final AllRecordedDataItemTestTags INSTANCE = new AllRecordedDataItemTestTags();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private AllRecordedDataItemTestTags() {
    }
}
