/*
 * Holds the attribute values for one DualColumnRow in an Epoxy list and pushes them onto the view
 * when the RecyclerView binds it. Each chained setter stores a value, sets that attribute's bit in
 * a 12-bit assignment set and calls onMutation. bind(view) applies every attribute, using the
 * view's no-argument setter for unassigned ones. bind(view, previousModel) touches only attributes
 * whose value or assigned state differs from the previous model. equals and hashCode cover every
 * value but compare listeners only by presence, so diffing ignores which handler instance is
 * attached. unbind detaches the click listener, and reset returns the model to its empty state.
 */
package life.league.genesis.commons.widget.row;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Epoxy model for {@link DualColumnRow}.
 *
 * @see DualColumnRow
 */
public class DualColumnRowModel_ extends EpoxyModel<DualColumnRow> implements GeneratedModel<DualColumnRow>, DualColumnRowModelBuilder {
  /**
   * Listener fields stay null until onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged sets them. Each is invoked only when non-null, and equals and hashCode
   * look only at whether it is null.
   */
  private OnModelBoundListener<DualColumnRowModel_, DualColumnRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DualColumnRowModel_, DualColumnRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DualColumnRowModel_, DualColumnRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DualColumnRowModel_, DualColumnRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit positions: 0 leftTitleColor, 1 leftSubtitleColor, 2 rightTitleColor, 3 rightSubtitleColor,
   * 4 showDivider, 5 marginRes, 6 leftTitleText, 7 rightTitleText, 8 leftSubtitleText, 9
   * accessibilityDescription, 10 rightSubtitleText, 11 onClick. A clear bit makes both bind
   * methods call the view's no-argument setter instead of passing the field, so field defaults
   * such as 0, false or null never reach the view as values. Adding an attribute means adding a
   * bit here and in both bind methods.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  /**
   * The four color ints have no separate default and start at 0. They matter to the view only once
   * their bit is set, but equals and hashCode include them whether or not they were assigned.
   */
  private int leftTitleColor;

  private int leftSubtitleColor;

  private int rightTitleColor;

  private int rightSubtitleColor;

  private boolean showDivider;

  /**
   * marginRes has no initializer, so it stays null until marginRes(...) is called, and reset sets
   * it back to null. Both bind methods read it only when bit 5 is set, and its setter rejects
   * null, so null is never passed to setMarginRes.
   */
  @NonNull
  private SpacingAttrRes marginRes;

  /**
   * Each text attribute is a StringAttributeData. It holds either a CharSequence or a string or
   * plurals resource with format arguments, and it is turned into text only at bind time through
   * toString with the view's Context. Two models are compared by the stored form, not by the
   * resolved text.
   */
  @NonNull
  private StringAttributeData leftTitleText = new StringAttributeData();

  @NonNull
  private StringAttributeData rightTitleText = new StringAttributeData();

  @NonNull
  private StringAttributeData leftSubtitleText = new StringAttributeData();

  @NonNull
  private StringAttributeData accessibilityDescription = new StringAttributeData();

  @NonNull
  private StringAttributeData rightSubtitleText = new StringAttributeData();

  /**
   * Only the presence of this listener takes part in equals and hashCode. unbind always clears it
   * from the view.
   */
  @Nullable
  private View.OnClickListener onClick;

