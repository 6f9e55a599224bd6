/*
 * Presents one page of a shared hot-goods list in a grid. index picks the page and pageSize its
 * length, so the adapter shows the slice starting at index * pageSize. getCount, getItem,
 * getItemId and getView all translate the grid position into that absolute list position.
 */
package info.valmelin.zssc.hpm.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmHotGoods;

import java.util.List;

public class HpmHotSaleGoodsGridViewAdapter extends BaseAdapter {

    private List<HpmHotGoods> list;
    private Context context;
    private int index;
    private int pageSize;

    public HpmHotSaleGoodsGridViewAdapter(Context context, int index, int pageSize, List<HpmHotGoods> list) {
        this.index = index;
        this.pageSize = pageSize;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Returns a full page while items remain beyond this page, else the remainder. With 10
        // items and pageSize 8, page 0 gives 8 and page 1 gives 10 - 8 = 2. index is expected to
        // lie within the pages the list fills.
        return list.size() > (index + 1) * pageSize ? pageSize : (list.size() - index * pageSize);
    }

    @Override
    public Object getItem(int position) {
        return list.get(position + index * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute list position, so it is unique across pages.
        return position + index * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled cells reuse the holder stored in the view tag, so view lookups run only when a
        // cell is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.gridview_item_home_goods, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Uses the same offset as getItem: position 3 on page 1 with pageSize 8 reads list item
        // 11.
        int pos = position + index * pageSize;
        holder.tvGoodsName.setText(list.get(pos).getName());
        ImageLoader.with(context).loadImage("http://images.example:80/" + list.get(pos).getImg(), holder.imageGoods);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
