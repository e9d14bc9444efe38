/*
 * Gives typed access to the five required views of a password-change layout whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind finds each view by id
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final EditText newPw;

  @NonNull
  public final EditText oldPw;

  @NonNull
  public final EditText repw;

  /**
   * Called only from bind, once all five views have been found.
   */
  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull TextView forgetPwd, @NonNull EditText newPw, @NonNull EditText oldPw,
      @NonNull EditText repw) {
    this.rootView = rootView;
    this.commit = commit;
    this.forgetPwd = forgetPwd;
    this.newPw = newPw;
    this.oldPw = oldPw;
    this.repw = repw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attaching is done by addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_updatepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the view that was not
    // found. The exception then reports that id through getResourceName.
    int id;
    missingId: {
      id = R.id.commit;
      Button commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.forgetPwd;
      TextView forgetPwd = rootView.findViewById(id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.new_pw;
      EditText newPw = rootView.findViewById(id);
      if (newPw == null) {
        break missingId;
      }

      id = R.id.old_pw;
      EditText oldPw = rootView.findViewById(id);
      if (oldPw == null) {
        break missingId;
      }

      id = R.id.repw;
      EditText repw = rootView.findViewById(id);
      if (repw == null) {
        break missingId;
      }

      return new ActivityUpdatePwdBinding((LinearLayout) rootView, commit, forgetPwd, newPw, oldPw, repw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
