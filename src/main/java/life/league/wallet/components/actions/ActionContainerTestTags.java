/*
 * Holds the constant test tag strings for the action container's UI elements, so tests can find
 * the root, the remote and local action and navigation icons, and the circle indicator by tag.
 */
package life.league.wallet.components.actions;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Defines testTag values for ActionContainer UI elements, to be used for testing
 */
@StabilityInferred(parameters = 1)
final public class ActionContainerTestTags {

    /**
     * Private, so INSTANCE is the only object of this class; the tags themselves are static and
     * need no instance.
     */
    private ActionContainerTestTags() { }

    @NotNull
    final static public ActionContainerTestTags INSTANCE = new ActionContainerTestTags();

    @NotNull
    final static public String ROOT_TAG = "ACTION_CONTAINER_ROOT_TAG";
    @NotNull
    final static public String ACTION_REMOTE_ICON_TAG = "ACTION_CONTAINER_ACTION_REMOTE_ICON_TAG";
    @NotNull
    final static public String ACTION_LOCAL_ICON_TAG = "ACTION_CONTAINER_ACTION_LOCAL_ICON_TAG";
    @NotNull
    final static public String CIRCLE_INDICATOR_TAG = "ACTION_CONTAINER_CIRCLE_INDICATOR_TAG";
    @NotNull
    final static public String NAV_REMOTE_ICON_TAG = "ACTION_CONTAINER_NAV_REMOTE_ICON_TAG";
    @NotNull
    final static public String NAV_LOCAL_ICON_TAG = "ACTION_CONTAINER_NAV_LOCAL_ICON_TAG";

}
