/*
 * Binds item_small, a RelativeLayout row holding a CheckBox and two TextViews for a district name
 * and a role name. Each inflate call makes a new tree and hands it to bind. bind finds the three
 * children in order and throws on the first one that is absent, so a returned binding always holds
 * non-null views.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;

public final class ItemSmallBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.check_box_ali.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView gameDistrictName;

  @NonNull
  public final TextView roleName;

  private ItemSmallBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView gameDistrictName, @NonNull TextView roleName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.gameDistrictName = gameDistrictName;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it only when attachToParent is true, and a null parent
    // then fails.
    View root = inflater.inflate(R.layout.item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break keeps the id that failed. For example, if check_box_ali resolves but
    // gameDistrictName does not, the message names R.id.gameDistrictName and roleName is never
    // searched.
    missingId: {
      id = R.id.check_box_ali;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.gameDistrictName;
      TextView gameDistrictName = rootView.findViewById(id);
      if (gameDistrictName == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = rootView.findViewById(id);
      if (roleName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemSmallBinding((RelativeLayout) rootView, checkBox, gameDistrictName, roleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
