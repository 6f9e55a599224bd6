/*
 * Lists the business cards in the user's card clip and opens a card's detail on tap. onCreate sets
 * up a PageRowsAdapter whose rows are built from the cards field. It then makes two chained GET
 * calls through get: the first fetches the clip, and only when that parses to a non-null clip is
 * its ID sent to the second, which returns the cards. Replacing cards and calling
 * notifyDataSetChanged is enough to refresh the list, because the adapter rebuilds its rows each
 * time it counts them.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.databinding.ActivityMyFansBinding;
import info.valmelin.zssc.model.BusinessCardClip;
import info.valmelin.zssc.model.CardDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * My connections (人脉): the cards in my card clip (BusinessCardClip/GetBusinessCardClip, then
 * BusinessCardClip/getCards); a tap opens the card.
 */
public class MyFansActivity extends BaseActivity {
    /**
     * Starts empty so the adapter can count zero rows before either request returns; the second
     * response replaces this list and never appends to it.
     */
    private List<CardDetail> cards = new ArrayList<>();
    private PageRowsAdapter adapter;

    public static void startIntent(Activity activity) {
        activity.startActivity(new Intent(activity, MyFansActivity.class));
    }

    public static void startIntent(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), MyFansActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyFansBinding binding = ActivityMyFansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText("我的人脉");
        adapter = new PageRowsAdapter(this) {
            @Override
            protected void buildRows(List<Row> rows) {
                // Runs on every item count, so the rows always reflect whatever list cards holds
                // at that moment.
                for (CardDetail c : cards) {
                    // Each row shows name, company and portrait; the tap opens the detail with the
                    // card's id and the key type "BusinessCardId".
                    rows.add(new Row(c.getName(), c.getCompany(), c.getPortrait(),
                            () -> BusinessCardDetailActivity.startIntent(MyFansActivity.this, c.getBusinessCardID(), "BusinessCardId")));
                }
            }
        };
        binding.rvFans.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFans.setAdapter(adapter);
        get("BusinessCardClip/GetBusinessCardClip", new HashMap<>(), body -> {
            BusinessCardClip clip = new Gson().fromJson(GsonUtil.getDataObject(body), BusinessCardClip.class);
            // A missing or unparsable data object leaves the list empty and skips the card request
            // entirely.
            if (clip != null) {
                Map<String, String> map = new HashMap<>();
                map.put("cardClipId", clip.getID());
                get("BusinessCardClip/getCards", map, cardsBody -> {
                    List<CardDetail> list = new Gson().fromJson(GsonUtil.getDataObject(cardsBody), new TypeToken<List<CardDetail>>() {
                    }.getType());
                    // A null parse result is replaced by an empty list so buildRows can always
                    // iterate.
                    cards = list == null ? new ArrayList<>() : list;
                    adapter.notifyDataSetChanged();
                });
            }
        });
    }

    private interface OnBody {
        void onBody(String body);
    }

    /**
     * Wrapper shared by both requests: the callback runs only when the body's status passes
     * Utils.checkStatus, so a response with a rejected status is dropped without notice.
     */
    private void get(String action, Map<String, String> map, OnBody onBody) {
        new HttpCall(PersistenceUtil.getSession(this), action, map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    onBody.onBody(response.body());
                }
            }

            // Network failures are ignored, leaving the list as it was.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                // On session timeout the base activity restores the session; this callback does
                // not re-issue the request.
                restoreSession();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
