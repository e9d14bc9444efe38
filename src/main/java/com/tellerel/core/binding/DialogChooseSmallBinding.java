/*
 * Binds the dialog_choose_small layout by finding an ImageView, a TextView and a RecyclerView
 * under its RelativeLayout root and keeping them in final fields. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent only on request, and then call bind.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * A view binding for the dialog_choose_small layout.
 */
public final class DialogChooseSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RecyclerView smallRv;

  private DialogChooseSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView okBtn, @NonNull RecyclerView smallRv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.okBtn = okBtn;
    this.smallRv = smallRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; a true
    // attachToParent then needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.dialog_choose_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivClose, okBtn, smallRv. The first null one breaks out with id still set to
      // it, so the exception reports that view's resource name.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.smallRv;
      RecyclerView smallRv = rootView.findViewById(id);
      if (smallRv == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new DialogChooseSmallBinding((RelativeLayout) rootView, ivClose, okBtn, smallRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
