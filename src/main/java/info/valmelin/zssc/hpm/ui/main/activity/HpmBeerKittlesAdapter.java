/*
 * Drives one RecyclerView with mixed rows from a list of MultiLayoutBean, each bean giving its own
 * view type. onCreateViewHolder picks the row layout by that type, while onBindViewHolder picks
 * the binding by the bean's class. Each bean class must therefore report the matching type:
 * BusinessClassBean with 1001, BearKittlesTarHandleBean with 1003, BusinessesBean with a shop
 * type. Class taps, shop taps and sort tabs all go to one OnViewClickListener, read when the event
 * fires.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.RecycleItemBusinessesBinding;
import info.valmelin.zssc.databinding.RecycleItemHpmBeerKittlesHotgoodsBinding;
import info.valmelin.zssc.databinding.RecycleItemHpmBeerKittlesTabhandleBinding;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.hpm.bean.bearKittles.BearKittlesTarHandleBean;
import info.valmelin.zssc.hpm.bean.multiLayout.BusinessClassBean;
import info.valmelin.zssc.hpm.bean.multiLayout.BusinessesBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmBusinessClassAdapter;
import info.valmelin.zssc.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The category page of the home tab, by view type: 1001 the sub-class grid, 1002 the hot goods
 * block, 1003 the sort tabs (default, sales, distance), 1004 one row per shop.
 */
public class HpmBeerKittlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CLASSES = 1001;
    private static final int HOT_GOODS = 1002;
    private static final int TABS = 1003;

    private final Activity activity;
    private final Context context;
    private final ImageLoader imageLoader;
    private List<MultiLayoutBean> list;
    private OnViewClickListener onViewClickListener;

    public HpmBeerKittlesAdapter(Activity activity, Context context, int screenWidth, int screenHeight, String classId,
                                 HpmUserLocation userLocation) {
        this.activity = activity;
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<MultiLayoutBean> list) {
        this.list = list;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides its row type; list is non-null here because getItemCount reports 0
        // otherwise.
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        switch (viewType) {
            case CLASSES:
                // The class grid is built in code, not inflated: a nested RecyclerView five
                // columns wide whose adapter is set on each bind.
                RecyclerView grid = new RecyclerView(context);
                grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                grid.setLayoutManager(new GridLayoutManager(context, 5));
                view = grid;
                break;
            case HOT_GOODS:
                view = RecycleItemHpmBeerKittlesHotgoodsBinding.inflate(inflater, parent, false).getRoot();
                break;
            case TABS:
                view = RecycleItemHpmBeerKittlesTabhandleBinding.inflate(inflater, parent, false).getRoot();
                break;
            // Every type other than 1001 to 1003, including 1004, gets the shop row layout.
            default:
                view = RecycleItemBusinessesBinding.inflate(inflater, parent, false).getRoot();
                break;
        }
        // A plain anonymous holder; the bind methods re-create the view binding from itemView each
        // time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MultiLayoutBean bean = list.get(position);
        if (bean instanceof BusinessClassBean) {
            // A fresh HpmBusinessClassAdapter on each bind, so a reused grid always shows this
            // bean's classes.
            HpmBusinessClassAdapter adapter = new HpmBusinessClassAdapter(context);
            adapter.setList(((BusinessClassBean) bean).getList());
            adapter.setOnItemClickListener(businessClass -> {
                if (onViewClickListener != null) {
                    onViewClickListener.onBusinessClassClick(businessClass);
                }
            });
            ((RecyclerView) holder.itemView).setAdapter(adapter);
        } else if (bean instanceof BearKittlesTarHandleBean) {
            // bind looks the views up again inside the row; it fails on a row inflated from
            // another layout, which is why bean class and view type must match.
            bindTabs(RecycleItemHpmBeerKittlesTabhandleBinding.bind(holder.itemView), (BearKittlesTarHandleBean) bean);
        } else if (bean instanceof BusinessesBean) {
            bindBusiness(RecycleItemBusinessesBinding.bind(holder.itemView), (BusinessesBean) bean);
        }
    }

    private void bindTabs(RecycleItemHpmBeerKittlesTabhandleBinding binding, BearKittlesTarHandleBean bean) {
        TabLayout tabLayout = binding.tabLayout;
        // Tabs are built only once per row view: rebinding a recycled or refreshed row adds no
        // duplicate tabs or listeners, and titles from a later bean are ignored.
        if (tabLayout.getTabCount() == 0 && bean.getList() != null) {
            for (String title : bean.getList()) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
            // The listener is added after the tabs, so the automatic selection of the first tab
            // during addTab reports no click.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (onViewClickListener == null) {
                        return;
                    }
                    // Position 0 calls onTab1Click, 1 calls onTab2Click, and 2 or any higher
                    // position calls onTab3Click.
                    switch (tab.getPosition()) {
                        case 0:
                            onViewClickListener.onTab1Click();
                            break;
                        case 1:
                            onViewClickListener.onTab2Click();
                            break;
                        default:
                            onViewClickListener.onTab3Click();
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                // Tapping the tab already selected requests nothing.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    private void bindBusiness(RecycleItemBusinessesBinding binding, BusinessesBean bean) {
        binding.tvName.setText(bean.getName());
        binding.tvSales.setText("销量指数：" + Utils.businessSalesVolume(bean.getBrowse(), bean.getOrderCount()));
        double distance = bean.getDistance();
        // At 1 or more the distance gets one decimal and Km, e.g. 2.36 becomes 2.4Km; below 1 it
        // is multiplied by 1000 and truncated, e.g. 0.4567 becomes 456m.
        binding.tvDistance.setText(distance >= 1
                ? new DecimalFormat("###.0").format(distance) + "Km"
                : (int) (distance * 1000) + "m");
        // Only the first image is shown, its path appended to the upload host; a null or empty
        // image list falls back to the default_error drawable.
        if (bean.getImages() != null && !bean.getImages().isEmpty()) {
            imageLoader.loadImage("http://upfiles.example:80/" + bean.getImages().get(0), binding.rivImgBusiness);
        } else {
            imageLoader.loadImage(R.drawable.default_error, binding.rivImgBusiness);
        }
        // The bean captured at bind time is what onItemClick receives.
        binding.getRoot().setOnClickListener(v -> {
            if (onViewClickListener != null) {
                onViewClickListener.onItemClick(bean);
            }
        });
    }

    public interface OnViewClickListener {
        void onBusinessClassClick(HpmBusinessClass bean);

        void onItemClick(BusinessesBean bean);

        void onTab1Click();

        void onTab2Click();

        void onTab3Click();
    }
}
