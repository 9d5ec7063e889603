/*
 * Binds the views of the single-choice survey question layout to typed fields. Either inflate
 * overload creates the layout and hands its root to bind. bind finds the radio group,
 * required-error text and title among the root's descendants, and throws a NullPointerException
 * naming the first one that is absent. The root must itself be a LinearLayout, and it fills two of
 * the fields.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;

public final class SurveySingleQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView requiredError;

  /**
   * Same object as rootView; bind casts the root once for each of the two fields.
   */
  @NonNull
  public final LinearLayout singleChoiceView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static SurveySingleQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveySingleQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.survey_single_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SurveySingleQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull TextView requiredError,
      @NonNull LinearLayout singleChoiceView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.requiredError = requiredError;
    this.singleChoiceView = singleChoiceView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SurveySingleQuestionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = AppResources.id.required_error;
      TextView requiredError = ViewBindings.findChildViewById(rootView, id);
      if (requiredError == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since child lookup skips the root itself. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout singleChoiceView = (LinearLayout) rootView;

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SurveySingleQuestionItemBinding((LinearLayout) rootView, radioGroup, requiredError,
          singleChoiceView, tvTitle);
    }
    // id still holds the value from the lookup that broke out of the block, so the message ends in
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
