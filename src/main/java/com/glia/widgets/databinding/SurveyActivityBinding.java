/*
 * Wraps a survey screen whose layout root is itself a SurveyView, exposing it as both the root and
 * the surveyView field. inflate creates it from AppResources.layout.survey_activity, and bind
 * casts the root without any child lookups.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.glia.widgets.AppResources;
import com.glia.widgets.survey.SurveyView;

public final class SurveyActivityBinding implements ViewBinding {
  @NonNull
  private final SurveyView rootView;

  @NonNull
  public final SurveyView surveyView;

  private SurveyActivityBinding(@NonNull SurveyView rootView, @NonNull SurveyView surveyView) {
    this.rootView = rootView;
    this.surveyView = surveyView;
  }

  @Override
  @NonNull
  public SurveyView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.survey_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id lookup happens here: the root is the survey view, so rootView and surveyView end up as
   * the same object. A root of any other type makes the cast throw ClassCastException.
   */
  @NonNull
  public static SurveyActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SurveyView surveyView = (SurveyView) rootView;

    return new SurveyActivityBinding((SurveyView) rootView, surveyView);
  }
}
