/*
 * Wraps a layout made of a LinearLayout root and one TextView, giving each a typed field. Both
 * inflate overloads build the views and call bind. bind locates the TextView by ID and alone
 * invokes the private constructor, so each binding holds two non-null views or bind throws
 * instead.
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

public final class ComhuiyanmhyudeduqicomObvarexMhyudeduqiEejncn13ActivityDiwrtc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView with ID tv_text_bcdjok, resolved under the root by bind.
   */
  @NonNull
  public final TextView tvTextBcdjok;

  private ComhuiyanmhyudeduqicomObvarexMhyudeduqiEejncn13ActivityDiwrtc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvTextBcdjok = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuiyanmhyudeduqicomObvarexMhyudeduqiEejncn13ActivityDiwrtc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuiyanmhyudeduqicomObvarexMhyudeduqiEejncn13ActivityDiwrtc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent's layout params, and attached below only if
    // asked. Asking with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.comhuiyanmhyudeduqicom_obvarex_mhyudeduqi_eejncn13_activity_diwrtc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuiyanmhyudeduqicomObvarexMhyudeduqiEejncn13ActivityDiwrtc2Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaks out to report the missing view's resource name.
    missingId: {
      id = R.id.tv_text_bcdjok;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new ComhuiyanmhyudeduqicomObvarexMhyudeduqiEejncn13ActivityDiwrtc2Binding((LinearLayout) rootView, tvText);
    }
    // For example, a missing tv_text_bcdjok yields a message ending in id/tv_text_bcdjok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
