/*
 * Binds the thirteen child views of the activity_userdata layout, plus its RelativeLayout root, to
 * final fields. The inflate overloads create the tree and then call bind. bind can also wrap a
 * tree that was inflated elsewhere, such as an activity's content view. bind looks up each id in
 * turn and either builds a fully populated instance or throws, naming the first id it could not
 * find. Callers therefore read the public fields directly without null checks.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutMeLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final RelativeLayout logOutLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final RelativeLayout selfBindLayout;

  @NonNull
  public final RelativeLayout standardButtonLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout userAgreementLayout;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userNameText;

  private ActivityUserDataBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aboutMeLayout,
      @NonNull LinearLayout bottomLayout, @NonNull RoundedImageView iconImage,
      @NonNull RelativeLayout logOutLayout, @NonNull LinearLayout middleLayout,
      @NonNull RelativeLayout privacyPolicyLayout, @NonNull RelativeLayout selfBindLayout,
      @NonNull RelativeLayout standardButtonLayout, @NonNull TitleView titleView,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout userAgreementLayout,
      @NonNull TextView userIdText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.aboutMeLayout = aboutMeLayout;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.logOutLayout = logOutLayout;
    this.middleLayout = middleLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.selfBindLayout = selfBindLayout;
    this.standardButtonLayout = standardButtonLayout;
    this.titleView = titleView;
    this.topLayout = topLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.userIdText = userIdText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container; the caller attaches it, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens separately below so
    // the root is added once, and only on request.
    View root = inflater.inflate(R.layout.activity_userdata, parent, false);
    // A true flag with a null parent would fail at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // findViewById searches the root and its descendants, so ids may sit at any depth. The order
    // of the thirteen checks only affects which id the exception names when more than one is
    // absent.
    missingId: {
      id = R.id.aboutMe;
      RelativeLayout aboutMeLayout = rootView.findViewById(id);
      if (aboutMeLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The lookup is assigned to the library's RoundedImageView type, so a view with this id of
      // another class fails with ClassCastException rather than falling through to the missing-id
      // path.
      RoundedImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.logOut;
      RelativeLayout logOutLayout = rootView.findViewById(id);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      RelativeLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.selfBind;
      RelativeLayout selfBindLayout = rootView.findViewById(id);
      if (selfBindLayout == null) {
        break missingId;
      }

      id = R.id.standardBtn;
      RelativeLayout standardButtonLayout = rootView.findViewById(id);
      if (standardButtonLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The titleView id is bound as a LinearLayout in ActivityGameDetailBinding. Here it must
      // resolve to a TitleView, because each layout declares its own view under that id.
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topRel;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      RelativeLayout userAgreementLayout = rootView.findViewById(id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userIdText = rootView.findViewById(id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Only reached after every lookup returned non-null; the root itself must be a
      // RelativeLayout for the cast to succeed.
      return new ActivityUserDataBinding((RelativeLayout) rootView, aboutMeLayout, bottomLayout, iconImage,
          logOutLayout, middleLayout, privacyPolicyLayout, selfBindLayout, standardButtonLayout,
          titleView, topLayout, userAgreementLayout, userIdText, userNameText);
    }
    // id still holds the value from the failed lookup, so the resource name in the message points
    // at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
