/*
 * Binds the fragment_home2 layout, whose root is itself the only bound view: a RecyclerView
 * exposed both as getRoot and as rv.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

/** Holds the views of fragment_home2. */
public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentHome2Binding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the RecyclerView root itself for bind; it is added to parent only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // There is no id lookup and no missing-view path: the root is cast directly, so a root of
    // another type throws ClassCastException, and rv and rootView are the same object.
    RecyclerView rv = (RecyclerView) rootView;
    return new FragmentHome2Binding(rv, rv);
  }
}
