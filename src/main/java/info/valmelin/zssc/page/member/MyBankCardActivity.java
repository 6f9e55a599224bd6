package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import info.valmelin.zssc.databinding.ActivityMyBankCardBinding;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.page.convenience.AddBankCardActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.adapter.member.MyBankCardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * My bank cards (from the stored user info), with a button to add one. Started for a withdrawal
 * (a title such as "货币资产"), a tapped card opens the withdrawal to it.
 */
public class MyBankCardActivity extends BaseActivity {
    private List<UserDetailInfo.BankCardListBean> cards = new ArrayList<>();
    private MyBankCardAdapter adapter;

    public static void starIntent(Activity activity, String title) {
        Intent intent = new Intent(activity, MyBankCardActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyBankCardBinding binding = ActivityMyBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        adapter = new MyBankCardAdapter(this);
        adapter.setOnItemClickListener(new MyBankCardAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position) {
                if (title != null) {
                    WithDrawActivity.startIntent(MyBankCardActivity.this, cards.get(position), title);
                }
            }

            @Override
            public void onDelete(int position) {
            }
        });
        binding.rvBankCard.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBankCard.setAdapter(adapter);
        binding.btnAddBankCard.setOnClickListener(v -> startActivity(new Intent(this, AddBankCardActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserDetailInfo user = PersistenceUtil.getUserDetailInfo(this);
        cards = user == null || user.getBankCardList() == null ? new ArrayList<>() : user.getBankCardList();
        adapter.setData(cards);
    }
}
