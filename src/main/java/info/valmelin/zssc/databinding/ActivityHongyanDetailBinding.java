/*
 * Gives typed, final references to the sixteen views that bind requires in the
 * activity_hongyan_detail layout. The two inflate methods create the tree from that layout and
 * pass its root to bind. Callers with a tree built elsewhere can call bind directly. bind checks
 * every required ID in a fixed order and returns a binding only if all of them resolve; otherwise
 * it throws with the name of the first ID it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHongyanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llActiveArea;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActiveArea;

  @NonNull
  public final TextView tvActiveCost;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinPeople;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareToHaoyou;

  @NonNull
  public final TextView tvShareToPyq;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, after each argument has been checked for null.
   */
  private ActivityHongyanDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llActiveArea, @NonNull LinearLayout llJoin,
      @NonNull RecyclerView rvImgs, @NonNull Toolbar toolbar, @NonNull TextView tvActiveArea,
      @NonNull TextView tvActiveCost, @NonNull TextView tvActiveTime, @NonNull TextView tvContent,
      @NonNull TextView tvJoin, @NonNull TextView tvJoinPeople, @NonNull TextView tvName,
      @NonNull TextView tvShareToHaoyou, @NonNull TextView tvShareToPyq, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llActiveArea = llActiveArea;
    this.llJoin = llJoin;
    this.rvImgs = rvImgs;
    this.toolbar = toolbar;
    this.tvActiveArea = tvActiveArea;
    this.tvActiveCost = tvActiveCost;
    this.tvActiveTime = tvActiveTime;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
    this.tvJoinPeople = tvJoinPeople;
    this.tvName = tvName;
    this.tvShareToHaoyou = tvShareToHaoyou;
    this.tvShareToPyq = tvShareToPyq;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHongyanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHongyanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself, which bind
    // needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_hongyan_detail, parent, false);
    // Attachment happens here by hand, which requires a non-null parent whenever attachToParent is
    // true; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHongyanDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. With
    // several absent views, the earliest in this order wins, e.g. missing both rv_imgs and tv_name
    // reports rv_imgs.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_active_area;
      LinearLayout llActiveArea = ViewBindings.findChildViewById(rootView, id);
      if (llActiveArea == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_active_area;
      TextView tvActiveArea = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveArea == null) {
        break missingId;
      }

      id = R.id.tv_active_cost;
      TextView tvActiveCost = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCost == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      // The field tvContent maps to the ID tv_Content with a capital C, so an error message for it
      // shows that exact spelling.
      id = R.id.tv_Content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_people;
      TextView tvJoinPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPeople == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_to_haoyou;
      TextView tvShareToHaoyou = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToHaoyou == null) {
        break missingId;
      }

      id = R.id.tv_share_to_pyq;
      TextView tvShareToPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToPyq == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityHongyanDetailBinding((LinearLayout) rootView, ivCover, llActiveArea,
          llJoin, rvImgs, toolbar, tvActiveArea, tvActiveCost, tvActiveTime, tvContent, tvJoin,
          tvJoinPeople, tvName, tvShareToHaoyou, tvShareToPyq, tvTime, tvTitle);
    }
    // getResourceName gives the package:type/entry name, so a missing tv_join yields a message
    // ending in id/tv_join.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means no caller ever holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
