/*
 * Builds one RecyclerView list for a mall home screen: four fixed rows (coupon, category grid,
 * news flipper, rotating hot-product panel), then one row per product. The owner passes data in
 * through the setters, which only store references, so the owner must notify the adapter itself;
 * each bind reads those fields as they are at that moment. Hot products sit in a 24-slot list
 * filled by offset. A repeating CountDownTimer started by setTimeCount calls turn() on the last
 * bound hot-product holder at every tick, swapping pictures until finishTimeCounter stops it.
 * Every row forwards clicks to the one OnItemClickListener, which must be set before rows bind,
 * because each holder attaches click listeners only while it is non-null.
 */
package info.valmelin.zssc.fragment.mall.mallHome2;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.MallIndexModel;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.NewsActivity;
import info.valmelin.zssc.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw Adapter type, so onBindViewHolder receives the base ViewHolder and picks the row
 * kind with instanceof checks on the holder class.
 */
public class MallHomeIndex2Adapter extends RecyclerView.Adapter {
    /**
     * Products for the rows from position 4 onward, where product index = position - 4; null means
     * the list has only the four fixed rows.
     */
    private List<MyProduct> myProductList;
    /**
     * Category models for the grid row; only the first five are shown, and the grid stays empty
     * unless there are at least five.
     */
    private List<MallIndexModel> mallIndexModelList;
    /**
     * News items, one ViewFlipper page each; null or empty leaves the flipper with no pages.
     */
    private List<NewsActivity> newsActivityList;
    /**
     * Starts with 24 null slots and only ever changes through set(), so its size stays 24 and
     * every size test in HotProductViewHolder passes. Slots 0-5, 6-11, 12-17 and 18-23 form four
     * groups of six, and each group feeds a pair of panel images.
     */
    private List<MyProduct> hotProductList = new ArrayList<>();
    /**
     * Read only by ProductViewHolder for the percent values behind the tv_yqls amount; it must be
     * set before any product of a type other than the two hidden ones binds, or the getters called
     * on it throw NullPointerException.
     */
    private GlobalConfigDetail globalConfigDetail;
    /**
     * When null at bind time, no click listeners are attached; setting it later affects only rows
     * bound after that.
     */
    private OnItemClickListener onItemClickListener;

    private final LayoutInflater layoutInflater;
    private ImageLoader imageLoader;
    private Context context;
    /**
     * The hot-product holder from the most recent bind, driven by the timer; it stays null until
     * the row at position 3 binds, so earlier ticks do nothing.
     */
    private HotProductViewHolder hotProductViewHolder;

    /**
     * Prefix joined in front of every image path taken from the models.
     */
    private static final String ZSSC_RESOURCE_URL = "http://upfiles.example:80/";

    /**
     * View type codes returned by getItemViewType; their values only need to differ from each
     * other.
     */
    private static final int Coupon = 1000;
    private static final int Category = 1001;
    private static final int NewsActive = 1002;
    private static final int HotProduct = 1003;
    private static final int Product = 1004;

    public static final int Category_JX = 0;
    public static final int Category_HL = 1;
    public static final int Category_TJ = 2;
    public static final int Category_HH = 3;
    public static final int Category_HPM = 4;

    private final int dp1;
    /**
     * Pixel size of the dp_8 dimension, resolved once and used for the product card margins.
     */
    private final int dp8;

