/*
 * Holds typed references to the phone-login layout's views: three EditTexts, a CheckBox, two
 * ImageViews, a RadiusImageView, a constraint Group, an AutoLinkTextView and seven plain
 * TextViews. The inflate overloads build the view tree and pass it to bind, which looks up all
 * sixteen ids in order and stops at the first one absent from the tree. Each field is final and
 * set once by the private constructor, so a binding keeps pointing at the views of the tree it was
 * made from.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.utils.RadiusImageView;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityPhoneloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  /**
   * The Group is looked up like any other view, so it must sit under the root for bind to find it.
   * bind does nothing with the views the Group refers to.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RadiusImageView logoImage;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final TextView loginPwdText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView getCodeText;

  /**
   * The view under tvPact must be an AutoLinkTextView or a subclass, or the lookup in bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AutoLinkTextView pactText;

  /**
   * Private, so every instance comes from bind and has passed all sixteen null checks. The
   * constructor only stores the views as given.
   */
  private ActivityPhoneloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginButton, @NonNull EditText codeEdit, @NonNull EditText passwordEdit,
      @NonNull EditText phoneEdit, @NonNull Group group, @NonNull CheckBox checkBox,
      @NonNull ImageView deleteIcon, @NonNull RadiusImageView logoImage,
      @NonNull ImageView showPasswordIcon, @NonNull TextView loginPwdText, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView getCodeText, @NonNull AutoLinkTextView pactText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.group = group;
    this.checkBox = checkBox;
    this.deleteIcon = deleteIcon;
    this.logoImage = logoImage;
    this.showPasswordIcon = showPasswordIcon;
    this.loginPwdText = loginPwdText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.getCodeText = getCodeText;
    this.pactText = pactText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only gives the root matching layout params. When attachToParent
    // is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_phonelogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneloginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the message names the
      // first, here btLogin.
      id = R.id.btLogin;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // The field name checkBox differs from the id ischeckphon. A missing view is reported by its
      // id name, not the field name.
      id = R.id.ischeckphon;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      // RadiusImageView must be the class, or a subclass, of the view under this id, or the
      // assignment throws ClassCastException.
      id = R.id.ivLogo;
      RadiusImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ivShowpass;
      ImageView showPasswordIcon = rootView.findViewById(id);
      if (showPasswordIcon == null) {
        break missingId;
      }

      id = R.id.pwdLogin;
      TextView loginPwdText = rootView.findViewById(id);
      if (loginPwdText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView getCodeText = rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tvPact;
      AutoLinkTextView pactText = rootView.findViewById(id);
      if (pactText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast. A different root type throws
      // ClassCastException after every child lookup has succeeded.
      return new ActivityPhoneloginBinding((ConstraintLayout) rootView, loginButton, codeEdit,
          passwordEdit, phoneEdit, group, checkBox, deleteIcon, logoImage, showPasswordIcon,
          loginPwdText, tv1, tv2, tv6, tv7, getCodeText, pactText);
    }
    // Example: a tree that has every view except tvGetCode passes fourteen lookups and leaves id
    // at tvGetCode, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
