/*
 * Binds the dialog_input layout to its views: close, reselect and ok text views, an EditText, an
 * add text view, and two RecyclerViews for color and font. The inflate overloads pass the new
 * LinearLayout root to bind. bind looks the seven views up by id in a fixed order and throws,
 * naming the first missing one, so callers never see a partly filled binding.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

/** Holds the views of dialog_input. */
public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvReSelect;

  @NonNull
  public final TextView ivOk;

  @NonNull
  public final EditText etv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final RecyclerView fontRv;

  /**
   * Private constructor: only bind creates instances, after all seven views have been found.
   */
  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose,
      @NonNull TextView tvReSelect, @NonNull TextView ivOk, @NonNull EditText etv,
      @NonNull TextView tvAdd, @NonNull RecyclerView colorRv, @NonNull RecyclerView fontRv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvReSelect = tvReSelect;
    this.ivOk = ivOk;
    this.etv = etv;
    this.tvAdd = tvAdd;
    this.colorRv = colorRv;
    this.fontRv = fontRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, not parent, and bind works on
    // that root. Only afterwards is the root added to parent, when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result breaks out with id on that view; a layout
    // without font_rv, for example, fails only after the six earlier views were found.
    missingId: {
      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_re_select;
      TextView tvReSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvReSelect == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      TextView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.etv;
      EditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.color_rv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.font_rv;
      RecyclerView fontRv = ViewBindings.findChildViewById(rootView, id);
      if (fontRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot; another root type fails here with a
      // ClassCastException.
      return new DialogInputBinding((LinearLayout) rootView,
          ivClose, tvReSelect, ivOk, etv, tvAdd, colorRv, fontRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
