/*
 * Binds GoodBean rows in one of two layouts, fixed by isAdd. In the add layout each row shows the
 * price, a struck-through original price and the commission, and an add button lets the user pick
 * a class from DarenManager's goodClasses and post the goods to it. In the other layout a more
 * button opens a bottom menu to share the goods as a mini-program path or to delete them after
 * confirmation. Network calls run in ThreadUtils cached tasks. After a successful delete a posted
 * runnable removes the row from mValues and refreshes MainMoneyFragment's collection adapter when
 * it exists.
 */
package com.elbezo.daren.fragment;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.elbezo.daren.DarenManager;
import com.elbezo.daren.MainMoneyFragment;
import com.elbezo.daren.ThreadUtils;
import com.elbezo.daren.Utils;
import com.elbezo.daren.bean.ResponseData;
import com.elbezo.daren.bean.goods.GoodBean;
import com.elbezo.daren.bean.goods.GoodClass;
import com.elbezo.daren.bean.goods.Goods;
import com.elbezo.daren.databinding.FragmentShopAddBinding;
import com.elbezo.daren.databinding.FragmentShopBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MyItemRecyclerViewAdapter extends RecyclerView.Adapter<MyItemRecyclerViewAdapter.ViewHolder> {

    /**
     * Held by reference, so delete removes entries from the caller's list too.
     */
    public List <GoodBean>mValues;
    private boolean isAdd;

    public MyItemRecyclerViewAdapter(List<GoodBean> items, boolean isAdd) {
        this.isAdd = isAdd;
        mValues = items;
    }

    public void setValues(List<GoodBean> goodBeans) {
        // Replaces the list by reference and rebinds every row.
        mValues = goodBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used: every row of one adapter uses the layout chosen by isAdd.
        if (!isAdd)
            return new ViewHolder(FragmentShopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new ViewHolder(FragmentShopAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Sends the removal and shows the returned status as a toast. It returns false when there is
     * no response.
     */
    private boolean deleteGood(int id) {
        ResponseData data = Utils.httpDelete("Distribution/DaRenGoods/Remove/" + id);
        if (data == null)
            Utils.log("保存分类失败!!");
        else
            ThreadUtils.getMainHandler().post(() -> Toast.makeText(Utils.getContext(), data.getStatus(), Toast.LENGTH_SHORT).show());
        // Any non-null response counts as success, whatever its status text says.
        return data != null;
    }

    private void share(ViewHolder holder) {
        Goods goods = holder.mItem.getGoods();
        //小店商品浏览页路径
        String path = String.format("pages/smallStore/goodsShelves/goodsShelves?daRenId=%s&userId=%s&goodsId=%s",
                "" + DarenManager.getInstance().daRenBean.getId(),
                "" + DarenManager.getInstance().daRenBean.getUserId(),
                "" + goods.getId());
        // Shares the picture and name with an empty third argument and the path built above.
        Utils.share(goods.getPicture(), goods.getName(), "", path);
    }

    private void delete(ViewHolder holder, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Utils.getContext());
        // OK runs the delete in a worker task; cancel does nothing.
        builder.setPositiveButton(android.R.string.ok, (s, b) -> ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
            @Override
            public void onSuccess(String result) {
                if (!deleteGood(holder.mItem.getId()))
                    return;
                ThreadUtils.getMainHandler().post(() -> {
                // position was captured at bind time. Removing it shifts every later row up by
                // one.
                mValues.remove(position);

                notifyItemRemoved(position);
                // Rebinds the shifted rows so their click handlers capture new positions: deleting
                // position 2 of 5 leaves 4 rows and rebinds positions 2 and 3.
                notifyItemRangeChanged(position, getItemCount() - position);
                if (MainMoneyFragment.mDemoCollectionAdapter != null)
                    MainMoneyFragment.mDemoCollectionAdapter.notifyDataSetChanged();
                });
            }
        }));
        builder.setNegativeButton(android.R.string.cancel, (s, b) -> { /* ignore cancel */ });
        builder.setMessage("删除商品");
        builder.create().show();
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        holder.refresh();
        // more exists only in the non-add layout and is null in the add layout.
        if (holder.more != null) {
            holder.more.setOnClickListener((v)-> {
                BottomMenu.show(new String[]{"分享好友", "删除商品"})
                        .setCancelButton("取消")
                        .setOnMenuItemClickListener((s, t, i) -> {
                            // Index 0 shares; any other index deletes.
                            if (i != 0) {
                                delete(holder, position);
                            } else {
                                share(holder);
                            }
                            return false;
                        });
            });
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name;
        private final TextView stock;
        private final TextView price;
        private TextView oriPrice;
        private TextView makePrice;

        public GoodBean mItem;
        /**
         * Set only by the add-layout constructor. It decides whether refresh fills oriPrice and
         * makePrice, which stay null in the other layout.
         */
        private boolean isAdd = false;
        public ImageView more;

        /**
         * The same list object as DarenManager's goodClasses, so the check inside the worker task
         * reads the shared list at that moment.
         */
        private List<GoodClass> goodClasses;

        public ViewHolder(FragmentShopAddBinding binding) {
            super(binding.getRoot());
            isAdd = true;

            icon = binding.goodIcon;
            name = binding.goodName;
            stock = binding.kc;
            price = binding.goodMoney;
            oriPrice = binding.price;
            makePrice = binding.makeMoney;
            goodClasses = DarenManager.getInstance().goodClasses;



            binding.add.setOnClickListener((v) -> {
                    // The worker task loads nothing itself; it checks the list again and either
                    // shows the menu or asks for a class to be created.
                    if (goodClasses.isEmpty()) {
                        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
                            @Override
                            public void onSuccess(String result) {
                                if (goodClasses.isEmpty())
                                    Utils.showToast("没有发现分类， 请先创建分类！");
                                else
                                    ThreadUtils.getMainHandler().post(() ->{ showMenu();});
                            }
                        });
                    } else {
                        showMenu();
                    }
            });
        }


        /**
         * Leaves oriPrice, makePrice and goodClasses null, which refresh and isAdd stay clear of
         * in this layout.
         */
        public ViewHolder(FragmentShopBinding binding) {
            super(binding.getRoot());

            icon = binding.goodIcon;
            name = binding.goodName;
            stock = binding.kc;
            price = binding.goodMoney;
            more = binding.more;
        }

        // prices are in cents; trailing zero decimals are dropped
        private String formatPrice(int price) {
            // Worked cases: 1234 gives 12.34, 1250 gives 12.5 and 1200 gives 12.
            String result = String.format("%.2f", price / 100.0);
            if (price % 100 == 0)
                result = (price / 100) + "";
            else if (price % 10 == 0) {
                result = String.format("%.1f", price / 100.0);
            }
            return result;
        }
        public void refresh() {
           Goods goods = mItem.getGoods();
            // Without goods the row keeps whatever it showed before.
            if (goods == null)
                return;

            int price = goods.getPrice();
            // When specs exist, the first spec's member price replaces the base price on the main
            // price label.
            if (goods.getSpecs() != null && goods.getSpecs().size() > 0)
                price = goods.getSpecs().get(0).getMemberPrice();


            String goodMoney = formatPrice(price);
            Utils.loadImage(goods.getPicture(), icon);
            // Loads the picture again on the main thread after 200 ms, if the row still shows
            // these goods.
            ThreadUtils.getMainHandler().postDelayed(()-> {if (mItem.getGoods() == goods) Utils.loadImage(goods.getPicture(), icon);}, 200);
            name.setText(goods.getName());
            this.price.setText(goodMoney);
            stock.setText(goods.getStock() + "");

            if (isAdd) {
                // The struck-through label always uses the base price, for example 1990 cents
                // shows as ￥19.9.
                oriPrice.setText("￥" + formatPrice(goods.getPrice()));
                oriPrice.setPaintFlags(oriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The commission is in cents too and uses the same formatting.
                makePrice.setText(formatPrice(mItem.getCommission()));
            }
        }

        /**
         * Posts the goods id and class id. Any response raises MainMoneyFragment.vChange. An empty
         * status counts as success; otherwise the status is shown.
         */
        private void add(String classId) {
            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
                @Override
                public void onSuccess(String result) {
                    Map<String, String> request = new HashMap<>();
                    request.put("GoodsId", "" + mItem.getGoods().getId());
                    request.put("ClassId", classId);
                    // Posts the goods id and the chosen class id.
                    ResponseData data = Utils.httpPost("Distribution/DaRenGoods/Save", request);
                    if (data != null) {
                        MainMoneyFragment.vChange = true;
                        if (data.getStatus().isEmpty()) {
                            Toast.makeText(Utils.getContext(), "成功", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Toast.makeText(Utils.getContext(), data.getStatus(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }

        private void showMenu() {
            BottomMenu
                    .show(goodClasses.stream().map(GoodClass::getName).collect(Collectors.toList()).toArray(new String[0]))
                    .setMessage("选择分类")
                    .setCancelButton("取消")
                    .setOnMenuItemClickListener((dialog, text, which)-> {
                        // The menu lists names in goodClasses order, so which maps back to the
                        // matching class.
                        add("" + goodClasses.get(which).getId());
                        return false;
                    });
        }


        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }
}
