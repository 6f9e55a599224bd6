/*
 * Lists a merchant's comments in a vertical RecyclerView. The business id comes from the parcelled
 * detail in the arguments, an adapter is attached to a list the fragment owns, and the comments
 * for that id are then requested. On success the list contents are replaced and a no-data label is
 * shown or hidden. The request is cancelled when the view is destroyed.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.comment.HpmComments;
import info.valmelin.zssc.hpm.ui.comment.adapter.HpmCommentsAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @des 外卖评价页面fragment
 */

public class HpmWmGoodsCommentFragment extends LoadingViewBaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    /**
     * Read once in onCreate; InitView takes only its id from it.
     */
    private HpmBusinessDetail hpmBusinessInfo;
    /**
     * Remains null when no detail was passed, and it is then appended as is to the request path.
     */
    private String businessId;
    private Context context;
    /**
     * This same instance is given to the adapter, so it is updated in place and never reassigned;
     * otherwise the adapter would keep showing the old list.
     */
    private List<HpmComments> list = new ArrayList<>();
    private HpmCommentsAdapter adapter;
    private HttpCall getCommentsHttpCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            hpmBusinessInfo = bundle.getParcelable("HpmBusinessInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpm_business_comment, container, false);
        ButterKnife.bind(this, view);
        // Must come before the request, because the request path uses businessId and the callback
        // uses the adapter built here.
        InitView();
        // Runs every time a view is created, so recreating the view sends a fresh request.
        getBusinessComments();
        return view;
    }

    private void InitView() {
        context = getActivity();
        if (hpmBusinessInfo != null) {
            businessId = hpmBusinessInfo.getId();
        }
        adapter = new HpmCommentsAdapter(context);
        adapter.setList(list);
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, RecyclerView.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void getBusinessComments() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Unlike the detail request in the activity, this call is built without a session.
        getCommentsHttpCall = new HttpCall("HaiPaiMao/Comment/GetBusinessComments/" + businessId, map, "Get");
        getCommentsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The anonymous TypeToken subclass captures List<HpmComments>, so Gson builds
                    // typed comment objects rather than generic maps.
                    List<HpmComments> comments = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmComments>>() {
                    }.getType());
                    // A null result leaves whatever is already shown unchanged; the label below is
                    // still updated from the current list.
                    if (comments != null) {
                        // Results replace whatever is already shown, so a repeated request does
                        // not duplicate entries.
                        list.clear();
                        list.addAll(comments);
                        adapter.notifyDataSetChanged();
                    }
                    // For example, an empty reply clears the list to size 0, which makes the
                    // no-data label visible.
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Failures and session timeouts are ignored, so the label keeps its layout visibility.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a late reply from touching views of a destroyed layout; the fragment itself may
        // survive and create a new view later.
        if (getCommentsHttpCall != null) {
            getCommentsHttpCall.cancel();
        }
    }
}
