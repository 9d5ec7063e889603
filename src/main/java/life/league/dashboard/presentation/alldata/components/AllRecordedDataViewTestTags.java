/*
 * Publishes two fixed string constants for the loaded all-recorded-data view and its load-more
 * control, reachable statically or through the single INSTANCE.
 */
package life.league.dashboard.presentation.alldata.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class AllRecordedDataViewTestTags {
    @NotNull
    public static final String LOADED_VIEW = "ALL_RECORDED_DATA_LOADED";
    @NotNull
    public static final String LOAD_MORE = "ALL_RECORDED_DATA_LOAD_MORE";
    @NotNull
    public static final AllRecordedDataViewTestTags INSTANCE = new AllRecordedDataViewTestTags();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private AllRecordedDataViewTestTags() {
    }
}
