/*
 * RecyclerView adapter that shows goods rows from a list given by setList. Each row can have an
 * optional check image and an item click callback. onBindViewHolder passes the list entry to the
 * row holder's setContent. setContent reads the adapter's check-visibility flag, image loader and
 * listener at bind time, so changes to these take effect only when a row is bound again.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.util.Utils;

import java.util.List;

/**
 * setList only stores the reference and does not notify, so new data appears on the next notify or
 * rebind.
 */
public class HpmGoodsManageAdapter extends RecyclerView.Adapter {
  private Context context;
  private boolean isShowImageCheck;
  private List<HpmGoodsManage> list;
  private ImageLoader imageLoader;
  private OnItemClickListener onItemClickListener;

  public HpmGoodsManageAdapter(Context context) {
    this.context = context;
    // A single image loader built from the context serves every row.
    imageLoader = ImageLoader.with(context);
  }

  public void setShowImageCheck(boolean visiable) {
    isShowImageCheck = visiable;
  }

  public boolean isShowImageCheck() {
    return isShowImageCheck;
  }

  public void setList(List<HpmGoodsManage> list) {
    this.list = list;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new MyViewHolder(
        LayoutInflater.from(context).inflate(R.layout.recyclerview_business_hpm_goods, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    // The instanceof check guards the cast, although onCreateViewHolder only creates MyViewHolder.
    if (viewHolder instanceof MyViewHolder) {
      MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
      myViewHolder.setContent(list.get(i));
    }
  }

  @Override
  public int getItemCount() {
    // With no list set, the count is zero, so no row is bound before setList.
    return list == null ? 0 : list.size();
  }

  /**
   * Inner (non-static) class, so it can read the outer adapter's flag, loader and listener.
   */
  class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_Check)
    ImageView imageCheck;
    @BindView(R.id.image_Goods)
    ImageView imageGoods;
    @BindView(R.id.tv_GoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_GoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_GoodsStock)
    TextView tvGoodsStock;

    MyViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields through the generated MyViewHolder binding class.
      ButterKnife.bind(this, itemView);
    }

    public void setContent(HpmGoodsManage hpmGoodsManage) {
      tvGoodsName.setText(hpmGoodsManage.getName());
      tvGoodsStock.setText("库存：" + hpmGoodsManage.getStock());
      tvGoodsPrice.setText("￥" + Utils.removeZeroAndDot(Utils.formatClientDecimal(hpmGoodsManage.getPreferentialPrice())));
      imageLoader.loadImage("http://images.example:80/" + hpmGoodsManage.getPicture(), imageGoods);
      // GONE hides the check image and also removes its space from the row layout.
      if (isShowImageCheck) {
        imageCheck.setVisibility(View.VISIBLE);
      } else {
        imageCheck.setVisibility(View.GONE);
      }
      // The check drawable is chosen whether the image is visible or not, so it is already correct
      // when check mode is turned on.
      if (hpmGoodsManage.isSelected()) {
        imageCheck.setImageResource(R.drawable.checked2);
      } else {
        imageCheck.setImageResource(R.drawable.unchecked2);
      }
      // The listener is attached only if one exists when the row is bound; rows bound earlier get
      // it when they are bound again.
      if (onItemClickListener != null) {
        itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // getAdapterPosition gives the row's position at click time, or NO_POSITION (-1) if
            // the item has since been removed.
            onItemClickListener.onItemClick(hpmGoodsManage, getAdapterPosition());
          }
        });
      }
    }
  }

  /**
   * Receives the tapped goods item and its adapter position.
   */
  public interface OnItemClickListener {
    void onItemClick(HpmGoodsManage hpmGoodsManage, int position);
  }
}
