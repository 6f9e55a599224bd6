/*
 * Shows comments in a RecyclerView, one row per comment, with the author's portrait, name, star
 * score, time, text and a grid of attached images. The caller supplies the list through setList.
 * Binding takes the item at each position and fills the row. Tapping an image opens an image
 * viewer over that comment's images, starting at the tapped one.
 */
package info.valmelin.zssc.hpm.ui.comment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.comment.HpmComments;
import info.valmelin.zssc.hpm.ui.photo.activity.HpmImageCircleActivity;
import info.valmelin.zssc.hpm.view.MyGridView;
import info.valmelin.zssc.hpm.view.StarView;

import java.util.ArrayList;
import java.util.List;

public class HpmCommentsAdapter extends RecyclerView.Adapter {
  private Context context;
  private ImageLoader imageLoader;
  private List<HpmComments> list;

  public HpmCommentsAdapter(Context context) {
    this.context = context;
    imageLoader = ImageLoader.with(context);
  }

  /**
   * Replaces the list reference without notifying the RecyclerView, so the caller must request a
   * refresh after calling this.
   */
  public void setList(List<HpmComments> list) {
    this.list = list;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
    return new MyViewHolder(LayoutInflater.from(context)
        .inflate(R.layout.recyclerview_hpm_comments, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder,
                               int position) {
    // Always true here, since onCreateViewHolder only creates MyViewHolder.
    if (holder instanceof MyViewHolder) {
      MyViewHolder myHolder = (MyViewHolder) holder;
      myHolder.setContent(list.get(position));
    }
  }

  @Override
  public int getItemCount() {
    // A list that was never set counts as empty, so no row is bound and list.get is never reached.
    return list == null ? 0 : list.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_Portrait)
    RoundedImageView imagePortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.starView)
    StarView starView;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.tv_Text)
    TextView tvText;
    @BindView(R.id.gridView)
    MyGridView gridView;

    MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    private void setContent(HpmComments hpmComments) {
      starView.setImageSize(40);
      starView.setStar(hpmComments.getScore());
      tvName.setText(hpmComments.getName());

      tvText.setText(hpmComments.getContent());
      tvTime.setText(hpmComments.getCommentTime());

      // A comment without a portrait path shows the bundled logo; otherwise the path is appended
      // to a fixed server base address and loaded from there.
      if (hpmComments.getPortrait() != null) {
        imageLoader.loadImage("http://files.example:80/" + hpmComments.getPortrait(), imagePortrait);
      } else {
        imageLoader.loadImage(R.drawable.logo_9, imagePortrait);
      }

      // The grid gives up focus and has a transparent selector, so it does not take focus inside
      // the row and a tapped cell shows no highlight.
      gridView.setFocusable(false);
      gridView.setFocusableInTouchMode(false);
      gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
      // A fresh adapter and click listener are set on every bind, because the holder is reused for
      // other comments as the list scrolls.
      GridAdapter adapter = new GridAdapter(context, hpmComments.getImgs());
      gridView.setAdapter(adapter);
      gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
          // The image list is copied into a new ArrayList before it is handed over; position is
          // the tapped cell, so tapping the third image passes 2.
          HpmImageCircleActivity.startIntent(context, new ArrayList<>(hpmComments.getImgs()), position);
        }
      });

    }
  }
}
