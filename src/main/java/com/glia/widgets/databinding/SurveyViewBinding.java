/*
 * Binds the survey screen's views to typed fields after inflating them straight into a caller's
 * container. inflate adds the layout to the given parent and then calls bind on that parent, so
 * the binding's root is the caller's view, not one created here. bind checks seven descendants in
 * a fixed order and stops at the first absent one, throwing a NullPointerException that names it.
 * Unlike the other bindings, it never casts the root.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.button.GliaNegativeButton;
import com.glia.widgets.view.button.GliaPositiveButton;

public final class SurveyViewBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind may receive any container, including the parent passed to
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GliaNegativeButton btnCancel;

  @NonNull
  public final GliaPositiveButton btnSubmit;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView surveyList;

  @NonNull
  public final TextView surveyTitle;

  private SurveyViewBinding(@NonNull View rootView, @NonNull GliaNegativeButton btnCancel,
      @NonNull GliaPositiveButton btnSubmit, @NonNull LinearLayout buttonPanel,
      @NonNull CardView cardView, @NonNull LinearLayout contentView,
      @NonNull RecyclerView surveyList, @NonNull TextView surveyTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.buttonPanel = buttonPanel;
    this.cardView = cardView;
    this.contentView = contentView;
    this.surveyList = surveyList;
    this.surveyTitle = surveyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing; the cancel
      // button is checked first.
      id = AppResources.id.btn_cancel;
      GliaNegativeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.id.btn_submit;
      GliaPositiveButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.id.button_panel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = AppResources.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = AppResources.id.survey_list;
      RecyclerView surveyList = ViewBindings.findChildViewById(rootView, id);
      if (surveyList == null) {
        break missingId;
      }

      id = AppResources.id.survey_title;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      // Every field is non-null here, because any null lookup has already left the block.
      return new SurveyViewBinding(rootView, btnCancel, btnSubmit, buttonPanel, cardView,
          contentView, surveyList, surveyTitle);
    }
    // id was assigned just before the failing lookup, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SurveyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at run time even though the parameter is marked @NonNull, so a null parent fails with
    // the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    // This binding has no detached form.
    inflater.inflate(AppResources.layout.survey_view, parent);
    // Binding the parent means lookups search everything under it, not only the views just
    // inflated.
    return bind(parent);
  }
}
