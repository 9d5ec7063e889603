/*
 * Describes one full-width LiveBalanceNetworkWidget row for an Epoxy list. Callers chain setters
 * that store values and mark, in a bit set, which optional attributes were assigned; then they add
 * the model to a controller. When the row is bound, stored values are pushed onto the widget,
 * either all of them or, when a previous model of this class is supplied, only those whose state
 * differs. Text values are kept as StringAttributeData and resolved against the widget's Context
 * at bind time. Lifecycle and visibility events go to optional listeners, and equals and hashCode
 * cover every field except the bit set.
 */
package life.league.genesis.commons.components.benefits.livebalance;

import android.content.Context;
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

/**
 * Epoxy model for {@link LiveBalanceNetworkWidget}, a view created programmatically.
 */
public class LiveBalanceNetworkWidgetModel_ extends EpoxyModel<LiveBalanceNetworkWidget>
    implements GeneratedModel<LiveBalanceNetworkWidget>, LiveBalanceNetworkWidgetModelBuilder {
  /**
   * Records which optional attributes a caller assigned, by index: 1 the button background, 2 and
   * 3 the progress values, 7 to 16 the ten text values in field order, 17 to 19 the three click
   * listeners. Indexes 0 and 4 to 6 are never set, so pageBackground, tooltipIcons and the two
   * visibility flags are sent on every full bind whatever they hold. A clear bit makes the bind
   * methods call the widget's no-argument setter instead of passing the stored field.
   */
  private final BitSet assignedAttributes = new BitSet(20);
  /**
   * Optional lifecycle and visibility callbacks. Only their nullness takes part in equals and
   * hashCode, and reset clears all four.
   */
  private OnModelBoundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelBoundListener;
  private OnModelUnboundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelVisibilityChangedListener;
  /**
   * Annotated as a theme attribute, not a direct resource. It starts at 0 and, having no bit, is
   * passed to the widget on every full bind even if no caller set it.
   */
  @AttrRes
  private int pageBackground = 0;
  /**
   * Reaches the widget only when bit 1 is set; otherwise a full bind calls the no-argument setter,
   * so the 0 a fresh field holds is not sent.
   */
  @DrawableRes
  private int individualSpendButtonBackground;
  /**
   * Sent only when bit 2 or bit 3 is set; an unassigned progress leads to the widget's no-argument
   * setter instead.
   */
  private int deductibleProgress;
  private int outOfPocketProgress;
  /**
   * Untracked like pageBackground, so its last value, 0 by default, is always applied on a full
   * bind.
   */
  @DrawableRes
  private int tooltipIcons = 0;
  /**
   * Both flags default to false. A full bind always applies them; the diffing bind sends them only
   * when they differ from the previous model's.
   */
  private boolean deductibleLiveBalanceVisibility = false;
  private boolean outOfPocketLiveBalanceVisibility = false;
  /**
   * Each text attribute holds a StringAttributeData that may carry a literal CharSequence, a
   * string resource with optional format arguments, or a plural resource. It becomes text only
   * when toString(context) is called at bind time or by a getter.
   */
  private StringAttributeData lastUpdatedText = new StringAttributeData();
  private StringAttributeData networkLabels = new StringAttributeData();
  private StringAttributeData deductibleBalanceTitle = new StringAttributeData();
  private StringAttributeData deductibleSpentAmount = new StringAttributeData();
  private StringAttributeData deductibleBalanceLimit = new StringAttributeData();
  private StringAttributeData deductibleRemainingAmount = new StringAttributeData();
  private StringAttributeData outOfPocketTitle = new StringAttributeData();
  private StringAttributeData outOfPocketSpentAmount = new StringAttributeData();
  private StringAttributeData outOfPocketBalanceLimit = new StringAttributeData();
  private StringAttributeData outOfPocketRemainingAmount = new StringAttributeData();
  /**
   * Click handlers for the two tooltips and the individual-spend control, tracked by bits 17 to
   * 19. A model-aware listener is stored wrapped as a plain View.OnClickListener, and unbind
   * detaches all three from the widget.
   */
  @Nullable
  private View.OnClickListener deductibleOnTooltipClickListener = null;
  @Nullable
  private View.OnClickListener outOfPocketOnTooltipClickListener = null;
  @Nullable
  private View.OnClickListener individualSpendClickListener = null;

  /**
   * Creates the widget in code from the parent's Context instead of inflating a layout. No
   * attribute is applied here; that happens in bind.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public LiveBalanceNetworkWidget buildView(ViewGroup parent) {
    LiveBalanceNetworkWidget v = new LiveBalanceNetworkWidget(parent.getContext());
    // Margin-capable params filling the parent in both directions, so the row takes the full width
    // and height the list gives it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  /**
   * Registers with the controller through the base class, then enables debug validation. The state
   * checks in handlePreBind and handlePostBind compare the model against its state when added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Full bind, used for a fresh view or when no comparable previous model exists. Each of the
   * twenty attributes gets exactly one widget call. A tracked attribute gets its stored value or
   * the no-argument overload, depending on its bit; the four untracked ones always get their
   * field. For example, if only deductibleProgress(40) was set, the widget receives
   * setDeductibleProgress(40) and a bare setOutOfPocketProgress(). The calls run in a fixed order
   * unrelated to field order.
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation", "UnnecessaryLocalVariable"})
  public void bind(final LiveBalanceNetworkWidget object) {
    super.bind(object);
    object.setDeductibleLiveBalanceVisibility(deductibleLiveBalanceVisibility);
    // A clear bit means no caller assigned this text, so the widget's default overload is used
    // rather than resolving a never-set StringAttributeData.
    if (assignedAttributes.get(14)) {
      // Text is resolved with the widget's own Context, so resources follow that view's
      // configuration.
      object.setOutOfPocketSpentAmount(outOfPocketSpentAmount.toString(object.getContext()));
    } else {
      object.setOutOfPocketSpentAmount();
    }
    // No bit guards pageBackground, so it is sent even when still 0.
    object.setPageBackground(pageBackground);
    if (assignedAttributes.get(2)) {
      object.setDeductibleProgress(deductibleProgress);
    } else {
      object.setDeductibleProgress();
    }
    // The stored listener may be null when a caller assigned null on purpose; the bit still counts
    // it as assigned, so null is passed on instead of the default overload.
    if (assignedAttributes.get(18)) {
      object.setOutOfPocketOnTooltipClickListener(outOfPocketOnTooltipClickListener);
    } else {
      object.setOutOfPocketOnTooltipClickListener();
    }
    if (assignedAttributes.get(15)) {
      object.setOutOfPocketBalanceLimit(outOfPocketBalanceLimit.toString(object.getContext()));
    } else {
      object.setOutOfPocketBalanceLimit();
    }
    if (assignedAttributes.get(11)) {
      object.setDeductibleBalanceLimit(deductibleBalanceLimit.toString(object.getContext()));
    } else {
      object.setDeductibleBalanceLimit();
    }
    if (assignedAttributes.get(1)) {
      object.setIndividualSpendButtonBackground(individualSpendButtonBackground);
    } else {
      object.setIndividualSpendButtonBackground();
    }
    if (assignedAttributes.get(7)) {
      object.setLastUpdatedText(lastUpdatedText.toString(object.getContext()));
    } else {
      object.setLastUpdatedText();
    }
    if (assignedAttributes.get(13)) {
      object.setOutOfPocketTitle(outOfPocketTitle.toString(object.getContext()));
    } else {
      object.setOutOfPocketTitle();
    }
    if (assignedAttributes.get(19)) {
      object.setIndividualSpendClickListener(individualSpendClickListener);
    } else {
      object.setIndividualSpendClickListener();
    }
    // Untracked like the other flag, so its boolean is applied whichever value it holds.
    object.setOutOfPocketLiveBalanceVisibility(outOfPocketLiveBalanceVisibility);
    if (assignedAttributes.get(8)) {
      object.setNetworkLabels(networkLabels.toString(object.getContext()));
    } else {
      object.setNetworkLabels();
    }
    if (assignedAttributes.get(10)) {
      object.setDeductibleSpentAmount(deductibleSpentAmount.toString(object.getContext()));
    } else {
      object.setDeductibleSpentAmount();
    }
    if (assignedAttributes.get(17)) {
      object.setDeductibleOnTooltipClickListener(deductibleOnTooltipClickListener);
    } else {
      object.setDeductibleOnTooltipClickListener();
    }
    // tooltipIcons has no bit and is applied unconditionally, with 0 if never set.
    object.setTooltipIcons(tooltipIcons);
    if (assignedAttributes.get(9)) {
      object.setDeductibleBalanceTitle(deductibleBalanceTitle.toString(object.getContext()));
    } else {
      object.setDeductibleBalanceTitle();
    }
    if (assignedAttributes.get(3)) {
      object.setOutOfPocketProgress(outOfPocketProgress);
    } else {
      object.setOutOfPocketProgress();
    }
    if (assignedAttributes.get(12)) {
      object.setDeductibleRemainingAmount(deductibleRemainingAmount.toString(object.getContext()));
    } else {
      object.setDeductibleRemainingAmount();
    }
    if (assignedAttributes.get(16)) {
      object.setOutOfPocketRemainingAmount(outOfPocketRemainingAmount.toString(object.getContext()));
    } else {
      object.setOutOfPocketRemainingAmount();
    }
  }

  /**
   * Returns the model to its just-constructed state. Listeners are nulled, all bits cleared,
   * primitives set back to their initializer values, and each text attribute replaced with a new
   * StringAttributeData instead of being cleared in place. The base class then resets its own
   * state.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ reset() {
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    // With every bit clear again, the next full bind falls back to the no-argument setters for all
    // sixteen tracked attributes.
    assignedAttributes.clear();
    pageBackground = 0;
    individualSpendButtonBackground = 0;
    deductibleProgress = 0;
    outOfPocketProgress = 0;
    tooltipIcons = 0;
    deductibleLiveBalanceVisibility = false;
    outOfPocketLiveBalanceVisibility = false;
    // Fresh instances also drop any resource id, plural quantity or format arguments a previous
    // value carried.
    lastUpdatedText = new StringAttributeData();
    networkLabels = new StringAttributeData();
    deductibleBalanceTitle = new StringAttributeData();
    deductibleSpentAmount = new StringAttributeData();
    deductibleBalanceLimit = new StringAttributeData();
    deductibleRemainingAmount = new StringAttributeData();
    outOfPocketTitle = new StringAttributeData();
    outOfPocketSpentAmount = new StringAttributeData();
    outOfPocketBalanceLimit = new StringAttributeData();
    outOfPocketRemainingAmount = new StringAttributeData();
    deductibleOnTooltipClickListener = null;
    outOfPocketOnTooltipClickListener = null;
    individualSpendClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Diffing bind: given the model previously bound to this view, it calls a widget setter only
   * where this attribute's state differs. A tracked attribute has four cases: set in both and
   * unequal, so the new value is sent; set only here, so the value is sent; set only in the
   * previous model, so the no-argument setter runs; set in neither, so no call is made. A previous
   * model of another type gives nothing to compare against, so the full bind runs.
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation", "UnnecessaryLocalVariable"})
  public void bind(final LiveBalanceNetworkWidget object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LiveBalanceNetworkWidgetModel_)) {
      bind(object);
      return;
    }
    // super.bind is called here only on the diffing path; the fallback above gets it through
    // bind(object).
    LiveBalanceNetworkWidgetModel_ that = (LiveBalanceNetworkWidgetModel_) previousModel;
    super.bind(object);
    // Untracked flags exist on both models, so only their values are compared.
    if (this.deductibleLiveBalanceVisibility != that.deductibleLiveBalanceVisibility) {
      object.setDeductibleLiveBalanceVisibility(deductibleLiveBalanceVisibility);
    }
    // Example: the previous model set outOfPocketSpentAmount("$120") and this one sets "$150". Bit
    // 14 is set in both, equals fails, and the new text is resolved and sent. Had this model not
    // set it at all, the widget would receive the no-argument setter instead.
    if (assignedAttributes.get(14)) {
      if (that.assignedAttributes.get(14)) {
        // Equality is decided by StringAttributeData before any text is resolved, so an unchanged
        // attribute costs no resource lookup.
        if (outOfPocketSpentAmount != null ? !outOfPocketSpentAmount.equals(that.outOfPocketSpentAmount) : that.outOfPocketSpentAmount != null) {
          object.setOutOfPocketSpentAmount(outOfPocketSpentAmount.toString(object.getContext()));
        }
      } else {
        object.setOutOfPocketSpentAmount(outOfPocketSpentAmount.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(14)) {
        object.setOutOfPocketSpentAmount();
      }
    }
    // pageBackground is resent only when the int differs; an equal value leaves the view as the
    // earlier bind set it.
    if (this.pageBackground != that.pageBackground) {
      object.setPageBackground(pageBackground);
    }
    if (assignedAttributes.get(2)) {
      // When both models set it, progress is compared as a plain int. An equal value, including 0
      // on both sides, then skips the setter.
      if (!that.assignedAttributes.get(2) || this.deductibleProgress != that.deductibleProgress) {
        object.setDeductibleProgress(deductibleProgress);
      }
    } else {
      if (that.assignedAttributes.get(2)) {
        object.setDeductibleProgress();
      }
    }
    // Listeners are compared only by whether each is null. With bit 18 set in both models,
    // replacing one non-null listener by another non-null one makes no call, and the view keeps
    // the listener it already has.
    if (assignedAttributes.get(18)) {
      if (!that.assignedAttributes.get(18)
           || (outOfPocketOnTooltipClickListener == null) != (that.outOfPocketOnTooltipClickListener == null)) {
        object.setOutOfPocketOnTooltipClickListener(outOfPocketOnTooltipClickListener);
      }
    } else {
      if (that.assignedAttributes.get(18)) {
        object.setOutOfPocketOnTooltipClickListener();
      }
    }
    // Same four-case pattern as the other text attributes, here for bit 15.
    if (assignedAttributes.get(15)) {
      if (that.assignedAttributes.get(15)) {
        if (outOfPocketBalanceLimit != null ? !outOfPocketBalanceLimit.equals(that.outOfPocketBalanceLimit) : that.outOfPocketBalanceLimit != null) {
          object.setOutOfPocketBalanceLimit(outOfPocketBalanceLimit.toString(object.getContext()));
        }
      } else {
        object.setOutOfPocketBalanceLimit(outOfPocketBalanceLimit.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(15)) {
        object.setOutOfPocketBalanceLimit();
      }
    }
    if (assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        if (deductibleBalanceLimit != null ? !deductibleBalanceLimit.equals(that.deductibleBalanceLimit) : that.deductibleBalanceLimit != null) {
          object.setDeductibleBalanceLimit(deductibleBalanceLimit.toString(object.getContext()));
        }
      } else {
        object.setDeductibleBalanceLimit(deductibleBalanceLimit.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(11)) {
        object.setDeductibleBalanceLimit();
      }
    }
    // The drawable id is compared as a plain int, like the progress values.
    if (assignedAttributes.get(1)) {
      if (!that.assignedAttributes.get(1) || this.individualSpendButtonBackground != that.individualSpendButtonBackground) {
        object.setIndividualSpendButtonBackground(individualSpendButtonBackground);
      }
    } else {
      if (that.assignedAttributes.get(1)) {
        object.setIndividualSpendButtonBackground();
      }
    }
    // lastUpdatedText follows the same pattern with bit 7; switching from a resource id to a
    // literal with the same visible text is judged by StringAttributeData equality, not by the
    // rendered string.
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (lastUpdatedText != null ? !lastUpdatedText.equals(that.lastUpdatedText) : that.lastUpdatedText != null) {
          object.setLastUpdatedText(lastUpdatedText.toString(object.getContext()));
        }
      } else {
        object.setLastUpdatedText(lastUpdatedText.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(7)) {
        object.setLastUpdatedText();
      }
    }
    if (assignedAttributes.get(13)) {
      if (that.assignedAttributes.get(13)) {
        if (outOfPocketTitle != null ? !outOfPocketTitle.equals(that.outOfPocketTitle) : that.outOfPocketTitle != null) {
          object.setOutOfPocketTitle(outOfPocketTitle.toString(object.getContext()));
        }
      } else {
        object.setOutOfPocketTitle(outOfPocketTitle.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(13)) {
        object.setOutOfPocketTitle();
      }
    }
    // Same nullness-only rule as the tooltip listeners, for bit 19.
    if (assignedAttributes.get(19)) {
      if (!that.assignedAttributes.get(19)
           || (individualSpendClickListener == null) != (that.individualSpendClickListener == null)) {
        object.setIndividualSpendClickListener(individualSpendClickListener);
      }
    } else {
      if (that.assignedAttributes.get(19)) {
        object.setIndividualSpendClickListener();
      }
    }
    // Sent only when the two boolean values differ.
    if (this.outOfPocketLiveBalanceVisibility != that.outOfPocketLiveBalanceVisibility) {
      object.setOutOfPocketLiveBalanceVisibility(outOfPocketLiveBalanceVisibility);
    }
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if (networkLabels != null ? !networkLabels.equals(that.networkLabels) : that.networkLabels != null) {
          object.setNetworkLabels(networkLabels.toString(object.getContext()));
        }
      } else {
        object.setNetworkLabels(networkLabels.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(8)) {
        object.setNetworkLabels();
      }
    }
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if (deductibleSpentAmount != null ? !deductibleSpentAmount.equals(that.deductibleSpentAmount) : that.deductibleSpentAmount != null) {
          object.setDeductibleSpentAmount(deductibleSpentAmount.toString(object.getContext()));
        }
      } else {
        object.setDeductibleSpentAmount(deductibleSpentAmount.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(10)) {
        object.setDeductibleSpentAmount();
      }
    }
    // Bit 17 behaves like bits 18 and 19: a change between null and non-null, or an assignment
    // missing from the previous model, triggers the call.
    if (assignedAttributes.get(17)) {
      if (!that.assignedAttributes.get(17)
           || (deductibleOnTooltipClickListener == null) != (that.deductibleOnTooltipClickListener == null)) {
        object.setDeductibleOnTooltipClickListener(deductibleOnTooltipClickListener);
      }
    } else {
      if (that.assignedAttributes.get(17)) {
        object.setDeductibleOnTooltipClickListener();
      }
    }
    // Untracked, so only a differing int triggers the call.
    if (this.tooltipIcons != that.tooltipIcons) {
      object.setTooltipIcons(tooltipIcons);
    }
    if (assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if (deductibleBalanceTitle != null ? !deductibleBalanceTitle.equals(that.deductibleBalanceTitle) : that.deductibleBalanceTitle != null) {
          object.setDeductibleBalanceTitle(deductibleBalanceTitle.toString(object.getContext()));
        }
      } else {
        object.setDeductibleBalanceTitle(deductibleBalanceTitle.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(9)) {
        object.setDeductibleBalanceTitle();
      }
    }
    // Second progress value, bit 3, handled exactly as deductibleProgress.
    if (assignedAttributes.get(3)) {
      if (!that.assignedAttributes.get(3) || this.outOfPocketProgress != that.outOfPocketProgress) {
        object.setOutOfPocketProgress(outOfPocketProgress);
      }
    } else {
      if (that.assignedAttributes.get(3)) {
        object.setOutOfPocketProgress();
      }
    }
    if (assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if (deductibleRemainingAmount != null ? !deductibleRemainingAmount.equals(that.deductibleRemainingAmount) : that.deductibleRemainingAmount != null) {
          object.setDeductibleRemainingAmount(deductibleRemainingAmount.toString(object.getContext()));
        }
      } else {
        object.setDeductibleRemainingAmount(deductibleRemainingAmount.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(12)) {
        object.setDeductibleRemainingAmount();
      }
    }
    // Last attribute in the fixed order; bit 16, with the same four-case handling.
    if (assignedAttributes.get(16)) {
      if (that.assignedAttributes.get(16)) {
        if (outOfPocketRemainingAmount != null ? !outOfPocketRemainingAmount.equals(that.outOfPocketRemainingAmount) : that.outOfPocketRemainingAmount != null) {
          object.setOutOfPocketRemainingAmount(outOfPocketRemainingAmount.toString(object.getContext()));
        }
      } else {
        object.setOutOfPocketRemainingAmount(outOfPocketRemainingAmount.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(16)) {
        object.setOutOfPocketRemainingAmount();
      }
    }
  }

  /**
   * Always throws, because the view is built in buildView and no layout resource exists to report.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Rejects any layout id for the same reason, so chaining layout() on this model always ends in
   * UnsupportedOperationException.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * This and the other id overloads, plus show, hide and spanSizeOverride below, only delegate to
   * EpoxyModel and return this model's type, so they chain with the attribute setters.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Visibility of the whole row is base-model state, separate from the two balance visibility
   * flags.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Like every setter in this model, it calls onMutation before storing. It sets no bit, since
   * pageBackground is applied on every full bind anyway.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ pageBackground(@AttrRes int pageBackground) {
    onMutation();
    this.pageBackground = pageBackground;
    return this;
  }

  @AttrRes
  public int pageBackground() {
    return pageBackground;
  }

  /**
   * Sets bit 1 before storing, so an explicit 0 still counts as assigned and bind forwards 0
   * instead of using the no-argument setter.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ individualSpendButtonBackground(
      @DrawableRes int individualSpendButtonBackground) {
    assignedAttributes.set(1);
    onMutation();
    this.individualSpendButtonBackground = individualSpendButtonBackground;
    return this;
  }

  @DrawableRes
  public int individualSpendButtonBackground() {
    return individualSpendButtonBackground;
  }

  /**
   * deductibleProgress(0) and never calling this differ only in bit 2. That changes which widget
   * setter a full bind uses, yet the two models compare equal, because equals does not look at the
   * bit set.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleProgress(int deductibleProgress) {
    assignedAttributes.set(2);
    onMutation();
    this.deductibleProgress = deductibleProgress;
    return this;
  }

  public int deductibleProgress() {
    return deductibleProgress;
  }

  /**
   * Bit 3 counterpart of deductibleProgress; no range is checked, so any int is stored and
   * forwarded.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketProgress(int outOfPocketProgress) {
    assignedAttributes.set(3);
    onMutation();
    this.outOfPocketProgress = outOfPocketProgress;
    return this;
  }

  public int outOfPocketProgress() {
    return outOfPocketProgress;
  }

  /**
   * Untracked like pageBackground; the stored drawable id is passed on every full bind.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ tooltipIcons(@DrawableRes int tooltipIcons) {
    onMutation();
    this.tooltipIcons = tooltipIcons;
    return this;
  }

  @DrawableRes
  public int tooltipIcons() {
    return tooltipIcons;
  }

  /**
   * Stored without a bit, so false is both the default and a value the widget receives on a full
   * bind.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleLiveBalanceVisibility(
      boolean deductibleLiveBalanceVisibility) {
    onMutation();
    this.deductibleLiveBalanceVisibility = deductibleLiveBalanceVisibility;
    return this;
  }

  public boolean deductibleLiveBalanceVisibility() {
    return deductibleLiveBalanceVisibility;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketLiveBalanceVisibility(
      boolean outOfPocketLiveBalanceVisibility) {
    onMutation();
    this.outOfPocketLiveBalanceVisibility = outOfPocketLiveBalanceVisibility;
    return this;
  }

  public boolean outOfPocketLiveBalanceVisibility() {
    return outOfPocketLiveBalanceVisibility;
  }

  /**
   * onMutation and bit 7 run before the null check. A null argument therefore throws
   * IllegalArgumentException with the bit already set and the earlier value still stored. The
   * other nine CharSequence text setters use the same order.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ lastUpdatedText(@NonNull CharSequence lastUpdatedText) {
    onMutation();
    assignedAttributes.set(7);
    if (lastUpdatedText == null) {
      throw new IllegalArgumentException("lastUpdatedText cannot be null");
    }
    this.lastUpdatedText.setValue(lastUpdatedText);
    return this;
  }

  /**
   * Resolves the stored value with the given Context when called. It ignores bit 7, so an
   * unassigned attribute is resolved from a never-set StringAttributeData.
   */
  public CharSequence getLastUpdatedText(Context context) {
    return this.lastUpdatedText.toString(context);
  }

  /**
   * Keeps only the resource id; the lookup happens when the text is resolved at bind time.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ lastUpdatedText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    this.lastUpdatedText.setValue(stringRes);
    return this;
  }

  /**
   * Format arguments are stored with the id and applied during resolution, not here.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ lastUpdatedText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.lastUpdatedText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant: quantity picks the plural form and formatArgs fill it, both when the text is
   * resolved.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ lastUpdatedTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.lastUpdatedText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same contract as the lastUpdatedText overloads, recorded under bit 8; every overload writes
   * into the same StringAttributeData.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ networkLabels(@NonNull CharSequence networkLabels) {
    onMutation();
    assignedAttributes.set(8);
    if (networkLabels == null) {
      throw new IllegalArgumentException("networkLabels cannot be null");
    }
    this.networkLabels.setValue(networkLabels);
    return this;
  }

  /**
   * Resolves on demand, like the other text getters, without regard to whether bit 8 is set.
   */
  public CharSequence getNetworkLabels(Context context) {
    return this.networkLabels.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ networkLabels(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(8);
    this.networkLabels.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ networkLabels(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.networkLabels.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ networkLabelsQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.networkLabels.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Bit 9; the null check again follows onMutation and the bit update.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitle(
      @NonNull CharSequence deductibleBalanceTitle) {
    onMutation();
    assignedAttributes.set(9);
    if (deductibleBalanceTitle == null) {
      throw new IllegalArgumentException("deductibleBalanceTitle cannot be null");
    }
    this.deductibleBalanceTitle.setValue(deductibleBalanceTitle);
    return this;
  }

  public CharSequence getDeductibleBalanceTitle(Context context) {
    return this.deductibleBalanceTitle.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitle(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(9);
    this.deductibleBalanceTitle.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.deductibleBalanceTitle.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.deductibleBalanceTitle.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Bit 10; the amount is stored as a CharSequence as given, so any formatting must already be
   * applied by the caller or by the resource.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleSpentAmount(
      @NonNull CharSequence deductibleSpentAmount) {
    onMutation();
    assignedAttributes.set(10);
    if (deductibleSpentAmount == null) {
      throw new IllegalArgumentException("deductibleSpentAmount cannot be null");
    }
    this.deductibleSpentAmount.setValue(deductibleSpentAmount);
    return this;
  }

  public CharSequence getDeductibleSpentAmount(Context context) {
    return this.deductibleSpentAmount.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleSpentAmount(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(10);
    this.deductibleSpentAmount.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleSpentAmount(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.deductibleSpentAmount.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleSpentAmountQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.deductibleSpentAmount.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Bit 11. The limit is text, not a number, and is never compared with the progress values.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimit(
      @NonNull CharSequence deductibleBalanceLimit) {
    onMutation();
    assignedAttributes.set(11);
    if (deductibleBalanceLimit == null) {
      throw new IllegalArgumentException("deductibleBalanceLimit cannot be null");
    }
    this.deductibleBalanceLimit.setValue(deductibleBalanceLimit);
    return this;
  }

  public CharSequence getDeductibleBalanceLimit(Context context) {
    return this.deductibleBalanceLimit.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimit(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(11);
    this.deductibleBalanceLimit.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimit(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.deductibleBalanceLimit.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimitQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.deductibleBalanceLimit.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Bit 12; like the other amounts, it is text with no link to the spent or limit values.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmount(
      @NonNull CharSequence deductibleRemainingAmount) {
    onMutation();
    assignedAttributes.set(12);
    if (deductibleRemainingAmount == null) {
      throw new IllegalArgumentException("deductibleRemainingAmount cannot be null");
    }
    this.deductibleRemainingAmount.setValue(deductibleRemainingAmount);
    return this;
  }

  public CharSequence getDeductibleRemainingAmount(Context context) {
    return this.deductibleRemainingAmount.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmount(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(12);
    this.deductibleRemainingAmount.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmount(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.deductibleRemainingAmount.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmountQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.deductibleRemainingAmount.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Bit 13, the first of the four out-of-pocket text attributes, which use bits 13 to 16.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketTitle(@NonNull CharSequence outOfPocketTitle) {
    onMutation();
    assignedAttributes.set(13);
    if (outOfPocketTitle == null) {
      throw new IllegalArgumentException("outOfPocketTitle cannot be null");
    }
    this.outOfPocketTitle.setValue(outOfPocketTitle);
    return this;
  }

  public CharSequence getOutOfPocketTitle(Context context) {
    return this.outOfPocketTitle.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketTitle(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(13);
    this.outOfPocketTitle.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    this.outOfPocketTitle.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    this.outOfPocketTitle.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Bit 14; the diffing bind compares this value with the previous model's before resolving it.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmount(
      @NonNull CharSequence outOfPocketSpentAmount) {
    onMutation();
    assignedAttributes.set(14);
    if (outOfPocketSpentAmount == null) {
      throw new IllegalArgumentException("outOfPocketSpentAmount cannot be null");
    }
    this.outOfPocketSpentAmount.setValue(outOfPocketSpentAmount);
    return this;
  }

  public CharSequence getOutOfPocketSpentAmount(Context context) {
    return this.outOfPocketSpentAmount.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmount(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(14);
    this.outOfPocketSpentAmount.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmount(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(14);
    this.outOfPocketSpentAmount.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmountQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(14);
    this.outOfPocketSpentAmount.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Bit 15; a null CharSequence throws after the bit is set, as with the other text setters.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimit(
      @NonNull CharSequence outOfPocketBalanceLimit) {
    onMutation();
    assignedAttributes.set(15);
    if (outOfPocketBalanceLimit == null) {
      throw new IllegalArgumentException("outOfPocketBalanceLimit cannot be null");
    }
    this.outOfPocketBalanceLimit.setValue(outOfPocketBalanceLimit);
    return this;
  }

  public CharSequence getOutOfPocketBalanceLimit(Context context) {
    return this.outOfPocketBalanceLimit.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimit(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(15);
    this.outOfPocketBalanceLimit.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimit(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(15);
    this.outOfPocketBalanceLimit.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimitQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(15);
    this.outOfPocketBalanceLimit.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Bit 16, the last text attribute; its resource overloads below store ids for later resolution.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmount(
      @NonNull CharSequence outOfPocketRemainingAmount) {
    onMutation();
    assignedAttributes.set(16);
    if (outOfPocketRemainingAmount == null) {
      throw new IllegalArgumentException("outOfPocketRemainingAmount cannot be null");
    }
    this.outOfPocketRemainingAmount.setValue(outOfPocketRemainingAmount);
    return this;
  }

  /**
   * Resolves with the supplied Context, which can differ from the one the widget uses at bind
   * time.
   */
  public CharSequence getOutOfPocketRemainingAmount(Context context) {
    return this.outOfPocketRemainingAmount.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmount(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(16);
    this.outOfPocketRemainingAmount.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmount(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(16);
    this.outOfPocketRemainingAmount.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmountQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(16);
    this.outOfPocketRemainingAmount.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Wraps a model-aware listener in WrappedEpoxyModelClickListener so it can be stored as a
   * View.OnClickListener. Null is stored as null, but bit 17 is set either way, so bind then
   * passes null to the widget instead of the no-argument setter.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleOnTooltipClickListener(
      @Nullable OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> deductibleOnTooltipClickListener) {
    assignedAttributes.set(17);
    onMutation();
    if (deductibleOnTooltipClickListener == null) {
      this.deductibleOnTooltipClickListener = null;
    } else {
      this.deductibleOnTooltipClickListener = new WrappedEpoxyModelClickListener<>(deductibleOnTooltipClickListener);
    }
    return this;
  }

  /**
   * Plain listener overload; stored as given without wrapping, also setting bit 17 even for null.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleOnTooltipClickListener(
      @Nullable View.OnClickListener deductibleOnTooltipClickListener) {
    assignedAttributes.set(17);
    onMutation();
    this.deductibleOnTooltipClickListener = deductibleOnTooltipClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener deductibleOnTooltipClickListener() {
    return deductibleOnTooltipClickListener;
  }

  /**
   * Bit 18 version of the wrapping overload, with the same null handling.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketOnTooltipClickListener(
      @Nullable OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> outOfPocketOnTooltipClickListener) {
    assignedAttributes.set(18);
    onMutation();
    if (outOfPocketOnTooltipClickListener == null) {
      this.outOfPocketOnTooltipClickListener = null;
    } else {
      this.outOfPocketOnTooltipClickListener = new WrappedEpoxyModelClickListener<>(outOfPocketOnTooltipClickListener);
    }
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketOnTooltipClickListener(
      @Nullable View.OnClickListener outOfPocketOnTooltipClickListener) {
    assignedAttributes.set(18);
    onMutation();
    this.outOfPocketOnTooltipClickListener = outOfPocketOnTooltipClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener outOfPocketOnTooltipClickListener() {
    return outOfPocketOnTooltipClickListener;
  }

  /**
   * Bit 19 version; the wrapper is created anew on each call, so equals treats any two non-null
   * listeners alike.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ individualSpendClickListener(
      @Nullable OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> individualSpendClickListener) {
    assignedAttributes.set(19);
    onMutation();
    if (individualSpendClickListener == null) {
      this.individualSpendClickListener = null;
    } else {
      this.individualSpendClickListener = new WrappedEpoxyModelClickListener<>(individualSpendClickListener);
    }
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ individualSpendClickListener(
      @Nullable View.OnClickListener individualSpendClickListener) {
    assignedAttributes.set(19);
    onMutation();
    this.individualSpendClickListener = individualSpendClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener individualSpendClickListener() {
    return individualSpendClickListener;
  }

  /**
   * Holds one bound listener; a later call replaces it. It runs from handlePostBind after the
   * attribute setters.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ onBind(
      OnModelBoundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  /**
   * Invoked from unbind before the widget's click listeners are detached.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ onUnbind(
      OnModelUnboundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  /**
   * The stored listener is called before the base class handles the visibility state change.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The stored listener receives the percentages and pixel sizes before the base class does.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Runs after the attribute bind: first the caller's bound listener, then a check that the
   * model's state still matches what was added, so a mutation made inside that listener is
   * reported as a change during bind.
   */
  @Override
  public void handlePostBind(final LiveBalanceNetworkWidget object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before any setter runs, checks that nothing mutated the model between addTo and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LiveBalanceNetworkWidget object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * After the base unbind and the caller's unbound listener, detaches the three click listeners
   * from the widget so a recycled view keeps no handlers from this model.
   */
  @Override
  public void unbind(LiveBalanceNetworkWidget object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Passes null directly instead of the no-argument overloads that bind uses for unassigned
    // listeners.
    object.setDeductibleOnTooltipClickListener(null);
    object.setOutOfPocketOnTooltipClickListener(null);
    object.setIndividualSpendClickListener(null);
  }

  /**
   * The caller's listener sees the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LiveBalanceNetworkWidget object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LiveBalanceNetworkWidget object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Always spans the full row: with totalSpanCount 3 this returns 3 for every position and item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns a fixed 0 regardless of state; getDefaultLayout cannot supply a layout id here.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Lists every attribute with a suffix naming its stored type, followed by the base model's
   * string. The bit set of assigned attributes is not included.
   */
  @Override
  public String toString() {
    return "LiveBalanceNetworkWidgetModel_{"
        + "pageBackground_Int=" + pageBackground
        + ", individualSpendButtonBackground_Int=" + individualSpendButtonBackground
        + ", deductibleProgress_Int=" + deductibleProgress
        + ", outOfPocketProgress_Int=" + outOfPocketProgress
        + ", tooltipIcons_Int=" + tooltipIcons
        + ", deductibleLiveBalanceVisibility_Boolean=" + deductibleLiveBalanceVisibility
        + ", outOfPocketLiveBalanceVisibility_Boolean=" + outOfPocketLiveBalanceVisibility
        + ", lastUpdatedText_StringAttributeData=" + lastUpdatedText
        + ", networkLabels_StringAttributeData=" + networkLabels
        + ", deductibleBalanceTitle_StringAttributeData=" + deductibleBalanceTitle
        + ", deductibleSpentAmount_StringAttributeData=" + deductibleSpentAmount
        + ", deductibleBalanceLimit_StringAttributeData=" + deductibleBalanceLimit
        + ", deductibleRemainingAmount_StringAttributeData=" + deductibleRemainingAmount
        + ", outOfPocketTitle_StringAttributeData=" + outOfPocketTitle
        + ", outOfPocketSpentAmount_StringAttributeData=" + outOfPocketSpentAmount
        + ", outOfPocketBalanceLimit_StringAttributeData=" + outOfPocketBalanceLimit
        + ", outOfPocketRemainingAmount_StringAttributeData=" + outOfPocketRemainingAmount
        + ", deductibleOnTooltipClickListener_OnClickListener=" + deductibleOnTooltipClickListener
        + ", outOfPocketOnTooltipClickListener_OnClickListener=" + outOfPocketOnTooltipClickListener
        + ", individualSpendClickListener_OnClickListener=" + individualSpendClickListener
        + "}"
        + super.toString();
  }

  /**
   * Equality covers the base model and every field here. Listeners count only as null or non-null,
   * text is compared with StringAttributeData.equals, and primitives by value. The bit set is not
   * compared, so a model that explicitly set deductibleProgress(0) equals one that never set it.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LiveBalanceNetworkWidgetModel_)) {
      return false;
    }
    // Base state is checked before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    LiveBalanceNetworkWidgetModel_ that = (LiveBalanceNetworkWidgetModel_) o;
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
    if (pageBackground != that.pageBackground) {
      return false;
    }
    if (individualSpendButtonBackground != that.individualSpendButtonBackground) {
      return false;
    }
    if (deductibleProgress != that.deductibleProgress) {
      return false;
    }
    if (outOfPocketProgress != that.outOfPocketProgress) {
      return false;
    }
    if (tooltipIcons != that.tooltipIcons) {
      return false;
    }
    if (deductibleLiveBalanceVisibility != that.deductibleLiveBalanceVisibility) {
      return false;
    }
    if (outOfPocketLiveBalanceVisibility != that.outOfPocketLiveBalanceVisibility) {
      return false;
    }
    if (lastUpdatedText != null ? !lastUpdatedText.equals(that.lastUpdatedText) : that.lastUpdatedText != null) {
      return false;
    }
    if (networkLabels != null ? !networkLabels.equals(that.networkLabels) : that.networkLabels != null) {
      return false;
    }
    if (deductibleBalanceTitle != null ? !deductibleBalanceTitle.equals(that.deductibleBalanceTitle) : that.deductibleBalanceTitle != null) {
      return false;
    }
    if (deductibleSpentAmount != null ? !deductibleSpentAmount.equals(that.deductibleSpentAmount) : that.deductibleSpentAmount != null) {
      return false;
    }
    if (deductibleBalanceLimit != null ? !deductibleBalanceLimit.equals(that.deductibleBalanceLimit) : that.deductibleBalanceLimit != null) {
      return false;
    }
    if (deductibleRemainingAmount != null ? !deductibleRemainingAmount.equals(that.deductibleRemainingAmount) : that.deductibleRemainingAmount != null) {
      return false;
    }
    if (outOfPocketTitle != null ? !outOfPocketTitle.equals(that.outOfPocketTitle) : that.outOfPocketTitle != null) {
      return false;
    }
    if (outOfPocketSpentAmount != null ? !outOfPocketSpentAmount.equals(that.outOfPocketSpentAmount) : that.outOfPocketSpentAmount != null) {
      return false;
    }
    if (outOfPocketBalanceLimit != null ? !outOfPocketBalanceLimit.equals(that.outOfPocketBalanceLimit) : that.outOfPocketBalanceLimit != null) {
      return false;
    }
    if (outOfPocketRemainingAmount != null ? !outOfPocketRemainingAmount.equals(that.outOfPocketRemainingAmount) : that.outOfPocketRemainingAmount != null) {
      return false;
    }
    // As with the lifecycle listeners, two different non-null click listeners do not make the
    // models unequal.
    if ((deductibleOnTooltipClickListener == null) != (that.deductibleOnTooltipClickListener == null)) {
      return false;
    }
    if ((outOfPocketOnTooltipClickListener == null) != (that.outOfPocketOnTooltipClickListener == null)) {
      return false;
    }
    if ((individualSpendClickListener == null) != (that.individualSpendClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds fields in the same order and by the same rules as equals, multiplying by 31 at each step
   * so equal models hash alike. Each listener adds 1 if set and 0 otherwise; from a base hash h, a
   * set onModelBoundListener gives 31h + 1 after the first step. Ints and booleans enter directly,
   * and int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + pageBackground;
    result = 31 * result + individualSpendButtonBackground;
    result = 31 * result + deductibleProgress;
    result = 31 * result + outOfPocketProgress;
    result = 31 * result + tooltipIcons;
    result = 31 * result + (deductibleLiveBalanceVisibility ? 1 : 0);
    result = 31 * result + (outOfPocketLiveBalanceVisibility ? 1 : 0);
    result = 31 * result + (lastUpdatedText != null ? lastUpdatedText.hashCode() : 0);
    result = 31 * result + (networkLabels != null ? networkLabels.hashCode() : 0);
    result = 31 * result + (deductibleBalanceTitle != null ? deductibleBalanceTitle.hashCode() : 0);
    result = 31 * result + (deductibleSpentAmount != null ? deductibleSpentAmount.hashCode() : 0);
    result = 31 * result + (deductibleBalanceLimit != null ? deductibleBalanceLimit.hashCode() : 0);
    result = 31 * result + (deductibleRemainingAmount != null ? deductibleRemainingAmount.hashCode() : 0);
    result = 31 * result + (outOfPocketTitle != null ? outOfPocketTitle.hashCode() : 0);
    result = 31 * result + (outOfPocketSpentAmount != null ? outOfPocketSpentAmount.hashCode() : 0);
    result = 31 * result + (outOfPocketBalanceLimit != null ? outOfPocketBalanceLimit.hashCode() : 0);
    result = 31 * result + (outOfPocketRemainingAmount != null ? outOfPocketRemainingAmount.hashCode() : 0);
    result = 31 * result + (deductibleOnTooltipClickListener != null ? 1 : 0);
    result = 31 * result + (outOfPocketOnTooltipClickListener != null ? 1 : 0);
    result = 31 * result + (individualSpendClickListener != null ? 1 : 0);
    return result;
  }
}
