/*
 * Shared constants for the masonry module: a backend version number, keys for widget data actions
 * and remote API parameters, a module tag, and two type strings marked deprecated.
 */
package life.league.home.utils;

import org.jetbrains.annotations.NotNull;

public final class MasonryConstantsKt {

    public static final int DYNAMIC_WIDGETS_BE_VERSION = 2;

    @NotNull
    public static final String GET_WIDGET_DATA_ACTIONS_KEY = "get_widget_data";

    @NotNull
    public static final String DEPRECATED_CUSTOM_WIDGET_TYPE = "custom_component";

    @NotNull
    public static final String DEPRECATED_WELCOME_BANNER_TYPE = "welcome_banner";

    @NotNull
    public static final String MASONRY_MODULE_TAG = "masonry-core";

    @NotNull
    public static final String API_PARAMS_REMOTE_KEY = "api_params";
}
