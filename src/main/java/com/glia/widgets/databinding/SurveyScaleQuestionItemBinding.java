/*
 * Gives typed access to a scale survey question: a title, a required-answer error text and five
 * option buttons numbered 1 to 5. inflate builds AppResources.layout.survey_scale_question_item
 * and hands its root to bind. bind resolves all seven children and only then builds the instance,
 * so no field of a returned binding is null. The five buttons are separate fields rather than a
 * collection, so code that treats them as a group has to list them one by one.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.button.GliaSurveyOptionButton;

public final class SurveyScaleQuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView requiredError;

  /**
   * The five scale buttons are matched by the ids scale_1_button through scale_5_button, so
   * scale1Button is the view with id scale_1_button, and so on up to scale5Button.
   */
  @NonNull
  public final GliaSurveyOptionButton scale1Button;

  @NonNull
  public final GliaSurveyOptionButton scale2Button;

  @NonNull
  public final GliaSurveyOptionButton scale3Button;

  @NonNull
  public final GliaSurveyOptionButton scale4Button;

  @NonNull
  public final GliaSurveyOptionButton scale5Button;

  @NonNull
  public final TextView tvTitle;

  private SurveyScaleQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView requiredError, @NonNull GliaSurveyOptionButton scale1Button,
      @NonNull GliaSurveyOptionButton scale2Button, @NonNull GliaSurveyOptionButton scale3Button,
      @NonNull GliaSurveyOptionButton scale4Button, @NonNull GliaSurveyOptionButton scale5Button,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.requiredError = requiredError;
    this.scale1Button = scale1Button;
    this.scale2Button = scale2Button;
    this.scale3Button = scale3Button;
    this.scale4Button = scale4Button;
    this.scale5Button = scale5Button;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout without a parent, so layout params that depend on a container are not
   * applied and the root is attached nowhere.
   */
  @NonNull
  public static SurveyScaleQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, and addView attaches afterwards. That
   * requires a non-null parent whenever attachToParent is true. bind always receives the inflated
   * root.
   */
  @NonNull
  public static SurveyScaleQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.survey_scale_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as required_error, then scale buttons 1 through 5, then tv_title, with id
   * reassigned before each. If, say, buttons 1 and 2 exist but scale_3_button does not, the break
   * happens with id equal to AppResources.id.scale_3_button and the message names that resource;
   * later children are not checked.
   */
  @NonNull
  public static SurveyScaleQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.required_error;
      TextView requiredError = ViewBindings.findChildViewById(rootView, id);
      if (requiredError == null) {
        break missingId;
      }

      id = AppResources.id.scale_1_button;
      GliaSurveyOptionButton scale1Button = ViewBindings.findChildViewById(rootView, id);
      if (scale1Button == null) {
        break missingId;
      }

      id = AppResources.id.scale_2_button;
      GliaSurveyOptionButton scale2Button = ViewBindings.findChildViewById(rootView, id);
      if (scale2Button == null) {
        break missingId;
      }

      id = AppResources.id.scale_3_button;
      GliaSurveyOptionButton scale3Button = ViewBindings.findChildViewById(rootView, id);
      if (scale3Button == null) {
        break missingId;
      }

      id = AppResources.id.scale_4_button;
      GliaSurveyOptionButton scale4Button = ViewBindings.findChildViewById(rootView, id);
      if (scale4Button == null) {
        break missingId;
      }

      id = AppResources.id.scale_5_button;
      GliaSurveyOptionButton scale5Button = ViewBindings.findChildViewById(rootView, id);
      if (scale5Button == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SurveyScaleQuestionItemBinding((ConstraintLayout) rootView, requiredError,
          scale1Button, scale2Button, scale3Button, scale4Button, scale5Button, tvTitle);
    }
    // Only reached by a break, so id names the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
