/*
 * Adds a builder-style entry point for each banner model to Epoxy's ModelCollector, so a
 * model-building block can write, for example, actionBanner { ... }. Every function follows the
 * same three steps. It creates a fresh model instance, runs the caller's lambda on it with the
 * builder as receiver, and only then adds the model to the collector. Because of that order,
 * everything set in the lambda is already on the model when the collector receives it.
 */
package life.league.genesis.commons.widget.banner

import com.airbnb.epoxy.ModelCollector

// region ActionBannerModel_

fun ModelCollector.actionBanner(modelInitializer: ActionBannerModelBuilder.() -> Unit) {
    // A new model is built on each call, so calling the function twice adds two separate models
    // rather than updating one.
    add(ActionBannerModel_().apply(modelInitializer))
}
// endregion

// region AssetBannerModel_

fun ModelCollector.assetBanner(modelInitializer: AssetBannerModelBuilder.() -> Unit) {
    add(AssetBannerModel_().apply(modelInitializer))
}
// endregion

// region BasicBannerModel_

fun ModelCollector.basicBanner(modelInitializer: BasicBannerModelBuilder.() -> Unit) {
    add(BasicBannerModel_().apply(modelInitializer))
}
// endregion

// region BrandedPointsBannerModel_

fun ModelCollector.brandedPointsBanner(modelInitializer: BrandedPointsBannerModelBuilder.() -> Unit) {
    add(BrandedPointsBannerModel_().apply(modelInitializer))
}
// endregion

// region CenteredBannerModel_

fun ModelCollector.centeredBanner(modelInitializer: CenteredBannerModelBuilder.() -> Unit) {
    add(CenteredBannerModel_().apply(modelInitializer))
}
// endregion

// region CobrandingBannerModel_

fun ModelCollector.cobrandingBanner(modelInitializer: CobrandingBannerModelBuilder.() -> Unit) {
    add(CobrandingBannerModel_().apply(modelInitializer))
}
// endregion

// region EmptyStateBannerModel_

fun ModelCollector.emptyStateBanner(modelInitializer: EmptyStateBannerModelBuilder.() -> Unit) {
    add(EmptyStateBannerModel_().apply(modelInitializer))
}
// endregion

// region FullInformationalBannerModel_

fun ModelCollector.fullInformationalBanner(modelInitializer: FullInformationalBannerModelBuilder.() -> Unit) {
    // The props set in this lambda are the ones the model carries into the collector.
    add(FullInformationalBannerModel_().apply(modelInitializer))
}
// endregion

// region NormalImageBannerModel_

fun ModelCollector.normalImageBanner(modelInitializer: NormalImageBannerModelBuilder.() -> Unit) {
    add(NormalImageBannerModel_().apply(modelInitializer))
}
// endregion

// region NoticeBannerModel_

fun ModelCollector.noticeBanner(modelInitializer: NoticeBannerModelBuilder.() -> Unit) {
    add(NoticeBannerModel_().apply(modelInitializer))
}
// endregion

// region StatusBannerModel_

fun ModelCollector.statusBanner(modelInitializer: StatusBannerModelBuilder.() -> Unit) {
    add(StatusBannerModel_().apply(modelInitializer))
}
// endregion

// region TopicBannerModel_

fun ModelCollector.topicBanner(modelInitializer: TopicBannerModelBuilder.() -> Unit) {
    add(TopicBannerModel_().apply(modelInitializer))
}
// endregion

// region UrgentBannerModel_

fun ModelCollector.urgentBanner(modelInitializer: UrgentBannerModelBuilder.() -> Unit) {
    // Each call adds exactly one model. Even an empty lambda still adds a model to the collector,
    // just one that was not configured.
    add(UrgentBannerModel_().apply(modelInitializer))
}
// endregion
