/*
 * Hosts the verification screen. It holds a non-swipeable pager with a single fragment, the group
 * request list, and a radio group whose checked button chooses the pager page. Selecting rb_friend
 * maps to page 0 and rb_group to page 1.
 */
package info.valmelin.zssc.hpm.ui.chat.contact.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.adapter.ViewPagerAdapter;
import jiguang.chat.view.NoScrollViewPager;

public class HpmChatManagerVerificationMessageActivity extends BaseActivity {
    private ImageButton mReturn_btn;
    private NoScrollViewPager mPager;
    private RadioGroup mRg;


    private int mCurTabIndex;
    private List<Fragment> mFragmentList;


    /**
     * Starts this screen from any context without extras.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmChatManagerVerificationMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because the findViewById lookups need it.
        setContentView(R.layout.activity_hpm_chat_manager_verification_message);
        initView();
        initData();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public void initView() {
        mPager = (NoScrollViewPager) findViewById(R.id.verification_viewpager);
        mRg = (RadioGroup) findViewById(R.id.rg_verification);
        mReturn_btn = (ImageButton) findViewById(R.id.return_btn);
    }

    @Override
    public void initData() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(HpmChatManagerVerificationGroupFragment.newInstance());
        // rb_friend is checked before the listener below is attached, so this initial selection
        // does not run the listener.
        mRg.check(R.id.rb_friend);
        mPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList));

        mRg.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_friend) {
                mCurTabIndex = 0;
            } else if (i == R.id.rb_group) {
                mCurTabIndex = 1;
            }
            // Passing false jumps to the page without the smooth scroll animation.
            mPager.setCurrentItem(mCurTabIndex, false);
        });

        // The return button simply closes this activity.
        mReturn_btn.setOnClickListener(view -> finish());
    }

    @Override
    public void initListener() {
    }
}
