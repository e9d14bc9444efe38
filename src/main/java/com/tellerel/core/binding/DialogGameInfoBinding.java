/*
 * Binds the game-info dialog layout: two LinearLayouts, two TextViews and an ImageView under a
 * RelativeLayout root. inflate creates the tree and calls bind. bind resolves the five ids in
 * order and throws NullPointerException naming the first one missing; otherwise it casts the root
 * and passes everything to the private constructor. Callers reach the children through the public
 * final fields and the root through getRoot.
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

public final class DialogGameInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gameCharaLayout;

  @NonNull
  public final TextView gameGeneralizeText;

  @NonNull
  public final LinearLayout gameInfoLayout;

  /**
   * The field is called closeIcon but is found under the id ivClose, and ivClose is the name an
   * error message would show.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView welfareIntroductionText;

  private DialogGameInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gameCharaLayout, @NonNull TextView gameGeneralizeText,
      @NonNull LinearLayout gameInfoLayout, @NonNull ImageView closeIcon,
      @NonNull TextView welfareIntroductionText) {
    this.rootView = rootView;
    this.gameCharaLayout = gameCharaLayout;
    this.gameGeneralizeText = gameGeneralizeText;
    this.gameInfoLayout = gameInfoLayout;
    this.closeIcon = closeIcon;
    this.welfareIntroductionText = welfareIntroductionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.gameChara;
      LinearLayout gameCharaLayout = rootView.findViewById(id);
      if (gameCharaLayout == null) {
        break missingId;
      }

      id = R.id.gameGeneralize;
      TextView gameGeneralizeText = rootView.findViewById(id);
      if (gameGeneralizeText == null) {
        break missingId;
      }

      id = R.id.gameInfo;
      LinearLayout gameInfoLayout = rootView.findViewById(id);
      if (gameInfoLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four earlier ids were all found.
      id = R.id.welfareIntroduction;
      TextView welfareIntroductionText = rootView.findViewById(id);
      if (welfareIntroductionText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even
      // though all five children were found.
      return new DialogGameInfoBinding((RelativeLayout) rootView, gameCharaLayout,
          gameGeneralizeText, gameInfoLayout, closeIcon, welfareIntroductionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
