/*
 * These are Kotlin builder helpers for Epoxy model blocks. Each helper creates the generated
 * model, applies the caller's initializer to it, and adds it to the collector.
 */
package life.league.zendedex.programs

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.epoxyHealthProgramsCarousel(
    modelInitializer: EpoxyHealthProgramsCarouselModelBuilder.() -> Unit
) {
    add(
        EpoxyHealthProgramsCarouselModel_().apply(modelInitializer)
    )
}

fun ModelCollector.epoxyHealthProgramsCarousels(
    modelInitializer: EpoxyHealthProgramsCarouselsModelBuilder.() -> Unit
) {
    add(
        EpoxyHealthProgramsCarouselsModel_().apply(modelInitializer)
    )
}
