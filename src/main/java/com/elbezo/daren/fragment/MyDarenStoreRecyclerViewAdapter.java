/*
 * Binds one card per GoodsPoolBean showing the business name, rating, order count, distance, goods
 * total and first image, plus a nested ShopFragment listing that business's goods. A button
 * fetches the business's goods on a worker thread, refills the item's goods list in place and
 * posts a full rebind, which hands the list to the nested fragment. A video view opens
 * DarenVideoActivity with the business id. Each holder creates its nested fragment on first bind
 * and reuses it for later items.
 */
package com.elbezo.daren.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbezo.daren.GsonUtils;
import com.elbezo.daren.ThreadUtils;
import com.elbezo.daren.Utils;
import com.elbezo.daren.activity.DarenVideoActivity;
import com.elbezo.daren.bean.ResponseData;
import com.elbezo.daren.bean.goods.GoodBean;
import com.elbezo.daren.bean.goodspool.Business;
import com.elbezo.daren.bean.goodspool.GoodsPoolBean;
import com.elbezo.daren.databinding.DarenStoreFragmentItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyDarenStoreRecyclerViewAdapter extends RecyclerView.Adapter<MyDarenStoreRecyclerViewAdapter.ViewHolder> {

    /**
     * Starts empty so a null list from the constructor gives zero rows.
     */
    private List<GoodsPoolBean> mValues = new ArrayList<>();

    public MyDarenStoreRecyclerViewAdapter(List<GoodsPoolBean> items) {
        if (items != null)
            mValues = items;
    }

    public void setValues(List<GoodsPoolBean> goodsPoolBeans) {
        if (goodsPoolBeans != null) {
            // The caller's list is kept by reference, and a null list is ignored.
            mValues = goodsPoolBeans;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DarenStoreFragmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.refreshUi();
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView shopName;
        private final RatingBar ratingbar;
        private final TextView sell;
        private final TextView dis;
        private final View fragment;

        private final ImageView icon;
        private final TextView total;
        private final Button btn;

        public GoodsPoolBean mItem;
        /**
         * Made on the holder's first refreshUi, then reused when the holder is bound to another
         * item.
         */
        private ShopFragment shopFragment;

        /**
         * Stops overlapping fetches from the same holder: compareAndSet lets only one caller in
         * until loading is cleared.
         */
        private AtomicBoolean loading = new AtomicBoolean(false);


        public ViewHolder(DarenStoreFragmentItemBinding binding) {
            super(binding.getRoot());
            shopName = binding.shopName;
            ratingbar = binding.ratingbar;
            sell = binding.sell;
            dis = binding.dis;
            fragment = binding.fragmentShop;
            icon = binding.icon;
            total = binding.total;
            btn = binding.btn;

            btn.setOnClickListener(v -> {
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
                    @Override
                    public void onSuccess(String result) {
                        // The fetch and its HTTP call run inside the cached worker task, not on
                        // the main thread.
                        getDarenShopALL();
                    }
                });

            });

            binding.video.setOnClickListener((v) -> {
                Intent intent = new Intent(Utils.getContext(), DarenVideoActivity.class);
                // mItem is read at click time, so the id comes from the item currently bound to
                // this holder.
                intent.putExtra("businessId", mItem.getBusiness().getId());
                Utils.getContext().startActivity(intent);
            });

        }

        private void getDarenShopALL() {
            if (!loading.compareAndSet(false, true)) {
                return;
            }
            Map<String, String> request = new HashMap<>();
            // Asks only for page 1, sized by Utils.PAGE_SIZE, for this business with goodsType
            // fixed at 0.
            request.put("pageIndex", "1");
            request.put("pageSize", Utils.PAGE_SIZE);
            request.put("businessId", "" + mItem.getBusiness().getId());
            request.put("goodsType", "0");
            ResponseData data = Utils.httpGet("Distribution/GoodsPool/GetAllForDaRen", request);
            if (data != null && data.getData() != null) {
                List<GoodBean> result = GsonUtils.fromJson(data.getData(), GsonUtils.getListType(GoodBean.class));
                // A null or empty result leaves the goods as they were and posts no rebind.
                if(result != null && result.size() > 0) {
                    // Refilled in place so mItem keeps the same list object, which the main-thread
                    // rebind then passes to the nested fragment.
                    mItem.getGoods().clear();
                    mItem.getGoods().addAll(result);
                    ThreadUtils.getMainHandler().post(() -> notifyDataSetChanged());
                }
            }
            loading.set(false);
        }

        public void refreshUi() {
            Business business = mItem.getBusiness();
            shopName.setText(business.getName());
            // Truncated to a whole number, so a score of 4.7 shows 4 stars.
            ratingbar.setRating(business.getScore().intValue());
            sell.setText("" + business.getOrderCount());
            // Two decimals: a distance of 1.5 shows as 1.50km.
            dis.setText(String.format("%.2fkm", business.getDistance()));
            total.setText("" + mItem.getGoodsTotal());


            // the "load all" button only shows while some goods are still missing
            if (mItem.getGoods().size() > 2 || mItem.getGoods().size() == mItem.getGoodsTotal())
                btn.setVisibility(View.GONE);
            else
                btn.setVisibility(View.VISIBLE);

            if (business.getImages() != null && !business.getImages().isEmpty()) {
                Utils.loadImage(business.getImages().get(0), icon);
                // Loads the first image again on the main thread after 200 ms, if the row still
                // shows this business.
                ThreadUtils.getMainHandler().postDelayed(()-> {if (mItem.getBusiness() == business) Utils.loadImage(business.getImages().get(0), icon);}, 200);
            }

            // The first bind needs Utils.getContext to be an AppCompatActivity, because the
            // fragment is added through its support fragment manager.
            if ( shopFragment == null) {
                shopFragment = ShopFragment.newInstance(mItem.getGoods(), true);
                AppCompatActivity activity = (AppCompatActivity) Utils.getContext();
                // A fresh id per holder lets replace target this row's container and no other.
                int viewId = View.generateViewId();
                fragment.setId(viewId);
                activity.getSupportFragmentManager().beginTransaction().replace(viewId, shopFragment).commit();
            } else {
                // Later binds keep the fragment and only swap its goods list.
                shopFragment.setGoodsList(mItem.getGoods());
            }
        }
    }
}
