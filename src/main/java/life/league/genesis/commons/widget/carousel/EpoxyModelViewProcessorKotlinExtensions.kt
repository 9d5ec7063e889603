/*
 * Adds builder-style functions that create each generated model, configure it through the
 * initializer lambda, and then add it to the collector.
 */
package life.league.genesis.commons.widget.carousel

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.captionedImageView(modelInitializer: CaptionedImageViewModelBuilder.() -> Unit) {
    add(CaptionedImageViewModel_().apply(modelInitializer))
}

fun ModelCollector.genesisCarousel(modelInitializer: GenesisCarouselModelBuilder.() -> Unit) {
    add(GenesisCarouselModel_().apply(modelInitializer))
}
