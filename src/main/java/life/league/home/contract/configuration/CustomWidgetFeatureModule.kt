package life.league.home.contract.configuration

/**
 * Custom widget feature module provider for registration which is set
 * based on custom implementations of [MasonryCustomWidgetProvider].
 *
 * @param moduleKey The unique module key to be used widget uniqueness.
 * @param customWidgetProvider The custom widget provider unique to the associated module key
 */
data class CustomWidgetFeatureModule(
    val moduleKey: String,
    val customWidgetProvider: MasonryCustomWidgetProvider
)
