/*
 * Shows a user's recent activities as pages of a ViewFlipper on a business card screen.
 * newInstance stores the card bean in the arguments, and onCreate reads it back. onCreateView then
 * binds the views, creates the image loader and requests the activity list for the card owner's
 * user ID. A successful reply with at least one entry is parsed into newsActivities, and
 * startActivityAnim turns it into one flipper page per entry; that step relies on the loader and
 * flipper that onCreateView set up first. Tapping the flipper opens the full activity screen, and
 * destroying the view cancels the pending request.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.NewsActivity;
import info.valmelin.zssc.page.member.WonderfulActiveActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessCardNewsActiveFragment extends LoadingViewBaseFragment implements View.OnClickListener {

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    /**
     * Card whose owner's activities are listed; it comes only from the arguments written by
     * newInstance.
     */
    private BusinessCardBean mBusinessCardBean;

    private boolean isFirst = true;

    private CountDownTimer countDownTimer;

    private int animCount = 0;

    private HttpCall getUserActivitysHttpCall;

    /**
     * Parsed list from the last successful reply; it stays null until one arrives.
     */
    private List<NewsActivity> newsActivities;

    private ImageLoader imageLoader;

    public BusinessCardNewsActiveFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param businessCardBean
     * @return A new instance of fragment BusinessCardNewsActiveFragment.
     */
    public static BusinessCardNewsActiveFragment newInstance(BusinessCardBean businessCardBean) {
        BusinessCardNewsActiveFragment fragment = new BusinessCardNewsActiveFragment();
        Bundle args = new Bundle();
        // The key written here must match the one read in onCreate, so any rename has to change
        // both places.
        args.putParcelable("mBusinessCardBean", businessCardBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment is built with the empty constructor
        // instead of newInstance, so this line then throws.
        mBusinessCardBean = getArguments().getParcelable("mBusinessCardBean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_business_card_news_active, container, false);
        ButterKnife.bind(this, view);
        // Set up before getActivitys, because the reply callback uses it to load cover images.
        imageLoader = ImageLoader.with(getContext());
        getActivitys();
        return view;
    }

    // 获取活动列表
    private void getActivitys() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The user ID goes in the path and the parameter map stays empty, so nothing else is sent
        // with the request.
        getUserActivitysHttpCall = new HttpCall("Activity/GetFiveActivitys/" + mBusinessCardBean.getUserID(),
                paramsMap, "Get");
        getUserActivitysHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetUserActivitys=" + response.body());
                // A body whose status fails Utils.checkStatus is dropped without any message, and
                // the failure and session-timeout callbacks below do nothing either.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The TypeToken keeps the List<NewsActivity> element type that List.class
                    // would lose, so Gson builds NewsActivity objects rather than maps.
                    Type type = new TypeToken<List<NewsActivity>>() {
                    }.getType();
                    newsActivities = new Gson().fromJson(GsonUtil.getDataObject(response.body()), type);
                    // Example: three entries give three flipper pages, while an empty or null list
                    // adds none and leaves the flipper empty.
                    if (newsActivities != null && newsActivities.size() > 0) {
                        startActivityAnim();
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

    private void startActivityAnim() {
        // Pages are appended in list order, so the order the server returns is the order they are
        // shown.
        for (NewsActivity newsActivity : newsActivities) {
            View view = View.inflate(getContext(), R.layout.layout_news_activity, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_news_activity);
            TextView tv_news_title = view.findViewById(R.id.tv_news_title);
            ImageView iv_news_image = view.findViewById(R.id.iv_news_image);
            tv_news_title.setText(newsActivity.getTitle());
            // Titles are capped at two lines so every page keeps a bounded title height.
            tv_news_title.setMaxLines(2);
            // The cover path from each entry is appended to a fixed host prefix before the loader
            // fills this page's ImageView.
            imageLoader.loadImage("http://upfiles.example:80/" + newsActivity.getCover(), iv_news_image);
            viewFlipper.addView(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getUserActivitysHttpCall != null) {
            // The request is cancelled together with the view, because its callback writes into
            // the flipper bound to that view.
            getUserActivitysHttpCall.cancel();
        }
    }

    @Override
    @OnClick({R.id.viewFlipper})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.viewFlipper:
                // Only the flipper's ID is handled; the tap passes the same card bean on, with the
                // flag set to true.
                WonderfulActiveActivity.startIntent(getContext(), mBusinessCardBean, true);
                break;
        }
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
}
