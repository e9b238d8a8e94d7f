/*
 * Binds the activity_wallpaper_mine layout to its views: a TitleBar, collect and custom text
 * views, a RecyclerView, a layoutEdit LinearLayout, and selectAll and delete text views. Inflation
 * passes the new root to bind. bind finds the seven views by id and either returns a binding
 * holding all of them or throws, naming the first absent id.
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

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_home.R;

/** Holds the views of activity_wallpaper_mine. */
public final class ActivityWallpaperMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnCustom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView delete;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, so no field is ever
   * null.
   */
  private ActivityWallpaperMineBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView btnCollect, @NonNull TextView btnCustom, @NonNull RecyclerView rv,
      @NonNull LinearLayout layoutEdit, @NonNull TextView selectAll, @NonNull TextView delete) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnCollect = btnCollect;
    this.btnCustom = btnCustom;
    this.rv = rv;
    this.layoutEdit = layoutEdit;
    this.selectAll = selectAll;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets this layout's
    // LinearLayout root. parent is added to only when attachToParent is true, and it must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_wallpaper_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, and a break skips the remaining steps, so id ends
    // on the first missing view; a layout with no rv, for example, stops there and never checks
    // layout_edit.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      TextView btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, the type that getRoot returns.
      return new ActivityWallpaperMineBinding((LinearLayout) rootView,
          titleBar, btnCollect, btnCustom, rv, layoutEdit, selectAll, delete);
    }
    // getResourceName gives the id's full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
