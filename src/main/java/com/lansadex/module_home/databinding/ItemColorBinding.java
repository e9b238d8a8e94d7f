package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.module_home.R;

/** Holds the views of item_color. */
public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout sclStroke;

  @NonNull
  public final ShapeButton sbColor;

  private ItemColorBinding(@NonNull FrameLayout rootView, @NonNull ShapeConstraintLayout sclStroke,
      @NonNull ShapeButton sbColor) {
    this.rootView = rootView;
    this.sclStroke = sclStroke;
    this.sbColor = sbColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scl_stroke;
      ShapeConstraintLayout sclStroke = ViewBindings.findChildViewById(rootView, id);
      if (sclStroke == null) {
        break missingId;
      }

      id = R.id.sb_color;
      ShapeButton sbColor = ViewBindings.findChildViewById(rootView, id);
      if (sbColor == null) {
        break missingId;
      }

      return new ItemColorBinding((FrameLayout) rootView, sclStroke, sbColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
