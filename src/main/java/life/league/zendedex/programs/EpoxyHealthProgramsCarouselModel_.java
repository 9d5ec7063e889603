/*
 * Holds the data for one row made of a programs list, a challenges list, a title, spacing values
 * and click callbacks, checks which required values were supplied, and pushes them onto an
 * EpoxyHealthProgramsCarousel view. Callers chain the setters, each of which stores its field and,
 * for data values, sets a bit in assignedAttributes_epoxyGeneratedModel. addTo then throws unless
 * programs, challenges and title were set. When Epoxy binds, the one-argument bind copies every
 * value onto the view, while the two-argument bind compares against the previously bound model and
 * only touches properties that differ. equals and hashCode cover the data values and only the
 * null-or-not state of callbacks and listeners.
 */
package life.league.zendedex.programs;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.zendedex.challenges.challenge.repository.models.Challenge;
import life.league.zendedex.programs.models.HealthProgram;

/**
 * Every setter returns this so calls can chain, and each getter returns the stored value as is.
 */
public class EpoxyHealthProgramsCarouselModel_ extends EpoxyModel<EpoxyHealthProgramsCarousel> implements GeneratedModel<EpoxyHealthProgramsCarousel>, EpoxyHealthProgramsCarouselModelBuilder {
  /**
   * Optional lifecycle listeners. Each one is invoked only when non-null, and equality counts only
   * whether one is set.
   */
  private OnModelBoundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Required values: programs, challenges and title must each be set (bits 0, 1 and 2) before
   * addTo succeeds, and passing null to their setters throws IllegalArgumentException.
   */
  @NonNull
  private List<HealthProgram> programs;
  @NonNull
  private List<Challenge> challenges;
  @NonNull
  private String title;
  /**
   * Optional. When bit 3 is clear, bind calls the view's no-argument setter instead of passing
   * this field, so the default 0 here is never sent to the view.
   */
  private int horizontalPaddingAttr;
  @NonNull
  private SpacingAttrRes marginRes;
  /**
   * Click callbacks default to null and may be set to null. They are passed to the view on bind
   * and cleared from it on unbind.
   */
  @Nullable
  private Function2<? super Integer, ? super HealthProgram, Unit> onProgramClick = null;
  @Nullable
  private Function2<? super Integer, ? super Challenge, Unit> onChallengeClick = null;
  @Nullable
  private Function0<Unit> onViewAllClick = null;

  /**
   * Bit index per attribute: 0 programs, 1 challenges, 2 title, 3 horizontalPaddingAttr, 4
   * marginRes. Callbacks have no bit. A set bit means that setter was called since construction or
   * the last reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  public EpoxyHealthProgramsCarouselModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller first. The required-value checks run afterwards, so a missing
    // value surfaces as an IllegalStateException from this call.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in the order programs, challenges, title, so only the first missing value is
    // reported. For example, with only title set, the message names setPrograms.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPrograms");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setChallenges");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public EpoxyHealthProgramsCarousel buildView(ViewGroup parent) {
    // Builds the view in code with full parent width and a height that wraps its content. There is
    // no layout resource, which is why layout and getDefaultLayout throw.
    EpoxyHealthProgramsCarousel view = new EpoxyHealthProgramsCarousel(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final EpoxyHealthProgramsCarousel object,
      int position) {
    // The bound listener runs after bind has set every property, and the state check that follows
    // reports it if the listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyHealthProgramsCarousel object,
      final int position) {
    // Runs before bind, so a setter called on this model between addTo and binding is reported
    // here rather than showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * <b>You must call {@link #programs(List)}</b>
   * <br>
   */
  @Override
  public EpoxyHealthProgramsCarouselModel_ programs(@NonNull List<HealthProgram> programs) {
    // The null check comes first, so a rejected call leaves the bit, the field and the mutation
    // state untouched.
    if (programs == null) {
      throw new IllegalArgumentException("programs cannot be null");
    }
    // Marks this required value as supplied for the check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation lets Epoxy reject changes to a model that has already been added to a controller,
    // and it runs before the field changes.
    onMutation();
    this.programs = programs;
    return this;
  }

