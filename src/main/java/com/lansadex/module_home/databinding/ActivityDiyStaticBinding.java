/*
 * Binds the activity_diy_static layout to nine views: back, reselect and save text views, the
 * image_layout frame, the image, a StickerView, and three SuperTextView entries for color filter,
 * sticker and text. The inflate overloads hand the inflated root to bind. bind resolves the views
 * by id in a fixed order and throws on the first one absent. A caller therefore gets either a
 * binding with every field non-null or no binding at all.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.lansadex.lib_base.widget.sticker.StickerView;
import com.lansadex.module_home.R;

/** Holds the views of activity_diy_static. */
public final class ActivityDiyStaticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivBack is bound as a TextView despite its prefix; each field's type is what bind expects to
   * find under that id.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvReSelect;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final SuperTextView stvColorFilter;

  @NonNull
  public final SuperTextView stvSticker;

  @NonNull
  public final SuperTextView stvText;

  private ActivityDiyStaticBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull TextView tvReSelect, @NonNull TextView tvSave, @NonNull FrameLayout imageLayout,
      @NonNull ImageView img, @NonNull StickerView stickerView,
      @NonNull SuperTextView stvColorFilter, @NonNull SuperTextView stvSticker,
      @NonNull SuperTextView stvText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvReSelect = tvReSelect;
    this.tvSave = tvSave;
    this.imageLayout = imageLayout;
    this.img = img;
    this.stickerView = stickerView;
    this.stvColorFilter = stvColorFilter;
    this.stvSticker = stvSticker;
    this.stvText = stvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root itself, which bind casts to
    // LinearLayout. Attaching to parent happens only afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_diy_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyStaticBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order; each assigns id first, so a break leaves id on
    // the first missing view and the later views are never searched.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_re_select;
      TextView tvReSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvReSelect == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.stv_color_filter;
      SuperTextView stvColorFilter = ViewBindings.findChildViewById(rootView, id);
      if (stvColorFilter == null) {
        break missingId;
      }

      id = R.id.stv_sticker;
      SuperTextView stvSticker = ViewBindings.findChildViewById(rootView, id);
      if (stvSticker == null) {
        break missingId;
      }

      id = R.id.stv_text;
      SuperTextView stvText = ViewBindings.findChildViewById(rootView, id);
      if (stvText == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; otherwise a ClassCastException
      // is thrown here rather than the missing-id error.
      return new ActivityDiyStaticBinding((LinearLayout) rootView,
          ivBack, tvReSelect, tvSave, imageLayout, img, stickerView, stvColorFilter, stvSticker,
          stvText);
    }
    // Resolves the failing id to its resource name, so a layout without stv_text throws with that
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
