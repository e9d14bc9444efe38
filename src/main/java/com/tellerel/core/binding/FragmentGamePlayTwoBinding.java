/*
 * Binds a layout with a RelativeLayout root holding a RecyclerView, two CardViews and a TextView.
 * Inflation goes through inflate, which defers to bind. bind resolves the four children in field
 * order and stops at the first absent one.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class FragmentGamePlayTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final TextView gameLabel;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private FragmentGamePlayTwoBinding(@NonNull RelativeLayout root, @NonNull RecyclerView activityList,
      @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull TextView gameLabel) {
    this.root = root;
    this.activityList = activityList;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.gameLabel = gameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGamePlayTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamePlayTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which is what bind expects.
    // Attaching happens only when requested, and then through addView.
    View root = inflater.inflate(R.layout.fragment_game_play_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamePlayTwoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.activityRv;
      RecyclerView activityList = rootView.findViewById(id);
      if (activityList == null) {
        break missingId;
      }

      // cardView and cardView2 map to firstCard and secondCard, so swapping the ids in the layout
      // swaps what the two fields point to.
      id = R.id.cardView;
      CardView firstCard = rootView.findViewById(id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView secondCard = rootView.findViewById(id);
      if (secondCard == null) {
        break missingId;
      }

      // gameFl is bound as a TextView. If the layout declares it as an unrelated widget type, the
      // assignment throws ClassCastException instead of the missing-view error.
      id = R.id.gameFl;
      TextView gameLabel = rootView.findViewById(id);
      if (gameLabel == null) {
        break missingId;
      }

      return new FragmentGamePlayTwoBinding((RelativeLayout) rootView, activityList, firstCard, secondCard,
          gameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
