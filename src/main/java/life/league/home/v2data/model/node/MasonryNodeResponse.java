package life.league.home.v2data.model.node;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class is non-final so specific node types can extend it.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public class MasonryNodeResponse {
    public static final int $stable = 8;

    /**
     * The type defaults to an empty string, so getType never returns null when the JSON has no
     * type.
     */
    @NotNull
    private final String type = "";

    @Json(name = "locatorId")
    @NotNull
    private final String locatorId = "";

    /**
     * The Java field is nameSpace, but the JSON key is "namespace".
     */
    @Json(name = "namespace")
    @Nullable
    private String nameSpace;

    /**
     * Actions are keyed by name from the "actions" object, and the field is null when that object
     * is missing.
     */
    @Json(name = "actions")
    @Nullable
    private Map<String, MasonryNodeActionResponse> nodeAction;

    @Json(name = "states")
    @Nullable
    private MasonryNodeStatesResponse nodeStates;

    @Json(name = "themeConfiguration")
    @Nullable
    private ThemeConfigurationResponse themeConfiguration;

    @Nullable
    private MasonryNodePropertiesResponse properties;

    @NotNull
    public String getType() {
        return this.type;
    }

    @NotNull
    public String getLocatorId() {
        return this.locatorId;
    }

    @Nullable
    public String getNameSpace() {
        return this.nameSpace;
    }

    @Nullable
    public MasonryNodeStatesResponse getNodeStates() {
        return this.nodeStates;
    }

    @Nullable
    public ThemeConfigurationResponse getThemeConfiguration() {
        return this.themeConfiguration;
    }

    @Nullable
    public Map<String, MasonryNodeActionResponse> getNodeAction() {
        return this.nodeAction;
    }

    @Nullable
    public MasonryNodePropertiesResponse getProperties() {
        return this.properties;
    }
}
