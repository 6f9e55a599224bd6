/*
 * Shows all product categories as two linked lists: parent categories on the left, and the same
 * categories with their subcategories on the right. initCategory fetches the categories once,
 * drops some entries, and hands one list to both adapters, marking the first entry as selected.
 * Tapping a parent scrolls the right list to it. Scrolling the right list by hand moves the left
 * selection to its first or last visible entry. currentLeftChoosePosition tracks the selection,
 * and isClickScrolling keeps the scroll listener from re-syncing during a scroll that a tap
 * started. Subcategory taps and the search bar open other screens, passing along an optional user
 * ID.
 */
package info.valmelin.zssc.page.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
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

//展示全部分类
public class AllCategoryActivity extends LoadingViewBaseActivity implements View.OnClickListener{

    @BindView(R.id.rv_category)
    RecyclerView rv_category ;

    @BindView(R.id.rv_subcategory)
    RecyclerView rv_subcategory ;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    private MallHomeCategoryLeftAdapter mLeftAdapter ;
    private MallHomeCategoryRight2Adapter mRight2Adater ;
    @Deprecated
    private MallHomeCategoryRightAdapter mRightAdapter ;
    /**
     * Kept as a field because both the left click handler and the right scroll listener read its
     * visible positions.
     */
    private LinearLayoutManager rightLinearLayoutManager;
    /**
     * The same list instance is given to both adapters, so a position in the left list is also the
     * position of that category's section in the right list.
     */
    private List<Category> categories ;//存储父目录

    /**
     * Because both lists share one backing list, this index is valid in the left and the right
     * list.
     */
    private int currentLeftChoosePosition = 0 ;//当前选中的父目录索引
    /**
     * True while the right list scrolls because of a left tap; it is cleared when scrolling goes
     * idle or the user starts dragging.
     */
    private boolean isClickScrolling = false ;