    /**
     * Resolves the image loader, inflater and dimensions once from the context, and fills the hot
     * list with 24 nulls so setHotProductList can set any slot 0-23 without growing the list.
     */
    public MallHomeIndex2Adapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
        layoutInflater = LayoutInflater.from(context);
        dp1 = context.getResources().getDimensionPixelSize(R.dimen.dp_1);
        dp8 = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        //得到24位置上位null数据
        for (int i = 0; i < 24; i++) {
            hotProductList.add(null);
        }
    }

    /**
     * Click callbacks from the rows; onCategoryClick receives the code from
     * MallIndexModel.getCategory, and the two product callbacks receive the item tied to the
     * tapped view.
     */
    public interface OnItemClickListener {

        void onCategoryClick(int category);

        void onNewActivityClick();

        void onCouponClick();

        void onMoreGoodsClick();

        void onHotGoodsClick(MyProduct hot);

        void onProductClick(MyProduct product);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the reference only; product rows read it during binding, so it needs setting before
     * the product list shows.
     */
    public void setGlobalConfigDetail(GlobalConfigDetail globalConfigDetail) {
        this.globalConfigDetail = globalConfigDetail;
    }

    /**
     * Stores the caller's list as is; later changes by the caller show up at the next bind, which
     * this setter does not trigger.
     */
    public void setMallIndexModelList(List<MallIndexModel> mallIndexModelList) {
        this.mallIndexModelList = mallIndexModelList;
    }

    /**
     * Stores the reference only; the flipper is rebuilt from it at the next bind of the news row.
     */
    public void setNewsActivityList(List<NewsActivity> newsActivityList) {
        this.newsActivityList = newsActivityList;
    }

    /**
     * Copies each given item into slot i + what and leaves the other slots alone, so separate
     * calls can fill separate groups. Example: what = 6 with six items fills slots 6-11. A null
     * argument throws NullPointerException; i + what at 24 or more throws
     * IndexOutOfBoundsException, with the earlier items already set. The adapter is not notified
     * here, but turn() reads this list, so new items appear at the next tick or the next bind.
     */
    public void setHotProductList(List<MyProduct> hotProductList, int what) {
        for (int i = 0; i < hotProductList.size(); i++) {
            this.hotProductList.set(i + what, hotProductList.get(i));
        }

    }

    /**
     * Stores the reference only; getItemCount and product binding read it, so the owner must
     * notify the adapter after setting it.
     */
    public void setMyProductList(List<MyProduct> myProductList) {
        this.myProductList = myProductList;
    }

    /**
     * The running timer, or null when none is running; onFinish and finishTimeCounter both clear
     * it.
     */
    private CountDownTimer mCountDownTimer;
    private final long millisInFuture = 1000 * 40;//总时间
    private final long countDownInterval = 1000 * 2;//第一个参数   表示总时间,第二个参数表示间隔时间。意思就是每隔多少秒去执行一次tick方法

    /**
     * Each run lasts 40000 ms with a 2000 ms interval, so it ticks about 20 times; onFinish then
     * calls this method again, so the rotation repeats until finishTimeCounter. A second call
     * while a run is active overwrites the field, and only the newest timer can then be cancelled.
     */
    public void setTimeCount() {
        /*总时间为 40秒  每隔2秒执行一次*/
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks before the hot-product row has been bound are ignored.
                if (hotProductViewHolder != null)
                    hotProductViewHolder.turn();

            }

            @Override
            public void onFinish() {
                // Drops the finished timer and starts a fresh 40-second run, which makes the
                // rotation loop without end.
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                setTimeCount();
            }

        }.start();
    }

    /**
     * Stops the current run and clears the field, so onFinish never restarts it; does nothing when
     * no timer is set.
     */
    public void finishTimeCounter() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Inflates the layout that matches the type code with attachToRoot false, as RecyclerView
     * requires. Every code getItemViewType returns has a branch, so the final null is reached only
     * for a code this adapter never produces.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        if (viewType == Coupon) {
            return new CouponViewHolder(layoutInflater.inflate(R.layout.recyclerview_mall_home_coupon, parent, false));
        } else if (viewType == NewsActive) {
            return new NewsActiveViewHolder(layoutInflater.inflate(R.layout.rv_mall_newactive, parent, false));
        } else if (viewType == HotProduct) {
            return new HotProductViewHolder(layoutInflater.inflate(R.layout.rv_mall_home_hot_product, parent, false));

        } else if (viewType == Category) {
            return new CategoryViewHolder(layoutInflater.inflate(R.layout.recyclerview_mall_home_category, parent, false));
        } else if (viewType == Product) {
            return new ProductViewHolder(layoutInflater.inflate(R.layout.mall_view_product_grid_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponViewHolder) {
            CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
            couponViewHolder.setContent();
        } else if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.setContent(mallIndexModelList);
        } else if (holder instanceof NewsActiveViewHolder) {
            NewsActiveViewHolder newsActiveViewHolder = (NewsActiveViewHolder) holder;
            newsActiveViewHolder.setContent(newsActivityList);
        } else if (holder instanceof HotProductViewHolder) {
            // There is a single hot-product row, at position 3, so this field follows the holder
            // shown for that row.
            hotProductViewHolder = (HotProductViewHolder) holder;
            hotProductViewHolder.setContent(hotProductList);
        } else if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            // Position minus the four fixed rows gives the product index: position 4 is product 0,
            // and position 9 is product 5. The log call reads the product's name first, so a null
            // entry in the list throws here before setContent runs.
            Log.i("View", "onBindViewHolder: " + myProductList.get(position - 4).getName());
            productViewHolder.setContent(myProductList.get(position - 4));
        }
    }

    @Override
    public int getItemCount() {
        return (myProductList == null ? 0 : myProductList.size()) + 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return Coupon;
        } else if (position == 1) {
            return Category;
        } else if (position == 2) {
            return NewsActive;
        } else if (position == 3) {
            return HotProduct;
        } else {
            return Product;
        }
    }


    /**
     * The whole row is the click target; it binds no data.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void setContent() {
            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onCouponClick();
                    }
                });
            }
        }
    }

    /**
     * Rebuilds its GridLayout from scratch at every bind, one inflated cell per category.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gridLayout)
        GridLayout gridLayout;

        public CategoryViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(List<MallIndexModel> mallIndexModelList) {
            // Clearing first keeps a rebind from adding a second set of cells.
            gridLayout.removeAllViews();

            // Needs at least five models, and null or fewer than five leaves the grid empty; the
            // return at i == 5 limits it to the first five. Example: eight models show items 0-4.
            if (mallIndexModelList != null && mallIndexModelList.size() >= 5) {
                for (int i = 0; i < mallIndexModelList.size(); i++) {
                    if (i == 5) {
                        return;
                    }
                    // Reads the adapter field, which onBindViewHolder also passes in as the
                    // argument, so both names point to the same list.
                    MallIndexModel mallIndexModel = MallHomeIndex2Adapter.this.mallIndexModelList.get(i);

                    // Inflated with a null parent, so the root's XML layout attributes are not
                    // applied; the GridLayout params below set its place.
                    View view = View.inflate(itemView.getContext(), R.layout.mall_index_category_item, null);
                    ImageView img = (ImageView) view.findViewById(R.id.iv_category);
                    TextView txt = (TextView) view.findViewById(R.id.tv_category);
                    imageLoader.loadImage(ZSSC_RESOURCE_URL + mallIndexModel.getImageURL(), img);
                    txt.setText(mallIndexModel.getName());

                    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                    // Column i with weight 1, so the five cells share spare row width equally.
                    layoutParams.columnSpec = GridLayout.spec(i, 1f);
                    gridLayout.addView(view, layoutParams);

                    if (onItemClickListener != null) {
                        // The lambda captures this cell's model, so each cell reports its own
                        // category code.
                        view.setOnClickListener(v -> onItemClickListener.onCategoryClick(mallIndexModel.getCategory()));
                    }
                }
            }
        }
    }

    /**
     * One flipper page per news item; flipping itself is left to the flipper's own settings.
     */
    class NewsActiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewFlipper)
        ViewFlipper viewFlipper;

        public NewsActiveViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(List<NewsActivity> newsActivityList) {
            // Old pages are removed so a rebind does not duplicate them.
            viewFlipper.removeAllViews();
            if (newsActivityList != null) {
                if (newsActivityList.size() > 0) {
                    for (int i = 0; i < newsActivityList.size(); i++) {
                        final NewsActivity newsActivity = newsActivityList.get(i);
                        View view = View.inflate(itemView.getContext(), R.layout.layout_news_activity, null);

                        TextView title = (TextView) view.findViewById(R.id.tv_news_title);

                        ImageView img = (ImageView) view.findViewById(R.id.iv_news_image);

                        title.setText(newsActivity.getTitle());
                        imageLoader.loadImage(ZSSC_RESOURCE_URL + newsActivity.getCover(), img);
                        viewFlipper.addView(view);

                        // The same kind of listener is set on the whole flipper once per item, and
                        // the last one set is the one kept, so a tap on any page calls
                        // onNewActivityClick with no item.
                        if (onItemClickListener != null) {
                            viewFlipper.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onItemClickListener.onNewActivityClick();
                                }
                            });
                        }

                    }
                }
            }
        }
    }

    /**
     * Eight image views fed in pairs from the 24-entry list. In turn(), group k (entries 6k to
     * 6k+5) drives images 2k+1 and 2k+2.
     */
    class HotProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_1)
        RoundedImageView image1;
        @BindView(R.id.image_2)
        RoundedImageView image2;
        @BindView(R.id.image_3)
        RoundedImageView image3;
        @BindView(R.id.image_4)
        RoundedImageView image4;
        @BindView(R.id.image_5)
        RoundedImageView image5;
        @BindView(R.id.image_6)
        RoundedImageView image6;
        @BindView(R.id.image_7)
        RoundedImageView image7;
        @BindView(R.id.image_8)
        RoundedImageView image8;
        @BindView(R.id.tv_More)
        TextView tvMore;

        /**
         * Rotation step, kept in 1..6; turn() acts on it and then advances it.
         */
        private int turn = 1;

        HotProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * First fill: images 1 and 2 get entries 0 and 1, images 5 and 6 get 6 and 7, images 3 and
         * 4 get 12 and 13, images 7 and 8 get 18 and 19. A null entry leaves that image and its
         * click target as they were.
         */
        private void setContent(List<MyProduct> hotProductList) {
            if (onItemClickListener != null) {
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onMoreGoodsClick();
                    }
                });
            }

            if (hotProductList.size() >= 6) {
                if (hotProductList.get(0) != null) {
                    imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(0).getPicture(), image1);
                    if (onItemClickListener != null) {
                        image1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The lambda reads the list when tapped, so it reports whatever
                                // item sits in that slot at that time.
                                onItemClickListener.onHotGoodsClick(hotProductList.get(0));
                            }
                        });
                    }
                }
                if (hotProductList.get(1) != null) {
                    imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(1).getPicture(), image2);

                    if (onItemClickListener != null) {
                        image2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickListener.onHotGoodsClick(hotProductList.get(1));
                            }
                        });
                    }
                }
            }
            // Entries 12 and 13 go to images 3 and 4 in this first fill, while turn() shows
            // group-1 entries (6-11) on those two images.
            if (hotProductList.size() >= 18) {

                if (hotProductList.get(12) != null) {
                    imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(12).getPicture(), image3);
                    if (onItemClickListener != null) {
                        image3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickListener.onHotGoodsClick(hotProductList.get(12));
                            }
                        });
                    }

                }
                if (hotProductList.get(13) != null) {
                    imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(13).getPicture(), image4);
                    if (onItemClickListener != null) {
                        image4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickListener.onHotGoodsClick(hotProductList.get(13));
                            }
                        });
                    }

                }
            }
            // Entries 6 and 7 go to images 5 and 6 here, while turn() shows group-2 entries
            // (12-17) on those images.
            if (hotProductList.size() >= 12) {

                if (hotProductList.get(6) != null) {
                    imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(6).getPicture(), image5);
                    if (onItemClickListener != null) {
                        image5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickListener.onHotGoodsClick(hotProductList.get(6));
                            }
                        });
                    }

                }
                if (hotProductList.get(7) != null) {
                    imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(7).getPicture(), image6);
                    if (onItemClickListener != null) {
                        image6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickListener.onHotGoodsClick(hotProductList.get(7));
                            }
                        });
                    }

                }
            }
            if (hotProductList.size() >= 24) {

                if (hotProductList.get(18) != null) {
                    imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(18).getPicture(), image7);
                    if (onItemClickListener != null) {
                        image7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickListener.onHotGoodsClick(hotProductList.get(18));
                            }
                        });
                    }
                }
                if (hotProductList.get(19) != null) {
                    imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(19).getPicture(), image8);
                    if (onItemClickListener != null) {
                        image8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickListener.onHotGoodsClick(hotProductList.get(19));
                            }
                        });
                    }
                }
            }
        }

        /**
         * Each call updates four images: odd steps update images 2, 4, 6 and 8, and even steps
         * update images 1, 3, 5 and 7. Step s shows entry 6k + s of each group, and step 6 shows
         * entry 6k. Example for group 1 (entries 6-11): steps 1, 3 and 5 put 7, 9 and 11 on
         * image4, and steps 2, 4 and 6 put 8, 10 and 6 on image3. Six ticks pass through all 24
         * entries.
         */
        private void turn() {
            turn %= 7;
            // Reads the adapter field, not a parameter, so items set by setHotProductList after
            // the last bind appear here.
            if (hotProductList != null) {
                if (turn == 1) {
                    if (hotProductList.size() >= 6) {
                        // A null slot leaves the image with its current picture and click target.
                        if (hotProductList.get(1) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(1).getPicture(), image2);

                            if (onItemClickListener != null) {
                                image2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(1));
                                    }
                                });
                            }
                        }
                    }
                    if (hotProductList.size() >= 12) {
                        if (hotProductList.get(7) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(7).getPicture(), image4);
                            if (onItemClickListener != null) {
                                image4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(7));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 18) {
                        if (hotProductList.get(13) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(13).getPicture(), image6);
                            if (onItemClickListener != null) {
                                image6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(13));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 24) {
                        if (hotProductList.get(19) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(19).getPicture(), image8);
                            if (onItemClickListener != null) {
                                image8.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(19));
                                    }
                                });
                            }

                        }

                    }
                } else if (turn == 2) {
                    if (hotProductList.size() >= 6) {
                        if (hotProductList.get(2) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(2).getPicture(), image1);
                            if (onItemClickListener != null) {
                                image1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(2));
                                    }
                                });
                            }

                        }
                    }
                    if (hotProductList.size() >= 12) {
                        if (hotProductList.get(8) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(8).getPicture(), image3);
                            if (onItemClickListener != null) {
                                image3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(8));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 18) {
                        if (hotProductList.get(14) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(14).getPicture(), image5);
                            if (onItemClickListener != null) {
                                image5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(14));
                                    }
                                });
                            }

                        }
                    }
                    if (hotProductList.size() >= 24) {
                        if (hotProductList.get(20) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(20).getPicture(), image7);
                            if (onItemClickListener != null) {
                                image7.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(20));
                                    }
                                });
                            }

                        }
                    }
                } else if (turn == 3) {
                    if (hotProductList.size() >= 6) {
                        if (hotProductList.get(3) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(3).getPicture(), image2);
                            if (onItemClickListener != null) {
                                image2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(3));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 12) {
                        if (hotProductList.get(9) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(9).getPicture(), image4);
                            if (onItemClickListener != null) {
                                image4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(9));
                                    }
                                });
                            }

                        }
                    }
                    if (hotProductList.size() >= 18) {
                        if (hotProductList.get(15) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(15).getPicture(), image6);
                            if (onItemClickListener != null) {
                                image6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(15));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 24) {
                        if (hotProductList.get(21) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(21).getPicture(), image8);
                            if (onItemClickListener != null) {
                                image8.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(21));
                                    }
                                });
                            }

                        }

                    }
                } else if (turn == 4) {
                    if (hotProductList.size() >= 6) {
                        if (hotProductList.get(4) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(4).getPicture(), image1);
                            if (onItemClickListener != null) {
                                image1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(4));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 12) {
                        if (hotProductList.get(10) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(10).getPicture(), image3);
                            if (onItemClickListener != null) {
                                image3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(10));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 18) {
                        if (hotProductList.get(16) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(16).getPicture(), image5);
                            if (onItemClickListener != null) {
                                image5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(16));
                                    }
                                });
                            }

                        }
                    }
                    if (hotProductList.size() >= 24) {
                        if (hotProductList.get(22) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(22).getPicture(), image7);

                            if (onItemClickListener != null) {
                                image7.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(22));
                                    }
                                });
                            }

                        }
                    }
                } else if (turn == 5) {
                    if (hotProductList.size() >= 6) {
                        if (hotProductList.get(5) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(5).getPicture(), image2);
                            if (onItemClickListener != null) {
                                image2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(5));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 12) {
                        if (hotProductList.get(11) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(11).getPicture(), image4);
                            if (onItemClickListener != null) {
                                image4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(11));
                                    }
                                });
                            }

                        }
                    }
                    if (hotProductList.size() >= 18) {
                        if (hotProductList.get(17) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(17).getPicture(), image6);
                            if (onItemClickListener != null) {
                                image6.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(17));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 24) {
                        if (hotProductList.get(23) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(23).getPicture(), image8);
                            if (onItemClickListener != null) {
                                image8.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(23));
                                    }
                                });
                            }

                        }

                    }
                } else if (turn == 6) {
                    // Step 6 shows the first entry of each group, closing the six-step cycle.
                    if (hotProductList.size() >= 6) {
                        if (hotProductList.get(0) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(0).getPicture(), image1);
                            if (onItemClickListener != null) {
                                image1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(0));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 12) {
                        if (hotProductList.get(6) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(6).getPicture(), image3);
                            if (onItemClickListener != null) {
                                image3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(6));
                                    }
                                });
                            }

                        }
                    }
                    if (hotProductList.size() >= 18) {
                        if (hotProductList.get(12) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(12).getPicture(), image5);

                            if (onItemClickListener != null) {
                                image5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(12));
                                    }
                                });
                            }

                        }

                    }
                    if (hotProductList.size() >= 24) {
                        if (hotProductList.get(18) != null) {
                            imageLoader.loadImage(ZSSC_RESOURCE_URL + hotProductList.get(18).getPicture(), image7);
                            if (onItemClickListener != null) {
                                image7.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onItemClickListener.onHotGoodsClick(hotProductList.get(18));
                                    }
                                });
                            }

                        }
                    }
                }
            }
            // Advances after the update; 7 wraps to 1, so the next call starts the cycle again.
            turn++;
            if (turn == 7) {
                turn = 1;
            }

        }
    }

    /**
     * One product card: picture, name, current and struck-through original price, type badge, rank
     * label and a computed amount line.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_product)
        RoundedImageView img_product;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_orignalprice)
        TextView txt_orignalprice;
        @BindView(R.id.ll_productContainer)
        LinearLayout ll_productContainer;
        @BindView(R.id.tv_yqls)
        TextView tv_yqls;
        @BindView(R.id.tv_dianjia)
        TextView tv_dianjia;
        @BindView(R.id.iv_log)
        ImageView iv_log;

        public ProductViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(MyProduct myProduct) {
            imageLoader.loadImage(ZSSC_RESOURCE_URL + myProduct.getPicture(), img_product);
            txt_name.setText(myProduct.getName());
            txt_price.setText(Utils.formatClientDecimal(myProduct.getPrice()));
            txt_orignalprice.setText(itemView.getContext().getString(R.string.how_much, Utils.formatClientDecimal(myProduct.getOriginalPrice())));
            // setFlags replaces all paint flags with strike-through plus anti-aliasing; the paint
            // belongs to this TextView, so the setting stays on the recycled view.
            txt_orignalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // An odd adapter position also gets a right margin. Products start at position 4, so
            // product 0 gets only left and top margins and product 1 gets left, top and right.
            // NO_POSITION (-1) gives -1 % 2 = -1, which takes this branch.
            if (getAdapterPosition() % 2 != 0) {
                // New params at every bind, so a recycled card never keeps the other case's
                // margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(dp8, dp8, dp8, 0);
                ll_productContainer.setLayoutParams(params);

            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(dp8, dp8, 0, 0);
                ll_productContainer.setLayoutParams(params);
            }
            // A String switch compares with equals, and a null type throws NullPointerException
            // here. Types other than the three cases hide the badge with GONE.
            switch (myProduct.getType()) {
                case "换货商品":
                    iv_log.setVisibility(View.VISIBLE);
                    iv_log.setImageResource(R.drawable.hh);
                    break;
                case "特价商品":
                    iv_log.setVisibility(View.VISIBLE);
                    iv_log.setImageResource(R.drawable.temai);
                    break;
                case "精选商品":
                    iv_log.setVisibility(View.VISIBLE);
                    iv_log.setImageResource(R.drawable.jxuan);
                    break;
                default:
                    iv_log.setVisibility(View.GONE);
            }
            // Ranks is a comma-separated list; the first entry equal to "2" or "5" picks the label
            // and ends the loop. Example: "3,5,2" reaches "5" first. No match, or null or empty
            // ranks, makes the label INVISIBLE, so it still takes up space.
            if (!TextUtils.isEmpty(myProduct.getRanks())) {
                boolean badgeShown = false;
                for (String rank : myProduct.getRanks().split(",")) {

                    // Exact equals, so an entry with spaces such as " 5" does not match.
                    if (rank.equals("2")) {
                        tv_dianjia.setVisibility(View.VISIBLE);
                        tv_dianjia.setText("店长推荐");
                        tv_dianjia.setBackgroundResource(R.drawable.cxsj);
                        tv_dianjia.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.red_500));
                        badgeShown = true;
                        break;
                    } else if (rank.equals("5")) {
                        tv_dianjia.setVisibility(View.VISIBLE);
                        tv_dianjia.setText("诚信商家");
                        tv_dianjia.setBackgroundResource(R.drawable.dztj);
                        tv_dianjia.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.yellow_300));
                        badgeShown = true;
                        break;
                    }
                }
                if (!badgeShown) {
                    tv_dianjia.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_dianjia.setVisibility(View.INVISIBLE);
            }

            // These two types hide the amount line; getType is called again here, so this also
            // needs a non-null type.
            if (myProduct.getType().equals("特价商品") || myProduct.getType().equals("自贸商品")) {
                tv_yqls.setVisibility(View.GONE);
            } else if (myProduct.getType().equals("换货商品")) {
                // The two config percents are added as decimals and the price is multiplied by the
                // sum. That product divided by 100 at two places is the share taken from the
                // price, and the rest is divided by 100 again for display. Example: price 1000
                // with percents 10 and 5 gives 15; 1000 × 15 = 15000, the share is 150.00, the
                // remainder 850.00, shown as 8.50.
                String result = new BigDecimal(globalConfigDetail.getSwitchPaymentPercent()).add(new BigDecimal(globalConfigDetail.getSwicthFeePercent())).toPlainString();
                BigDecimal multiply = new BigDecimal(myProduct.getPrice()).multiply(new BigDecimal(result));

                // HALF_EVEN rounds ties to the even digit: 12.345 becomes 12.34 and 12.355 becomes
                // 12.36.
                String switchAmount = multiply.divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).toPlainString();

                BigDecimal remainder = new BigDecimal(myProduct.getPrice()).subtract(new BigDecimal(switchAmount));

                String toPlainString = remainder.divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                // The yqls string resource wraps the plain amount, which is shown without
                // formatClientDecimal.
                tv_yqls.setText(itemView.getContext().getString(R.string.yqls, toPlainString));
                tv_yqls.setVisibility(View.VISIBLE);
            } else {
                // Every type not matched above, including unknown ones, uses only the acquire
                // percent.
                BigDecimal multiply = new BigDecimal(myProduct.getPrice()).multiply(new BigDecimal(globalConfigDetail.getAcquirePercent()));

                // The quotient, in cents, is kept to two places and shown in yuan. Example:
                // 1999 * 3 = 5997, 5997 / 100 gives 59.97, shown as 0.60; 379 * 2.5 gives 9.48,
                // shown as 0.09.
                BigDecimal divide = multiply.divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN);
                // Only this branch passes the amount through Utils.formatClientDecimal before
                // formatting it with the yqls resource.
                String toPlainString = Utils.formatClientDecimal(divide.setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                tv_yqls.setText(itemView.getContext().getString(R.string.yqls, toPlainString));
                tv_yqls.setVisibility(View.VISIBLE);
            }

            // The listener captures the product from this bind, so a recycled card reports the
            // product it was last bound to.
            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onProductClick(myProduct);
                    }
                });
            }
        }
    }

}
