/*
 * Shows drawables bundled with the app in a banner. Each item is a resource id set directly on a
 * full-size ImageView, with no network loading. The base class holds the constructor's list, while
 * setList and updateData act on the separate mList field. So updateData needs setList first and
 * changes the display only when both fields refer to the same list.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvato.common.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HpmHomeBannerTopViewAdapter extends BannerAdapter<Integer, HpmBannerImageHolder> {
    List<Integer> mList;
    private ImageLoader imageLoader;
    private Context context;

    public HpmHomeBannerTopViewAdapter(Context context, List<Integer> datas) {
        super(datas);
        this.imageLoader = ImageLoader.with(context);
        this.context = context;
    }

    public void setList(List<Integer> list) {
        this.mList = list;
    }

    public void updateData(List<Integer> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public HpmBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each drawable to the banner's size, whatever its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new HpmBannerImageHolder(imageView);
    }

    @Override
    public void onBindView(HpmBannerImageHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data);
    }
}