    /**
     * Kept so onDestroy can cancel the request.
     */
    private HttpCall categoryCall ;
    /**
     * Null when the screen was opened with startIntent; passed on to the category detail and
     * search screens.
     */
    private String userID;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context,AllCategoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same screen, but the user ID is carried into later detail and search screens.
     */
    public static void startIntentMyMall(Context context,String userID) {
        Intent intent = new Intent(context,AllCategoryActivity.class);
        intent.putExtra("userID",userID);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userID =getIntent().getStringExtra("userID");
        setContentView(R.layout.activity_all_category);
        ButterKnife.bind(this);
        //初始化Adapter一级目录
        mLeftAdapter = new MallHomeCategoryLeftAdapter(this);
        mLeftAdapter.setOnCategoryItemClick(new MallHomeCategoryLeftAdapter.OnCategoryItemClick() {
            @Override
            public void onItemClick(Category category, final int position) {
                // Moves the highlight by unselecting the old row and selecting the new one, and
                // redraws only those two rows.
                categories.get(currentLeftChoosePosition).setSelected(false);
                mLeftAdapter.notifyItemChanged(currentLeftChoosePosition);
                currentLeftChoosePosition = position ;
                mLeftAdapter.setLastSelectPosition(position);
                categories.get(mLeftAdapter.getLastSelectPosition()).setSelected(true);
                mLeftAdapter.notifyItemChanged(mLeftAdapter.getLastSelectPosition());
                int firstItem = rightLinearLayoutManager.findFirstVisibleItemPosition();
                int lastItem = rightLinearLayoutManager.findLastVisibleItemPosition();
                // Chooses the scroll by where the target lies. At or above the first visible item
                // it smooth-scrolls to it. Inside the visible range it scrolls by that child's top
                // offset so the section lands at the top; for example, first visible 2 and target
                // 4 use child index 2. Below the range it jumps there directly.
                if (position <= firstItem){
                    // Set before scrolling so onScrolled skips its highlight sync while this
                    // scroll runs.
                    isClickScrolling = true ;
                    rv_subcategory.smoothScrollToPosition(position);
                }else if (position <= lastItem){
                    int top = rv_subcategory.getChildAt(position - firstItem).getTop();
                    isClickScrolling = true ;
                    rv_subcategory.smoothScrollBy(0, top);
                }else{
                    final int screenHeight = getResources().getDisplayMetrics().heightPixels;
                    final int statusBarHeight = Utils.getStatusBarHeight(AllCategoryActivity.this);
                    final int titleBarHeight = getResources().getDimensionPixelSize(R.dimen.dp_48);
                    // An offset of 0 puts the target at the top without animation;
                    // isClickScrolling is not set for this jump.
                    rightLinearLayoutManager.scrollToPositionWithOffset(position
                            ,0);
                    rightLinearLayoutManager.setStackFromEnd(false);
                }
            }
        });
        rv_category.setLayoutManager(new LinearLayoutManager(this));
        rv_category.setAdapter(mLeftAdapter);

        mRight2Adater = new MallHomeCategoryRight2Adapter(this);
        mRight2Adater.setOnCategoryClick(new MallHomeCategoryRight2Adapter.OnCategoryClick() {
            @Override
            public void onSubCategoryClick(Category.SubCategoryListBean subCategoryListBean) {
                // Both taps open the category detail screen with true and the optional user ID.
                CategoryDetailActivity.startIntent(AllCategoryActivity.this,subCategoryListBean.getName(),subCategoryListBean.getID(),true,userID);
            }

            @Override
            public void onLookMore(Category category) {
                CategoryDetailActivity.startIntent(AllCategoryActivity.this,category.getName(),category.getID(),true,userID);
            }
        });

        mRightAdapter = new MallHomeCategoryRightAdapter(this) ;
        mRightAdapter.setOnSubCategoryClick(new MallHomeCategoryRightAdapter.OnSubCategoryClick() {
            @Override
            public void onItemClick(String categoryName, String subCategoryID) {

            }
        });

        rightLinearLayoutManager = new LinearLayoutManager(this);
        rv_subcategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging means the user has taken over, and idle means a tap-started scroll has
                // ended; both re-enable syncing the left highlight.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isClickScrolling = false ;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isClickScrolling) {
                    return;
                }
                int firstItem = rightLinearLayoutManager.findFirstVisibleItemPosition();
                int lastItem = rightLinearLayoutManager.findLastVisibleItemPosition();
                // Scrolling up selects the first visible section and scrolling down selects the
                // last. For example, scrolling down with sections 3 to 5 visible while 3 is
                // selected moves the highlight to 5.
                if (dy < 0) {
                    if (firstItem != currentLeftChoosePosition) {
                        categories.get(currentLeftChoosePosition).setSelected(false);
                        mLeftAdapter.notifyItemChanged(currentLeftChoosePosition) ;

                        categories.get(firstItem).setSelected(true);
                        mLeftAdapter.notifyItemChanged(firstItem) ;
                        currentLeftChoosePosition = firstItem ;
                    }
                } else if (dy > 0) {
                    if (lastItem != currentLeftChoosePosition) {
                        categories.get(currentLeftChoosePosition).setSelected(false);
                        mLeftAdapter.notifyItemChanged(currentLeftChoosePosition) ;

                        categories.get(lastItem).setSelected(true);
                        mLeftAdapter.notifyItemChanged(lastItem) ;
                        currentLeftChoosePosition = lastItem ;

                    }
                }
            }
        });


        rv_subcategory.setLayoutManager(rightLinearLayoutManager);
        rv_subcategory.setAdapter(mRight2Adater);

        initCategory();
    }

    //初始化目录
    private void initCategory() {
        // The loading view is dismissed on every outcome except a session timeout.
        LoadingViewShow();
        HashMap<String, String> map = new HashMap<>();
        categoryCall = new HttpCall("Category.GetDetailList", map, "Get");
        categoryCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestCategoryDetail=" + response.body());
                // Any status other than "OK" dismisses the loading view, shows a toast and stops.
                if (!GsonUtil.getStatus(response.body()).equals("OK")) {
                    LoadingViewDismiss();
                    Toast.makeText(AllCategoryActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                JsonElement data = GsonUtil.getDataObject(response.body());
                Gson gson2 = new Gson();
                Type productList = new TypeToken<List<Category>>() {
                }.getType();
                LoadingViewDismiss();
                if (data != null) {
                    categories = gson2.fromJson(data, productList);
                    List<Category> toRemove = new ArrayList<>();
                    // Matches are collected first and removed after the loop, because removing
                    // during the for-each loop would throw. An entry is dropped if its ID is "4"
                    // or its section is either of the two named sections. An entry that matches
                    // twice is added twice, which removeAll handles.
                    if (categories.size() > 0){
                        for (Category category : categories) {
                            //移除ID为4的分类以及企业专区、便民服务
                            if (category.getID().equals("4"))
                                toRemove.add(category);
                            if (category.getSection().equals("企业专区"))
                                toRemove.add(category);
                            if (category.getSection().equals("便民服务"))
                                toRemove.add(category);
                        }
                    }
                    categories.removeAll(toRemove);
                    mLeftAdapter.setData(categories);
                    mLeftAdapter.notifyDataSetChanged();

                    // Marks only the first category as selected, matching the initial
                    // currentLeftChoosePosition of 0; an empty result leaves nothing selected.
                    if (categories.size() > 0){
                        categories.get(0).setSelected(true);
                        mLeftAdapter.setLastSelectPosition(0);
                        mLeftAdapter.notifyItemChanged(0);
                    }

                    // The right adapter gets the same filtered list, which keeps left and right
                    // positions aligned.
                    mRight2Adater.setData(categories);
                    mRight2Adater.notifyDataSetChanged();

                } else {

                    Toast.makeText(AllCategoryActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
                Toast.makeText(AllCategoryActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                // A timeout restores the session but does not dismiss the loading view or retry
                // the request.
                restoreSession();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (categoryCall != null) {
            categoryCall.cancel();
        }
    }

    @OnClick({R.id.ll_search})
    @Override
    public void onClick(View v) {
        // With a user ID, search opens scoped to that user with mode 1; without one, it opens the
        // general search with mode 1.
        if (v.getId() == R.id.ll_search) {
            if (!TextUtils.isEmpty(userID)) {
                if (String.valueOf(PersistenceUtil.getUserDetailInfo(AllCategoryActivity.this).getId()).equals(userID)) {
                    MallSearch2Activity.startIntentUser(AllCategoryActivity.this, 1, userID);
                }else{
                    MallSearch2Activity.startIntentUser(AllCategoryActivity.this,1,userID);
                }
            }else{
                MallSearch2Activity.startIntent(AllCategoryActivity.this,1);
            }
        }
    }

    /**
     * The base class's login and loading-dialog callbacks need no action on this screen.
     */
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