  public DualColumnRowModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Super adds the model to the controller first. addWithDebugValidation then records the
    // model's state at that moment, which validateStateHasNotChangedSinceAdded compares against in
    // handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DualColumnRow buildView(ViewGroup parent) {
    // The row is built in code from the parent's Context rather than inflated. That is why
    // getDefaultLayout and layout(int) throw.
    DualColumnRow v = new DualColumnRow(parent.getContext());
    // The row fills the parent's width and wraps its content's height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DualColumnRow object,
      final int position) {
    // Runs before either bind method, so a setter called after the model was added to the
    // controller is reported before any view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DualColumnRow object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof DualColumnRowModel_)) {
      bind(object);
      return;
    }
    DualColumnRowModel_ that = (DualColumnRowModel_) previousModel;
    // Super runs before the per-attribute steps, so base-class binding happens before any
    // attribute setter.
    super.bind(object);
    // Every attribute follows the same four cases. If it is assigned in both models, the setter
    // runs only when the value differs. If it is assigned only now, the setter runs. If it was
    // assigned only before, the no-argument setter resets the view. If it is assigned in neither,
    // nothing runs. Example: previous showDivider(true), current never assigned, so
    // setShowDivider() runs.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // For primitive attributes, the new value is compared with the previous model's field
      // whether or not the previous model assigned it.
      boolean showDividerChanged = showDivider != that.showDivider;
      if (showDividerChanged) {
        object.setShowDivider(showDivider);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setShowDivider();
    }
    // For text, an assigned previous value is compared as StringAttributeData. Only a change leads
    // to resolving the text with the view's Context and setting it.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if ((leftTitleText != null ? !leftTitleText.equals(that.leftTitleText) : that.leftTitleText != null)) {
          object.setLeftTitleText(leftTitleText.toString(object.getContext()));
        }
      } else {
        // The previous model never assigned this text, so it is resolved and set with no
        // comparison.
        object.setLeftTitleText(leftTitleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      // This model leaves the title unassigned while the previous one set it, so the no-argument
      // setter clears what the earlier bind left on the view.
      object.setLeftTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      boolean rightSubtitleColorChanged = rightSubtitleColor != that.rightSubtitleColor;
      if (rightSubtitleColorChanged) {
        object.setRightSubtitleColor(rightSubtitleColor);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setRightSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((rightTitleText != null ? !rightTitleText.equals(that.rightTitleText) : that.rightTitleText != null)) {
          object.setRightTitleText(rightTitleText.toString(object.getContext()));
        }
      } else {
        object.setRightTitleText(rightTitleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setRightTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((leftSubtitleText != null ? !leftSubtitleText.equals(that.leftSubtitleText) : that.leftSubtitleText != null)) {
          object.setLeftSubtitleText(leftSubtitleText.toString(object.getContext()));
        }
      } else {
        object.setLeftSubtitleText(leftSubtitleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLeftSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      boolean leftSubtitleColorChanged = leftSubtitleColor != that.leftSubtitleColor;
      if (leftSubtitleColorChanged) {
        object.setLeftSubtitleColor(leftSubtitleColor);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setLeftSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        // marginRes goes to the view unresolved. Only the SpacingAttrRes object is compared,
        // through its equals.
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        // The accessibility text follows the same rule as the visible texts: it is resolved with
        // the view's Context only when it changed or was newly assigned.
        if ((accessibilityDescription != null ? !accessibilityDescription.equals(that.accessibilityDescription) : that.accessibilityDescription != null)) {
          object.setAccessibilityDescription(accessibilityDescription.toString(object.getContext()));
        }
      } else {
        object.setAccessibilityDescription(accessibilityDescription.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setAccessibilityDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if ((rightSubtitleText != null ? !rightSubtitleText.equals(that.rightSubtitleText) : that.rightSubtitleText != null)) {
          object.setRightSubtitleText(rightSubtitleText.toString(object.getContext()));
        }
      } else {
        object.setRightSubtitleText(rightSubtitleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setRightSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // The listener is set when the previous model lacked it or when exactly one of the two is
      // null. Replacing one non-null listener with another does not rebind it, matching equals,
      // which also compares only presence.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11)
          || (onClick == null) != (that.onClick == null)) {
        object.setOnClick(onClick);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      // The previous model assigned a listener and this one does not, so the no-argument setter
      // runs.
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      boolean leftTitleColorChanged = leftTitleColor != that.leftTitleColor;
      if (leftTitleColorChanged) {
        object.setLeftTitleColor(leftTitleColor);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setLeftTitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      boolean rightTitleColorChanged = rightTitleColor != that.rightTitleColor;
      if (rightTitleColorChanged) {
        object.setRightTitleColor(rightTitleColor);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setRightTitleColor();
    }
  }

  @Override
  public void bind(final DualColumnRow object) {
    // Every attribute is applied, unassigned ones through no-argument setters. A recycled view
    // therefore shows nothing left over from the model it held before.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setShowDivider(showDivider);
    } else {
      object.setShowDivider();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Text is resolved at bind time with the view's Context, so resource-based values follow
      // that Context's configuration.
      object.setLeftTitleText(leftTitleText.toString(object.getContext()));
    } else {
      object.setLeftTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setRightSubtitleColor(rightSubtitleColor);
    } else {
      object.setRightSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setRightTitleText(rightTitleText.toString(object.getContext()));
    } else {
      object.setRightTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLeftSubtitleText(leftSubtitleText.toString(object.getContext()));
    } else {
      object.setLeftSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setLeftSubtitleColor(leftSubtitleColor);
    } else {
      object.setLeftSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setAccessibilityDescription(accessibilityDescription.toString(object.getContext()));
    } else {
      object.setAccessibilityDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setRightSubtitleText(rightSubtitleText.toString(object.getContext()));
    } else {
      object.setRightSubtitleText();
    }
    // A null onClick with bit 11 set still goes through setOnClick(null) rather than the
    // no-argument setter.
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setLeftTitleColor(leftTitleColor);
    } else {
      object.setLeftTitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setRightTitleColor(rightTitleColor);
    } else {
      object.setRightTitleColor();
    }
  }

  @Override
  public void handlePostBind(final DualColumnRow object, int position) {
    // The bound listener runs before the second validation. A change made by the listener, or
    // during bind, is therefore reported with this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DualColumnRow object) {
    // Super runs first, then the unbound listener receives this model and the view while the view
    // still holds its bound state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaching the click listener keeps a recycled view from carrying this model's handler into
    // its next binding.
    object.setOnClick(null);
  }

  @Override
  public DualColumnRowModel_ leftTitleColor(int leftTitleColor) {
    // Color, divider, margin and click setters set the bit before onMutation. Text setters call
    // onMutation first. Either way the bit and the value change together from the caller's view.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.leftTitleColor = leftTitleColor;
    return this;
  }

  /**
   * Getters return the stored field whether or not its bit is set, so an unassigned color reads as
   * 0.
   */
  public int leftTitleColor() {
    return leftTitleColor;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleColor(int leftSubtitleColor) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.leftSubtitleColor = leftSubtitleColor;
    return this;
  }

  public int leftSubtitleColor() {
    return leftSubtitleColor;
  }

  @Override
  public DualColumnRowModel_ rightTitleColor(int rightTitleColor) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.rightTitleColor = rightTitleColor;
    return this;
  }

  public int rightTitleColor() {
    return rightTitleColor;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleColor(int rightSubtitleColor) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.rightSubtitleColor = rightSubtitleColor;
    return this;
  }

  public int rightSubtitleColor() {
    return rightSubtitleColor;
  }

  @Override
  public DualColumnRowModel_ showDivider(boolean showDivider) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.showDivider = showDivider;
    return this;
  }

  public boolean showDivider() {
    return showDivider;
  }

  @Override
  public DualColumnRowModel_ marginRes(
      @NonNull SpacingAttrRes marginRes) {
    // The null check comes before the bit and onMutation, so a rejected null leaves the model
    // unchanged and throws IllegalArgumentException.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Each of the four leftTitleText setters writes into the same StringAttributeData and sets bit
   * 6, so the last call wins. A null CharSequence throws IllegalArgumentException.
   */
  @Override
  public DualColumnRowModel_ leftTitleText(@NonNull CharSequence leftTitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (leftTitleText == null) {
      throw new IllegalArgumentException("leftTitleText cannot be null");
    }
    this.leftTitleText.setValue(leftTitleText);
    return this;
  }

  /**
   * The plurals resource is stored with its quantity and arguments and resolved only at bind. For
   * example, quantity 1 and quantity 5 can pick different plural forms from the same resource.
   */
  @Override
  public DualColumnRowModel_ leftTitleTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.leftTitleText.setValue(stringRes, quantity, args);
    return this;
  }

  /**
   * Only the resource id is stored here, so the text is looked up when bind runs rather than now.
   */
  @Override
  public DualColumnRowModel_ leftTitleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.leftTitleText.setValue(stringRes);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftTitleText(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.leftTitleText.setValue(stringRes, args);
    return this;
  }

  /**
   * Resolves the stored value with the caller's Context, the same way bind resolves it with the
   * view's Context.
   */
  public CharSequence getLeftTitleText(Context context) {
    return this.leftTitleText.toString(context);
  }

  /**
   * rightTitleText setters share bit 7 and one StringAttributeData, with the same null rule as the
   * left title.
   */
  @Override
  public DualColumnRowModel_ rightTitleText(@NonNull CharSequence rightTitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (rightTitleText == null) {
      throw new IllegalArgumentException("rightTitleText cannot be null");
    }
    this.rightTitleText.setValue(rightTitleText);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightTitleTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.rightTitleText.setValue(stringRes, quantity, args);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightTitleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.rightTitleText.setValue(stringRes);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightTitleText(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.rightTitleText.setValue(stringRes, args);
    return this;
  }

  public CharSequence getRightTitleText(Context context) {
    return this.rightTitleText.toString(context);
  }

  /**
   * leftSubtitleText setters share bit 8. Like every text setter, they replace the value held in
   * the existing StringAttributeData.
   */
  @Override
  public DualColumnRowModel_ leftSubtitleText(@NonNull CharSequence leftSubtitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (leftSubtitleText == null) {
      throw new IllegalArgumentException("leftSubtitleText cannot be null");
    }
    this.leftSubtitleText.setValue(leftSubtitleText);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.leftSubtitleText.setValue(stringRes, quantity, args);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.leftSubtitleText.setValue(stringRes);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleText(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.leftSubtitleText.setValue(stringRes, args);
    return this;
  }

  public CharSequence getLeftSubtitleText(Context context) {
    return this.leftSubtitleText.toString(context);
  }

  /**
   * The accessibility description uses bit 9 and accepts text, string or plurals resources like
   * the visible texts. It reaches the view only through setAccessibilityDescription in bind.
   */
  @Override
  public DualColumnRowModel_ accessibilityDescription(
      @NonNull CharSequence accessibilityDescription) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (accessibilityDescription == null) {
      throw new IllegalArgumentException("accessibilityDescription cannot be null");
    }
    this.accessibilityDescription.setValue(accessibilityDescription);
    return this;
  }

  @Override
  public DualColumnRowModel_ accessibilityDescriptionQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.accessibilityDescription.setValue(stringRes, quantity, args);
    return this;
  }

  @Override
  public DualColumnRowModel_ accessibilityDescription(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.accessibilityDescription.setValue(stringRes);
    return this;
  }

  @Override
  public DualColumnRowModel_ accessibilityDescription(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.accessibilityDescription.setValue(stringRes, args);
    return this;
  }

  public CharSequence getAccessibilityDescription(Context context) {
    return this.accessibilityDescription.toString(context);
  }

  /**
   * rightSubtitleText setters share bit 10. A null CharSequence throws IllegalArgumentException.
   */
  @Override
  public DualColumnRowModel_ rightSubtitleText(@NonNull CharSequence rightSubtitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (rightSubtitleText == null) {
      throw new IllegalArgumentException("rightSubtitleText cannot be null");
    }
    this.rightSubtitleText.setValue(rightSubtitleText);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.rightSubtitleText.setValue(stringRes, quantity, args);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.rightSubtitleText.setValue(stringRes);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleText(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.rightSubtitleText.setValue(stringRes, args);
    return this;
  }

  public CharSequence getRightSubtitleText(Context context) {
    return this.rightSubtitleText.toString(context);
  }

  @Override
  public DualColumnRowModel_ onClick(
      @Nullable View.OnClickListener onClick) {
    // Null is accepted and still sets bit 11, so bind passes null to setOnClick instead of calling
    // the no-argument form.
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so that a click reports
   * this model and the bound view. Passing null clears the stored listener and still marks the
   * attribute assigned.
   */
  @Override
  public DualColumnRowModel_ onClick(
      @Nullable OnModelClickListener<DualColumnRowModel_, DualColumnRow> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The four listener setters call onMutation but set no bit. Whether a listener is present still
   * affects equals and hashCode.
   */
  @Override
  public DualColumnRowModel_ onBind(
      OnModelBoundListener<DualColumnRowModel_, DualColumnRow> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DualColumnRowModel_ onUnbind(
      OnModelUnboundListener<DualColumnRowModel_, DualColumnRow> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DualColumnRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DualColumnRowModel_, DualColumnRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public DualColumnRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DualColumnRowModel_, DualColumnRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DualColumnRow object) {
    // The model's own listener hears about the change first, then the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DualColumnRow object) {
    // All four measurements are passed to the listener unchanged before super receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DualColumnRowModel_ reset() {
    // Clears listeners, bits and values so the model can be filled again from scratch. Fresh
    // StringAttributeData objects replace the old ones instead of emptying them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    leftTitleColor = 0;
    leftSubtitleColor = 0;
    rightTitleColor = 0;
    rightSubtitleColor = 0;
    showDivider = false;
    // This returns marginRes to null, the same as a new model. Nothing reads it until
    // marginRes(...) sets bit 5 again.
    marginRes = null;
    leftTitleText = new StringAttributeData();
    rightTitleText = new StringAttributeData();
    leftSubtitleText = new StringAttributeData();
    accessibilityDescription = new StringAttributeData();
    rightSubtitleText = new StringAttributeData();
    onClick = null;
    // Super runs last so the base class clears its own state after this model's fields.
    super.reset();
    return this;
  }

  @Override
  public DualColumnRowModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views cannot take a layout resource, so this setter always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DualColumnRowModel_ show(boolean prefetch) {
    // show, hide and spanSizeOverride only forward to the base class and return this, so calls
    // keep chaining with the concrete type.
    super.show(prefetch);
    return this;
  }

  @Override
  public DualColumnRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DualColumnRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DualColumnRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the row takes the whole width. For example, 3
    // total spans returns 3.
    return totalSpanCount;
  }

  @Override
  public DualColumnRowModel_ id(long id) {
    // Every id overload forwards to the base class, which turns the given keys into the model's
    // id, and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Several string keys are combined into one id, so the same keys in the same order give the same
   * id.
   */
  @Override
  public DualColumnRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality is what diffing uses to decide whether a model changed and needs rebinding. The
    // base class compares its own fields first.
    if (this == o) return true;
    if (!(o instanceof DualColumnRowModel_)) return false;
    if (!super.equals(o)) return false;
    DualColumnRowModel_ that = (DualColumnRowModel_) o;
    // Listeners count only by whether they are present, so swapping one listener for another does
    // not make the models differ.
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
    if (leftTitleColor != that.leftTitleColor) {
      return false;
    }
    if (leftSubtitleColor != that.leftSubtitleColor) {
      return false;
    }
    if (rightTitleColor != that.rightTitleColor) {
      return false;
    }
    if (rightSubtitleColor != that.rightSubtitleColor) {
      return false;
    }
    if (showDivider != that.showDivider) {
      return false;
    }
    // Text and margin values are compared with equals, and the null checks treat two nulls as
    // equal.
    if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
      return false;
    }
    if ((leftTitleText != null ? !leftTitleText.equals(that.leftTitleText) : that.leftTitleText != null)) {
      return false;
    }
    if ((rightTitleText != null ? !rightTitleText.equals(that.rightTitleText) : that.rightTitleText != null)) {
      return false;
    }
    if ((leftSubtitleText != null ? !leftSubtitleText.equals(that.leftSubtitleText) : that.leftSubtitleText != null)) {
      return false;
    }
    if ((accessibilityDescription != null ? !accessibilityDescription.equals(that.accessibilityDescription) : that.accessibilityDescription != null)) {
      return false;
    }
    if ((rightSubtitleText != null ? !rightSubtitleText.equals(that.rightSubtitleText) : that.rightSubtitleText != null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order and with the same presence-only rule as equals, so equal
    // models hash alike. For example, a present listener adds 1 and an absent one 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + leftTitleColor;
    result = 31 * result + leftSubtitleColor;
    result = 31 * result + rightTitleColor;
    result = 31 * result + rightSubtitleColor;
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (leftTitleText != null ? leftTitleText.hashCode() : 0);
    result = 31 * result + (rightTitleText != null ? rightTitleText.hashCode() : 0);
    result = 31 * result + (leftSubtitleText != null ? leftSubtitleText.hashCode() : 0);
    result = 31 * result + (accessibilityDescription != null ? accessibilityDescription.hashCode() : 0);
    result = 31 * result + (rightSubtitleText != null ? rightSubtitleText.hashCode() : 0);
    result = 31 * result + (onClick == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists each value with its type and ends with the base class's description. Listeners are not
    // shown, except the click listener through its own toString.
    return "DualColumnRowModel_{"
        + "leftTitleColor_Int=" + leftTitleColor
        + ", leftSubtitleColor_Int=" + leftSubtitleColor
        + ", rightTitleColor_Int=" + rightTitleColor
        + ", rightSubtitleColor_Int=" + rightSubtitleColor
        + ", showDivider_Boolean=" + showDivider
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", leftTitleText_StringAttributeData=" + leftTitleText
        + ", rightTitleText_StringAttributeData=" + rightTitleText
        + ", leftSubtitleText_StringAttributeData=" + leftSubtitleText
        + ", accessibilityDescription_StringAttributeData=" + accessibilityDescription
        + ", rightSubtitleText_StringAttributeData=" + rightSubtitleText
        + ", onClick_OnClickListener=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    // Returns a fixed view type instead of the inherited one, which depends on the layout, and
    // getDefaultLayout always throws here.
    return 0;
  }
}
