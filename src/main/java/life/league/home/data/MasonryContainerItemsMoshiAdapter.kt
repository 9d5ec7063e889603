/*
 * Registers a Moshi factory that decodes each JSON item inside a masonry container into a
 * MasonryContainerItemModel subtype, chosen by the item's "type" string. The factory looks ahead
 * for "type" and matches its value against the remote keys paired with subtypes below. It then
 * hands the whole object to that subtype's adapter. Only the thirteen keys listed here are
 * recognized, and any other label yields the unknown model instead of failing.
 */
package life.league.home.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import life.league.core.json.ApplyCustomMoshiAdapters
import life.league.home.contract.data.MasonryWidgetType
import life.league.home.data.models.widgets.MasonryContainerItemModel

@StabilityInferred(parameters = 1)
object MasonryContainerItemsMoshiAdapter: ApplyCustomMoshiAdapters {
    /**
     * The factory is added to the given builder, and the same builder is returned so further
     * adapters can be chained. Each remoteKey passed to withSubtype must be distinct, because
     * Moshi rejects a label registered twice. The default unknown model is built once per call to
     * invoke, so every unrecognized item decoded by this Moshi instance is that one object. An
     * item with no "type" field at all is still an error rather than the default.
     */
    override fun invoke(builder: Moshi.Builder, devMode: Boolean): Moshi.Builder = builder.add(
        PolymorphicJsonAdapterFactory.of(MasonryContainerItemModel::class.java, "type")
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerTextSmallVisualModel::class.java,
                MasonryWidgetType.TextSmallVisual.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerTextLargeVisualModel::class.java,
                MasonryWidgetType.TextLargeVisual.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerTextCTAModel::class.java,
                MasonryWidgetType.TextWithButton.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerImageFooterModel::class.java,
                MasonryWidgetType.ImageFooter.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel::class.java,
                MasonryWidgetType.ExtraSmallVisual.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel::class.java,
                MasonryWidgetType.NotificationBanner.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel::class.java,
                MasonryWidgetType.NotificationCard.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerSectionHeaderModel::class.java,
                MasonryWidgetType.SectionHeader.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerTwoUpCardModel::class.java,
                MasonryWidgetType.TwoUpCard.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerProgressRingModel::class.java,
                MasonryWidgetType.ProgressRing.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerHeroBannerModel::class.java,
                MasonryWidgetType.HeroBanner.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerProgressBarModel::class.java,
                MasonryWidgetType.ProgressBar.remoteKey
            )
            .withSubtype(
                MasonryContainerItemModel.MasonryContainerMetricCardModel::class.java,
                MasonryWidgetType.MetricCard.remoteKey
            )
            // Unknown types parse to this default value.
            .withDefaultValue(MasonryContainerItemModel.MasonryContainerUnknownModel())
    )
}
