/*
 * Feeds a banner carousel where each page shows up to two recommended businesses side by side,
 * both taken from one HpmMainHomeRecommendedBusinessesNum. onCreateHolder inflates the two-slot
 * page. onBindView fills it through ViewHolder.setContent and wires each slot's click to the
 * registered OnItemBusinessClickListener, which receives that slot's business. The listener can be
 * set at any time, because each click looks it up only when it happens.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.ui.main.bean.HpmMainHomeRecommendedBusinessesNum;

import java.util.List;

public class HpmMainHomeRecommendedBusinessesAdapter extends BannerAdapter<HpmMainHomeRecommendedBusinessesNum, HpmMainHomeRecommendedBusinessesAdapter.ViewHolder> {
    private OnItemBusinessClickListener mOnItemBusinessClickListener;
    private Context mContext;
    private ImageLoader mImageLoader;
    private List<HpmMainHomeRecommendedBusinessesNum> mList;

    public HpmMainHomeRecommendedBusinessesAdapter(Context context, List<HpmMainHomeRecommendedBusinessesNum> datas) {
        super(datas);
        this.mContext = context;
        mImageLoader = ImageLoader.with(context);
        mList = datas;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.banner_item_home_recommended_businesses, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindView(ViewHolder holder, HpmMainHomeRecommendedBusinessesNum data, int position, int size) {
        // setContent runs on every bind, so a recycled page is fully overwritten, including the
        // visibility of the second slot.
        holder.setContent(data);    //推荐商家

        // The lambda captures data, so a click reports the business bound at that moment. A null
        // listener makes the click do nothing.
        holder.mLlBusiness1.setOnClickListener(v -> {
            if (mOnItemBusinessClickListener != null) {
                mOnItemBusinessClickListener.onBusiness1(data.getHpmBusinesses1());
            }
        });

        // This is wired even when the page has no second business. In that case the callback would
        // receive null, and setContent makes the slot INVISIBLE.
        holder.mLlBusiness2.setOnClickListener(v -> {
            if (mOnItemBusinessClickListener != null) {
                mOnItemBusinessClickListener.onBusiness2(data.getHpmBusinesses2());
            }
        });
    }

    public void setOnItemBusinessClickListener(OnItemBusinessClickListener onItemBusinessClickListener) {
        mOnItemBusinessClickListener = onItemBusinessClickListener;
    }

    public interface OnItemBusinessClickListener {
        void onBusiness1(Businesses businesses);

        void onBusiness2(Businesses businesses);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlBusiness1;
        private RoundedImageView mRivBusinessImg1;
        private TextView mTvName1;
        private LinearLayout mLlBusiness2;
        private RoundedImageView mRivBusinessImg2;
        private TextView mTvName2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlBusiness1 = itemView.findViewById(R.id.ll_business1);
            mRivBusinessImg1 = itemView.findViewById(R.id.riv_business_img1);
            mTvName1 = itemView.findViewById(R.id.tv_name1);
            mLlBusiness2 = itemView.findViewById(R.id.ll_business2);
            mRivBusinessImg2 = itemView.findViewById(R.id.riv_business_img2);
            mTvName2 = itemView.findViewById(R.id.tv_name2);
        }

        /**
         * Requires a non-null first business whose image list has at least one entry. The image
         * URL is a fixed upload prefix joined to the first image path, so the path "a/b.jpg"
         * becomes the prefix followed by "a/b.jpg".
         */
        public void setContent(HpmMainHomeRecommendedBusinessesNum data) {
            //商家1
            mImageLoader.loadAddImage("http://upfiles.example:80/" + data.getHpmBusinesses1().getImages().get(0), mRivBusinessImg1);
            mTvName1.setText(data.getHpmBusinesses1().getName());

            //商家2
            if (data.getHpmBusinesses2() != null){
                // VISIBLE must be restored here because a recycled page may have been hidden by an
                // earlier bind that had only one business.
                mLlBusiness2.setVisibility(View.VISIBLE);
                mImageLoader.loadAddImage("http://upfiles.example:80/" + data.getHpmBusinesses2().getImages().get(0), mRivBusinessImg2);
                mTvName2.setText(data.getHpmBusinesses2().getName());
            } else {
                // INVISIBLE rather than GONE, so the empty slot still takes up its space in the
                // layout.
                mLlBusiness2.setVisibility(View.INVISIBLE);
            }

        }
    }
}
