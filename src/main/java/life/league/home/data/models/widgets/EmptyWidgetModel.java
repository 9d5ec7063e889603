/*
 * Supplies a BaseWidgetModel whose fields are all blank. The no-argument constructor sets the four
 * strings to empty text, actions to an empty list, and attributes and traits to new empty objects.
 * The getters only return these fields, and nothing changes them after construction.
 */
package life.league.home.data.models.widgets;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * This empty implementation exists in order to provide a default implementation for the masonry widget
 * model.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public final class EmptyWidgetModel implements BaseWidgetModel {
    public static final int $stable = 8;
    @NotNull
    private final String id;
    @NotNull
    private final String type;
    @NotNull
    private final String moduleKey;
    @NotNull
    private final String productIdentifier;
    @NotNull
    private final MasonryWidgetRemoteAttributes attributes;
    @NotNull
    private final List<MasonryWidgetActionsModel> actions;
    @NotNull
    private final MasonryWidgetRemoteTraits traits;

    public EmptyWidgetModel() {
        id = "";
        type = "";
        moduleKey = "";
        productIdentifier = "";
        // Each instance gets its own EmptyAttributes and EmptyTraits rather than sharing one.
        attributes = new EmptyAttributes();
        // Kotlin's emptyList is read-only, so a caller that tries to add actions to it gets an
        // UnsupportedOperationException.
        actions = CollectionsKt.emptyList();
        traits = new EmptyTraits();
    }

    @Override
    @NotNull
    public List<MasonryWidgetActionsModel> getActions() {
        return actions;
    }

    @Override
    @NotNull
    public MasonryWidgetRemoteAttributes getAttributes() {
        return attributes;
    }

    @Override
    @NotNull
    public String getId() {
        return id;
    }

    @Override
    @NotNull
    public String getModuleKey() {
        return moduleKey;
    }

    @Override
    @NotNull
    public String getProductIdentifier() {
        return productIdentifier;
    }

    @Override
    @NotNull
    public MasonryWidgetRemoteTraits getTraits() {
        return traits;
    }

    @Override
    @NotNull
    public String getType() {
        return type;
    }
}
