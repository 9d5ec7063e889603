package life.league.home.configuration

import life.league.home.injection.MasonryComponent

/**
 * Configuration class for house dependencies utilized by Masonry
 */
class MasonryConfiguration(val masonryComponent: MasonryComponent)
