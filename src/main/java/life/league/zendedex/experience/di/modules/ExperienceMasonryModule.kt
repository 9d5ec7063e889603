package life.league.zendedex.experience.di.modules

/**
 * Written from its callers (JourneyExperienceComponent, its implementation and
 * ExperienceMasonryModuleImpl): the experience's masonry module registers the experience's
 * widgets and renderers with each masonry version once, when the component is built.
 */
interface ExperienceMasonryModule {
    fun registerMasonryVersionOneWidgets()

    fun registerMasonryVersionOneFiveWidgets()

    fun registerMasonryVersionTwoNodes()
}
