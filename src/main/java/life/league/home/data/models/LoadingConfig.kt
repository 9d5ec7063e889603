/*
 * Loading settings for a widget, holding a loader type that defaults to None.
 */
package life.league.home.data.models

data class LoadingConfig(val type: LoaderType = LoaderType.None)
