/*
 * Gives typed access to the fragment_me layout: a RelativeLayout root and twenty-three children,
 * among them a TabLayout, a ViewPager, a RoundedImageView and many LinearLayout and TextView rows.
 * The inflate overloads create the tree detached, attach it to a parent only on request, and pass
 * it to bind. bind fetches each child by id in a fixed order and constructs the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 * The fields are public and final, so callers read views directly and an instance never changes
 * which views it points at.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the fragment_me layout.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Private layout root returned by getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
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

  /**
   * The view with this id must be a RoundedImageView or a subclass; the generic findViewById
   * result is cast on assignment in bind, so any other view type throws ClassCastException there.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * A RelativeLayout found by its own id inside the tree, separate from rootView. Because
   * findViewById also checks the view it is called on, the two would be the same object only if
   * the root itself carried this id.
   */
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
  public final LinearLayout shareBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout userGame;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the argument list in bind exactly. Twelve parameters are
   * LinearLayouts and six are TextViews, so swapping two of the same type would compile and bind
   * the wrong view to a field.
   */
  private FragmentMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout accountManager,
      @NonNull TextView daijinquanTxt, @NonNull TextView daijinquanUse,
      @NonNull LinearLayout downloadBtn, @NonNull TextView dpingtaibiTxt,
      @NonNull ImageView isVipImg, @NonNull RoundedImageView ivIcon, @NonNull RelativeLayout ivRel,
      @NonNull LinearLayout llDaiJinQuan, @NonNull LinearLayout middle,
      @NonNull LinearLayout middleTop, @NonNull LinearLayout monthVip,
      @NonNull LinearLayout newsBtn, @NonNull TextView pingtaibiUse,
      @NonNull LinearLayout ptCoin, @NonNull LinearLayout rechargeBtn,
      @NonNull LinearLayout setBtn, @NonNull LinearLayout shareBtn, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout userGame, @NonNull TextView userId, @NonNull TextView userName,
      @NonNull ViewPager viewPager) {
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
    this.shareBtn = shareBtn;
    this.tabLayout = tabLayout;
    this.userGame = userGame;
    this.userId = userId;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, so the caller is responsible for
    // placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so inflate returns the layout root
    // rather than the parent, which is what bind and its RelativeLayout cast expect. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Set before every findViewById so that, after a break, it identifies the lookup that failed.
    int id;
    // Twenty-three lookups run in field order, and a null from any of them breaks to the code
    // after this block. For example, if both setBtn and viewPager are absent, only setBtn is
    // reported because it is looked up first.
    missingId: {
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
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRel;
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

      id = R.id.shareBtn;
      LinearLayout shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.userGame;
      LinearLayout userGame = rootView.findViewById(id);
      if (userGame == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view. The root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new FragmentMeBinding((RelativeLayout) rootView, accountManager, daijinquanTxt,
          daijinquanUse, downloadBtn, dpingtaibiTxt, isVipImg, ivIcon, ivRel, llDaiJinQuan, middle,
          middleTop, monthVip, newsBtn, pingtaibiUse, ptCoin, rechargeBtn, setBtn, shareBtn,
          tabLayout, userGame, userId, userName, viewPager);
    }
    // Reachable only through a break, so id always holds the id of a lookup that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
