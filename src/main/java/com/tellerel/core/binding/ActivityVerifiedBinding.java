/*
 * Binds the verification form layout, whose RelativeLayout root holds a TitleView, two EditTexts,
 * two TextViews, three RelativeLayout rows and a commit Button. Callers either inflate through one
 * of the overloads or call bind on an existing tree. bind resolves all nine children before
 * constructing, so a binding never exists with a null field.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final RelativeLayout oneLayout;

  @NonNull
  public final TextView realName;

  @NonNull
  public final RelativeLayout threeLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout twoLayout;

  private ActivityVerifiedBinding(@NonNull RelativeLayout root, @NonNull TextView cardNumber,
      @NonNull Button commitButton, @NonNull EditText nameInput, @NonNull EditText numberInput,
      @NonNull RelativeLayout oneLayout, @NonNull TextView realName,
      @NonNull RelativeLayout threeLayout, @NonNull TitleView titleView,
      @NonNull RelativeLayout twoLayout) {
    this.root = root;
    this.cardNumber = cardNumber;
    this.commitButton = commitButton;
    this.nameInput = nameInput;
    this.numberInput = numberInput;
    this.oneLayout = oneLayout;
    this.realName = realName;
    this.threeLayout = threeLayout;
    this.titleView = titleView;
    this.twoLayout = twoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent. Attaching happens
    // only on request, through addView.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The ids card_number1 and real_name1 back the TextView fields, while name and number are
      // the EditTexts. A view with one of these ids but an incompatible class fails at the
      // assignment with ClassCastException instead of being reported as missing.
      id = R.id.card_number1;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.name;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.number;
      EditText numberInput = rootView.findViewById(id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout oneLayout = rootView.findViewById(id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.real_name1;
      TextView realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout threeLayout = rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      // This shares the titleView id with ActivityGiftBinding; the lookup is confined to this root, so the
      // two layouts do not clash.
      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout twoLayout = rootView.findViewById(id);
      if (twoLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the root passed to bind is
      // a RelativeLayout.
      return new ActivityVerifiedBinding((RelativeLayout) rootView, cardNumber, commitButton, nameInput,
          numberInput, oneLayout, realName, threeLayout, titleView, twoLayout);
    }
    // Because lookups stop at the first null, a layout missing both commit and two reports only
    // commit. Later gaps surface one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
