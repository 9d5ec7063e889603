/*
 * Kotlin builder functions that let an Epoxy controller configure each sticker's generated model
 * in a lambda and then add that model to the collector.
 */
package life.league.genesis.commons.widget.sticker

import com.airbnb.epoxy.ModelCollector

@JvmName("benefitSticker")
fun ModelCollector.benefitSticker(
    modelInitializer: BenefitStickerModelBuilder.() -> Unit
) {
    add(BenefitStickerModel_().apply(modelInitializer))
}

@JvmName("dependentInviteStatusWidget")
fun ModelCollector.dependentInviteStatusWidget(
    modelInitializer: DependentInviteStatusWidgetModelBuilder.() -> Unit
) {
    add(DependentInviteStatusWidgetModel_().apply(modelInitializer))
}
