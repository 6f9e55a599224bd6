package info.valmelin.zssc.page.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.ActivityMemberHome3Binding;
import info.valmelin.zssc.fragment.member.JXKCFragment;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.page.mall.MyBuyProductsActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.PersistenceUtil;

/**
 * The member home: the user's portrait and name, and the tiles to the member screens. "My card"
 * (BusinessCardDetailActivity) opens the user's card; the courses (JXKCFragment) show over the home, on the back stack.
 */
public class MemberHome3Activity extends BaseActivity implements View.OnClickListener {
    private ActivityMemberHome3Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberHome3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText("会员中心");
        for (View v : new View[]{binding.llUserinfo, binding.llGrsz, binding.llHyrz, binding.llScsp, binding.llSxy,
                binding.llWddp, binding.llWdmp, binding.llWdzh, binding.llWdzm}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserDetailInfo user = PersistenceUtil.getUserDetailInfo(this);
        if (user != null) {
            binding.tvName.setText(user.getName());
            ImageLoader.with(this).loadImage(user.getPortrait(), binding.ivPortrait);
        }
    }

    @Override
    public void onClick(View v) {
        if (!PersistenceUtil.getIsLogin(this)) {
            UserLoginActivity.startIntent(this, true);
            return;
        }
        if (v == binding.llWdmp) {
            // the card is loaded by the card screen: the fragment needs it at once
            BusinessCardDetailActivity.startIntent(this, String.valueOf(PersistenceUtil.getUserDetailInfo(this).getId()), "UserId");
            return;
        }
        if (v == binding.llSxy) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, JXKCFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
            return;
        }
        Class<?> to;
        if (v == binding.llUserinfo || v == binding.llGrsz) {
            to = ImproveAccountInfoActivity.class;
        } else if (v == binding.llHyrz) {
            to = VipAuthActivity.class;
        } else if (v == binding.llWddp) {
            to = ShopManagerActivity.class;
        } else if (v == binding.llWdzh) {
            to = MyAccountActivity.class;
        } else if (v == binding.llWdzm) {
            to = MyZiMaoActivity.class;
        } else {
            to = MyBuyProductsActivity.class;
        }
        startActivity(new Intent(this, to));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
