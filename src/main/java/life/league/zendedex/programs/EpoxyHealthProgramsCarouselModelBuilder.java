/*
 * Declares a chainable builder for configuring a carousel model shown in an
 * EpoxyHealthProgramsCarousel view: an id, spacing, a title, lists of health programs and
 * challenges, click callbacks and lifecycle listeners. Each setter returns the same builder type,
 * so calls can be chained in any order before the model is added. The EpoxyBuildScope marker keeps
 * Kotlin builder lambdas from reaching an outer builder's methods by accident.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.zendedex.challenges.challenge.repository.models.Challenge;
import life.league.zendedex.programs.models.HealthProgram;

/**
 * A Builder for constructing {@link EpoxyHealthProgramsCarouselModel_}s.
 */
@EpoxyBuildScope
public interface EpoxyHealthProgramsCarouselModelBuilder {
  /**
   * The id overloads all set one model id, which Epoxy uses to match models across rebuilds, so
   * sibling carousels in one list need distinct ids.
   */
  EpoxyHealthProgramsCarouselModelBuilder id(long id);

  EpoxyHealthProgramsCarouselModelBuilder id(long id, long id2);

  EpoxyHealthProgramsCarouselModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  EpoxyHealthProgramsCarouselModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long id);

  EpoxyHealthProgramsCarouselModelBuilder id(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  EpoxyHealthProgramsCarouselModelBuilder id(@androidx.annotation.Nullable Number... ids);

  EpoxyHealthProgramsCarouselModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

  /**
   * Click callbacks are Kotlin lambdas taking an Integer plus the tapped item and returning Unit;
   * passing null is allowed by the annotation.
   */
  EpoxyHealthProgramsCarouselModelBuilder onProgramClick(
      @Nullable Function2<? super Integer, ? super HealthProgram, Unit> onProgramClick);

  EpoxyHealthProgramsCarouselModelBuilder onChallengeClick(
      @Nullable Function2<? super Integer, ? super Challenge, Unit> onChallengeClick);

  EpoxyHealthProgramsCarouselModelBuilder horizontalPaddingAttr(int horizontalPaddingAttr);

  /**
   * Title and both lists are marked NonNull, so callers should pass an empty list rather than null
   * when there is nothing to show.
   */
  EpoxyHealthProgramsCarouselModelBuilder title(@NonNull String title);

  EpoxyHealthProgramsCarouselModelBuilder onViewAllClick(@Nullable Function0<Unit> onViewAllClick);

  EpoxyHealthProgramsCarouselModelBuilder programs(@NonNull List<HealthProgram> programs);

  EpoxyHealthProgramsCarouselModelBuilder challenges(@NonNull List<Challenge> challenges);

  /**
   * Listener types name both the concrete model and view classes, so callbacks receive them
   * without casting.
   */
  EpoxyHealthProgramsCarouselModelBuilder onBind(
      OnModelBoundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> listener);

  EpoxyHealthProgramsCarouselModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> listener);

  EpoxyHealthProgramsCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> listener);

  EpoxyHealthProgramsCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> listener);

  /**
   * Only matters in a grid layout; a null callback leaves the span size to Epoxy's default.
   */
  EpoxyHealthProgramsCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
