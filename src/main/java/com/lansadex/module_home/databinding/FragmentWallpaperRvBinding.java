package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

/** Holds the views of fragment_wallpaper_rv. */
public final class FragmentWallpaperRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvWallpaper;

  private FragmentWallpaperRvBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvWallpaper) {
    this.rootView = rootView;
    this.rvWallpaper = rvWallpaper;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallpaper_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperRvBinding bind(@NonNull View rootView) {
    RecyclerView rvWallpaper = (RecyclerView) rootView;
    return new FragmentWallpaperRvBinding(rvWallpaper, rvWallpaper);
  }
}
