/*
 * Wraps an inflated layout with a LinearLayout root and a single required TextView. inflate
 * produces and optionally attaches the tree and then calls bind. bind looks the TextView up once
 * and returns a binding whose fields never change afterward.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComhuiyanmhyudeduqicomObvarexMhyudeduqiWprftz25ActivityNuasqb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNjydim;

  private ComhuiyanmhyudeduqicomObvarexMhyudeduqiWprftz25ActivityNuasqb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextNjydim) {
    this.rootView = rootView;
    this.tvTextNjydim = tvTextNjydim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the root captured in bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ComhuiyanmhyudeduqicomObvarexMhyudeduqiWprftz25ActivityNuasqb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuiyanmhyudeduqicomObvarexMhyudeduqiWprftz25ActivityNuasqb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the given parent for layout params but without attaching, so the returned root
    // is the layout's own view.
    View root = inflater.inflate(R.layout.comhuiyanmhyudeduqicom_obvarex_mhyudeduqi_wprftz25_activity_nuasqb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuiyanmhyudeduqicomObvarexMhyudeduqiWprftz25ActivityNuasqb1Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets one break reach the shared error path, while a successful lookup
    // returns from within it.
    missingId: {
      id = R.id.tv_text_njydim;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComhuiyanmhyudeduqicomObvarexMhyudeduqiWprftz25ActivityNuasqb1Binding((LinearLayout) rootView, textView);
    }
    // Turns the missing id into its resource name for the message, then fails with
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
