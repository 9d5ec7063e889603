/*
 * Applies the builder block to a new LoadingStateProgressBarModel_ and adds the model to the
 * collector.
 */
package life.league.genesis.commons.widget.progress

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.loadingStateProgressBar(
    modelInitializer: LoadingStateProgressBarModelBuilder.() -> Unit,
) {
    add(LoadingStateProgressBarModel_().apply(modelInitializer))
}
