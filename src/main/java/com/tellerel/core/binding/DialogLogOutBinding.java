/*
 * Binds the three required TextViews of the dialog_log_out layout under a RelativeLayout root.
 * Both inflate overloads route to bind, which returns an instance only when every ID resolves and
 * otherwise throws with the first missing one.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class DialogLogOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * A TextView, although its ID is ivClose.
   */
  @NonNull
  public final TextView closeIcon;

  @NonNull
  public final TextView outButton;

  /**
   * Found at the ID tv1.
   */
  @NonNull
  public final TextView titleText;

  private DialogLogOutBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeIcon,
      @NonNull TextView outButton, @NonNull TextView titleText) {
    this.root = rootView;
    this.closeIcon = closeIcon;
    this.outButton = outButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what gets returned; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure message can name it.
    int id;
    // Stops at the first missing view in the order ivClose, outBtn, tv1.
    missingId: {
      id = R.id.ivClose;
      TextView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.outBtn;
      TextView outButton = rootView.findViewById(id);
      if (outButton == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogLogOutBinding((RelativeLayout) rootView, closeIcon, outButton, titleText);
    }
    // Converts the failing int ID into its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
