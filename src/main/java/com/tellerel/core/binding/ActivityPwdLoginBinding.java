/*
 * Gives typed access to the twelve required views of the activity_pwdlogin layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up every view by ID in a
 * fixed order and builds the instance only when all of them are found; otherwise it throws, naming
 * the first missing ID. Callers show getRoot and then use the public final fields, which never
 * change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.utils.RadiusImageView;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityPwdLoginBinding implements ViewBinding {
  /**
   * Layout root. bind casts rootView to ConstraintLayout, so a root of any other type fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final TextView codeLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * Looked up by the ID ischeckphon, not by an ID matching the field name.
   */
  @NonNull
  public final CheckBox checkPhone;

  /**
   * Looked up by the ID ivDel.
   */
  @NonNull
  public final ImageView clearButton;

  /**
   * Project RadiusImageView found at ivLogo; a different view type under that ID fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final RadiusImageView logo;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label7;

  /**
   * AutoLinkTextView from the autolink library, found at tvPact.
   */
  @NonNull
  public final AutoLinkTextView pactText;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private ActivityPwdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btLogin,
      @NonNull TextView codeLogin, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull CheckBox checkPhone, @NonNull ImageView clearButton, @NonNull RadiusImageView logo,
      @NonNull ImageView showPassword, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label7, @NonNull AutoLinkTextView pactText) {
    this.root = rootView;
    this.btLogin = btLogin;
    this.codeLogin = codeLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.checkPhone = checkPhone;
    this.clearButton = clearButton;
    this.logo = logo;
    this.showPassword = showPassword;
    this.label1 = label1;
    this.label2 = label2;
    this.label7 = label7;
    this.pactText = pactText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no parent-generated LayoutParams and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root itself, not the parent,
    // while still applying the parent's LayoutParams. parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pwdlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before the lookup. A null result breaks out of the labelled
    // block with id still naming that view, so the error can report it.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if both etPhone and
    // tvPact are absent, only etPhone is reported.
    missingId: {
      id = R.id.btLogin;
      TextView btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.codeLogin;
      TextView codeLogin = rootView.findViewById(id);
      if (codeLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ischeckphon;
      CheckBox checkPhone = rootView.findViewById(id);
      if (checkPhone == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RadiusImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ivShowpass;
      ImageView showPassword = rootView.findViewById(id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView label7 = rootView.findViewById(id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.tvPact;
      AutoLinkTextView pactText = rootView.findViewById(id);
      if (pactText == null) {
        break missingId;
      }

      return new ActivityPwdLoginBinding((ConstraintLayout) rootView, btLogin, codeLogin, etPassword,
          etPhone, checkPhone, clearButton, logo, showPassword, label1, label2, label7, pactText);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
