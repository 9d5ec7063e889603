/*
 * Describes one GenesisSwitch row for an Epoxy list. Builder-style setters record switch text,
 * checked state, start drawable, margin and listeners, and bind pushes them onto a view that
 * buildView creates in code. A BitSet records which optional attributes were set, so bind either
 * applies a stored value or calls the view's no-argument setter. Setters call onMutation so Epoxy
 * can catch changes made after the model was added to a controller, and addTo demands switch text.
 * equals and hashCode compare listeners only by presence, and the diffing bind(object,
 * previousModel) uses the same comparisons to skip unchanged properties.
 */
package life.league.genesis.commons.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class GenesisSwitchModel_ extends EpoxyModel<GenesisSwitch>
    implements GeneratedModel<GenesisSwitch>, GenesisSwitchModelBuilder {
  private OnModelBoundListener<GenesisSwitchModel_, GenesisSwitch> onModelBoundListener;

  private OnModelUnboundListener<GenesisSwitchModel_, GenesisSwitch> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<GenesisSwitchModel_, GenesisSwitch> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GenesisSwitchModel_, GenesisSwitch> onModelVisibilityChangedListener;

  /**
   * Bit 1 marks drawableStart, bit 2 marginRes and bit 3 switchText as explicitly assigned; no
   * other bit is ever set here, and reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  private boolean state;

  @DrawableRes
  private int drawableStart;

  /**
   * Holds null until marginRes is called, and again after reset; bind reads it only when bit 2 is
   * set.
   */
  @NonNull
  private SpacingAttrRes marginRes;

  /**
   * Holds either a literal CharSequence or a string or plural resource with arguments, and is only
   * turned into text against a Context at bind time.
   */
  private StringAttributeData switchText;

  /**
   * Passed to the view as is; a model-level listener given to the other overload is wrapped before
   * it is stored here.
   */
  @Nullable
  private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

  public GenesisSwitchModel_() {
    super();
    this.state = false;
    this.switchText = new StringAttributeData();
    this.onCheckedChangeListener = null;
  }

  @Override
  public GenesisSwitch buildView(ViewGroup parent) {
    // Each call creates a fresh view, sized to the full parent width and to its own content
    // height.
    GenesisSwitch v = new GenesisSwitch(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public GenesisSwitchModel_ drawableStart(@DrawableRes int drawableStart) {
    // Setting bit 1 makes both bind methods pass this value instead of calling the view's
    // no-argument setDrawableStart.
    assignedAttributes.set(1);
    onMutation();
    this.drawableStart = drawableStart;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Views come only from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final GenesisSwitch object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Checking again after the bound listener has run reports a listener that changed the model
    // during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenesisSwitch object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GenesisSwitchModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenesisSwitchModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenesisSwitchModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Null is rejected before the bit or the field changes, so a set bit 2 always comes with a
    // non-null margin.
    if (marginRes == null) {
        throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @Override
  public GenesisSwitchModel_ onBind(OnModelBoundListener<GenesisSwitchModel_, GenesisSwitch> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public GenesisSwitchModel_ onUnbind(OnModelUnboundListener<GenesisSwitchModel_, GenesisSwitch> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public GenesisSwitchModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bits makes a reused model fall back to the view's no-argument setters until
    // attributes are set again.
    assignedAttributes.clear();
    this.state = false;
    this.drawableStart = 0;
    this.marginRes = null;
    this.switchText = new StringAttributeData();
    this.onCheckedChangeListener = null;
    super.reset();
    return this;
  }

  @Override
  public GenesisSwitchModel_ state(boolean state) {
    // State is not tracked in the BitSet: bind always applies it, and false is the default.
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public GenesisSwitchModel_ switchTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    // Setting bit 3 satisfies the switch text check in addTo; the plural is chosen by quantity and
    // formatted with args only when bound.
    assignedAttributes.set(3);
    switchText.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public void unbind(GenesisSwitch object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Detaching the listener means that toggling a recycled view no longer reaches this model's
    // listener.
    object.setOnCheckedChangeListener(null);
  }

  @Override
  public void bind(GenesisSwitch object) {
    super.bind(object);
    object.setSwitchText(switchText.toString(object.getContext()));
    object.setOnCheckedChangeListener(onCheckedChangeListener);
    object.setState(state);
    // Without bit 2, the no-argument setter is called instead of passing the null field.
    if (assignedAttributes.get(2)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(1)) {
      object.setDrawableStart(drawableStart);
    } else {
      object.setDrawableStart();
    }
  }

  @Override
  public GenesisSwitchModel_ onCheckedChangeListener(
      @Nullable OnModelCheckedChangeListener<GenesisSwitchModel_, GenesisSwitch> onCheckedChangeListener) {
    onMutation();
    // A model-level listener is wrapped so it is called with this model and the view; null clears
    // the stored listener.
    if (onCheckedChangeListener == null) {
      this.onCheckedChangeListener = null;
    } else {
      this.onCheckedChangeListener = new WrappedEpoxyModelCheckedChangeListener<GenesisSwitchModel_, GenesisSwitch>(onCheckedChangeListener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenesisSwitch object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenesisSwitch object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenesisSwitchModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenesisSwitchModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenesisSwitchModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public boolean state() {
    return state;
  }

  @Override
  public GenesisSwitchModel_ switchText(@NonNull CharSequence switchText) {
    onMutation();
    assignedAttributes.set(3);
    // Null throws IllegalArgumentException and leaves the stored text as it was.
    if (switchText == null) {
        throw new IllegalArgumentException("switchText cannot be null");
    }
    this.switchText.setValue(switchText);
    return this;
  }

  @DrawableRes
  public int drawableStart() {
    return drawableStart;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public GenesisSwitchModel_ onCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    onMutation();
    this.onCheckedChangeListener = onCheckedChangeListener;
    return this;
  }

  @Override
  public GenesisSwitchModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenesisSwitchModel_, GenesisSwitch> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public GenesisSwitchModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenesisSwitchModel_, GenesisSwitch> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Nullable
  public CompoundButton.OnCheckedChangeListener onCheckedChangeListener() {
    return onCheckedChangeListener;
  }

  @Override
  public GenesisSwitchModel_ switchText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    this.switchText.setValue(stringRes);
    return this;
  }

  @Override
  public GenesisSwitchModel_ switchText(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(3);
    this.switchText.setValue(stringRes, args);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MethodCallSideOnly"})
  public void bind(final GenesisSwitch object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so every property is bound from
    // scratch.
    if (!(previousModel instanceof GenesisSwitchModel_)) {
      bind(object);
      return;
    }
    GenesisSwitchModel_ that = (GenesisSwitchModel_) previousModel;
    super.bind(object);
    // StringAttributeData equality covers both literal and resource forms, so the text is resolved
    // and set only when it differs from the previous model's.
    if (switchText != null ? !this.switchText.equals(that.switchText) : that.switchText != null) {
      object.setSwitchText(switchText.toString(object.getContext()));
    }
    // Listeners are compared only by presence, so swapping one non-null listener for a different
    // one does not reattach it on this path.
    if ((onCheckedChangeListener == null) != (that.onCheckedChangeListener == null)) {
      object.setOnCheckedChangeListener(onCheckedChangeListener);
    }
    if (state != that.state) {
      object.setState(state);
    }
    // Four cases: set in both and equal, skip; set now but unset before or differing, apply; unset
    // now but set before, call the no-argument setter; unset in both, skip.
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setMarginRes();
    }
    // Unlike the margin branch, the value is compared even when the previous model never set it,
    // using that model's stored int, which is 0 by default.
    if (assignedAttributes.get(1)) {
      if (drawableStart != that.drawableStart) {
        object.setDrawableStart(drawableStart);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setDrawableStart();
    }
  }

  @Override
  public GenesisSwitchModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenesisSwitchModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenesisSwitchModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenesisSwitchModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenesisSwitchModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenesisSwitchModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans the full grid width at every position: with 3 total spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug validation records the model's state for the later pre- and post-bind checks; the
    // switch text check comes after the model is already added.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setSwitchText");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenesisSwitchModel_)) return false;
    if (!super.equals(o)) return false;
    GenesisSwitchModel_ that = (GenesisSwitchModel_) o;
    // Listeners count only as present or absent, so two models that differ only in which non-null
    // listener they hold compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (state != that.state) {
      return false;
    }
    if (drawableStart != that.drawableStart) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (switchText != null ? !switchText.equals(that.switchText) : that.switchText != null) {
      return false;
    }
    if ((onCheckedChangeListener == null) != (that.onCheckedChangeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms add only 1 or 0, matching equals, so models that compare equal get the same
    // hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state ? 1 : 0);
    result = 31 * result + drawableStart;
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (switchText != null ? switchText.hashCode() : 0);
    result = 31 * result + (onCheckedChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Field values come first and are followed by the base model's own description.
    return "GenesisSwitchModel_{"
        + "state_Boolean=" + state
        + ", drawableStart_Int=" + drawableStart
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", switchText_StringAttributeData=" + switchText
        + ", onCheckedChangeListener_OnCheckedChangeListener=" + onCheckedChangeListener
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Resolves the stored literal, string resource or plural against the given Context, choosing the
   * plural form for the stored quantity.
   */
  public CharSequence getSwitchText(Context context) {
    return switchText.toString(context);
  }
}
