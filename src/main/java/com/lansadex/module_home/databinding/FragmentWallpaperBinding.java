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

/** Holds the views of fragment_wallpaper. */
public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wallpaperMine;

  @NonNull
  public final TextView wallpaperCustom;

  @NonNull
  public final TextView wallpaperMore;

  @NonNull
  public final RecyclerView rv;

  private FragmentWallpaperBinding(@NonNull LinearLayout rootView, @NonNull TextView wallpaperMine,
      @NonNull TextView wallpaperCustom, @NonNull TextView wallpaperMore, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.wallpaperMine = wallpaperMine;
    this.wallpaperCustom = wallpaperCustom;
    this.wallpaperMore = wallpaperMore;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wallpaper_mine;
      TextView wallpaperMine = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperMine == null) {
        break missingId;
      }

      id = R.id.wallpaper_custom;
      TextView wallpaperCustom = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCustom == null) {
        break missingId;
      }

      id = R.id.wallpaper_more;
      TextView wallpaperMore = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperMore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentWallpaperBinding((LinearLayout) rootView,
          wallpaperMine, wallpaperCustom, wallpaperMore, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
