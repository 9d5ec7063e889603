/*
 * Holds the settings for one CobrandingBanner row in an Epoxy list and applies them to the view
 * when the row is bound. Chained setters store each value, mark it in a bitset and call
 * onMutation, so the base class can catch changes made after the model was handed to a controller.
 * The four icon sources form one group: setting any one clears the other three, so bind applies at
 * most one of them and otherwise falls back to the view's no-argument default. bind with a
 * previous model reapplies only the attributes whose value or assignment changed. equals and
 * hashCode give the diff that decides whether a rebind happens.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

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

public class CobrandingBannerModel_ extends EpoxyModel<CobrandingBanner> implements GeneratedModel<CobrandingBanner>, CobrandingBannerModelBuilder {
  private OnModelBoundListener<CobrandingBannerModel_, CobrandingBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CobrandingBannerModel_, CobrandingBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CobrandingBannerModel_, CobrandingBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CobrandingBannerModel_, CobrandingBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit layout: 0 drawable icon, 1 icon resource, 2 icon content id, 3 icon URL, 4 title max
   * lines, 5 margin, 6 title text, 7 click listener. A set bit means that setter was called. A
   * clear bit makes bind call the view's parameterless setter instead, so the view shows its own
   * default.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  @Nullable
  private Drawable iconImageSrc_Drawable = null;
  @DrawableRes
  private int iconImageResource_Int = 0;
  /**
   * Starts null and is set back to null whenever another icon source is chosen, so it holds a
   * value only while bit 2 is set.
   */
  @NonNull
  private String iconContentId_String;
  /**
   * Like the content id, this is null unless bit 3 is set, because the other icon setters clear
   * it.
   */
  @NonNull
  private String iconUrl_String;
  @Nullable
  private Integer titleMaxLines_Integer = null;
  /**
   * Holds the title as literal text, a string resource, a formatted resource or a plural. It is
   * turned into text against a Context only when bind runs.
   */
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;
  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public CobrandingBanner buildView(ViewGroup parent) {
    CobrandingBanner v = new CobrandingBanner(parent.getContext());
    // The row takes the full width of its parent and is as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final CobrandingBanner object, int position) {
    // The user's bound listener runs after the view is filled. The validation that follows catches
    // a listener that changed this model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CobrandingBanner object,
      final int position) {
    // Compares the model's current state with the state recorded when it was added to the
    // controller, so late edits are reported before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CobrandingBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CobrandingBannerModel_ iconContentId(@NonNull String iconContentId) {
    // The @NonNull annotation is not enforced at run time, so a null value is rejected here
    // instead.
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    // Marks bit 2 and clears bits 0, 1 and 3 together with their values, so the last icon setter
    // called wins. For example, iconUrl("a") followed by iconContentId("b") leaves only bit 2 set,
    // and bind shows the content id.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    // onMutation runs before the new value is stored, so a model that may no longer change fails
    // before any field is altered.
    onMutation();
    this.iconContentId_String = iconContentId;
    return this;
  }

  @Override
  public CobrandingBannerModel_ iconImageResource(@DrawableRes int iconImageResource) {
    // A resource id of 0 is both the starting value and the value left behind when another icon
    // source replaces this one.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconImageResource_Int = iconImageResource;
    return this;
  }

  @Override
  public CobrandingBannerModel_ iconImageSrc(@Nullable Drawable iconImageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconImageSrc_Drawable = iconImageSrc;
    return this;
  }

  @Override
  public CobrandingBannerModel_ iconUrl(@NonNull String iconUrl) {
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    onMutation();
    this.iconUrl_String = iconUrl;
    return this;
  }

  @Override
  public CobrandingBannerModel_ layout(@LayoutRes int layoutRes) {
    // buildView creates the view in code, so a layout resource has no use here and is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CobrandingBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    // The margin has its own bit and does not touch the icon group.
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @Override
  public CobrandingBannerModel_ onBind(
      OnModelBoundListener<CobrandingBannerModel_, CobrandingBanner> listener) {
    // The lifecycle listeners have no bit. equals and hashCode look only at whether each one is
    // present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CobrandingBannerModel_ onUnbind(
      OnModelUnboundListener<CobrandingBannerModel_, CobrandingBanner> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CobrandingBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CobrandingBannerModel_, CobrandingBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CobrandingBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CobrandingBannerModel_, CobrandingBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CobrandingBannerModel_ reset() {
    // Clears all listeners, all bits and all values, and replaces the title holder with a fresh
    // one. The next bind then shows every view default.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    iconImageSrc_Drawable = null;
    iconImageResource_Int = 0;
    iconContentId_String = null;
    iconUrl_String = null;
    titleMaxLines_Integer = null;
    marginRes_SpacingAttrRes = null;
    titleText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CobrandingBannerModel_ titleMaxLines(@Nullable Integer titleMaxLines) {
    // A null count still sets bit 4, so bind passes null to setTitleMaxLines rather than calling
    // the parameterless default.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.titleMaxLines_Integer = titleMaxLines;
    return this;
  }

  @Override
  public CobrandingBannerModel_ titleText(@StringRes int stringRes) {
    onMutation();
    // All four title overloads write into the same holder under bit 6, so the latest call replaces
    // any earlier text or resource.
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CobrandingBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CobrandingBannerModel_ titleText(@NonNull CharSequence text) {
    onMutation();
    // Bit 6 and onMutation run before the null check, so a null text throws only after the bit is
    // already set.
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (text == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public CobrandingBannerModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // The quantity picks the plural form of the resource, for example one form for 1 and another
    // for 5, and formatArgs fill in its placeholders.
    this.titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(CobrandingBanner object) {
    // The unbound listener is called after the base unbind. Clearing the click listener stops a
    // recycled view from still running this row's handler.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public void bind(CobrandingBanner object) {
    super.bind(object);
    // Because the icon setters keep only one of bits 0 to 3 set, at most one branch applies. When
    // none is set, the view's default icon is shown.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIconImageSrc(iconImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setIconImageResource(iconImageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setIconContentId(iconContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setIconUrl(iconUrl_String);
    } else {
      object.setIconImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // The title is resolved with the view's own Context on every full bind, so resource-based
      // titles follow that context's locale.
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    // The remaining attributes follow the same rule: use the stored value if its bit is set,
    // otherwise call the view's default setter.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTitleMaxLines(titleMaxLines_Integer);
    } else {
      object.setTitleMaxLines();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public CobrandingBannerModel_ onClick(
      @Nullable OnModelClickListener<CobrandingBannerModel_, CobrandingBanner> listener) {
    // Wraps the model-aware listener so it can be set on the view as a plain OnClickListener. A
    // null listener still sets bit 7, so bind removes the handler instead of using the default.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CobrandingBannerModel_ onClick(@Nullable View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CobrandingBanner object) {
    // The user's listener sees the visibility figures before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CobrandingBanner object) {
    // As with size changes, the user's listener runs first and the base class second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CobrandingBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CobrandingBannerModel_ show(boolean show) {
    // show(false) hides the row and show(true) shows it. Each of these overrides returns this so
    // calls can keep chaining.
    super.show(show);
    return this;
  }

  @Override
  public CobrandingBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback lets the row's span size be replaced; without one, getSpanSize below takes the
    // full row.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(long id) {
    // The id overloads forward to the base class and return this, keeping the typed builder chain
    // unbroken.
    super.id(id);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(long id, long secondaryId) {
    super.id(id, secondaryId);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void bind(CobrandingBanner object, EpoxyModel previousModel) {
    // If the previous model was of another type, nothing can be compared, so a full bind runs.
    if (!(previousModel instanceof CobrandingBannerModel_)) {
      bind(object);
      return;
    }
    CobrandingBannerModel_ that = (CobrandingBannerModel_)previousModel;
    super.bind(object);
    // Each attribute goes through four cases. Set now and before: call the setter only if the
    // values differ. Set now but not before: always call it. Unset now but set before: restore the
    // view default. Unset in both: leave it, since the view already shows the default. Example:
    // previous titleMaxLines 2 and current 2 skips the call; current 3 calls setTitleMaxLines(3).
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (!(iconImageSrc_Drawable != null ? iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable == null)) {
          object.setIconImageSrc(iconImageSrc_Drawable);
        }
      } else {
        object.setIconImageSrc(iconImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // For the resource id, only the two int values are compared, without checking which icon bit
      // the previous model had.
      if (iconImageResource_Int != that.iconImageResource_Int) {
        object.setIconImageResource(iconImageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (!(iconContentId_String != null ? iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String == null)) {
          object.setIconContentId(iconContentId_String);
        }
      } else {
        object.setIconContentId(iconContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (!(iconUrl_String != null ? iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String == null)) {
          object.setIconUrl(iconUrl_String);
        }
      } else {
        object.setIconUrl(iconUrl_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
    || that.assignedAttributes_epoxyGeneratedModel.get(1)
    || that.assignedAttributes_epoxyGeneratedModel.get(2)
    || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setIconImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // The title holders are compared unresolved, so equal resource ids with equal arguments
        // skip resolving the text again.
        if (!(titleText_StringAttributeData != null ? titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData == null)) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (!(titleMaxLines_Integer != null ? titleMaxLines_Integer.equals(that.titleMaxLines_Integer) : that.titleMaxLines_Integer == null)) {
          object.setTitleMaxLines(titleMaxLines_Integer);
        }
      } else {
        object.setTitleMaxLines(titleMaxLines_Integer);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTitleMaxLines();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (!(marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes == null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Listeners are compared only by whether they are null, matching equals. The handler is
      // reapplied when bit 7 is newly set or when one side is null and the other is not.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick();
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base add, the model is registered for the debug checks used by handlePreBind and
    // onMutation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Value attributes are compared with equals, while the five listeners are compared only by
    // presence. Two models holding different non-null click handlers are therefore equal.
    if (o == this) return true;
    if (!(o instanceof CobrandingBannerModel_)) return false;
    if (!super.equals(o)) return false;
    CobrandingBannerModel_ that = (CobrandingBannerModel_) o;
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
    if (!(iconImageSrc_Drawable != null ? iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable == null)) {
      return false;
    }
    if (iconImageResource_Int != that.iconImageResource_Int) {
      return false;
    }
    if (!(iconContentId_String != null ? iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String == null)) {
      return false;
    }
    if (!(iconUrl_String != null ? iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String == null)) {
      return false;
    }
    if (!(titleMaxLines_Integer != null ? titleMaxLines_Integer.equals(that.titleMaxLines_Integer) : that.titleMaxLines_Integer == null)) {
      return false;
    }
    if (!(marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes == null)) {
      return false;
    }
    if (!(titleText_StringAttributeData != null ? titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData == null)) {
      return false;
    }
    return (onClick_OnClickListener == null) == (that.onClick_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    // Uses the usual multiply-by-31 fold in the same field order as equals. Each listener adds 1
    // or 0, so the hash stays consistent with the presence-only listener checks.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iconImageSrc_Drawable != null ? iconImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + iconImageResource_Int;
    result = 31 * result + (iconContentId_String != null ? iconContentId_String.hashCode() : 0);
    result = 31 * result + (iconUrl_String != null ? iconUrl_String.hashCode() : 0);
    result = 31 * result + (titleMaxLines_Integer != null ? titleMaxLines_Integer.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every value attribute and the click listener, but not the four lifecycle listeners,
    // and then adds the base class's description.
    return "CobrandingBannerModel_{" +
        "iconImageSrc_Drawable=" + iconImageSrc_Drawable +
        ", iconImageResource_Int=" + iconImageResource_Int +
        ", iconContentId_String=" + iconContentId_String +
        ", iconUrl_String=" + iconUrl_String +
        ", titleMaxLines_Integer=" + titleMaxLines_Integer +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", titleText_StringAttributeData=" + titleText_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Views are built in code, so there is no default layout to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Returns 0 for every instance of this model.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills the whole width of a grid. For example, with a total span count of 3 it
    // takes all 3 spans.
    return totalSpanCount;
  }

  @Nullable
  public Drawable iconImageSrcDrawable() {
    return iconImageSrc_Drawable;
  }

  @DrawableRes
  public int iconImageResourceInt() {
    return iconImageResource_Int;
  }

  @NonNull
  public String iconContentIdString() {
    // Returns null unless bit 2 is set, whatever the annotation says.
    return iconContentId_String;
  }

  @NonNull
  public String iconUrlString() {
    // Returns null unless bit 3 is set, because the other icon setters and reset clear this field.
    return iconUrl_String;
  }

  @Nullable
  public Integer titleMaxLines() {
    return titleMaxLines_Integer;
  }

  public CharSequence getTitleText(Context context) {
    // Resolves the title again with the given Context on each call. The result is not cached.
    return titleText_StringAttributeData.toString(context);
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    // Null until marginRes is called.
    return marginRes_SpacingAttrRes;
  }

  @Nullable
  public View.OnClickListener onClick() {
    // Returns either the plain listener or the wrapper created by the model-aware overload.
    return onClick_OnClickListener;
  }
}
