/*
 * Declares the fluent setters a caller uses to configure a carousels model: ids, the margin
 * spacing, three click callbacks, lifecycle and visibility listeners, and span size. Every method
 * returns the builder, so calls can be chained. EpoxyHealthProgramsCarouselsModel_ implements this
 * interface; it stores each value and applies it to the view when the view is bound. The
 * @EpoxyBuildScope marker ties these calls to Epoxy's Kotlin model-building DSL.
 */
package life.league.zendedex.programs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.zendedex.programs.models.HealthProgram;

/**
 * A builder interface to generate a {@link EpoxyModel} from a {@link EpoxyHealthProgramsCarousels}.
 *
 * @see EpoxyHealthProgramsCarousels
 */
@EpoxyBuildScope
public interface EpoxyHealthProgramsCarouselsModelBuilder {
  /**
   * Each id overload sets the model's stable id, which Epoxy uses to match this model against the
   * earlier one when diffing.
   */
  EpoxyHealthProgramsCarouselsModelBuilder id(long id);

  EpoxyHealthProgramsCarouselsModelBuilder id(long id1, long id2);

  EpoxyHealthProgramsCarouselsModelBuilder id(@Nullable CharSequence id);

  EpoxyHealthProgramsCarouselsModelBuilder id(@Nullable CharSequence key, long id);

  EpoxyHealthProgramsCarouselsModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... ids);

  EpoxyHealthProgramsCarouselsModelBuilder id(@Nullable Number... ids);

  /**
   * Must be non-null. The implementing model throws IllegalArgumentException on null and records
   * that a margin was set explicitly.
   */
  EpoxyHealthProgramsCarouselsModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

  EpoxyHealthProgramsCarouselsModelBuilder onBind(
      OnModelBoundListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener);

  /**
   * Callbacks may be null. The implementing model compares them only by whether they are null, not
   * by which function they are.
   */
  EpoxyHealthProgramsCarouselsModelBuilder onChallengeClick(
      @Nullable Function1<? super String, Unit> onChallengeClick);

  EpoxyHealthProgramsCarouselsModelBuilder onProgramClick(
      @Nullable Function3<? super Integer, ? super HealthProgram, ? super String, Unit> onProgramClick);

  EpoxyHealthProgramsCarouselsModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener);

  EpoxyHealthProgramsCarouselsModelBuilder onViewAllClick(
      @Nullable Function0<Unit> onViewAllClick);

  EpoxyHealthProgramsCarouselsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener);

  EpoxyHealthProgramsCarouselsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener);

  /**
   * With null, the span size comes from the model's getSpanSize, which in the implementing model
   * returns the full span count.
   */
  EpoxyHealthProgramsCarouselsModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
