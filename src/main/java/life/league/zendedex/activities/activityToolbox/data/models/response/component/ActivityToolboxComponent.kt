/*
 * Builds the Moshi polymorphic adapter factory that picks the ActivityToolboxComponent subclass
 * for a JSON object from the value of its "componentType" field. It folds over every ComponentType
 * entry, starting from an empty factory, and registers each entry's label against its data class.
 * The UNKNOWN entry instead installs UnknownComponentAdapter as the fallback. Because the property
 * has a custom getter, each read builds a fresh factory rather than returning a cached one.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

// Each withSubtype/withFallbackJsonAdapter call returns a new factory, so the result is carried forward.
@OptIn(ExperimentalStdlibApi::class)
val polymorphicActivityToolboxComponentJsonAdapter: PolymorphicJsonAdapterFactory<ActivityToolboxComponent>
    get() = ComponentType.entries.fold(
        PolymorphicJsonAdapterFactory.of(ActivityToolboxComponent::class.java, "componentType")
    ) { factory, componentType ->
        when (componentType) {
            // The when is the value the fold lambda returns, so it must cover every ComponentType,
            // and adding an enum entry breaks compilation until a branch is added here. Each label
            // comes from the enum entry itself. The factory rejects a label registered twice, so
            // labels must stay distinct across entries.
            ComponentType.BADGE ->
                factory.withSubtype(BadgeComponent::class.java, ComponentType.BADGE.label)
            ComponentType.BANNER ->
                factory.withSubtype(BannerComponent::class.java, ComponentType.BANNER.label)
            ComponentType.BIOMETRIC ->
                factory.withSubtype(BiometricComponent::class.java, ComponentType.BIOMETRIC.label)
            ComponentType.BLOCKQUOTE ->
                factory.withSubtype(
                    BlockquoteComponent::class.java,
                    ComponentType.BLOCKQUOTE.label
                )
            ComponentType.FULL_PAGE_HIGHLIGHT ->
                factory.withSubtype(
                    FullPageHighlightComponent::class.java,
                    ComponentType.FULL_PAGE_HIGHLIGHT.label
                )
            ComponentType.HEADER ->
                factory.withSubtype(HeaderComponent::class.java, ComponentType.HEADER.label)
            ComponentType.IMAGE ->
                factory.withSubtype(ImageComponent::class.java, ComponentType.IMAGE.label)
            ComponentType.INPUT_DATE ->
                factory.withSubtype(
                    InputDateComponent::class.java,
                    ComponentType.INPUT_DATE.label
                )
            ComponentType.INPUT_DECIMAL ->
                factory.withSubtype(
                    InputDecimalComponent::class.java,
                    ComponentType.INPUT_DECIMAL.label
                )
            ComponentType.INPUT_HEIGHT ->
                factory.withSubtype(
                    InputHeightComponent::class.java,
                    ComponentType.INPUT_HEIGHT.label
                )
            ComponentType.INPUT_INTEGER ->
                factory.withSubtype(
                    InputIntegerComponent::class.java,
                    ComponentType.INPUT_INTEGER.label
                )
            ComponentType.INPUT_MULTIPLE_SELECT ->
                factory.withSubtype(
                    InputMultiSelectComponent::class.java,
                    ComponentType.INPUT_MULTIPLE_SELECT.label
                )
            ComponentType.INPUT_STRING ->
                factory.withSubtype(
                    InputStringComponent::class.java,
                    ComponentType.INPUT_STRING.label
                )
            ComponentType.INPUT_WEIGHT ->
                factory.withSubtype(
                    InputWeightComponent::class.java,
                    ComponentType.INPUT_WEIGHT.label
                )
            ComponentType.LINK ->
                factory.withSubtype(LinkComponent::class.java, ComponentType.LINK.label)
            ComponentType.LIST ->
                factory.withSubtype(ListComponent::class.java, ComponentType.LIST.label)
            // This label decodes to ProgramProgressComponentResponse, so program progress items
            // come out as that class rather than a class named with the Component suffix.
            ComponentType.PROGRAM_PROGRESS ->
                factory.withSubtype(
                    ProgramProgressComponentResponse::class.java,
                    ComponentType.PROGRAM_PROGRESS.label
                )
            ComponentType.PROGRESS_TRACKING ->
                factory.withSubtype(
                    ProgressTrackingComponent::class.java,
                    ComponentType.PROGRESS_TRACKING.label
                )
            ComponentType.RICH_TEXT ->
                factory.withSubtype(RichTextComponent::class.java, ComponentType.RICH_TEXT.label)
            ComponentType.VIDEO ->
                factory.withSubtype(VideoComponent::class.java, ComponentType.VIDEO.label)
            // UNKNOWN registers no label of its own. Objects whose componentType matches none of
            // the registered labels go to UnknownComponentAdapter instead of failing. The fallback
            // is carried through later withSubtype calls, so UNKNOWN's position in the enum order
            // does not matter.
            ComponentType.UNKNOWN -> factory.withFallbackJsonAdapter(UnknownComponentAdapter())
        }
    }
