/*
 * Describes one PillButton row for an Epoxy list: callers set properties through chained setters,
 * the model records which ones were set in a bitset, and bind pushes those values onto a
 * PillButton view. Anything left unset falls back to the view's no-argument setters. Three
 * properties come in exclusive pairs (drawable or resource image, attribute or resource text
 * color, resource or attribute background), and setting one side clears the other. A second bind
 * overload compares against the previously bound model so only changed properties reach the view.
 * Setters must run before the model is added to a controller, and addTo insists on a content
 * description.
 */
package life.league.genesis.commons.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class PillButtonModel_ extends EpoxyModel<PillButton> implements GeneratedModel<PillButton>, PillButtonModelBuilder {
  /**
   * Tracks which properties a caller set, one bit per index: 0 loadingState, 1 imageSrc, 2
   * imageResourceId, 3 textColorAttr, 4 textColorRes, 5 backgroundColorRes, 6 backgroundColorAttr,
   * 7 marginRes, 8 text, 9 contentDescription, 10 onClick. bind reads these bits rather than the
   * field values, so a field holding its default value is still pushed to the view when its bit is
   * set.
   */
  private final BitSet assignedAttributes = new BitSet(11);
  private boolean loadingState;

  @Nullable
  private Drawable imageSrc = null;

  /**
   * Zero stands for no resource; the imageSrc setter puts it back to 0 when a drawable is chosen
   * instead.
   */
  @DrawableRes
  private int imageResourceId = 0;

  @AttrRes
  private int textColorAttr;

  @ColorRes
  private int textColorRes = 0;

  /**
   * Nullable so that the unset state is null rather than 0; backgroundColorAttr below is its
   * exclusive partner, and each setter nulls the other.
   */
  @ColorRes
  @Nullable
  private Integer backgroundColorRes = null;

  @AttrRes
  @Nullable
  private Integer backgroundColorAttr = null;

  @NonNull
  private SpacingAttrRes marginRes;

  /**
   * Holds either a literal CharSequence or a string or plural resource with format arguments,
   * resolved only when bind or getText supplies a Context.
   */
  private StringAttributeData text = new StringAttributeData();

  private StringAttributeData contentDescription = new StringAttributeData();

  /**
   * Holds either a plain listener or a WrappedEpoxyModelClickListener around a model-aware one;
   * equals, hashCode and the diffing bind only look at whether it is null.
   */
  @Nullable
  private View.OnClickListener onClickListener = null;

  /**
   * The bound, unbound and visibility listeners are stored only here and invoked from
   * handlePostBind, unbind and the onVisibility callbacks.
   */
  private OnModelBoundListener<PillButtonModel_, PillButton> onModelBoundListener;

  private OnModelUnboundListener<PillButtonModel_, PillButton> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PillButtonModel_, PillButton> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PillButtonModel_, PillButton> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and bit 9 is checked afterwards, so a row with no content
    // description fails with IllegalStateException when it is added to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(9)) {
      throw new IllegalStateException("A value is required for setContentDescription");
    }
  }

  @Override
  public PillButtonModel_ loadingState(boolean loadingState) {
    assignedAttributes.set(0);
    // onMutation runs before the field changes, so the base class gets a chance to reject edits to
    // a model that is already added to a controller.
    onMutation();
    this.loadingState = loadingState;
    return this;
  }

  public boolean loadingState() {
    return loadingState;
  }

  @Override
  public PillButtonModel_ imageSrc(@Nullable Drawable imageSrc) {
    // Choosing a drawable clears the resource side, turning bit 2 off and resetting
    // imageResourceId to 0, so bind takes only the drawable branch.
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    imageResourceId = 0;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc;
  }

  @Override
  public PillButtonModel_ imageResourceId(@DrawableRes int imageResourceId) {
    // Mirror of imageSrc: turns bit 1 off and drops any drawable so only the resource id is
    // applied.
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    imageSrc = null;
    onMutation();
    this.imageResourceId = imageResourceId;
    return this;
  }

  @DrawableRes
  public int imageResourceIdInt() {
    return imageResourceId;
  }

  @Override
  public PillButtonModel_ textColorAttr(@AttrRes int textColorAttr) {
    // Attribute and resource text colors exclude each other; the other bit is cleared and its
    // field reset to 0.
    assignedAttributes.set(3);
    assignedAttributes.clear(4);
    textColorRes = 0;
    onMutation();
    this.textColorAttr = textColorAttr;
    return this;
  }

  @AttrRes
  public int textColorAttrInt() {
    return textColorAttr;
  }

  @Override
  public PillButtonModel_ textColorRes(@ColorRes int textColorRes) {
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    textColorAttr = 0;
    onMutation();
    this.textColorRes = textColorRes;
    return this;
  }

  @ColorRes
  public int textColorResInt() {
    return textColorRes;
  }

  @Override
  public PillButtonModel_ backgroundColorRes(@ColorRes @Nullable Integer backgroundColorRes) {
    // A null argument still sets bit 5, so bind passes null to setBackgroundColorRes instead of
    // falling back to the view's default.
    assignedAttributes.set(5);
    assignedAttributes.clear(6);
    backgroundColorAttr = null;
    onMutation();
    this.backgroundColorRes = backgroundColorRes;
    return this;
  }

  @ColorRes
  @Nullable
  public Integer backgroundColorResInteger() {
    return backgroundColorRes;
  }

  @Override
  public PillButtonModel_ backgroundColorAttr(@AttrRes @Nullable Integer backgroundColorAttr) {
    assignedAttributes.set(6);
    assignedAttributes.clear(5);
    backgroundColorRes = null;
    onMutation();
    this.backgroundColorAttr = backgroundColorAttr;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer backgroundColorAttrInteger() {
    return backgroundColorAttr;
  }

  @Override
  public PillButtonModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Rejects null before any bit is set or onMutation runs, so a failed call leaves the model
    // unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(7);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public PillButtonModel_ text(@NonNull CharSequence text) {
    // Here onMutation runs and bit 8 is set before the null check, so a null argument throws after
    // the bit is already marked.
    onMutation();
    assignedAttributes.set(8);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  @Override
  public PillButtonModel_ text(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(8);
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public PillButtonModel_ text(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(8);
    // The arguments are kept and applied each time the text is resolved, not when this setter
    // runs.
    this.text.setValue(stringRes, args);
    return this;
  }

  @Override
  public PillButtonModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes.set(8);
    // quantity picks the plural form and args fill its placeholders, both at resolve time.
    this.text.setValue(pluralRes, quantity, args);
    return this;
  }

  public CharSequence getText(Context context) {
    // Resolves the stored value against the caller's Context.
    return this.text.toString(context);
  }

  @Override
  public PillButtonModel_ contentDescription(@NonNull CharSequence contentDescription) {
    onMutation();
    assignedAttributes.set(9);
    if (contentDescription == null) {
      throw new IllegalArgumentException("contentDescription cannot be null");
    }
    this.contentDescription.setValue(contentDescription);
    return this;
  }

  @Override
  public PillButtonModel_ contentDescription(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(9);
    this.contentDescription.setValue(stringRes);
    return this;
  }

  @Override
  public PillButtonModel_ contentDescription(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(9);
    this.contentDescription.setValue(stringRes, args);
    return this;
  }

  @Override
  public PillButtonModel_ contentDescriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes.set(9);
    this.contentDescription.setValue(pluralRes, quantity, args);
    return this;
  }

  public CharSequence getContentDescription(Context context) {
    return this.contentDescription.toString(context);
  }

  @Override
  public PillButtonModel_ onClick(@Nullable OnModelClickListener<PillButtonModel_, PillButton> onClickListener) {
    // Wraps the model-aware listener so the click reaches it with this model and the view; null
    // clears any listener but still counts as assigned.
    assignedAttributes.set(10);
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public PillButtonModel_ onClick(@Nullable View.OnClickListener onClickListener) {
    assignedAttributes.set(10);
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClickListener;
  }

  @Override
  public PillButton buildView(ViewGroup parent) {
    // Built in code, with full parent width and content height; margin layout params leave room
    // for setMarginRes to set margins.
    PillButton v = new PillButton(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.EmptyIfStmt"})
  public void handlePreBind(final EpoxyViewHolder holder, final PillButton object, final int position) {
    {
      // Fails if any property changed between addTo and this bind.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.EmptyIfStmt"})
  public void handlePostBind(final PillButton object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model makes the
    // check throw.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }

    {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
  }

  @Override
  public PillButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PillButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PillButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.EmptyIfStmt"})
  public void unbind(PillButton object) {
    // Clears the click listener last so a recycled view does not keep firing the previous row's
    // listener.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public PillButtonModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public PillButtonModel_ onBind(
      OnModelBoundListener<PillButtonModel_, PillButton> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public PillButtonModel_ onUnbind(
      OnModelUnboundListener<PillButtonModel_, PillButton> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public PillButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PillButtonModel_, PillButton> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PillButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PillButtonModel_, PillButton> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PillButton object) {
    // The caller's listener runs before the base class handles the same event; the state callback
    // below keeps the same order.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PillButton object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PillButtonModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so layout resources are refused here and in getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PillButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PillButtonModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PillButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PillButtonModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PillButtonModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PillButtonModel_ id(@Nullable Number... hashes) {
    super.id(hashes);
    return this;
  }

  @Override
  public PillButtonModel_ reset() {
    // Returns every property, bit and listener to its initial state; text and contentDescription
    // get fresh holders, and marginRes goes back to null even though its setter never accepts
    // null.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    loadingState = false;
    this.imageSrc = null;
    this.imageResourceId = 0;
    this.textColorAttr = 0;
    this.textColorRes = 0;
    this.backgroundColorRes = null;
    this.backgroundColorAttr = null;
    this.marginRes = null;
    this.text = new StringAttributeData();
    this.contentDescription = new StringAttributeData();
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(PillButton object) {
    // Full bind: each property is applied from its field when its bit is set, otherwise its
    // no-argument setter lets the view choose its own default.
    super.bind(object);
    if (assignedAttributes.get(1)) {
      object.setImageSrc(imageSrc);
    } else if (assignedAttributes.get(2)) {
      object.setImageResourceId(imageResourceId);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes.get(5)) {
      object.setBackgroundColorRes(backgroundColorRes);
    } else if (assignedAttributes.get(6)) {
      object.setBackgroundColorAttr(backgroundColorAttr);
    } else {
      object.setBackgroundColorRes();
    }
    if (assignedAttributes.get(7)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      object.setTextColorAttr(textColorAttr);
    } else if (assignedAttributes.get(4)) {
      object.setTextColorRes(textColorRes);
    } else {
      object.setTextColorAttr();
    }
    // Applied on every bind with no fallback branch, since addTo already required a value.
    object.setContentDescription(contentDescription.toString(object.getContext()));
    if (assignedAttributes.get(10)) {
      object.setOnClick(onClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(0)) {
      object.setLoadingState(loadingState);
    } else {
      object.setLoadingState();
    }
    if (assignedAttributes.get(8)) {
      object.setText(text.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  @Override
  public void bind(PillButton object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so a full bind is done instead.
    if (!(previousModel instanceof PillButtonModel_)) {
      bind(object);
      return;
    }
    PillButtonModel_ that = (PillButtonModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        // Drawables are compared with equals; the setter runs only if they differ or the previous
        // model had not set a drawable.
        if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
          object.setImageSrc(imageSrc);
        }
      } else {
        object.setImageSrc(imageSrc);
      }
    } else if (assignedAttributes.get(2)) {
      // Compared by value: previous id 10 and current 10 makes no call; current 12 calls
      // setImageResourceId(12).
      int i = imageResourceId;
      if (i != that.imageResourceId) {
        object.setImageResourceId(imageResourceId);
      }
    } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
      object.setImageSrc();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        // Same pattern as the image pair, with null-safe Integer comparison for each side of the
        // background pair.
        if (backgroundColorRes != null ? !backgroundColorRes.equals(that.backgroundColorRes) : that.backgroundColorRes != null) {
          object.setBackgroundColorRes(backgroundColorRes);
        }
      } else {
        object.setBackgroundColorRes(backgroundColorRes);
      }
    } else if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if (backgroundColorAttr != null ? !backgroundColorAttr.equals(that.backgroundColorAttr) : that.backgroundColorAttr != null) {
          object.setBackgroundColorAttr(backgroundColorAttr);
        }
      } else {
        object.setBackgroundColorAttr(backgroundColorAttr);
      }
    } else if (that.assignedAttributes.get(5) || that.assignedAttributes.get(6)) {
      object.setBackgroundColorRes();
    }
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        // Margins change only when the SpacingAttrRes values differ by equals, or when this is the
        // first model to set one.
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      // Text colors compare as plain ints against the previous model's same field.
      int i = textColorAttr;
      if (i != that.textColorAttr) {
        object.setTextColorAttr(textColorAttr);
      }
    } else if (assignedAttributes.get(4)) {
      int i = textColorRes;
      if (i != that.textColorRes) {
        object.setTextColorRes(textColorRes);
      }
    } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
      object.setTextColorAttr();
    }
    // No bit checks here because content description is always set; StringAttributeData.equals
    // decides whether to resolve and push it again.
    if (contentDescription != null ? !contentDescription.equals(that.contentDescription) : that.contentDescription != null) {
      object.setContentDescription(contentDescription.toString(object.getContext()));
    }
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        // Only a change between null and non-null rebinds the listener: swapping one non-null
        // listener for another makes no call, while null to non-null calls setOnClick.
        if ((onClickListener == null) != (that.onClickListener == null)) {
          object.setOnClick(onClickListener);
        }
      } else {
        object.setOnClick(onClickListener);
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setOnClick();
    }
    if (assignedAttributes.get(0)) {
      // Loading state is pushed only when the boolean flips, e.g. previous false and current true.
      boolean loading = loadingState;
      if (loading != that.loadingState) {
        object.setLoadingState(loadingState);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setLoadingState();
    }
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        // Text is resolved with the view's Context only when the stored holders differ, which
        // avoids formatting on unchanged rows.
        if (text != null ? !text.equals(that.text) : that.text != null) {
          object.setText(text.toString(object.getContext()));
        }
      } else {
        object.setText(text.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setText();
    }
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by presence; the assignedAttributes bitset is not compared, so two
    // models with equal field values but different bits are equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof PillButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PillButtonModel_ that = (PillButtonModel_) o;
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
    if (loadingState != that.loadingState) {
      return false;
    }
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageResourceId != that.imageResourceId) {
      return false;
    }
    if (textColorAttr != that.textColorAttr) {
      return false;
    }
    if (textColorRes != that.textColorRes) {
      return false;
    }
    if (backgroundColorRes != null ? !backgroundColorRes.equals(that.backgroundColorRes) : that.backgroundColorRes != null) {
      return false;
    }
    if (backgroundColorAttr != null ? !backgroundColorAttr.equals(that.backgroundColorAttr) : that.backgroundColorAttr != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (contentDescription != null ? !contentDescription.equals(that.contentDescription) : that.contentDescription != null) {
      return false;
    }
    return (onClickListener == null) == (that.onClickListener == null);
  }

  @Override
  public int hashCode() {
    // Combines fields with the usual 31 multiplier; listeners add 1 or 0, matching the
    // presence-only test in equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (loadingState ? 1 : 0);
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + imageResourceId;
    result = 31 * result + textColorAttr;
    result = 31 * result + textColorRes;
    result = 31 * result + (backgroundColorRes != null ? backgroundColorRes.hashCode() : 0);
    result = 31 * result + (backgroundColorAttr != null ? backgroundColorAttr.hashCode() : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (contentDescription != null ? contentDescription.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every property field, then appends the base class's own description.
    return "PillButtonModel_{"
        + "loadingState_Boolean=" + loadingState
        + ", imageSrc_Drawable=" + imageSrc
        + ", imageResourceId_Int=" + imageResourceId
        + ", textColorAttr_Int=" + textColorAttr
        + ", textColorRes_Int=" + textColorRes
        + ", backgroundColorRes_Integer=" + backgroundColorRes
        + ", backgroundColorAttr_Integer=" + backgroundColorAttr
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", text_StringAttributeData=" + text
        + ", contentDescription_StringAttributeData=" + contentDescription
        + ", onClick_OnClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole span count, so in a grid of 4 columns the button fills all 4 and sits
    // on its own row.
    return totalSpanCount;
  }
}
