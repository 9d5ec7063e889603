/*
 * Groups the two tag strings of the data sources view as constants on one shared object. The
 * private constructor leaves INSTANCE as the only instance.
 */
package life.league.dashboard.presentation.datasources.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DataSourcesViewTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String DATA_SOURCES_ERROR_VIEW = "data sources error view";
    @NotNull
    public static final String DATA_SOURCES_VIEW = "Data sources view";
    @NotNull
    public static final DataSourcesViewTestTags INSTANCE = new DataSourcesViewTestTags();

    private DataSourcesViewTestTags() {
    }
}
