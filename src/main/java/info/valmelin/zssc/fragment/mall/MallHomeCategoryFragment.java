/*
 * Shows a two-pane category browser: a left list of top-level categories and a right list of the
 * same categories with their subcategories, both fed from one list loaded by initCategory. Both
 * adapters get the same Category objects, so a left row index equals the right row index, and the
 * selected flag on each Category drives the left highlight. Tapping a left row scrolls the right
 * list to that category, while the user's own scrolling of the right list moves the highlight to
 * the first or last visible category. Tapping a subcategory or the look-more entry opens
 * CategoryDetailActivity, and the search bar opens MallSearch2Activity.
 */
package info.valmelin.zssc.fragment.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;
import info.valmelin.zssc.page.mall.MallSearch2Activity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.mall.MallHomeCategoryLeftAdapter;
import info.valmelin.zssc.view.adapter.mall.MallHomeCategoryRight2Adapter;
import info.valmelin.zssc.view.adapter.mall.MallHomeCategoryRightAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MallHomeCategoryFragment extends LoadingViewBaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.rv_subcategory)
    RecyclerView rv_subcategory;
    /**
     * Left list adapter; it also stores the last selected position, which the click handler reads
     * back right after setting it.
     */
    private MallHomeCategoryLeftAdapter mLeftAdapter;
    private MallHomeCategoryRightAdapter mRightAdapter;
    /**
     * Adapter that is set on rv_subcategory and receives the shared categories list.
     */
    private MallHomeCategoryRight2Adapter mRight2Adater;

    /**
     * Shared by the left click handler and the scroll listener, which both read its visible item
     * range; it is created before either of them can fire.
     */
    private LinearLayoutManager rightLinearLayoutManager;
    /**
     * Kept in a field so onDestroyView can cancel the request.
     */
    private HttpCall categoryCall;

    /**
     * Index in categories of the highlighted left row; since both adapters hold that same list, it
     * also names the matching right row. Starts at 0 and is reset to 0 when data loads.
     */
    private int currentLeftChoosePosition = 0;

    /**
     * True while the right list scrolls because a left row was tapped; cleared when the user drags.
     */
    private boolean isScrollByClick = false;

    /**
     * Null until the first successful load; after that it holds the filtered list shared by both
     * adapters.
     */
    private List<Category> categories;

    public MallHomeCategoryFragment() {
        // Required empty public constructor
    }

    public static MallHomeCategoryFragment newInstance() {
        return new MallHomeCategoryFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_home_category, container, false);
        // Binding must happen before ll_search and the RecyclerViews are used below, or those
        // fields would still be null.
        ButterKnife.bind(this, view);
        // Sets the search bar's padding in code, 10 dp left and right and 4 dp top and bottom,
        // from dimension resources.
        ll_search.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_10),
                getResources().getDimensionPixelSize(R.dimen.dp_4),
                getResources().getDimensionPixelSize(R.dimen.dp_10),
                getResources().getDimensionPixelSize(R.dimen.dp_4));
        mLeftAdapter = new MallHomeCategoryLeftAdapter(getContext());
        // The old row is cleared before currentLeftChoosePosition is overwritten, so only one
        // Category stays selected.
        mLeftAdapter.setOnCategoryItemClick(new MallHomeCategoryLeftAdapter.OnCategoryItemClick() {
            @Override
            public void onItemClick(Category category, int position) {
                //1.取消之前的选中状态
                categories.get(currentLeftChoosePosition).setSelected(false);
                mLeftAdapter.notifyItemChanged(currentLeftChoosePosition);

                //2.记录下来当前点击的是哪一个
                currentLeftChoosePosition = position;
                mLeftAdapter.setLastSelectPosition(position);
                categories.get(mLeftAdapter.getLastSelectPosition()).setSelected(true);
                mLeftAdapter.notifyItemChanged(mLeftAdapter.getLastSelectPosition());

                //3.点击左边，右边的liner向上滚动
                isScrollByClick = true;
                // isScrollByClick is set before scrolling so that onScrolled does not move the
                // highlight while the right list animates past other categories; the three cases
                // below depend on where the target row sits relative to the visible range.
                int firsttop = rightLinearLayoutManager.findFirstVisibleItemPosition();
                int lastbottom = rightLinearLayoutManager.findLastVisibleItemPosition();
                // Target at or above the first visible row: a smooth scroll upward brings it into
                // view at the top.
                if (position <= firsttop) {
                    rv_subcategory.smoothScrollToPosition(position);
                } else if (position <= lastbottom) {
                    // Target already on screen: its child index is position minus the first
                    // visible position, and its top offset is the distance needed to pin it at the
                    // top; for example firsttop 3 and position 5 use child 2, and a top of 400 px
                    // scrolls by 400.
                    int y = rv_subcategory.getChildAt(position - firsttop).getTop();
                    rv_subcategory.smoothScrollBy(0, y);
                } else {
                    int height = getResources().getDisplayMetrics().heightPixels;
                    int status_height = Utils.getStatusBarHeight(getContext());
                    int tab_height = getResources().getDimensionPixelSize(R.dimen.dp_48);
                    // Target below the visible range: jumps without animation to put the row at
                    // offset 0, then switches the layout manager to stack from the end.
                    rightLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                    rightLinearLayoutManager.setStackFromEnd(true);
                }
            }
        });
        rv_category.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_category.setAdapter(mLeftAdapter);

        //右边的recyclerview
        mRight2Adater = new MallHomeCategoryRight2Adapter(getContext());
        // Subcategory taps open the detail screen with the subcategory's name and ID, while
        // look-more opens it for the whole top-level category.
        mRight2Adater.setOnCategoryClick(new MallHomeCategoryRight2Adapter.OnCategoryClick() {
            @Override
            public void onSubCategoryClick(Category.SubCategoryListBean subCategoryListBean) {
                //点击二级分类
                CategoryDetailActivity.startIntent(getContext(), subCategoryListBean.getName(), subCategoryListBean.getID(), true, null);
                Log.i("onSubCategoryClick", "onSubCategoryClick: " + subCategoryListBean.getID());
            }

            @Override
            public void onLookMore(Category category) {
                //点击查看更多
                CategoryDetailActivity.startIntent(getContext(), category.getName(), category.getID(), true, null);
            }
        });

        mRightAdapter = new MallHomeCategoryRightAdapter(getContext());
        mRightAdapter.setOnSubCategoryClick(new MallHomeCategoryRightAdapter.OnSubCategoryClick() {
            @Override
            public void onItemClick(String categoryName, String subCategoryID) {

            }
        });


        rightLinearLayoutManager = new LinearLayoutManager(getContext());
        // Keeps the left highlight in step with manual scrolling of the right list.
        rv_subcategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A finger drag ends click-driven mode, so later scroll events, including a fling
                // after the drag, update the highlight again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrollByClick = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // During a click-driven scroll the click handler has already set the highlight; it
                // stays suppressed until the user next drags, even after the animation ends.
                if (isScrollByClick) {
                    return;
                }

                int firstVisibleItemPosition = rightLinearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = rightLinearLayoutManager.findLastVisibleItemPosition();

                // Negative dy means the content moved toward the start, so the first visible
                // category becomes selected; for example, scrolling back until row 2 is first
                // visible while row 4 is highlighted clears 4 and selects 2.
                if (dy < 0) {
                    if (firstVisibleItemPosition == currentLeftChoosePosition) {
                        return;
                    } else {
                        categories.get(currentLeftChoosePosition).setSelected(false);
                        mLeftAdapter.notifyItemChanged(currentLeftChoosePosition);
                        categories.get(firstVisibleItemPosition).setSelected(true);
                        mLeftAdapter.notifyItemChanged(firstVisibleItemPosition);
                        currentLeftChoosePosition = firstVisibleItemPosition;
                    }
                } else if (dy > 0) {//向下
                    // Forward movement picks the last visible category instead, so the highlight
                    // can reach the final rows even when they never reach the top.
                    if (lastVisibleItemPosition == currentLeftChoosePosition) {
                        return;
                    } else {
                        categories.get(currentLeftChoosePosition).setSelected(false);
                        mLeftAdapter.notifyItemChanged(currentLeftChoosePosition);
                        categories.get(lastVisibleItemPosition).setSelected(true);
                        mLeftAdapter.notifyItemChanged(lastVisibleItemPosition);
                        currentLeftChoosePosition = lastVisibleItemPosition;
                    }
                }
            }


        });
        // This must be the same instance as rightLinearLayoutManager, since the listener and the
        // click handler query it.
        rv_subcategory.setLayoutManager(rightLinearLayoutManager);
        rv_subcategory.setAdapter(mRight2Adater);

        // Loading starts each time the view is created, so a recreated view fetches the list
        // again.
        initCategory();

        return view;

    }

    //加载分类
    private void initCategory() {
        // Shows the base class loading view; every branch below dismisses it, including onFailure.
        LoadingViewShow();
        HashMap<String, String> MallCallParams = new HashMap<>();


        // Calls the Category.GetDetailList endpoint with GET and no parameters.
        categoryCall = new HttpCall("Category.GetDetailList", MallCallParams, "Get");
        categoryCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestCategoryDetail=" + response.body());
                // Only a status of OK counts as success; any other status dismisses the loader and
                // shows the get_fail toast.
                String status = GsonUtil.getStatus(response.body());
                if (status.equals("OK")) {
                    JsonElement value = GsonUtil.getDataObject(response.body());

                    // TypeToken keeps the generic List<Category> type so that Gson builds Category
                    // objects rather than maps.
                    Type listType = new TypeToken<List<Category>>() {
                    }.getType();

                    // The loader is dismissed before the null check, so a missing data field still
                    // hides it before the toast appears.
                    LoadingViewDismiss();
                    if (value != null) {
                        categories = new Gson().fromJson(value, listType);
                        // Collects categories to hide: those with ID "4" or with either of two
                        // fixed section names. A category matching several tests is added more
                        // than once, and removeAll still removes it.
                        List<Category> categories2 = new ArrayList<>();
                        if (categories.size() > 0) {
                            for (Category category : categories) {
                                if (category.getID().equals("4")) {
                                    categories2.add(category);
                                }
                                if (category.getSection().equals("企业专区")) {
                                    categories2.add(category);
                                }
                                if (category.getSection().equals("便民服务")) {
                                    categories2.add(category);
                                }
                            }
                        }
                        // Filtering happens before setData so that both adapters see the same
                        // trimmed list and their indexes line up.
                        categories.removeAll(categories2);
                        mLeftAdapter.setData(categories);
                        mLeftAdapter.notifyDataSetChanged();

                        // Selects the first row and keeps currentLeftChoosePosition equal to the
                        // left adapter's stored position; an empty list leaves nothing selected.
                        if (categories.size() > 0) {
                            currentLeftChoosePosition = 0;
                            categories.get(0).setSelected(true);
                            mLeftAdapter.setLastSelectPosition(0);
                            mLeftAdapter.notifyItemChanged(0);
                        }

                        // This is the same list object the left adapter holds, which is what makes
                        // left and right positions interchangeable.
                        mRight2Adater.setData(categories);
                        mRight2Adater.notifyDataSetChanged();

                    } else {
                        Toast.makeText(getContext(), R.string.get_fail, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    LoadingViewDismiss();
                    Toast.makeText(getContext(), R.string.get_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only hides the loader and shows no toast.
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // Session expiry is handed to the base class; onLoginSuccess below is empty, so
                // this fragment does not reload its list after a new login.
                restoreSession();
            }

        });

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Cancels the in-flight category request when the view is torn down, since its success
     * callback uses the adapters and getContext().
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (categoryCall != null) {
            categoryCall.cancel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Only ll_search is handled here; it opens MallSearch2Activity with argument 1.
     */
    @Override
    @OnClick(R.id.ll_search)
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_search:
                //搜索
                MallSearch2Activity.startIntent(getContext(), 1);
                break;
        }
    }
}