  @NonNull
  public List<HealthProgram> programs() {
    return programs;
  }

  /**
   * <b>You must call {@link #challenges(List)}</b>
   * <br>
   */
  @Override
  public EpoxyHealthProgramsCarouselModel_ challenges(@NonNull List<Challenge> challenges) {
    if (challenges == null) {
      throw new IllegalArgumentException("challenges cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.challenges = challenges;
    return this;
  }

  @NonNull
  public List<Challenge> challenges() {
    return challenges;
  }

  /**
   * <b>You must call {@link #title(String)}</b>
   * <br>
   */
  @Override
  public EpoxyHealthProgramsCarouselModel_ title(@NonNull String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.title = title;
    return this;
  }

  @NonNull
  public String title() {
    return title;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ horizontalPaddingAttr(int horizontalPaddingAttr) {
    // There is no null check because the value is a primitive. The bit is what tells bind to use
    // this value instead of the view's default, so passing 0 explicitly still counts as set.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.horizontalPaddingAttr = horizontalPaddingAttr;
    return this;
  }

  public int horizontalPaddingAttr() {
    return horizontalPaddingAttr;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    // Bit 4 makes bind and the diff pass this value. Without it, the view's no-argument setter is
    // used.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ onProgramClick(
      @Nullable Function2<? super Integer, ? super HealthProgram, Unit> onProgramClick) {
    // Callback setters set no bit and accept null, so leaving a callback unset and setting it to
    // null look the same to bind and equals.
    onMutation();
    this.onProgramClick = onProgramClick;
    return this;
  }

  @Nullable
  public Function2<? super Integer, ? super HealthProgram, Unit> onProgramClick() {
    return onProgramClick;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ onChallengeClick(
      @Nullable Function2<? super Integer, ? super Challenge, Unit> onChallengeClick) {
    onMutation();
    this.onChallengeClick = onChallengeClick;
    return this;
  }

  @Nullable
  public Function2<? super Integer, ? super Challenge, Unit> onChallengeClick() {
    return onChallengeClick;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ onViewAllClick(
      @Nullable Function0<Unit> onViewAllClick) {
    onMutation();
    this.onViewAllClick = onViewAllClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onViewAllClick() {
    return onViewAllClick;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ onBind(
      OnModelBoundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> listener) {
    // Model-level lifecycle listeners. Switching one between null and non-null also changes equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ onUnbind(
      OnModelUnboundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means programs, challenges and title must be set again before the next
    // addTo. Fields go back to their initial values before the superclass resets its own state.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.programs = null;
    this.challenges = null;
    this.title = null;
    this.horizontalPaddingAttr = 0;
    this.marginRes = null;
    this.onProgramClick = null;
    this.onChallengeClick = null;
    this.onViewAllClick = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(EpoxyHealthProgramsCarousel object) {
    // After the unbound listener runs, the three click callbacks are cleared on the view so a
    // recycled view does not keep calling this model's handlers.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnProgramClick(null);
    object.setOnChallengeClick(null);
    object.setOnViewAllClick(null);
  }

  @Override
  public void bind(final EpoxyHealthProgramsCarousel object) {
    super.bind(object);
    // Bit 3 chooses between this model's value and the view's no-argument setter, so an unset
    // padding is reset on a reused view rather than kept from its last model.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setHorizontalPaddingAttr(horizontalPaddingAttr);
    } else {
      object.setHorizontalPaddingAttr();
    }
    // A full bind pushes every property, click callbacks included, in the order shown: the title
    // goes after the lists, and the challenge callback goes last.
    object.setOnProgramClick(onProgramClick);
    object.setPrograms(programs);
    object.setChallenges(challenges);
    object.setOnViewAllClick(onViewAllClick);
    object.setTitle(title);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    object.setOnChallengeClick(onChallengeClick);
  }

  @Override
  public void bind(final EpoxyHealthProgramsCarousel object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof EpoxyHealthProgramsCarouselModel_)) {
      bind(object);
      return;
    }
    EpoxyHealthProgramsCarouselModel_ that = (EpoxyHealthProgramsCarouselModel_) previousModel;
    super.bind(object);
    // There are four cases. Both set with equal values does nothing. This set and the previous
    // unset or different calls the setter. Only the previous set calls the no-argument setter.
    // Neither set does nothing. For example, with the previous unset and this set to 0, the setter
    // is called with 0.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || horizontalPaddingAttr != that.horizontalPaddingAttr) {
        object.setHorizontalPaddingAttr(horizontalPaddingAttr);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setHorizontalPaddingAttr();
    }
    // Callbacks are compared only by whether they are null. A change from one non-null callback to
    // another leaves the view with the callback bound by the previous model.
    if ((onProgramClick == null) != (that.onProgramClick == null)) {
      object.setOnProgramClick(onProgramClick);
    }
    // Lists and title are compared with equals, so a new list with equal elements skips the view
    // update.
    if (programs != null ? !programs.equals(that.programs) : that.programs != null) {
      object.setPrograms(programs);
    }
    if (challenges != null ? !challenges.equals(that.challenges) : that.challenges != null) {
      object.setChallenges(challenges);
    }
    if ((onViewAllClick == null) != (that.onViewAllClick == null)) {
      object.setOnViewAllClick(onViewAllClick);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    // Follows the same cases as padding. When both models set a margin, it is re-sent only if the
    // values differ by equals.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes();
    }
    if ((onChallengeClick == null) != (that.onChallengeClick == null)) {
      object.setOnChallengeClick(onChallengeClick);
    }
  }

  /**
   * This model's listener is called before the superclass handling, and a null listener is
   * skipped.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EpoxyHealthProgramsCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final EpoxyHealthProgramsCarousel object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ id(long id) {
    // Each id overload only delegates to the superclass and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources can't be set because buildView constructs the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row of a grid. With totalSpanCount 3, the result is 3 regardless of
    // position or itemCount.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyHealthProgramsCarouselModel_)) {
      return false;
    }
    // Superclass equality is checked before the fields. Listeners and callbacks then count only by
    // whether they are null, so two models with different non-null lambdas and equal data are
    // equal.
    if (!super.equals(o)) {
      return false;
    }
    EpoxyHealthProgramsCarouselModel_ that = (EpoxyHealthProgramsCarouselModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (programs != null ? !programs.equals(that.programs) : that.programs != null) {
      return false;
    }
    if (challenges != null ? !challenges.equals(that.challenges) : that.challenges != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (horizontalPaddingAttr != that.horizontalPaddingAttr) {
      return false;
    }
    // horizontalPaddingAttr is compared as stored and the assigned bits are not compared, so an
    // unset padding equals one explicitly set to 0.
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if ((onProgramClick == null) != (that.onProgramClick == null)) {
      return false;
    }
    if ((onChallengeClick == null) != (that.onChallengeClick == null)) {
      return false;
    }
    if ((onViewAllClick == null) != (that.onViewAllClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener or callback adds 1 if set and 0 if not, folded by multiplying
    // by 31. For example, from a superclass hash h with only the bound listener set, the first two
    // steps give 31*(31*h+1)+0, and int overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (programs != null ? programs.hashCode() : 0);
    result = 31 * result + (challenges != null ? challenges.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + horizontalPaddingAttr;
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (onProgramClick != null ? 1 : 0);
    result = 31 * result + (onChallengeClick != null ? 1 : 0);
    result = 31 * result + (onViewAllClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data values only. Callbacks and listeners are left out, and the superclass text is
    // appended after the closing brace.
    return "EpoxyHealthProgramsCarouselModel_{"
        + "programs_List=" + programs
        + ", challenges_List=" + challenges
        + ", title_String=" + title
        + ", horizontalPaddingAttr_Int=" + horizontalPaddingAttr
        + ", marginRes_SpacingAttrRes=" + marginRes
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // For the same reason as layout, there is no default layout to return because buildView
    // supplies the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
