/*
 * Binds the activity_anime_info layout, whose root is a ScrollView, to the image and to the title
 * and content text views. The inflate overloads build the tree and pass its root to bind, which
 * looks each view up by id and throws, naming the first one missing.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

/** Holds the views of activity_anime_info. */
public final class ActivityAnimeInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView animeTitle;

  @NonNull
  public final TextView animeContent;

  private ActivityAnimeInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView img,
      @NonNull TextView animeTitle, @NonNull TextView animeContent) {
    this.rootView = rootView;
    this.img = img;
    this.animeTitle = animeTitle;
    this.animeContent = animeContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns this layout's root rather than the parent,
    // and bind receives the ScrollView; adding to parent follows only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_anime_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimeInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving this block by break means id still holds the
    // view that could not be found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.anime_title;
      TextView animeTitle = ViewBindings.findChildViewById(rootView, id);
      if (animeTitle == null) {
        break missingId;
      }

      id = R.id.anime_content;
      TextView animeContent = ViewBindings.findChildViewById(rootView, id);
      if (animeContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's root to be a
      // ScrollView.
      return new ActivityAnimeInfoBinding((ScrollView) rootView, img, animeTitle, animeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
