/*
 * Backs a grid of shoppes in which each cell shows an icon, loaded from a fixed base address plus
 * the shoppe's icon path, and the shoppe's name as text. getView inflates a cell only when no
 * recycled view is given, keeps its views in a ViewHolder stored as the view's tag, and reuses
 * them on later calls. setData only swaps the list reference, so callers must call
 * notifyDataSetChanged for the grid to redraw.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Shoppe;

import java.util.List;

public class ShoppeGridViewAdapter extends BaseAdapter {
    private final Context context;
    private final ImageLoader imageLoader;
    private final int widthPixels;
    private List<Shoppe> shoppes;

    public ShoppeGridViewAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
        widthPixels = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells before setData.
        return shoppes == null ? 0 : shoppes.size();
    }

    @Override
    public Object getItem(int i) {
        return shoppes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.shoppe_item, viewGroup, false);
            viewHolder.shoppe_item = (LinearLayout) view.findViewById(R.id.shoppe_item);
            // Each cell is a fifth of the screen width, so a 1080 px wide screen gives 216 px per
            // cell; the height follows the content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPixels / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewHolder.shoppe_item.setLayoutParams(params);
            viewHolder.shoppe_img = view.findViewById(R.id.shoppe_img);
            viewHolder.shoppe_txt = view.findViewById(R.id.shoppe_txt);
            view.setTag(viewHolder);
            Log.i("view", "testtestgetView");
        } else {
            // A recycled view carries the holder that was set as its tag on first inflation, so
            // findViewById is not repeated.
            viewHolder = (ViewHolder) view.getTag();
        }
        imageLoader.loadImage("http://upfiles.example:80/" + shoppes.get(i).getIcon(), viewHolder.shoppe_img);
        viewHolder.shoppe_txt.setText(shoppes.get(i).getName());
        return view;
    }

    public void setData(List<Shoppe> shoppes) {
        this.shoppes = shoppes;
    }


    static class ViewHolder {
        LinearLayout shoppe_item;
        ImageView shoppe_img;
        TextView shoppe_txt;
    }

}
