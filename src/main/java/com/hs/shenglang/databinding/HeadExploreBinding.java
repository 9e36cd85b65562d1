/*
 * Inflates the head_explore layout and keeps direct references to its seven id-bearing child
 * views, with the LinearLayout root held privately and returned by getRoot. Both inflate overloads
 * end in bind, which looks up each child id in a fixed order. bind builds the holder only when
 * every view is found; otherwise it throws, naming the first missing id. All fields are final and
 * set once in the private constructor, so an instance stays valid as long as its inflated view
 * tree.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.ui.explore.RankingsCardView;
import com.jingewenku.abrahamcaijin.loopviewpagers.LoopViewPager;

import pl.droidsonroids.gif.GifImageView;

public final class HeadExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopViewPager exViewPager;

  @NonNull
  public final GifImageView gifRankCardLeft;

  @NonNull
  public final GifImageView gifRankCardRight;

  @NonNull
  public final LinearLayout rankCardLeft;

  @NonNull
  public final RankingsCardView rankCardRight;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order bind passes them. Two GifImageView and two TextView parameters
   * share a type, so swapping either pair would still compile but mislabel the views.
   */
  private HeadExploreBinding(@NonNull LinearLayout rootView, @NonNull LoopViewPager exViewPager,
      @NonNull GifImageView gifRankCardLeft, @NonNull GifImageView gifRankCardRight,
      @NonNull LinearLayout rankCardLeft, @NonNull RankingsCardView rankCardRight,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exViewPager = exViewPager;
    this.gifRankCardLeft = gifRankCardLeft;
    this.gifRankCardRight = gifRankCardRight;
    this.rankCardLeft = rankCardLeft;
    this.rankCardRight = rankCardRight;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout root are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.head_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadExploreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing id. For
    // example, if tv_more is absent, the first five lookups succeed, id equals R.id.tv_more at the
    // throw, and tv_title is never searched.
    missingId: {
      id = R.id.ex_viewPager;
      // findChildViewById searches only the descendants of rootView, not rootView itself. The
      // typed local adds an implicit cast, so a view with this id but another class throws
      // ClassCastException.
      LoopViewPager exViewPager = ViewBindings.findChildViewById(rootView, id);
      if (exViewPager == null) {
        break missingId;
      }

      id = R.id.gif_rank_card_left;
      GifImageView gifRankCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (gifRankCardLeft == null) {
        break missingId;
      }

      id = R.id.gif_rank_card_right;
      GifImageView gifRankCardRight = ViewBindings.findChildViewById(rootView, id);
      if (gifRankCardRight == null) {
        break missingId;
      }

      id = R.id.rank_card_Left;
      LinearLayout rankCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (rankCardLeft == null) {
        break missingId;
      }

      id = R.id.rank_card_right;
      RankingsCardView rankCardRight = ViewBindings.findChildViewById(rootView, id);
      if (rankCardRight == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new HeadExploreBinding((LinearLayout) rootView, exViewPager, gifRankCardLeft,
          gifRankCardRight, rankCardLeft, rankCardRight, tvMore, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
