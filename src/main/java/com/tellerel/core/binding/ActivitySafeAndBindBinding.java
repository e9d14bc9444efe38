/*
 * Wraps one inflated activity_safeandbind view tree in an object whose public final fields hold
 * its child views, so callers reach each child without repeated lookups. Both inflate overloads
 * inflate the layout and hand the result to bind. bind looks up every child by id, stops at the
 * first one that is missing, and only then builds the object through the private constructor. An
 * instance keeps no other state and never queries the tree again, so each field keeps the view
 * that was found at bind time.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_safeandbind, whose root must be a RelativeLayout. It holds fifteen required
 * views, and any one of them missing makes bind() throw NullPointerException.
 */
public final class ActivitySafeAndBindBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView Iv1;

  @NonNull
  public final ImageView Iv2;

  @NonNull
  public final ImageView Iv3;

  @NonNull
  public final ImageView Iv4;

  @NonNull
  public final TextView isVerified;

  @NonNull
  public final RelativeLayout logOff;

  @NonNull
  public final RelativeLayout phoneBind;

  @NonNull
  public final RelativeLayout pwdManager;

  @NonNull
  public final RelativeLayout selfBind;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayout topLi;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once one
   * exists.
   */
  private ActivitySafeAndBindBinding(@NonNull RelativeLayout root, @NonNull ImageView Iv1,
      @NonNull ImageView Iv2, @NonNull ImageView Iv3, @NonNull ImageView Iv4,
      @NonNull TextView isVerified, @NonNull RelativeLayout logOff,
      @NonNull RelativeLayout phoneBind, @NonNull RelativeLayout pwdManager,
      @NonNull RelativeLayout selfBind, @NonNull TitleView titleView, @NonNull LinearLayout topLi,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.root = root;
    this.Iv1 = Iv1;
    this.Iv2 = Iv2;
    this.Iv3 = Iv3;
    this.Iv4 = Iv4;
    this.isVerified = isVerified;
    this.logOff = logOff;
    this.phoneBind = phoneBind;
    this.pwdManager = pwdManager;
    this.selfBind = selfBind;
    this.titleView = titleView;
    this.topLi = topLi;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root is inflated with no parent to size its layout params against
   * and is left unattached.
   */
  @NonNull
  public static ActivitySafeAndBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeAndBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout params; the addView below
    // attaches the root. This keeps the inflated view, rather than the parent, as the value handed
    // to bind. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_safeandbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself as well as its descendants. A view found under an
   * expected id but of another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivitySafeAndBindBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block ends only by returning, so reaching the code after it means some lookup
    // came back null.
    missingId: {
      id = R.id.Iv1;
      ImageView Iv1 = rootView.findViewById(id);
      if (Iv1 == null) {
        break missingId;
      }

      id = R.id.Iv2;
      ImageView Iv2 = rootView.findViewById(id);
      if (Iv2 == null) {
        break missingId;
      }

      id = R.id.Iv3;
      ImageView Iv3 = rootView.findViewById(id);
      if (Iv3 == null) {
        break missingId;
      }

      id = R.id.Iv4;
      ImageView Iv4 = rootView.findViewById(id);
      if (Iv4 == null) {
        break missingId;
      }

      id = R.id.isVerified;
      TextView isVerified = rootView.findViewById(id);
      if (isVerified == null) {
        break missingId;
      }

      id = R.id.logOff;
      RelativeLayout logOff = rootView.findViewById(id);
      if (logOff == null) {
        break missingId;
      }

      id = R.id.phoneBind;
      RelativeLayout phoneBind = rootView.findViewById(id);
      if (phoneBind == null) {
        break missingId;
      }

      id = R.id.pwdManager;
      RelativeLayout pwdManager = rootView.findViewById(id);
      if (pwdManager == null) {
        break missingId;
      }

      id = R.id.selfBind;
      RelativeLayout selfBind = rootView.findViewById(id);
      if (selfBind == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLi;
      LinearLayout topLi = rootView.findViewById(id);
      if (topLi == null) {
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

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySafeAndBindBinding((RelativeLayout) rootView, Iv1, Iv2, Iv3, Iv4,
          isVerified, logOff, phoneBind, pwdManager, selfBind, titleView, topLi, tv1, tv2, tv3,
          tv4);
    }
    // Example: if Iv1 to Iv3 are found and Iv4 is not, id still holds R.id.Iv4, and the message
    // ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
