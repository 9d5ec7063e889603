package life.league.home.configuration

import life.league.home.injection.MasonryComponent

/**
 * Configuration class for house dependencies utilized by Masonry
 */
class MasonryConfiguration(val masonryComponent: MasonryComponent)

/**
 * The component stored by [Masonry.initialize]; reading it before then throws
 * [MasonryNotInitializedException].
 */
internal val masonryComponent: MasonryComponent
    get() = Masonry.getConfiguration().masonryComponent

/**
 * Thrown when Masonry's configuration is read before [Masonry.initialize] has run.
 */
class MasonryNotInitializedException :
    IllegalStateException("Masonry has not been initialized. Please call the Core.initialize method.")
