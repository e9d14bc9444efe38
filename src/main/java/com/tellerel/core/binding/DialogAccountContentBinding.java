/*
 * Binds the dialog_account_content layout. It has a ConstraintLayout root holding several text
 * views, an AutoHeightImage and LinearLayout rows. The inflate overloads create the tree and pass
 * it to bind, which resolves all eleven children in a fixed order and stops at the first one that
 * is absent. The resulting instance only stores references and never reassigns them, so one
 * binding serves one inflated dialog view.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gushenge.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class DialogAccountContentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adminName;

  /**
   * Looked up by R.id.fuzhi1.
   */
  @NonNull
  public final TextView copyValue;

  /**
   * Looked up by R.id.iv1.
   */
  @NonNull
  public final AutoHeightImage avatarImage;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView passwordName;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Looked up by R.id.tv3 and typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Looked up by R.id.tv4 and typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final TextView signText;

  private DialogAccountContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adminName, @NonNull TextView copyValue, @NonNull AutoHeightImage avatarImage,
      @NonNull LinearLayout messageLayout, @NonNull TextView message, @NonNull TextView passwordName,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull LinearLayout thirdRow,
      @NonNull LinearLayout fourthRow, @NonNull TextView signText) {
    this.rootView = rootView;
    this.adminName = adminName;
    this.copyValue = copyValue;
    this.avatarImage = avatarImage;
    this.messageLayout = messageLayout;
    this.message = message;
    this.passwordName = passwordName;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.signText = signText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; addView attaches it only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_account_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the declaration order, from adminname to tvSign. For example, if adminname
    // and fuzhi1 resolve but iv1 does not, the break leaves id as R.id.iv1 and the message names
    // it; the ids after it are never looked up.
    missingId: {
      id = R.id.adminname;
      TextView adminName = rootView.findViewById(id);
      if (adminName == null) {
        break missingId;
      }

      id = R.id.fuzhi1;
      TextView copyValue = rootView.findViewById(id);
      if (copyValue == null) {
        break missingId;
      }

      id = R.id.iv1;
      // findViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than through the missing-view message.
      AutoHeightImage avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.linMsg;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pwdname;
      TextView passwordName = rootView.findViewById(id);
      if (passwordName == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv3;
      // A view found by R.id.tv3 must be a LinearLayout for this assignment to succeed.
      LinearLayout thirdRow = rootView.findViewById(id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.tv4;
      LinearLayout fourthRow = rootView.findViewById(id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView signText = rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new DialogAccountContentBinding((ConstraintLayout) rootView, adminName, copyValue,
          avatarImage, messageLayout, message, passwordName, firstText, secondText, thirdRow,
          fourthRow, signText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
