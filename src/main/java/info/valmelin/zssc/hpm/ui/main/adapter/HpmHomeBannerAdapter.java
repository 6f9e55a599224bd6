/*
 * Fills a banner carousel with full-size images, each loaded from the file-server base URL plus
 * the path in an HpmBannerBean. The banner base class receives the constructor's list and binds
 * each page from it. mList is a separate field that only setList assigns, and updateData refills
 * it and then redraws. So updateData needs setList to have been called first, and it changes what
 * is shown only when mList is the same object as the constructor's list.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvato.common.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import info.valmelin.zssc.hpm.bean.HpmBannerBean;

import java.util.List;

public class HpmHomeBannerAdapter extends BannerAdapter<HpmBannerBean, HpmBannerImageHolder> {
    List<HpmBannerBean> mList;
    private ImageLoader imageLoader;
    private Context context;

    public HpmHomeBannerAdapter(Context context, List<HpmBannerBean> datas) {
        super(datas);
        this.imageLoader = ImageLoader.with(context);
        this.context = context;
    }

    public void setList(List<HpmBannerBean> list) {
        this.mList = list;
    }

    public void updateData(List<HpmBannerBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public HpmBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each page is a plain ImageView that fills the banner, and FIT_XY stretches any image to
        // cover it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new HpmBannerImageHolder(imageView);
    }

    @Override
    public void onBindView(HpmBannerImageHolder holder, HpmBannerBean data, int position, int size) {
        imageLoader.loadImage("http://files.example:80/" + data.getImg(),holder.imageView);
    }
}
