/*
 * Holds the settings for a full-width informational banner view and applies them to that view when
 * a list binds it. Each setter stores a value and marks one bit in a shared BitSet. The bind
 * methods read those bits to choose between an explicit setter call and the banner's no-argument
 * setter. The two-argument bind compares against the previous model and pushes only attributes
 * that differ. Setters are meant to run before the model is added to a controller, since
 * onMutation and the bind-time checks watch for later changes. equals and hashCode decide whether
 * the list sees the model as changed.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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

/**
 * A {@link EpoxyModel} for a programmatically built {@link FullInformationalBanner}.
 * <p>
 *
 * @see FullInformationalBannerModelBuilder
 */
public class FullInformationalBannerModel_ extends EpoxyModel<FullInformationalBanner> implements GeneratedModel<FullInformationalBanner>, FullInformationalBannerModelBuilder {
  /**
   * Called from handlePostBind after all attributes are applied; only its presence, not its
   * identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<FullInformationalBannerModel_, FullInformationalBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FullInformationalBannerModel_, FullInformationalBanner> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * These two are called from the visibility callbacks below, each before the base class handles
   * the event.
   */
  private OnModelVisibilityStateChangedListener<FullInformationalBannerModel_, FullInformationalBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FullInformationalBannerModel_, FullInformationalBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute records whether a setter was called: 0 imageSrc, 1 imageAttr, 2
   * imageResourceId, 3 marginRes, 4 text, 5 actionTitle, 6 captionText, 7 onClick. A clear bit
   * makes bind use the banner's no-argument setter instead of the field value.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  /**
   * The first of three image sources (bits 0, 1 and 2); each image setter clears the other two
   * bits and resets their fields, so at most one bit is set.
   */
  @Nullable
  private Drawable imageSrc_Drawable = null;

  @AttrRes
  private int imageAttr_Int = 0;

  @DrawableRes
  private int imageResourceId_Int = 0;

