/*
 * Gives typed access to the activity_updatepwd_phone layout: a root LinearLayout holding a commit
 * Button, two EditText fields, an ImageView and two TextViews. The inflate overloads parse the
 * layout and pass its root to bind, which finds the six views in a fixed order and builds the
 * binding only when every one is found. The first missing id stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUpdatePwdPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivShowpass;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView userPhone;

  private ActivityUpdatePwdPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button commitBtn, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull ImageView ivShowpass, @NonNull TextView tvGetCode, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivShowpass = ivShowpass;
    this.tvGetCode = tvGetCode;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_updatepwd_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id that failed;
      // for example, if etCode is absent, commitBtn was found, id equals R.id.etCode and no later
      // lookups run.
      id = R.id.commitBtn;
      Button commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivShowpass;
      ImageView ivShowpass = rootView.findViewById(id);
      if (ivShowpass == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpdatePwdPhoneBinding((LinearLayout) rootView, commitBtn, etCode,
          etPassword, ivShowpass, tvGetCode, userPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
