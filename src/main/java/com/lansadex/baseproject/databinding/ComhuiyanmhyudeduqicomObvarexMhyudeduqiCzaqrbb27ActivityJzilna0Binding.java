/*
 * Holds the views of one layout: a LinearLayout root and a TextView found under it. The
 * single-argument inflate delegates with a null parent and no attaching. The three-argument one
 * inflates and then calls bind, the sole path to the private constructor, so callers get both
 * views filled in or an exception.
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

public final class ComhuiyanmhyudeduqicomObvarexMhyudeduqiCzaqrbb27ActivityJzilna0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView with ID tv_text_fmuztd, looked up under the root by bind; it is non-null.
   */
  @NonNull
  public final TextView tvTextFmuztd;

  private ComhuiyanmhyudeduqicomObvarexMhyudeduqiCzaqrbb27ActivityJzilna0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvTextFmuztd = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuiyanmhyudeduqicomObvarexMhyudeduqiCzaqrbb27ActivityJzilna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuiyanmhyudeduqicomObvarexMhyudeduqiCzaqrbb27ActivityJzilna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added
    // afterwards, so a null parent combined with true throws NullPointerException.
    View root = inflater.inflate(R.layout.comhuiyanmhyudeduqicom_obvarex_mhyudeduqi_czaqrbb27_activity_jzilna0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuiyanmhyudeduqicomObvarexMhyudeduqiCzaqrbb27ActivityJzilna0Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaks out to report the missing view's resource name.
    missingId: {
      id = R.id.tv_text_fmuztd;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ComhuiyanmhyudeduqicomObvarexMhyudeduqiCzaqrbb27ActivityJzilna0Binding((LinearLayout) rootView, tvText);
    }
    // getResourceName yields the full name, for example one ending in id/tv_text_fmuztd, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
