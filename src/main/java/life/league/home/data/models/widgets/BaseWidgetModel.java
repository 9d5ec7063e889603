package life.league.home.data.models.widgets;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This is a shared interface across all our masonry widgets.
 */
public interface BaseWidgetModel {
    /**
     * Every getter is declared non-null; EmptyWidgetModel supplies defaults for all of them.
     */
    @NotNull
    List<MasonryWidgetActionsModel> getActions();

    @NotNull
    MasonryWidgetRemoteAttributes getAttributes();

    @NotNull
    String getId();

    @NotNull
    String getModuleKey();

    @NotNull
    String getProductIdentifier();

    @NotNull
    MasonryWidgetRemoteTraits getTraits();

    @NotNull
    String getType();
}
