/*
 * Builds a scrolling mall home page in a RecyclerView. It has five fixed head rows (slide show,
 * category grid, news flipper, rotating recommendation grid and a Good row that only takes taps),
 * followed by one grid cell per product. getItemViewType maps positions to view-type codes,
 * onCreateViewHolder turns each code into one of the inner holders, and onBindViewHolder feeds
 * each holder the list its setter stored. Every tap is forwarded to the OnShoppesItemClickListener
 * passed to the constructor. The recommendation row reads a 24-slot list filled in chunks by
 * setTuiJianProduct, and setTimeCount drives that row's turn() method from a repeating countdown
 * until finishTimeCounter stops it.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.MallIndexModel;
import info.valmelin.zssc.model.MallSlideShow;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.NewsActivity;
import info.valmelin.zssc.model.Shoppe;
import info.valmelin.zssc.model.TeJia;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.viewholder.CircleAdViewHolder;
import info.valmelin.zssc.view.widget.CircleImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.solovyev.android.views.llm.LinearLayoutManager;

public class MallHomeIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other, and they are unrelated to the position constants below.
     */
    private static final int SlideAD = 1000;
    private static final int Shope = 1001;
    private static final int TeJia = 1002;
    private static final int Product = 1003;
    private static final int Good = 1005;
    private static final int Category = 1006;
    private static final int TuiJian = 1004;
    private static final int NewsActive = 1007;

    /**
     * Fixed adapter positions of the head rows that getItemViewType compares against; position 2
     * (TeJiaPosition) produces the NewsActive row.
     */
    public static final int SlideAdPosition = 0;
    public static final int CategoryPosition = 1;
    public static final int TeJiaPosition = 2;
    public static final int TuiJianPosition = 3;
    public static final int GoodPosition = 4;


    /**
     * Number of head rows ahead of the products: product i sits at adapter position i + 5, so
     * subtracting this turns a position back into a product index.
     */
    private static final int Head = 5;
    private ImageLoader imageLoader;
    private int dp1;
    /**
     * Pixel size of the dp_8 dimension, read once in the constructor and used for the right and
     * bottom margins of product cells.
     */
    private int dp8;


    private final Context context;
    private final FragmentManager mFragmentManager;
    private OnShoppesItemClickListener mOnShoppesItemClickListener;
    private List<MallSlideShow> mallSlideShows;
    /**
     * Most recently created recommendation holder; the countdown in setTimeCount calls turn() on
     * it, and it stays null until RecyclerView has built that row.
     */
    private MallHomeTuiJianViewHolder mallHomeTuiJianViewHolder;
    /**
     * Supplies the percentages for the amount line in MallHomeIndexProductsViewHolder; it is read
     * there without a null check, so it must be set before those product rows bind.
     */
    private GlobalConfigDetail globalConfigDetail;

    public static final int Category_JX = 0;
    public static final int Category_HL = 1;
    public static final int Category_TJ = 2;
    public static final int Category_HH = 3;
    public static final int Category_QB = 4;
    public static final int Category_KJ = 5;
    public static final int Category_MS = 6;
    public static final int Category_PT = 7;
    public static final int Category_XRFL = 8;
    public static final int Category_ZXHD = 9;

    /**
     * Stores the slide list handed to the CircleAdViewHolder at position 0; nothing is refreshed
     * here, so the caller must notify the adapter for a change to show.
     */
    public void setMallSlideShows(List<MallSlideShow> mallSlideShows) {
        this.mallSlideShows = mallSlideShows;
    }

    private List<List<Category>> categories;

    /**
     * Nested category lists for the deprecated shop row; stored only, with no refresh.
     */
    public void setCategories(List<List<Category>> categories) {
        this.categories = categories;
    }

    private List<MyProduct> products;

    /**
     * The only setter that calls notifyDataSetChanged, since the product count feeds getItemCount
     * and so changes the number of rows.
     */
    public void setProducts(List<MyProduct> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    private List<TeJia> teJias;

    public void setTeJias(List<TeJia> teJias) {
        this.teJias = teJias;
    }


    private List<MallSlideShow> mallActivity;
    /**
     * Fixed 24-slot list for the recommendation row. The constructor pads it with nulls so set()
     * in setTuiJianProduct can write any slot from 0 to 23 in any order; a slot still null leaves
     * that picture unloaded.
     */
    private List<MyProduct> tuiJiens = new ArrayList<>(24);

    /**
     * Copies the products into consecutive slots starting at new_index; for example, new_index 6
     * with six products fills slots 6 to 11, the second row's set. Writing past slot 23 throws
     * IndexOutOfBoundsException from set(), and the row shows the new data only when it is next
     * bound.
     */
    public void setTuiJianProduct(List<MyProduct> product, int new_index) {
        for (int i = 0; i < product.size(); i++) {
            tuiJiens.set(i + new_index, product.get(i));
        }
    }

    /**
     * Activity slides; only the first one is ever shown, by MallHomeActivityViewHolder.
     */
    public void setActivity(List<MallSlideShow> list) {
        mallActivity = list;
    }

    public void setGlobalConfigDetail(GlobalConfigDetail globalConfigDetail) {
        this.globalConfigDetail = globalConfigDetail;
    }

    private List<MallIndexModel> mallIndexModels;

    /**
     * Entries for the category grid at position 1; a list with fewer than five entries leaves the
     * grid empty.
     */
    public void setMallIndexModels(List<MallIndexModel> list) {
        mallIndexModels = list;
    }

    private final LayoutInflater layoutInflater;

    public MallHomeIndexAdapter(Context context, FragmentManager fragmentManager, OnShoppesItemClickListener l) {
        this.context = context;
        mFragmentManager = fragmentManager;
        mOnShoppesItemClickListener = l;
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
        dp1 = context.getResources().getDimensionPixelSize(R.dimen.dp_1);
        dp8 = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        // Padding to 24 nulls makes the list's size 24 from the start, so every size check in the
        // recommendation holder passes and only the per-slot null checks decide which pictures
        // load.
        for (int i = 0; i < 24; i++) {
            tuiJiens.add(null);
        }
    }

    private CountDownTimer mCountDownTimer;
    /**
     * Each run lasts 40 seconds with a tick every 2 seconds, and each tick advances the
     * recommendation rotation by one step; onFinish starts a new run, so the rotation keeps going
     * until finishTimeCounter.
     */
    private final long millisInFuture = 40000;
    private final long countDownInterval = 2000;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each view-type code to a holder, inflating its layout against the parent without
        // attaching it, as RecyclerView expects.
        if (viewType == SlideAD) {
            return new CircleAdViewHolder(context, parent, mFragmentManager, null);
        } else if (viewType == Category) {
            return new MallHomeCategoryViewHolder(layoutInflater.inflate(R.layout.recyclerview_mall_home_category, parent, false));
        } else if (viewType == Shope) {
            return new MallHomeIndexShopeViewHolder(layoutInflater.inflate(R.layout.recyclerview_mall_home_index_shope, parent, false));
        } else if (viewType == TeJia) {
            return new MallHomeActivityViewHolder(layoutInflater.inflate(R.layout.rv_mall_home_activity, parent, false));
        } else if (viewType == TuiJian) {
            // Kept in a field so the countdown can reach this holder; if RecyclerView creates
            // another one, the field moves to the newer holder.
            mallHomeTuiJianViewHolder = new MallHomeTuiJianViewHolder(layoutInflater.inflate(R.layout.rv_mall_home_tuijian, parent, false));
            return mallHomeTuiJianViewHolder;
        } else if (viewType == Good) {
            return new MallHomeGoodViewHolder(layoutInflater.inflate(R.layout.rv_mall_home_good, parent, false));
        } else if (viewType == NewsActive) {
            return new MallHomeNewsActiveHolder(layoutInflater.inflate(R.layout.rv_mall_newactive, parent, false));
        } else if (viewType == Product) {
            return new MallHomeIndexProductsViewHolder(layoutInflater.inflate(R.layout.mall_view_product_grid_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than the position, and passes each holder the
        // list stored by its setter; a list that was never set reaches the holder as null.
        if (holder instanceof CircleAdViewHolder) {
            ((CircleAdViewHolder) holder).setContent(mallSlideShows);
        } else if (holder instanceof MallHomeIndexShopeViewHolder) {
            ((MallHomeIndexShopeViewHolder) holder).setContent(categories);
        } else if (holder instanceof MallHomeIndexProductsViewHolder) {
            // Product rows follow the five head rows, so position 5 reads product 0 and position 8
            // reads product 3.
            Log.i("View", "onBindViewHolder: " + products.get(position - Head).getName());
            ((MallHomeIndexProductsViewHolder) holder).setContent(products.get(position - Head));
            // The click looks the product up from getAdapterPosition() at tap time instead of the
            // bound position, so it follows the row if items shift after binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnShoppesItemClickListener != null) {
                        mOnShoppesItemClickListener.onProductItemClick(products.get(holder.getAdapterPosition() - Head));
                    }
                }
            });
        } else if (holder instanceof MallHomeTuiJianViewHolder) {
            ((MallHomeTuiJianViewHolder) holder).setContent(tuiJiens);
        } else if (holder instanceof MallHomeGoodViewHolder) {
            // The Good row carries no data; a tap anywhere on it only notifies the listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnShoppesItemClickListener != null) {
                        mOnShoppesItemClickListener.onGoodProductClick();
                    }
                }
            });
        } else if (holder instanceof MallHomeActivityViewHolder) {
            ((MallHomeActivityViewHolder) holder).setContent(mallActivity);
        } else if (holder instanceof MallHomeCategoryViewHolder) {
            ((MallHomeCategoryViewHolder) holder).setContent(mallIndexModels);
        } else if (holder instanceof MallHomeNewsActiveHolder) {
            ((MallHomeNewsActiveHolder) holder).setContent(newsActivities);
        }
    }


    @Override
    public int getItemCount() {
        // A null product list counts as zero, so the adapter always shows at least the five head
        // rows.
        int productCount = products == null ? 0 : products.size();
        int headCount = Head;
        return headCount + productCount;
    }

    /**
     * Creates and stores a new timer on each call. onFinish clears the field and calls this method
     * again, which chains 40-second runs until finishTimeCounter cancels the current one.
     */
    public void setTimeCount() {
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long l) {
                // Ticks that arrive before the recommendation row exists do nothing.
                if (mallHomeTuiJianViewHolder != null)
                    mallHomeTuiJianViewHolder.turn();
            }

            @Override
            public void onFinish() {
                // The field is cleared before the recursive call so setTimeCount can store the
                // next timer in it.
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                setTimeCount();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Cancelling stops both the ticks and the onFinish restart, so the chain ends; nulling the
     * field makes a second call a no-op.
     */
    public void finishTimeCounter() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

    }

    /**
     * Builds the category icons by hand into a GridLayout on every bind instead of using a nested
     * adapter.
     */
    class MallHomeCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gridLayout)
        GridLayout gridLayout;

        public MallHomeCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setContent(final List<MallIndexModel> mallIndexModels) {
            // Clearing first stops a rebind from stacking a second set of icons on the old ones;
            // it also means a null or short list leaves the grid empty.
            gridLayout.removeAllViews();
            // A list with fewer than five entries draws nothing; with five or more, every entry
            // gets one icon.
            if (mallIndexModels == null || mallIndexModels.size() < 5) {
                return;
            }
            for (int i = 0; i < mallIndexModels.size(); i++) {
                final MallIndexModel mallIndexModel = mallIndexModels.get(i);
                View view = View.inflate(itemView.getContext(), R.layout.mall_index_category_item, null);
                ImageView iv_category = view.findViewById(R.id.iv_category);
                TextView tv_category = view.findViewById(R.id.tv_category);
                // Image paths are relative and are appended to the fixed upload server base, as in
                // every image load in this adapter.
                imageLoader.loadImage("http://upfiles.mall.example:80/"+mallIndexModel.getImageURL(), iv_category);
                tv_category.setText(mallIndexModel.getName());
                // Each listener captures its own final model, so a tap reports that entry's
                // category code and not the last one in the loop.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnShoppesItemClickListener != null) {
                            mOnShoppesItemClickListener.onCategoryClick(mallIndexModel.getCategory());
                        }
                    }
                });
                // Giving column i a weight of 1 makes the icons share any spare width evenly.
                GridLayout.LayoutParams p = new GridLayout.LayoutParams();
                p.columnSpec = GridLayout.spec(i, 1f);
                gridLayout.addView(view, p);
            }
        }
    }

    /**
     * 最新活动
     */
    private List<NewsActivity> newsActivities;

    public void setNewsActivity(List<NewsActivity> newsActivities) {
        this.newsActivities = newsActivities;
    }

    /**
     * Fills a ViewFlipper with one title-and-cover page per news activity.
     */
    class MallHomeNewsActiveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewFlipper)
        ViewFlipper viewFlipper;

        public MallHomeNewsActiveHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setContent(List<NewsActivity> newsActivities) {
            // Old pages are removed first so each bind shows exactly the current list; a null list
            // leaves the flipper empty.
            viewFlipper.removeAllViews();
            if (newsActivities != null) {
                for (NewsActivity newsActivity : newsActivities) {
                    View view = View.inflate(itemView.getContext(), R.layout.layout_news_activity, null);
                    LinearLayout ll_news_activity = (LinearLayout) view.findViewById(R.id.ll_news_activity);
                    TextView tv_news_title = (TextView) view.findViewById(R.id.tv_news_title);
                    ImageView iv_news_image = (ImageView) view.findViewById(R.id.iv_news_image);
                    tv_news_title.setText(newsActivity.getTitle());
                    tv_news_title.setMaxLines(2);
                    imageLoader.loadImage("http://upfiles.mall.example:80/"+newsActivity.getCover(), iv_news_image);
                    viewFlipper.addView(view);
                }
                // One listener sits on the flipper itself, so the callback does not say which news
                // item was showing when it was tapped.
                viewFlipper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnShoppesItemClickListener != null) {
                            mOnShoppesItemClickListener.onNewActivityClick();
                        }
                    }
                });
            }

        }
    }

    /**
     * Shows eight square pictures in four rows and rotates them. Row k draws from the six slots 6k
     * to 6k+5: the left picture (iv_k1) cycles through the even offsets and the right picture
     * (iv_k2) through the odd ones.
     */
    class MallHomeTuiJianViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_11)
        CircleImageView iv_11;
        @BindView(R.id.iv_12)
        CircleImageView iv_12;
        @BindView(R.id.iv_21)
        CircleImageView iv_21;
        @BindView(R.id.iv_22)
        CircleImageView iv_22;
        @BindView(R.id.iv_31)
        CircleImageView iv_31;
        @BindView(R.id.iv_32)
        CircleImageView iv_32;
        @BindView(R.id.iv_41)
        CircleImageView iv_41;
        @BindView(R.id.iv_42)
        CircleImageView iv_42;
        @BindView(R.id.ll_home_tuijian)
        LinearLayout ll_home_tuijian;
        /**
         * Rotation step from 1 to 6, advanced once per turn() call.
         */
        int turn = 1;

        /**
         * The list that turn() rotates; it is set on each bind, so rotation only shows pictures
         * after the first bind.
         */
        List<MyProduct> tuiJianList;

        public MallHomeTuiJianViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The dp_1 size is taken off the screen width before the width is split into four.
            final int line = itemView.getResources().getDimensionPixelSize(R.dimen.dp_1);
            final DisplayMetrics dm = itemView.getResources().getDisplayMetrics();
            // The container is forced to the full screen width, whatever its parent would give it.
            ll_home_tuijian.setLayoutParams(new ViewGroup.LayoutParams(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Integer division: on a 1080-pixel screen with a 3-pixel line, (1080 - 3) / 4 = 269,
            // so each picture becomes a 269 by 269 square.
            int width = (dm.widthPixels - line) / 4;
            iv_11.setLayoutParams(new LinearLayout.LayoutParams(width, width));
            iv_12.setLayoutParams(new LinearLayout.LayoutParams(width, width));

            iv_21.setLayoutParams(new LinearLayout.LayoutParams(width, width));
            iv_22.setLayoutParams(new LinearLayout.LayoutParams(width, width));

            iv_31.setLayoutParams(new LinearLayout.LayoutParams(width, width));
            iv_32.setLayoutParams(new LinearLayout.LayoutParams(width, width));

            iv_41.setLayoutParams(new LinearLayout.LayoutParams(width, width));
            iv_42.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        }

        /**
         * Draws the starting pair of each row, slots 6k and 6k+1 for row k. A row is drawn only
         * when the list reaches 6(k+1) entries, and a null slot leaves that picture and its
         * earlier click listener unchanged.
         */
        public void setContent(final List<MyProduct> tuiJian) {
            Log.i("view", "testtestTuiJianSize=" + tuiJian.size());
            // Stored before drawing so that turn() rotates the same list this bind drew from.
            tuiJianList = tuiJian;
            if (tuiJiens != null) {
                // Row 1 uses slots 0 and 1 and needs at least six entries.
                if (tuiJian.size() >= 6) {
                    if (tuiJian.get(0) != null) {
                        imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJian.get(0).getPicture(), iv_11);
                        // Each picture gets its own listener, which replaces any earlier one, so a
                        // tap opens the product currently shown there.
                        iv_11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnShoppesItemClickListener != null) {
                                    mOnShoppesItemClickListener.onProductItemClick(tuiJian.get(0));
                                }
                            }
                        });
                    }
                    if (tuiJian.get(1) != null) {
                        imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJian.get(1).getPicture(), iv_12);
                        iv_12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnShoppesItemClickListener != null) {
                                    mOnShoppesItemClickListener.onProductItemClick(tuiJian.get(1));
                                }
                            }
                        });
                    }
                }
                // Row 2 uses slots 6 and 7 and needs at least twelve entries.
                if (tuiJian.size() >= 12) {
                    if (tuiJian.get(6) != null) {
                        imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJian.get(6).getPicture(), iv_21);
                        iv_21.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnShoppesItemClickListener != null) {
                                    mOnShoppesItemClickListener.onProductItemClick(tuiJian.get(6));
                                }
                            }
                        });
                    }
                    if (tuiJian.get(7) != null) {
                        imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJian.get(7).getPicture(), iv_22);
                        iv_22.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnShoppesItemClickListener != null) {
                                    mOnShoppesItemClickListener.onProductItemClick(tuiJian.get(7));
                                }
                            }
                        });
                    }
                }
                // Row 3 uses slots 12 and 13 and needs at least eighteen entries.
                if (tuiJian.size() >= 18) {
                    if (tuiJian.get(12) != null) {
                        imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJian.get(12).getPicture(), iv_31);
                        iv_31.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnShoppesItemClickListener != null) {
                                    mOnShoppesItemClickListener.onProductItemClick(tuiJian.get(12));
                                }
                            }
                        });
                    }
                    if (tuiJian.get(13) != null) {
                        imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJian.get(13).getPicture(), iv_32);
                        iv_32.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnShoppesItemClickListener != null) {
                                    mOnShoppesItemClickListener.onProductItemClick(tuiJian.get(13));
                                }
                            }
                        });
                    }
                }
                // Row 4 uses slots 18 and 19 and needs all twenty-four entries.
                if (tuiJian.size() >= 24) {
                    if (tuiJian.get(18) != null) {
                        imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJian.get(18).getPicture(), iv_41);
                        iv_41.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnShoppesItemClickListener != null) {
                                    mOnShoppesItemClickListener.onProductItemClick(tuiJian.get(18));
                                }
                            }
                        });
                    }
                    if (tuiJian.get(19) != null) {
                        imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJian.get(19).getPicture(), iv_42);
                        iv_42.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnShoppesItemClickListener != null) {
                                    mOnShoppesItemClickListener.onProductItemClick(tuiJian.get(19));
                                }
                            }
                        });
                    }
                }
            }
        }

        /**
         * Changes one picture per row on each call, alternating sides. Steps 1, 3 and 5 set the
         * right picture to offsets 1, 3 and 5; steps 2 and 4 set the left picture to offsets 2 and
         * 4; step 6 returns the left picture to offset 0. Starting from setContent's 0 and 1, six
         * calls take row 1's left picture through 2, 4, 0 and its right picture through 1, 3, 5,
         * then the cycle repeats.
         */
        public void turn() {
            // turn is always between 1 and 6 here, so the modulo leaves it unchanged.
            turn = turn % 7;
            if (tuiJianList != null) {
                // Step 1 re-shows offset 1 on the right, replacing offset 5 left there by step 5
                // of the previous cycle.
                if (turn == 1) {
                    if (tuiJianList.size() >= 6) {
                        if (tuiJianList.get(1) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(1).getPicture(), iv_12);
                            iv_12.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(1));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 12) {
                        if (tuiJianList.get(7) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(7).getPicture(), iv_22);
                            iv_22.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(7));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 18) {
                        if (tuiJianList.get(13) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(13).getPicture(), iv_32);
                            iv_32.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(13));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 24) {
                        if (tuiJianList.get(19) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(19).getPicture(), iv_42);
                            iv_42.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(19));
                                    }
                                }
                            });
                        }
                    }
                } else if (turn == 2) {

                    // Step 2 moves the left pictures to offset 2, slots 2, 8, 14 and 20.
                    if (tuiJianList.size() >= 6) {
                        if (tuiJianList.get(2) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(2).getPicture(), iv_11);
                            iv_11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(2));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 12) {
                        if (tuiJianList.get(8) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(8).getPicture(), iv_21);
                            iv_21.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(8));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 18) {
                        if (tuiJianList.get(14) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(14).getPicture(), iv_31);
                            iv_31.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(14));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 24) {
                        if (tuiJianList.get(20) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(20).getPicture(), iv_41);
                            iv_41.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(20));
                                    }
                                }
                            });
                        }
                    }
                } else if (turn == 3) {

                    // Step 3 moves the right pictures to offset 3, slots 3, 9, 15 and 21.
                    if (tuiJianList.size() >= 6) {
                        if (tuiJianList.get(3) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(3).getPicture(), iv_12);
                            iv_12.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(3));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 12) {
                        if (tuiJianList.get(9) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(9).getPicture(), iv_22);
                            iv_22.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(9));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 18) {
                        if (tuiJianList.get(15) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(15).getPicture(), iv_32);
                            iv_32.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(15));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 24) {
                        if (tuiJianList.get(21) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(21).getPicture(), iv_42);
                            iv_42.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(21));
                                    }
                                }
                            });
                        }
                    }
                } else if (turn == 4) {

                    // Step 4 moves the left pictures to offset 4, slots 4, 10, 16 and 22.
                    if (tuiJianList.size() >= 6) {
                        if (tuiJianList.get(4) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(4).getPicture(), iv_11);
                            iv_11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(4));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 12) {
                        if (tuiJianList.get(10) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(10).getPicture(), iv_21);
                            iv_21.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(10));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 18) {
                        if (tuiJianList.get(16) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(16).getPicture(), iv_31);
                            iv_31.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(16));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 24) {
                        if (tuiJianList.get(22) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(22).getPicture(), iv_41);
                            iv_41.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(22));
                                    }
                                }
                            });
                        }
                    }
                } else if (turn == 5) {

                    // Step 5 moves the right pictures to offset 5, slots 5, 11, 17 and 23.
                    if (tuiJianList.size() >= 6) {
                        if (tuiJianList.get(5) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(5).getPicture(), iv_12);
                            iv_12.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(5));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 12) {
                        if (tuiJianList.get(11) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(11).getPicture(), iv_22);
                            iv_22.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(11));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 18) {
                        if (tuiJianList.get(17) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(17).getPicture(), iv_32);
                            iv_32.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(17));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 24) {
                        if (tuiJianList.get(23) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(23).getPicture(), iv_42);
                            iv_42.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(23));
                                    }
                                }
                            });
                        }
                    }
                } else if (turn == 6) {

                    // Step 6 returns the left pictures to offset 0, slots 0, 6, 12 and 18, which
                    // matches what setContent first drew.
                    if (tuiJianList.size() >= 6) {
                        if (tuiJianList.get(0) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(0).getPicture(), iv_11);
                            iv_11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(0));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 12) {
                        if (tuiJianList.get(6) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(6).getPicture(), iv_21);
                            iv_21.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(6));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 18) {
                        if (tuiJianList.get(12) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(12).getPicture(), iv_31);
                            iv_31.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(12));
                                    }
                                }
                            });
                        }
                    }
                    if (tuiJianList.size() >= 24) {
                        if (tuiJianList.get(18) != null) {
                            imageLoader.loadImage("http://upfiles.mall.example:80/"+tuiJianList.get(18).getPicture(), iv_41);
                            iv_41.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnShoppesItemClickListener != null) {
                                        mOnShoppesItemClickListener.onProductItemClick(tuiJianList.get(18));
                                    }
                                }
                            });
                        }
                    }
                }
            }
            // Advances even when tuiJianList is null, and wraps 7 back to 1 so the next call
            // starts a new cycle.
            turn++;
            if (turn == 7) {
                turn = 1;
            }

        }

        public void setOnClick() {


        }
    }

    /**
     * Holds no bound views; its row only takes the tap listener set in onBindViewHolder.
     */
    class MallHomeGoodViewHolder extends RecyclerView.ViewHolder {
        public MallHomeGoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Shows the first activity slide as a single image whose tap callback does not say which slide
     * was shown.
     */
    class MallHomeActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_activity)
        ImageView iv_activity;

        public MallHomeActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setContent(final List<MallSlideShow> mallActivity) {
            // A null or empty list leaves the image and any earlier listener untouched.
            if (mallActivity != null && mallActivity.size() > 0) {
                iv_activity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnShoppesItemClickListener != null)
                            mOnShoppesItemClickListener.onActivityItemClick();
                    }
                });
                imageLoader.loadImage("http://upfiles.mall.example:80/"+mallActivity.get(0).getImageURL(), iv_activity);
            }

        }
    }

    /**
     * Hosts a horizontal nested RecyclerView of categories backed by MallCategoryAdapter.
     */
    @Deprecated
    class MallHomeIndexShopeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        private MallCategoryAdapter adapter;

        public MallHomeIndexShopeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The nested adapter and its layout manager are created once per holder and reused
            // across binds.
            adapter = new MallCategoryAdapter(itemView.getContext());
            rv_category.setLayoutManager(
                    new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv_category.setAdapter(adapter);
        }

        public void setContent(List<List<Category>> categories) {
            adapter.setData(categories);
            // The listener is registered again on each bind and forwards the chosen category to
            // the outer listener.
            adapter.setOnCategoryItemClick(new MallCategoryAdapter.OnCategoryItemClick() {
                @Override
                public void onCategoryItemClick(Category category) {
                    if (mOnShoppesItemClickListener != null) {
                        mOnShoppesItemClickListener.onCategoryItemClick(category);
                    }
                }
            });
            adapter.notifyDataSetChanged();
        }
    }

    class MallHomeIndexHotViewHolder extends RecyclerView.ViewHolder {

        public MallHomeIndexHotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

    /**
     * Binds one product grid cell: picture, name, prices, type badge, rank label and a computed
     * amount line.
     */
    class MallHomeIndexProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_product)
        RoundedImageView img_product;
        @BindView(R.id.txt_orignalprice)
        TextView txt_orignalprice;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.tv_dianjia)
        TextView tv_dianjia;
        @BindView(R.id.tv_yqls)
        TextView tv_yqls;
        @BindView(R.id.iv_log)
        ImageView iv_log;
        @BindView(R.id.ll_productContainer)
        LinearLayout ll_productContainer;


        public MallHomeIndexProductsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setContent(MyProduct product) {
            imageLoader.loadImage("http://upfiles.mall.example:80/"+product.getPicture(),img_product);
            txt_name.setText(product.getName());
            // Both prices go through Utils.formatClientDecimal, and the original price is drawn
            // struck through.
            txt_price.setText(Utils.formatClientDecimal(product.getPrice()));
            txt_orignalprice.setText(itemView.getContext().getString(R.string.how_much, Utils.formatClientDecimal(product.getOriginalPrice())));
            txt_orignalprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            // Margins alternate by adapter position: odd positions get an 8dp right gap and even
            // ones get none. With five head rows, product 0 (position 5) gets the gap and product
            // 1 (position 6) does not.
            if (getAdapterPosition() % 2 != 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, dp8, dp8);
                ll_productContainer.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, dp8);
                ll_productContainer.setLayoutParams(layoutParams);
            }
            // The type string selects one of three badge images; any other type hides the badge,
            // so a recycled cell does not keep an old badge.
            if (product.getType().equals("精选商品")) {
                iv_log.setVisibility(View.VISIBLE);
                iv_log.setImageResource(R.drawable.jxuan);
            } else if (product.getType().equals("特价商品")) {
                iv_log.setVisibility(View.VISIBLE);
                iv_log.setImageResource(R.drawable.temai);
            } else if (product.getType().equals("换货商品")) {
                iv_log.setVisibility(View.VISIBLE);
                iv_log.setImageResource(R.drawable.hh);
            } else {
                iv_log.setVisibility(View.GONE);
            }
            // Ranks is a comma-separated list, and the first token equal to "2" or "5" picks the
            // label and ends the scan. For "1,5,2" the scan stops at "5", so the yellow label
            // shows and "2" is never reached.
            boolean isDianJia = false;
            if (!TextUtils.isEmpty(product.getRanks())) {
                for (String s : product.getRanks().split(",")) {
                    if (s.equals("2")) {
                        isDianJia = true;
                        tv_dianjia.setVisibility(View.VISIBLE);
                        tv_dianjia.setText("店长推荐");
                        tv_dianjia.setBackgroundResource(R.drawable.cxsj);
                        tv_dianjia.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red_500));
                        break;
                    } else if (s.equals("5")) {
                        isDianJia = true;
                        tv_dianjia.setVisibility(View.VISIBLE);
                        tv_dianjia.setText("诚信商家");
                        tv_dianjia.setBackgroundResource(R.drawable.dztj);
                        tv_dianjia.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.yellow_300));
                        break;
                    }
                }
            }
            // With no matching token the label is hidden, which clears whatever a recycled cell
            // showed before.
            if (!isDianJia) {
                tv_dianjia.setVisibility(View.GONE);
            }
            // Two types show no amount line, the third badge type uses the swap percentages, and
            // every other type uses the acquire percentage.
            if (!product.getType().equals("特价商品") && !product.getType().equals("自贸商品")) {
                if (!product.getType().equals("换货商品")) {
                    // globalConfigDetail is read here without a null check, so it must be set
                    // before rows of these types bind.
                    BigDecimal buyerCommission = new BigDecimal(product.getPrice());
                    String takePercent = globalConfigDetail.getAcquirePercent();
                    // Commission in cents = price (cents) × percent / 100, kept to two places
                    // and shown in yuan. For example, price "1999" and percent "3" give 59.97,
                    // shown as 0.60; percent "2.5" on price "379" gives 9.48, shown as 0.09.
                    BigDecimal takeCommission = buyerCommission.multiply(new BigDecimal(takePercent)).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN);
                    // This branch passes its result through formatClientDecimal, while the swap
                    // branch shows its value as computed.
                    String result = Utils.formatClientDecimal(takeCommission.toPlainString());
                    tv_yqls.setText(itemView.getContext().getString(R.string.yqls, result));
                } else {
                    // The swap branch adds the payment and fee percentages, takes that share of
                    // the price, subtracts it from the price and divides by 100. For price 1000
                    // with percentages 3 and 2, 5% gives 50.00, and (1000 - 50.00) / 100 = 9.50.
                    BigDecimal paymentPercent = new BigDecimal(globalConfigDetail.getSwitchPaymentPercent());
                    BigDecimal feePercent = new BigDecimal(globalConfigDetail.getSwicthFeePercent());
                    String summedPercent = paymentPercent.add(feePercent).toPlainString();
                    BigDecimal paymentAmount = new BigDecimal(product.getPrice()).multiply(new BigDecimal(summedPercent)).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN);
                    BigDecimal han = new BigDecimal(product.getPrice()).subtract(new BigDecimal(paymentAmount.toPlainString())).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN);
                    tv_yqls.setText(itemView.getContext().getString(R.string.yqls, han.toPlainString()));
                }
                tv_yqls.setVisibility(View.VISIBLE);
            } else {
                tv_yqls.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Positions 0 to 4 map to the fixed head types in the order slide show, category grid, news
     * flipper, recommendation and Good row; every later position is a product.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == SlideAdPosition) {
            return SlideAD;
        } else if (position == CategoryPosition) {
            return Category;
        } else if (position == TeJiaPosition) {
            return NewsActive;
        } else if (position == TuiJianPosition) {
            return TuiJian;
        } else if (position == GoodPosition) {
            return Good;
        }
        return Product;
    }

    /**
     * Callback for taps across all rows: onProductItemClick serves both product cells and
     * recommendation pictures, and onCategoryClick receives the code taken from a MallIndexModel.
     */
    public interface OnShoppesItemClickListener {
        @Deprecated
        void onShoppesItemClick(Shoppe shoppe);

        void onGoodProductClick();

        void onCategoryItemClick(Category category);

        //商品点击事件
        void onProductItemClick(MyProduct myProduct);

        void onTeJiaProductItemClick(TeJia teJia);

        void onActivityItemClick();

        void onNewActivityClick();

        void onCategoryClick(int category);
    }

    /**
     * Exposes the head-row count so callers can turn adapter positions into product indexes.
     */
    public int getHeadCount() {
        return Head;
    }


}
