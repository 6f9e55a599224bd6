/*
 * A banner adapter that shows each item as a full-size image view. Each image is loaded from a
 * fixed base address followed by the item's string form. updateData can replace the data, and it
 * works on the list handed to setList.
 */
package info.valmelin.zssc.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvato.common.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BaseBannerAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    /**
     * Set only through setList; the constructor's list goes to the parent adapter and is not
     * stored here.
     */
    List<T> mList;

    private ImageLoader imageLoader;

    private Context context;

    public BaseBannerAdapter(Context context, List<T> list) {
        super(list);
        imageLoader = ImageLoader.with(context);
        this.context = context;
    }

    public void setList(List<T> mList) {
        this.mList = mList;
    }

    /**
     * Clears and refills the list given to setList in place, so setList must be called first. It
     * then redraws every page.
     */
    public void updateData(List<T> data) {
        //清除原来的数据
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BannerImageHolder holder, T data, int position, int size) {
        // The item's string form is appended to the base, so an item "a/b.jpg" loads from that
        // base followed by a/b.jpg.
        imageLoader.loadImage("http://files.example:80/" + data, holder.imageView);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        //通过imageview设置图片
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }
}
