package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import info.valmelin.zssc.databinding.ActivityMyBankCardBinding;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.page.convenience.AddBankCardActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.MyBankCardAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * My bank cards (from the stored user info), with a button to add one. Started for a withdrawal
 * (a title such as "货币资产") or from an account's bank-card entry (the "type" extra), a tapped
 * card opens the withdrawal to it. A card's delete asks first, then removes it on the server
 * (User.RemoveBankCard) and from the stored user info.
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
                if (title != null || getIntent().getStringExtra("type") != null) {
                    WithDrawActivity.startIntent(MyBankCardActivity.this, cards.get(position), title);
                }
            }

            @Override
            public void onDelete(int position) {
                new AlertDialog.Builder(MyBankCardActivity.this).setMessage("确定删除该银行卡？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", (d, w) -> remove(cards.get(position))).show();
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
        adapter.notifyDataSetChanged();
    }

    private void remove(UserDetailInfo.BankCardListBean card) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(card.getId()));
        new HttpCall(PersistenceUtil.getSession(this), "User.RemoveBankCard", params, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (!Utils.checkStatus(status)) {
                    Toast.makeText(MyBankCardActivity.this, status, Toast.LENGTH_SHORT).show();
                    return;
                }
                UserDetailInfo user = PersistenceUtil.getUserDetailInfo(MyBankCardActivity.this);
                List<UserDetailInfo.BankCardListBean> stored = user.getBankCardList();
                for (int i = stored.size() - 1; i >= 0; i--) {
                    if (stored.get(i).getId() == card.getId()) stored.remove(i);
                }
                PersistenceUtil.saveUserDetailInfo(MyBankCardActivity.this, new Gson().toJson(user));
                cards.remove(card);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(MyBankCardActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }
}
