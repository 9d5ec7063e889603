/*
 * Builds the Moshi polymorphic adapter factory that serializes ActivityToolboxComponentAnswer
 * values with an answerComponentType key. Every ComponentType entry is registered as a subtype
 * under its label, so the enum is the single list of supported kinds.
 */
@file:JvmName("ActivityToolboxComponentAnswerKt")

package life.league.zendedex.activities.activityToolbox.data.models.request

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import life.league.zendedex.activities.activityToolbox.data.models.request.component.DateComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.DecimalComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.HeightComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.IntegerComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.MultiSelectComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.ProgressTrackingComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.StringComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.component.WeightComponentAnswer

/**
 * The getter has no backing field, so each read builds a fresh factory.
 */
val polymorphicActivityToolboxAnswerComponentJsonAdapter: PolymorphicJsonAdapterFactory<ActivityToolboxComponentAnswer>
    get() = PolymorphicJsonAdapterFactory.of(
        ActivityToolboxComponentAnswer::class.java,
        "answerComponentType",
    ).let {
        // withSubtype returns a new factory rather than changing the receiver, which is why the
        // result is reassigned on every iteration.
        var adapter = it
        ActivityToolboxComponentAnswer.ComponentType.entries.forEach { type ->
            adapter = adapter.withSubtype(
                when (type) {
                    ActivityToolboxComponentAnswer.ComponentType.INPUT_DATE -> DateComponentAnswer::class.java
                    ActivityToolboxComponentAnswer.ComponentType.INPUT_DECIMAL -> DecimalComponentAnswer::class.java
                    ActivityToolboxComponentAnswer.ComponentType.INPUT_HEIGHT -> HeightComponentAnswer::class.java
                    ActivityToolboxComponentAnswer.ComponentType.INPUT_INTEGER -> IntegerComponentAnswer::class.java
                    ActivityToolboxComponentAnswer.ComponentType.INPUT_MULTIPLE_SELECT -> MultiSelectComponentAnswer::class.java
                    ActivityToolboxComponentAnswer.ComponentType.INPUT_STRING -> StringComponentAnswer::class.java
                    ActivityToolboxComponentAnswer.ComponentType.PROGRESS_TRACKING -> ProgressTrackingComponentAnswer::class.java
                    ActivityToolboxComponentAnswer.ComponentType.INPUT_WEIGHT -> WeightComponentAnswer::class.java
                },
                type.label,
            )
        }
        // Labels must be distinct, because the factory rejects a repeated label when it is
        // registered.
        adapter
    }
