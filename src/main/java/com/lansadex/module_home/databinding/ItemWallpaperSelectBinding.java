/*
 * Holds typed references to the views of the item_wallpaper_select layout: a ConstraintLayout
 * root, a ShapeableImageView with ID item_image and an ImageView with ID item_select. The inflate
 * methods inflate the layout, attach it only when asked, and pass the root to bind. bind looks up
 * the two children one after the other and returns an instance only if both are present. Otherwise
 * it throws and names the first view that is missing.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemWallpaperSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final ImageView itemSelect;

  private ItemWallpaperSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImage, @NonNull ImageView itemSelect) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here with attach false lets the root's layout parameters come from the
    // parent. The explicit addView below then does the attaching, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallpaper_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.item_image;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // id is reassigned before each lookup, and the lookups stop at the first miss. If item_image
      // is found but item_select is not, the exception names item_select; if both are missing, it
      // names item_image.
      id = R.id.item_select;
      ImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      return new ItemWallpaperSelectBinding((ConstraintLayout) rootView, itemImage, itemSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
