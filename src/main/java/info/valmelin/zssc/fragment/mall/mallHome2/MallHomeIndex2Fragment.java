/*
 * Mall home screen with a top bar for back, search, scan and messages, and a tab strip over a
 * pager of category pages. When the view is created, it binds views with ButterKnife and requests
 * the category list. On success it drops categories from two sections and puts a home entry first.
 * It then builds one page per entry: a first-page fragment at index 0, and a category fragment
 * keyed by ID and name for each of the others. Tab labels use a custom layout that turns red when
 * selected and black when unselected. The pending request is kept in a field so onDestroyView can
 * cancel it.
 */
package info.valmelin.zssc.fragment.mall.mallHome2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.ui.message.activity.HpmMessageActivity;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.scan.android.CaptureActivity;
import info.valmelin.zssc.page.mall.MallSearch2Activity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class MallHomeIndex2Fragment extends LoadingViewBaseFragment {


    /**
     * The generated binding class fills these view fields during ButterKnife.bind, and its unbind
     * sets them back to null.
     */
    @BindView(R.id.image_Back)
    ImageView imageBack;
    @BindView(R.id.tv_SearchName)
    TextView tvSearchName;
    @BindView(R.id.image_SaoMa)
    ImageView imageSaoMa;
    @BindView(R.id.image_Message)
    ImageView imageMessage;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Sets no arguments, since all content is loaded from the server after the view is created.
     */
    public static MallHomeIndex2Fragment newInstance() {
        return new MallHomeIndex2Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_home_index2, container, false);
        // Binding has to come before getCategory, because the success callback writes to viewPager
        // and tabLayout.
        ButterKnife.bind(this, view);
        getCategory();
        return view;
    }

    /**
     * Kept in a field so onDestroyView can cancel a category request that is still running.
     */
    private HttpCall getCategoryHttpCall;

    private void getCategory() {
        HashMap<String, String> map = new HashMap<>();
        getCategoryHttpCall = new HttpCall("Category.GetDetailList", map, "Get");
        getCategoryHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> postResponse) {
                // Only a response whose status passes Utils.checkStatus is parsed. Its data part
                // is read as a JSON list of Category.
                if (Utils.checkStatus(GsonUtil.getStatus(postResponse.body()))) {
                    Gson gson = new Gson();
                    List<Category> categoryList = gson.fromJson(GsonUtil.getDataObject(postResponse.body()), new TypeToken<List<Category>>() {
                    }.getType());
                    // A null list leaves the pager without an adapter, so no tabs appear.
                    if (categoryList != null) {
                        //去掉不需要显示的分类
                        Iterator<Category> iterator = categoryList.iterator();
                        // Removing through the iterator lets entries be dropped while the list is
                        // being walked, which avoids ConcurrentModificationException. For example,
                        // five categories with one in an excluded section leave four, and after
                        // the home entry is added there are five tabs.
                        while (iterator.hasNext()) {
                            Category category = iterator.next();
                            if (category.getSection().equals("企业专区") || category.getSection().equals("便民服务")) {
                                iterator.remove();
                            }
                        }
                        // The home entry has only a name and no ID. Index 0 gets its own fragment
                        // type in initFragment, so that missing ID is not read.
                        Category category = new Category();
                        category.setName("首页");
                        categoryList.add(0, category);
                        initFragment(categoryList);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {


            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void initFragment(List<Category> categoryList) {
        // Every fragment is built up front, one per category, so list index, page index and tab
        // index all match.
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            if (i == 0) {
                fragmentList.add(MallHomeIndexFirstFragment.newInstance());
            } else {
                fragmentList.add(MallHomeIndexOtherFragment.newInstance(categoryList.get(i).getID(), categoryList.get(i).getName()));
            }
        }
        // The child fragment manager is used because the pages sit inside this fragment. getItem
        // hands back the instances that were built in advance.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from the same list, so the first tab shows the name of the prepended
                // home entry.
                return categoryList.get(position).getName();
            }
        });
        // Keeps up to five pages alive on each side of the current one. With six tabs or fewer,
        // every page stays alive while swiping.
        viewPager.setOffscreenPageLimit(5);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views must be
        // applied after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < categoryList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.home_tab_item);
                if (tab.getCustomView() != null) {
                    TextView tv_Text = tab.getCustomView().findViewById(R.id.tv_Text);
                    tv_Text.setText(categoryList.get(i).getName());
                    // Tab 0 is already selected before the listener below is added, so its red
                    // color has to be set here by hand.
                    if (i == 0) {
                        tv_Text.setTextColor(getResources().getColor(R.color.red_500));
                    }
                }
            }
        }
        // Recolors the label of the tab that gains or loses selection, whether a tab is tapped or
        // the pager is swiped.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv_Text = tab.getCustomView().findViewById(R.id.tv_Text);
                    tv_Text.setTextColor(getResources().getColor(R.color.red_500));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv_Text = tab.getCustomView().findViewById(R.id.tv_Text);
                    tv_Text.setTextColor(getResources().getColor(R.color.black_000));
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * One handler serves four views. ll_Search has a click binding but no field.
     */
    @OnClick({R.id.image_Back, R.id.ll_Search, R.id.image_SaoMa, R.id.image_Message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_Back:
                // requireNonNull throws right away if the fragment is no longer attached to an
                // activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.ll_Search:
                MallSearch2Activity.startIntent(getContext(), 1);
                break;
            case R.id.image_SaoMa:
                // 扫码
                startActivityForResult(new Intent(getContext(),
                        CaptureActivity.class), 0);
                break;
            case R.id.image_Message:
                //消息
                HpmMessageActivity.startIntent(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * These overrides are required by LoadingViewBaseFragment and do nothing on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }


    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before any request was made. Cancelling keeps the
        // category request from outliving the views it fills.
        if (getCategoryHttpCall != null) {
            getCategoryHttpCall.cancel();
        }
    }
}
