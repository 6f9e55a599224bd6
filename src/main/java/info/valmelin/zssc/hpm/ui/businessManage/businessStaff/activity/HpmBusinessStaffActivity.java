/*
 * Shows two tabs of staff management for one business, a distribution page and a customer-service
 * page, each a fragment built with the business id taken from the launching intent. initView wires
 * the tabs, the pager and its adapter. initData loads the business's staff into mBrowseUsers. The
 * toolbar's add button opens a popup whose create-group entry hands those users to the group
 * friend picker. The adapter records the page in front as curFragment, so results returned to this
 * activity can be passed on to that page.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nightonke.boommenu.Util;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffsAddTitle;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.fragment.HpmBusinessCutomerServiceFragment;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.fragment.HpmBusinessDistributionFragment;
import info.valmelin.zssc.hpm.ui.chat.group.HpmChatGroupChooseFriendActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessStaffActivity extends LoadingViewBaseNewActivity {
    private Toolbar toolbar;
    private TextView title;
    private TabLayout tlBusinessStaff;
    private ViewPager vpBusinessStaff;

    /**
     * getPageTitle reads these labels by index, so their order must match the order in which
     * initView adds the fragments.
     */
    private String[] tabTitle = {"分销管理", "客服管理"};

    private List<Fragment> fragments = new ArrayList<>();

    private String businessId = "";

    private PopupWindow popWinMore;

    /**
     * The pager adapter sets this each time the front page changes. It stays null until the first
     * page is shown, which onActivityResult checks for.
     */
    private Fragment curFragment;

    /**
     * The success callback of getFriend fills this list, and the create-group entry passes it to
     * the picker. It starts empty, so the picker gets no users if opened before the staff list
     * arrives.
     */
    private ArrayList<BrowseUser> mBrowseUsers = new ArrayList<>();

    /**
     * The extra key "BusinessId" must match the key read in initView.
     */
    public static void startIntent(Activity activity, String businessId) {
        Intent intent = new Intent(activity, HpmBusinessStaffActivity.class);
        intent.putExtra("BusinessId", businessId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hpm_business_staff);

        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        // This is null if the activity was started without the extra. The value goes to both
        // fragments and into the staff request's URL path.
        businessId = getIntent().getStringExtra("BusinessId");

        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        tlBusinessStaff = findViewById(R.id.tl_business_staff);
        vpBusinessStaff = findViewById(R.id.vp_business_staff);

        initActionBarWhiteIcon(toolbar);


        // The tabs are linked before the adapter is set. TabLayout listens for the pager's adapter
        // change and then builds its tabs from getPageTitle.
        tlBusinessStaff.setupWithViewPager(vpBusinessStaff);

        fragments.add(HpmBusinessDistributionFragment.newInstance(businessId));
        fragments.add(HpmBusinessCutomerServiceFragment.newInstance(businessId));

        vpBusinessStaff.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitle[position];
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // The pager calls setPrimaryItem for the page now in front, so curFragment follows
                // both swipes and tab taps.
                curFragment = (Fragment) object;
                super.setPrimaryItem(container, position, object);
            }
        });

    }

    @Override
    public void initData() {
        getFriend();
    }

    public void getFriend() {
        // The business id is the last path segment, e.g. id "12" gives
        // "HaiPaiMao/Staff/GetStaffs/12".
        String url = "HaiPaiMao/Staff/GetStaffs/" + businessId;

        HashMap<String, String> map = new HashMap<>();

        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), url, map, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The data is parsed only when the status check passes; any other response is
                // dropped without a message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmStaffsAddTitle.HpmStaffBean> hpmFriendBeans = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmStaffsAddTitle.HpmStaffBean>>() {
                            }.getType());
                    List<BrowseUser> mBrowseUsers2 = new ArrayList<>();
                    for (HpmStaffsAddTitle.HpmStaffBean bean : hpmFriendBeans) {
                        BrowseUser browseUser = new BrowseUser();
                        // The user id is parsed as a long, so a non-numeric id throws
                        // NumberFormatException inside this callback.
                        browseUser.setId(Long.parseLong(bean.getUserId()));
                        browseUser.setAppKey("");
                        browseUser.setNickName(bean.getName());
                        browseUser.setNoteName(bean.getName());
                        browseUser.setPortrait(bean.getPortrait());
                        // The chat user name is the prefix plus the staff user id, e.g. id "42"
                        // gives "zjsq_42". The nickname and note name both take the staff name.
                        browseUser.setUserName("zjsq_" + bean.getUserId());
                        mBrowseUsers.add(browseUser);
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



    @Override
    public void initListener() {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        // The menu item uses an action view, so taps arrive at this listener rather than at
        // onOptionsItemSelected. The tapped view is passed on to place the popup.
        menu.findItem(R.id.menu_add).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuView(v);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void showMenuView(View v) {
        View inflate = getLayoutInflater().inflate(R.layout.ppw_friend_chat_more, null, false);
        // A new popup is built on each tap, with focusable set to true.
        popWinMore = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int height = v.getMeasuredHeight();
        // The popup opens at the anchor view's screen position, moved 5 dp left and 15 dp down.
        popWinMore.showAtLocation(v, Gravity.NO_GRAVITY,
                Utils.getViewLocation(v).getX() - Util.dp2px(5),
                Utils.getViewLocation(v).getY() + Util.dp2px(15));
        inflate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (!popWinMore.isFocusable()) {
                        popWinMore.dismiss();
                        popWinMore = null;
                        return true;
                    }
                }
                return false;
            }
        });
        TextView createGroupView = inflate.findViewById(R.id.tv_create_group);
        createGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives whatever mBrowseUsers holds at the moment of the tap.
                HpmChatGroupChooseFriendActivity.startIntent(getActivity(), mBrowseUsers, "创建群组");
            }
        });
        TextView joinGroupView = inflate.findViewById(R.id.tv_jion_group);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the front page whatever its requestCode, so the fragment
        // has to check the code itself.
        if (curFragment != null) {
            curFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
