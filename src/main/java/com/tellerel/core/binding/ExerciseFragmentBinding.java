/*
 * Binds the exercise_fragment layout to thirty-three typed fields plus its RelativeLayout root, so
 * callers reach its views without repeated lookups. inflate builds the view tree and hands its
 * root to bind, and bind can also take a root inflated elsewhere. bind resolves each id in a fixed
 * order and breaks out at the first null, reporting that id by resource name. Otherwise it builds
 * the holder in one constructor call. The holder stores only references, so its views are the live
 * ones in the tree they came from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ExerciseFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout dayTaskLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under the goVip id. The other fields
   * need their declared class, or bind fails with ClassCastException.
   */
  @NonNull
  public final View goVipView;

  @NonNull
  public final ImageView img1View;

  @NonNull
  public final ImageView img5View;

  @NonNull
  public final ImageView img6View;

  @NonNull
  public final ImageView img7View;

  @NonNull
  public final ImageView imgFourView;

  @NonNull
  public final ImageView imgOneView;

  @NonNull
  public final ImageView imgThreeView;

  @NonNull
  public final ImageView imgTwoView;

  @NonNull
  public final ImageView isVipImageView;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so the layout must declare
   * ivIcon as that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView ivIconView;

  @NonNull
  public final RelativeLayout ivRelLayout;

  @NonNull
  public final LinearLayout middleTopLayout;

  @NonNull
  public final RelativeLayout newsTaskLayout;

  @NonNull
  public final RelativeLayout payTaskLayout;

  @NonNull
  public final RelativeLayout pointMallLayout;

  @NonNull
  public final RelativeLayout rel1Layout;

  @NonNull
  public final RelativeLayout rel2Layout;

  @NonNull
  public final RelativeLayout rel3Layout;

  @NonNull
  public final RelativeLayout rel4Layout;

  @NonNull
  public final RelativeLayout saveMoneyLayout;

  @NonNull
  public final RelativeLayout shareFirLayout;

  @NonNull
  public final ImageView signImageView;

  @NonNull
  public final LinearLayout topLinLayout;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, and the same holds
   * for zeroRvList.
   */
  @NonNull
  public final RecyclerView tqRvList;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final RelativeLayout voucherLayout;

  @NonNull
  public final ImageView workImageView;

  @NonNull
  public final ImageView workImage1View;

  @NonNull
  public final ImageView workImage2View;

  @NonNull
  public final RecyclerView zeroRvList;

  /**
   * Parameters follow the field order, and bind's constructor call must match it. If two
   * neighbours of the same type, such as rel1Layout and rel2Layout, were swapped there, the code
   * would still compile but would bind the wrong views.
   */
  private ExerciseFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout dayTaskLayout, @NonNull View goVipView, @NonNull ImageView img1View,
      @NonNull ImageView img5View, @NonNull ImageView img6View, @NonNull ImageView img7View,
      @NonNull ImageView imgFourView, @NonNull ImageView imgOneView,
      @NonNull ImageView imgThreeView, @NonNull ImageView imgTwoView,
      @NonNull ImageView isVipImageView, @NonNull RoundedImageView ivIconView,
      @NonNull RelativeLayout ivRelLayout, @NonNull LinearLayout middleTopLayout,
      @NonNull RelativeLayout newsTaskLayout, @NonNull RelativeLayout payTaskLayout,
      @NonNull RelativeLayout pointMallLayout, @NonNull RelativeLayout rel1Layout,
      @NonNull RelativeLayout rel2Layout, @NonNull RelativeLayout rel3Layout,
      @NonNull RelativeLayout rel4Layout, @NonNull RelativeLayout saveMoneyLayout,
      @NonNull RelativeLayout shareFirLayout, @NonNull ImageView signImageView,
      @NonNull LinearLayout topLinLayout, @NonNull RecyclerView tqRvList,
      @NonNull TextView userIdText, @NonNull TextView userNameText,
      @NonNull RelativeLayout voucherLayout, @NonNull ImageView workImageView,
      @NonNull ImageView workImage1View, @NonNull ImageView workImage2View,
      @NonNull RecyclerView zeroRvList) {
    this.rootLayout = rootLayout;
    this.dayTaskLayout = dayTaskLayout;
    this.goVipView = goVipView;
    this.img1View = img1View;
    this.img5View = img5View;
    this.img6View = img6View;
    this.img7View = img7View;
    this.imgFourView = imgFourView;
    this.imgOneView = imgOneView;
    this.imgThreeView = imgThreeView;
    this.imgTwoView = imgTwoView;
    this.isVipImageView = isVipImageView;
    this.ivIconView = ivIconView;
    this.ivRelLayout = ivRelLayout;
    this.middleTopLayout = middleTopLayout;
    this.newsTaskLayout = newsTaskLayout;
    this.payTaskLayout = payTaskLayout;
    this.pointMallLayout = pointMallLayout;
    this.rel1Layout = rel1Layout;
    this.rel2Layout = rel2Layout;
    this.rel3Layout = rel3Layout;
    this.rel4Layout = rel4Layout;
    this.saveMoneyLayout = saveMoneyLayout;
    this.shareFirLayout = shareFirLayout;
    this.signImageView = signImageView;
    this.topLinLayout = topLinLayout;
    this.tqRvList = tqRvList;
    this.userIdText = userIdText;
    this.userNameText = userNameText;
    this.voucherLayout = voucherLayout;
    this.workImageView = workImageView;
    this.workImage1View = workImage1View;
    this.workImage2View = workImage2View;
    this.zeroRvList = zeroRvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind was given, so a holder made through inflate returns the view
    // inflate created.
    return rootLayout;
  }

  @NonNull
  public static ExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout parameters and stays detached for
    // the caller to attach, for example by returning it from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here even when a parent is given, because a non-null parent still
    // gives the inflater the layout parameters to build, and attaching is a separate step.
    View root = inflater.inflate(R.layout.exercise_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor so that only
    // the error path below runs.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.dayTask;
      RelativeLayout dayTaskLayout = rootView.findViewById(id);
      // When several views are absent, only the first in this order is reported. If both dayTask
      // and zeroRv are missing, the error names dayTask.
      if (dayTaskLayout == null) {
        break missingId;
      }

      id = R.id.goVip;
      // This lookup cannot fail on type, because the result is kept as View whatever the class is.
      View goVipView = rootView.findViewById(id);
      if (goVipView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1View = rootView.findViewById(id);
      if (img1View == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5View = rootView.findViewById(id);
      if (img5View == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6View = rootView.findViewById(id);
      if (img6View == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7View = rootView.findViewById(id);
      if (img7View == null) {
        break missingId;
      }

      id = R.id.imgFour;
      ImageView imgFourView = rootView.findViewById(id);
      if (imgFourView == null) {
        break missingId;
      }

      id = R.id.imgOne;
      ImageView imgOneView = rootView.findViewById(id);
      if (imgOneView == null) {
        break missingId;
      }

      id = R.id.imgThree;
      ImageView imgThreeView = rootView.findViewById(id);
      if (imgThreeView == null) {
        break missingId;
      }

      id = R.id.imgTwo;
      ImageView imgTwoView = rootView.findViewById(id);
      if (imgTwoView == null) {
        break missingId;
      }

      id = R.id.isVipImg;
      ImageView isVipImageView = rootView.findViewById(id);
      if (isVipImageView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The cast to RoundedImageView fails with ClassCastException, not a null break, if ivIcon is
      // a plain ImageView.
      RoundedImageView ivIconView = rootView.findViewById(id);
      if (ivIconView == null) {
        break missingId;
      }

      id = R.id.ivRel;
      RelativeLayout ivRelLayout = rootView.findViewById(id);
      if (ivRelLayout == null) {
        break missingId;
      }

      id = R.id.middleTop;
      LinearLayout middleTopLayout = rootView.findViewById(id);
      if (middleTopLayout == null) {
        break missingId;
      }

      id = R.id.newsTask;
      RelativeLayout newsTaskLayout = rootView.findViewById(id);
      if (newsTaskLayout == null) {
        break missingId;
      }

      id = R.id.payTask;
      RelativeLayout payTaskLayout = rootView.findViewById(id);
      if (payTaskLayout == null) {
        break missingId;
      }

      id = R.id.pointMall;
      RelativeLayout pointMallLayout = rootView.findViewById(id);
      if (pointMallLayout == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1Layout = rootView.findViewById(id);
      if (rel1Layout == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2Layout = rootView.findViewById(id);
      if (rel2Layout == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3Layout = rootView.findViewById(id);
      if (rel3Layout == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4Layout = rootView.findViewById(id);
      if (rel4Layout == null) {
        break missingId;
      }

      id = R.id.saveMoney;
      RelativeLayout saveMoneyLayout = rootView.findViewById(id);
      if (saveMoneyLayout == null) {
        break missingId;
      }

      id = R.id.shareFir;
      RelativeLayout shareFirLayout = rootView.findViewById(id);
      if (shareFirLayout == null) {
        break missingId;
      }

      id = R.id.signImg;
      ImageView signImageView = rootView.findViewById(id);
      if (signImageView == null) {
        break missingId;
      }

      id = R.id.topLin;
      LinearLayout topLinLayout = rootView.findViewById(id);
      if (topLinLayout == null) {
        break missingId;
      }

      id = R.id.tqRv;
      // A view found under tqRv must be a RecyclerView. A ListView with this id, for example,
      // fails here with ClassCastException.
      RecyclerView tqRvList = rootView.findViewById(id);
      if (tqRvList == null) {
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

      id = R.id.voucher;
      RelativeLayout voucherLayout = rootView.findViewById(id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.workImg;
      ImageView workImageView = rootView.findViewById(id);
      if (workImageView == null) {
        break missingId;
      }

      id = R.id.workImg1;
      ImageView workImage1View = rootView.findViewById(id);
      if (workImage1View == null) {
        break missingId;
      }

      id = R.id.workImg2;
      ImageView workImage2View = rootView.findViewById(id);
      if (workImage2View == null) {
        break missingId;
      }

      id = R.id.zeroRv;
      RecyclerView zeroRvList = rootView.findViewById(id);
      if (zeroRvList == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups return non-null. The cast also requires the
      // layout root itself to be a RelativeLayout.
      return new ExerciseFragmentBinding((RelativeLayout) rootView, dayTaskLayout, goVipView,
          img1View, img5View, img6View, img7View, imgFourView, imgOneView, imgThreeView, imgTwoView,
          isVipImageView, ivIconView, ivRelLayout, middleTopLayout, newsTaskLayout, payTaskLayout,
          pointMallLayout, rel1Layout, rel2Layout, rel3Layout, rel4Layout, saveMoneyLayout,
          shareFirLayout, signImageView, topLinLayout, tqRvList, userIdText, userNameText,
          voucherLayout, workImageView, workImage1View, workImage2View, zeroRvList);
    }
    // Reached only through a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the resource, for example "com.tellerel.core:id/dayTask" when dayTask is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
