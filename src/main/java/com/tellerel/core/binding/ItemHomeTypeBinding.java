/*
 * Binds item_home_type, a LinearLayout whose views include a LinearLayout container, an icon
 * ImageView and a name TextView. The inflate overloads create the tree and delegate to bind. bind
 * resolves the three ids in order and throws on the first one it cannot find, naming it by
 * resource name.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;

public final class ItemHomeTypeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ll1 through findViewById, which also matches the root itself if the root carries
   * that id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView topName;

  private ItemHomeTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView topIcon, @NonNull TextView topName) {
    this.rootView = rootView;
    this.container = container;
    this.topIcon = topIcon;
    this.topName = topName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is left to addView and happens only for attachToParent true
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_home_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The failing lookup's id survives the break. For example, a layout without top_icon yields a
    // message naming R.id.top_icon, and top_name is not searched.
    missingId: {
      id = R.id.ll1;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemHomeTypeBinding((LinearLayout) rootView, container, topIcon, topName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