  /**
   * No initial value, so this stays null until marginRes(...) is called, and reset puts it back to
   * null; bind only reads it while bit 3 is set.
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds either literal text or a string or plurals resource with arguments; it is turned into
   * text against the view's Context only at bind time.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  private StringAttributeData actionTitle_StringAttributeData = new StringAttributeData();

  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();

  /**
   * Stays null until an onClick setter runs; bit 7 tells bind whether null was set on purpose or
   * nothing was set.
   */
  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FullInformationalBanner object, int position) {
    // Fails with this message if the model's state differs from the state recorded when it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(FullInformationalBanner object) {
    // Lets the base model do its own binding before any banner setter runs.
    super.bind(object);
    // Precedence is drawable, then theme attribute, then drawable resource id; because the setters
    // keep these bits exclusive, only one branch can match a set bit, and with none set the
    // no-argument setter runs.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageAttr(imageAttr_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageResourceId(imageResourceId_Int);
    } else {
      object.setImageSrc();
    }
    // Attributes are applied in this fixed order (image, action title, caption, margin, click,
    // text), which is not the bit order.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // The string data is resolved with the banner's own Context, so resource ids and format
      // arguments become text only here.
      object.setActionTitle(actionTitle_StringAttributeData.toString(object.getContext()));
    } else {
      object.setActionTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  /**
   * Diff bind used when a view is rebound from an earlier model: it calls a banner setter only for
   * attributes that were added, removed or changed, so unchanged parts of the view are left as
   * they are.
   */
  @Override
  public void bind(FullInformationalBanner object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so everything is applied
    // through the full bind.
    if (!(previousModel instanceof FullInformationalBannerModel_)) {
      bind(object);
      return;
    }
    FullInformationalBannerModel_ that = (FullInformationalBannerModel_) previousModel;
    super.bind(object);
    // When both models set the drawable, it is pushed only if they differ; when only this model
    // set it, it is pushed without comparing.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        Drawable imageSrc_Drawable0 = imageSrc_Drawable;
        // Null-safe inequality: null against null is equal, a null on one side only is a change,
        // otherwise Drawable.equals decides.
        if (imageSrc_Drawable0 != null ? !imageSrc_Drawable0.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // If the previous model used another source, its attribute field was zeroed, so with
      // previous 0 and current 5 the test 5 != 0 pushes the attribute.
      int imageAttr_Int0 = imageAttr_Int;
      if (imageAttr_Int0 != that.imageAttr_Int) {
        object.setImageAttr(imageAttr_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      int imageResourceId_Int0 = imageResourceId_Int;
      if (imageResourceId_Int0 != that.imageResourceId_Int) {
        object.setImageResourceId(imageResourceId_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
        || that.assignedAttributes_epoxyGeneratedModel.get(1)
        || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      // This model has no image source but the previous one had one, so the old image is replaced
      // with the no-argument setter; if neither had one, no call is made.
      object.setImageSrc();
    }
    // Each string attribute follows the same three cases: both set and unequal, only this model
    // set it, or only the previous model set it.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        StringAttributeData actionTitle_StringAttributeData0 = actionTitle_StringAttributeData;
        if (actionTitle_StringAttributeData0 != null ? !actionTitle_StringAttributeData0.equals(that.actionTitle_StringAttributeData) : that.actionTitle_StringAttributeData != null) {
          object.setActionTitle(actionTitle_StringAttributeData.toString(object.getContext()));
        }
      } else {
        // The previous model never set an action title, so the view may still show the default and
        // this value is pushed without comparison.
        object.setActionTitle(actionTitle_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Only the previous model set a title, so the no-argument setter restores the default.
      object.setActionTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        StringAttributeData captionText_StringAttributeData0 = captionText_StringAttributeData;
        if (captionText_StringAttributeData0 != null ? !captionText_StringAttributeData0.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        SpacingAttrRes marginRes_SpacingAttrRes0 = marginRes_SpacingAttrRes;
        // Uses SpacingAttrRes.equals, so two equal margin values leave the view alone.
        if (marginRes_SpacingAttrRes0 != null ? !marginRes_SpacingAttrRes0.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Listeners are compared by presence alone, matching equals and hashCode: the listener is
      // pushed when the previous model never set one or when exactly one side is null.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      // The previous model set a click listener and this one did not, so the no-argument setter
      // replaces it.
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        StringAttributeData text_StringAttributeData0 = text_StringAttributeData;
        if (text_StringAttributeData0 != null ? !text_StringAttributeData0.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
          // Text is compared as unresolved data, so two models with the same resource id and
          // arguments count as equal even before resolving.
          object.setText(text_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setText(text_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setText();
    }
  }

  @Override
  public void handlePostBind(final FullInformationalBanner object, int position) {
    // The bound listener sees the view after every attribute has been applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check catches changes made to the model while it was being bound, including from
    // the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model, then addWithDebugValidation takes part in the checks that
    // handlePreBind and handlePostBind make.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(FullInformationalBanner object) {
    // Base unbinding and the unbound listener run before the view's click listener is cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click listener so a recycled banner keeps no handler from this model.
    object.setOnClick(null);

  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so in a grid with 3 spans the banner takes all 3 and fills its
    // own row.
    return totalSpanCount;
  }

  @Override
  public FullInformationalBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FullInformationalBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FullInformationalBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Each id overload hands its arguments to the base class, which turns them into the model's id.
   */
  @Override
  public FullInformationalBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }



  /**
   * Returns the stored drawable even if another image source was chosen later, in which case it is
   * null.
   */
  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public FullInformationalBannerModel_ imageSrc(@Nullable Drawable imageSrc) {
    // Marks the drawable as the image source and drops the other two, so the last image setter
    // called wins.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageResourceId_Int = 0;
    // Runs after the bits change but before the field is written; the base model can reject this
    // change if the model was already added to a controller.
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  @AttrRes
  public int imageAttrInt() {
    return imageAttr_Int;
  }

  @Override
  public FullInformationalBannerModel_ imageAttr(@AttrRes int imageAttr) {
    // Example: after imageSrc(d), this call clears bit 0 and nulls the drawable, so bind uses
    // setImageAttr.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageResourceId_Int = 0;
    onMutation();
    this.imageAttr_Int = imageAttr;
    return this;
  }

  @DrawableRes
  public int imageResourceIdInt() {
    return imageResourceId_Int;
  }

  @Override
  public FullInformationalBannerModel_ imageResourceId(@DrawableRes int imageResourceId) {
    // Same exclusive switch as the other image setters, here making the resource id the source.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageAttr_Int = 0;
    onMutation();
    this.imageResourceId_Int = imageResourceId;
    return this;
  }

  @NonNull

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public FullInformationalBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Checked before any state changes, so a null argument leaves the bit and the field as they
    // were.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  /**
   * Resolves the stored text with the given Context; before any text setter it returns what an
   * empty StringAttributeData produces.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }


  @Override
  public FullInformationalBannerModel_ text(@NonNull CharSequence text) {
    // The text overloads only replace the value inside the same StringAttributeData, whose equals
    // then drives the diff bind.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ text(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Only the resource id is kept; it is read as a string in the view's Context at bind.
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The format arguments are kept with the id and applied when the string is resolved at bind.
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Keeps the plurals id, the quantity used to pick the plural form and the format arguments,
    // all resolved at bind.
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the action title with the given Context, in the same way as getText.
   */
  public CharSequence getActionTitle(Context context) {
    return actionTitle_StringAttributeData.toString(context);
  }


  @Override
  public FullInformationalBannerModel_ actionTitle(@NonNull CharSequence actionTitle) {
    // The actionTitle overloads mirror the text setters but mark bit 5.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (actionTitle == null) {
      throw new IllegalArgumentException("actionTitle cannot be null");
    }
    this.actionTitle_StringAttributeData.setValue(actionTitle);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ actionTitle(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.actionTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ actionTitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.actionTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ actionTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.actionTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }


  @Override
  public FullInformationalBannerModel_ captionText(@NonNull CharSequence captionText) {
    // The captionText overloads mirror the text setters but mark bit 6.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ captionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.captionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ captionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.captionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ captionTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.captionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Returns the stored listener, which is a wrapper when the model-aware overload was used.
   */
  @Nullable
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public FullInformationalBannerModel_ onClick(
      @Nullable OnModelClickListener<FullInformationalBannerModel_, FullInformationalBanner> onClick) {
    // The bit is set even for null, so bind calls setOnClick(null) on purpose rather than the
    // no-argument setter.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      // Wraps the model-aware listener in a plain View.OnClickListener so both overloads store the
      // same type.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  public FullInformationalBannerModel_ onClick(@Nullable View.OnClickListener onClick) {
    // Stores the listener as given; only its presence, not which listener it is, affects equals
    // and the diff bind.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Override
  public FullInformationalBannerModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FullInformationalBannerModel_ onBind(
      OnModelBoundListener<FullInformationalBannerModel_, FullInformationalBanner> onModelBoundListener) {
    // Changing a listener counts as a change to the model and is subject to the same onMutation
    // check as the attribute setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public FullInformationalBannerModel_ onUnbind(
      OnModelUnboundListener<FullInformationalBannerModel_, FullInformationalBanner> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public FullInformationalBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FullInformationalBannerModel_, FullInformationalBanner> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public FullInformationalBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FullInformationalBannerModel_, FullInformationalBanner> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FullInformationalBanner object) {
    // The model's own listener sees the state change before the base class does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FullInformationalBanner object) {
    // Passes the visible share and size on to the listener before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FullInformationalBannerModel_ reset() {
    // Puts every field back to its initial state and clears all bits, so a reset model binds with
    // the banner's no-argument setters only.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;

    imageAttr_Int = 0;

    imageResourceId_Int = 0;

    // Null is allowed here because bit 3 is cleared too, so bind never passes this null to the
    // banner.
    marginRes_SpacingAttrRes = null;

    // New StringAttributeData objects replace the old ones instead of clearing them in place.
    text_StringAttributeData = new StringAttributeData();

    actionTitle_StringAttributeData = new StringAttributeData();

    captionText_StringAttributeData = new StringAttributeData();

    onClick_OnClickListener = null;

    // The base class resets its own state last.
    super.reset();
    return this;
  }

  @Override
  public FullInformationalBanner buildView(ViewGroup parent) {
    // Builds the banner in code from the parent's Context instead of inflating a layout.
    FullInformationalBanner view = new FullInformationalBanner(parent.getContext());
    // Full width and content height; margin-capable layout params leave room for margins to be set
    // on the view.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getViewType() {
    // Returns a fixed 0 for every banner model.
    return 0;
  }

  /**
   * Decides whether the list sees this model as changed; listeners are compared only by whether
   * they are null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FullInformationalBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FullInformationalBannerModel_ that = (FullInformationalBannerModel_) o;
    // Two models with different non-null bound listeners are equal here, because only nullness is
    // compared.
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
    // Each attribute field is compared whatever its bit says; a reset model and a fresh model both
    // hold default values and so compare equal.
    Drawable imageSrc_Drawable0 = imageSrc_Drawable;
    if (imageSrc_Drawable0 != null ? !imageSrc_Drawable0.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageAttr_Int != that.imageAttr_Int) {
      return false;
    }
    if (imageResourceId_Int != that.imageResourceId_Int) {
      return false;
    }
    SpacingAttrRes marginRes_SpacingAttrRes0 = marginRes_SpacingAttrRes;
    if (marginRes_SpacingAttrRes0 != null ? !marginRes_SpacingAttrRes0.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    StringAttributeData text_StringAttributeData0 = text_StringAttributeData;
    if (text_StringAttributeData0 != null ? !text_StringAttributeData0.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    StringAttributeData actionTitle_StringAttributeData0 = actionTitle_StringAttributeData;
    if (actionTitle_StringAttributeData0 != null ? !actionTitle_StringAttributeData0.equals(that.actionTitle_StringAttributeData) : that.actionTitle_StringAttributeData != null) {
      return false;
    }
    StringAttributeData captionText_StringAttributeData0 = captionText_StringAttributeData;
    if (captionText_StringAttributeData0 != null ? !captionText_StringAttributeData0.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    // As with the other listeners, only the presence of a click listener matters.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order equals compares them, so equal models give equal hashes.
    int result = super.hashCode();
    // A listener adds only 1 or 0, for example result becomes 31 * result + 1 when it is present,
    // which agrees with the nullness-only equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageAttr_Int;
    result = 31 * result + imageResourceId_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (actionTitle_StringAttributeData != null ? actionTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callback listeners are left out; only the attribute fields and the base model's
    // text are shown.
    return "FullInformationalBannerModel_{" +
        "imageSrc_Drawable=" + imageSrc_Drawable +
        ", imageAttr_Int=" + imageAttr_Int +
        ", imageResourceId_Int=" + imageResourceId_Int +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", actionTitle_StringAttributeData=" + actionTitle_StringAttributeData +
        ", captionText_StringAttributeData=" + captionText_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Any request for a default layout fails, since the banner is only built by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
