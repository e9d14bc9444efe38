/*
 * Gives typed access to the nineteen child views of the fragment_me_ke layout under a
 * RelativeLayout root: ten LinearLayouts, six TextViews, an ImageView, a RoundedImageView and a
 * nested RelativeLayout. Either inflate overload inflates the layout and calls bind, and bind also
 * accepts a root inflated elsewhere. bind looks up every child by id in alphabetical order of
 * field name and stops at the first one it cannot find, throwing a NullPointerException that names
 * it. Only when all nineteen are found does it call the private constructor, which stores them in
 * public final fields.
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
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMeKeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountManager;

  @NonNull
  public final TextView daijinquanTxt;

  @NonNull
  public final TextView daijinquanUse;

  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final TextView dpingtaibiTxt;

  @NonNull
  public final ImageView isVipImg;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final RelativeLayout ivRel;

  @NonNull
  public final LinearLayout llDaiJinQuan;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final LinearLayout middleTop;

  @NonNull
  public final LinearLayout monthVip;

  @NonNull
  public final LinearLayout newsBtn;

  @NonNull
  public final TextView pingtaibiUse;

  @NonNull
  public final LinearLayout ptCoin;

  @NonNull
  public final LinearLayout rechargeBtn;

  @NonNull
  public final LinearLayout setBtn;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Ten parameters are LinearLayouts and six are TextViews, so two same-typed arguments swapped in
   * the call from bind would still compile but wire the wrong views to these fields.
   */
  private FragmentMeKeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountManager, @NonNull TextView daijinquanTxt,
      @NonNull TextView daijinquanUse, @NonNull LinearLayout downloadBtn,
      @NonNull TextView dpingtaibiTxt, @NonNull ImageView isVipImg,
      @NonNull RoundedImageView ivIcon, @NonNull RelativeLayout ivRel,
      @NonNull LinearLayout llDaiJinQuan, @NonNull LinearLayout middle,
      @NonNull LinearLayout middleTop, @NonNull LinearLayout monthVip,
      @NonNull LinearLayout newsBtn, @NonNull TextView pingtaibiUse, @NonNull LinearLayout ptCoin,
      @NonNull LinearLayout rechargeBtn, @NonNull LinearLayout setBtn, @NonNull TextView userId,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.accountManager = accountManager;
    this.daijinquanTxt = daijinquanTxt;
    this.daijinquanUse = daijinquanUse;
    this.downloadBtn = downloadBtn;
    this.dpingtaibiTxt = dpingtaibiTxt;
    this.isVipImg = isVipImg;
    this.ivIcon = ivIcon;
    this.ivRel = ivRel;
    this.llDaiJinQuan = llDaiJinQuan;
    this.middle = middle;
    this.middleTop = middleTop;
    this.monthVip = monthVip;
    this.newsBtn = newsBtn;
    this.pingtaibiUse = pingtaibiUse;
    this.ptCoin = ptCoin;
    this.rechargeBtn = rechargeBtn;
    this.setBtn = setBtn;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeKeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeKeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, if any, only provides layout params, and attaching
    // happens below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me_ke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeKeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The checks run in a fixed order, and that order decides which id is reported; for example,
      // with both ptCoin and userId missing, the error names ptCoin because it is checked first.
      id = R.id.accountManager;
      LinearLayout accountManager = rootView.findViewById(id);
      if (accountManager == null) {
        break missingId;
      }

      id = R.id.daijinquanTxt;
      TextView daijinquanTxt = rootView.findViewById(id);
      if (daijinquanTxt == null) {
        break missingId;
      }

      id = R.id.daijinquanUse;
      TextView daijinquanUse = rootView.findViewById(id);
      if (daijinquanUse == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      LinearLayout downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.dpingtaibiTxt;
      TextView dpingtaibiTxt = rootView.findViewById(id);
      if (dpingtaibiTxt == null) {
        break missingId;
      }

      id = R.id.isVipImg;
      ImageView isVipImg = rootView.findViewById(id);
      if (isVipImg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The view with id ivIcon must be a RoundedImageView or a subclass; a plain ImageView under
      // this id throws ClassCastException on this assignment.
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRel;
      // ivRel is a RelativeLayout nested inside the root, separate from rootView, which is also a
      // RelativeLayout.
      RelativeLayout ivRel = rootView.findViewById(id);
      if (ivRel == null) {
        break missingId;
      }

      id = R.id.llDaiJinQuan;
      LinearLayout llDaiJinQuan = rootView.findViewById(id);
      if (llDaiJinQuan == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.middleTop;
      LinearLayout middleTop = rootView.findViewById(id);
      if (middleTop == null) {
        break missingId;
      }

      id = R.id.monthVip;
      LinearLayout monthVip = rootView.findViewById(id);
      if (monthVip == null) {
        break missingId;
      }

      id = R.id.newsBtn;
      LinearLayout newsBtn = rootView.findViewById(id);
      if (newsBtn == null) {
        break missingId;
      }

      id = R.id.pingtaibiUse;
      TextView pingtaibiUse = rootView.findViewById(id);
      if (pingtaibiUse == null) {
        break missingId;
      }

      id = R.id.ptCoin;
      LinearLayout ptCoin = rootView.findViewById(id);
      if (ptCoin == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      LinearLayout rechargeBtn = rootView.findViewById(id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.setBtn;
      LinearLayout setBtn = rootView.findViewById(id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userName;
      // userName is the last check, so once it passes every one of the nineteen locals is
      // non-null.
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The argument order must follow the constructor parameter order exactly; the cast requires
      // the layout root to be a RelativeLayout.
      return new FragmentMeKeBinding((RelativeLayout) rootView, accountManager, daijinquanTxt,
          daijinquanUse, downloadBtn, dpingtaibiTxt, isVipImg, ivIcon, ivRel, llDaiJinQuan, middle,
          middleTop, monthVip, newsBtn, pingtaibiUse, ptCoin, rechargeBtn, setBtn, userId,
          userName);
    }
    // Only the first missing id is named, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
