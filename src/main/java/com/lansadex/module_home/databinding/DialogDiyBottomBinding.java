/*
 * Binds the dialog_diy_bottom layout to a close, a reselect and an ok text view and to a
 * RecyclerView. inflate builds the tree with its LinearLayout root, and bind fetches the four
 * views by id, throwing at the first one missing. A returned binding therefore always has every
 * field set.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

/** Holds the views of dialog_diy_bottom. */
public final class DialogDiyBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvReSelect;

  @NonNull
  public final TextView ivOk;

  @NonNull
  public final RecyclerView rv;

  private DialogDiyBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose,
      @NonNull TextView tvReSelect, @NonNull TextView ivOk, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvReSelect = tvReSelect;
    this.ivOk = ivOk;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself for bind. The root
    // is added to parent afterwards if asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_diy_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close, reselect, ok, then rv; a break leaves id on the failing one and skips the
    // rest.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogDiyBottomBinding((LinearLayout) rootView, ivClose, tvReSelect, ivOk, rv);
    }
    // The message carries the resource name of the missing id, for example the one for rv when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
