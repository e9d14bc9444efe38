/*
 * Gives typed access to the views of the dialog_comment layout: a RelativeLayout root holding a
 * TextView, an EditText and an ImageView. Inflation always goes through bind, which checks the
 * three children in order and throws a NullPointerException naming the first missing id. Callers
 * reach the views through the public final fields and the root through getRoot.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btCommit,
      @NonNull EditText etContent, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etContent = etContent;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is added to parent afterwards only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btCommit;
      // findViewById returns a generic type, so if the view with this id is not a TextView or a
      // subclass, this assignment throws ClassCastException.
      TextView btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, or this cast throws.
      return new DialogCommentBinding((RelativeLayout) rootView, btCommit, etContent, ivClose);
    }
    // Builds the message from the resource name of the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
