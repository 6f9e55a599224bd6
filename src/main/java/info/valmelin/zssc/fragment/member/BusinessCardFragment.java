/*
 * Shows one business card as a stack of child fragments with a list of the card owner's headlines
 * below them. The card arrives as a parcelable argument and is read in onCreate. It decides which
 * child fragments initViews adds and supplies the user ID used to request headlines. Fetched
 * headlines are appended to a list the adapter was given once, so the adapter is only told which
 * ranges were inserted. After a successful edit the card is fetched again and passed to the
 * base-info child, found by its tag, while changePageTypes switches between a compact and a full
 * layout.
 */
package info.valmelin.zssc.fragment.member;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.Headline;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.member.HeadLineDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.BusinessCardBottomAdapter;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessCardFragment extends LoadingViewBaseFragment implements BusinessCardEditFragment.OnEditBusinessCard {
    /**
     * Tags for the child fragments; closeEditor and getMyBusinessCard find children by the
     * change-view and base-info tags, so those must match the tags used in the add calls.
     */
    private final String businessCardBaseInfoFragment = "BusinessCardBaseInfoFragment";
    private final String businessCardChangeViewFragment = "BusinessCardChangeViewFragment";
    private final String businessCardMyTabLineFragment = "BusinessCardMyTabLineFragment";
    private final String businessCardOtherTabLineFragment = "BusinessCardOtherTabLineFragment";
    private final String businessCardReciveInfoFragment = "BusinessCardReciveInfoFragment";
    private final String businessCardNewsActive = "BusinessCardNewsActive";
    /**
     * Kept from initViews so changePageTypes can switch its layout; it is null until the view is
     * created, and until then changePageTypes does nothing.
     */
    private BusinessCardBaseInfoFragment bcbi;
    /**
     * Set from the arguments in onCreate and replaced by the server copy after a successful edit;
     * children added in initViews keep the instance they were given, and only the base-info child
     * receives the refreshed one.
     */
    private BusinessCardBean mBusinessCardBean;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.space8)
    Space space8;
    @BindView(R.id.fl_businesscard_recive_info)
    FrameLayout fl_businesscard_recive_info;
    @BindView(R.id.fl_businesscard_change_view)
    FrameLayout fl_businesscard_change_view;
    @BindView(R.id.fl_businesscard_news_active)
    FrameLayout fl_businesscard_news_active;
    @BindView(R.id.fl_businesscard_tabline)
    FrameLayout fl_businesscard_tabline;
    private BusinessCardBottomAdapter adapter;
    private HttpCall getMyBusinessCardHttpCall;
    private HttpCall getUserHeadLinesHttpCall;
    /**
     * Shared with the adapter through setData and only ever appended to, so range notifications
     * stay valid and click positions index straight into it.
     */
    private List<Headline> headLines = new ArrayList<>();
    /**
     * Set true when a headline request is built and false again on success, session timeout or
     * failure.
     */
    private boolean isLoading = false;
    /**
     * Offset sent as "start" with each headline request, paired with a fixed page size of 30.
     */
    private int start = 0;

    /**
     * The card is stored in the arguments bundle so it survives recreation; onCreate reads it back
     * under the same key.
     */
    public static BusinessCardFragment newInstance(BusinessCardBean businessCardBean) {
        BusinessCardFragment f = new BusinessCardFragment();
        Bundle args = new Bundle();
        args.putParcelable("mBusinessCardBean", businessCardBean);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must be created through newInstance, because getArguments()
        // returns null otherwise.
        mBusinessCardBean = getArguments().getParcelable("mBusinessCardBean");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_business_card, container, false);
        // Binding has to happen before initViews, which reads the bound views.
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }

    /**
     * Runs on each view creation: it builds the headline list, adds the child fragments and then
     * starts the first headline request.
     */
    private void initViews() {
        adapter = new BusinessCardBottomAdapter(getContext());
        adapter.setOnBusinessCardButtonListener(new BusinessCardBottomAdapter.OnBusinessCardButtonListener() {
            @Override
            public void onBusinessButtonClick(int position) {
                // Ignores a click that arrives while the host activity is gone or finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    HeadLineDetailActivity.startIntent(getActivity(), headLines.get(position).getId(), mBusinessCardBean);
                }
            }
        });
        adapter.setData(headLines);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The resource's pixel size is computed once and reused as each row's bottom offset.
        final int dp1 = getResources().getDimensionPixelSize(R.dimen.dp_1);
        swipe_target.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.bottom = dp1;
                    }
                }
        );
        swipe_target.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the outer NestedScrollView does all the scrolling and the
        // list lays out at full height inside it.
        swipe_target.setNestedScrollingEnabled(false);
        swipe_target.setAdapter(adapter);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The end is reached when scrollY equals the child's height minus the viewport
                // height, e.g. 2400 - 1600 = 800; reaching it only writes a log entry.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.i("view", "testtest底部");
                }
            }
        });
        bcbi = BusinessCardBaseInfoFragment.newInstance(mBusinessCardBean);

        // Each add is a separate transaction, and commits run asynchronously, so a child cannot be
        // found by its tag until its transaction has executed.
        getChildFragmentManager().beginTransaction().add(R.id.fl_bs_card_info, bcbi, businessCardBaseInfoFragment).commit();
        getChildFragmentManager().beginTransaction().add(R.id.fl_businesscard_recive_info, BusinessCardReciveInfoFragment.newInstance(mBusinessCardBean), businessCardReciveInfoFragment).commit();
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        // Comparing the card's ID with the stored user's business-card ID picks the change-view
        // child; both branches register it under the same tag, so closeEditor checks the concrete
        // type.
        if (mBusinessCardBean.getID().equals(userDetailInfo.getBusinessCardID())) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_businesscard_change_view, BusinessCardChangeViewFragment.newInstance(mBusinessCardBean), businessCardChangeViewFragment).commit();
            getChildFragmentManager().beginTransaction().add(R.id.fl_businesscard_tabline, BusinessCardMyTabLineFragment.newInstance(mBusinessCardBean), businessCardMyTabLineFragment).commit();
        } else {
            getChildFragmentManager().beginTransaction().add(R.id.fl_businesscard_change_view, BusinessCardOtherUserChangeViewFragment.newInstance(mBusinessCardBean), businessCardChangeViewFragment).commit();
            getChildFragmentManager().beginTransaction().add(R.id.fl_businesscard_tabline, BusinessCardMyTabLineFragment.newInstance(mBusinessCardBean), businessCardMyTabLineFragment).commit();
        }
        // Added without a tag, so this child cannot be looked up later with findFragmentByTag.
        getChildFragmentManager().beginTransaction().add(R.id.fl_businesscard_news_active, BusinessCardNewsActiveFragment.newInstance(mBusinessCardBean)).commit();
        getHeadLines();
    }

    /**
     * Builds a request for up to 30 headlines of the card owner, starting at offset start; the
     * listener appends accepted results to headLines.
     */
    private void getHeadLines() {
        isLoading = true;
        Map<String, String> parameters = new HashMap<>();
        parameters.put("start", String.valueOf(start));
        parameters.put("count", "30");
        getUserHeadLinesHttpCall = new HttpCall("HeadLine/GetUserHeadLines/" + mBusinessCardBean.getUserID(), parameters, "Get");
        getUserHeadLinesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetHeadLines=" + response.body());
                // If the response status fails this check, the list is left unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Type listType = new TypeToken<List<Headline>>() {
                    }.getType();
                    List<Headline> headlines = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);
                    if (headlines != null && headlines.size() > 0) {
                        // On the owner's own card, show the tip when the latest headline is at least a week old
                        if (String.valueOf(PersistenceUtil.getUserDetailInfo(getContext()).getId()).equals(mBusinessCardBean.getUserID())) {
                            try {
                                // The first headline's time, in yyyy-MM-dd HH:mm form, is compared
                                // with now against 7*24*60*60*1000 = 604,800,000 ms, computed as a
                                // long; the tip then takes the spacer's place.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                long parse = simpleDateFormat.parse(headlines.get(0).getHeadLineTime()).getTime();
                                if (System.currentTimeMillis() - parse >= 7 * 24 * 60 * 60 * 1000L) {
                                    tv_tips.setVisibility(View.VISIBLE);
                                    space8.setVisibility(View.GONE);
                                }
                            } catch (ParseException e) {
                                // An unparseable time leaves the tip hidden, and the headlines are
                                // still appended below.
                                e.printStackTrace();
                            }
                        }
                        // New rows are appended at the old size and only that range is notified,
                        // e.g. 30 existing plus 30 new notifies positions 30 to 59, so rows
                        // already shown are not rebound.
                        int oldSize = headLines.size();
                        headLines.addAll(oldSize, headlines);
                        adapter.notifyItemRangeInserted(oldSize, headlines.size());
                        // Waits 100 ms before returning the outer scroll view to the top, giving
                        // the list time to lay out the new rows.
                        nestedScrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                nestedScrollView.scrollTo(0, 0);
                            }
                        }, 100);
                    }
                }
                // Reached on both the accepted and the rejected-status paths.
                isLoading = false;
            }

            @Override
            public void onSessionTimeOut() {
                isLoading = false;
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                isLoading = false;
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    @Override
    public void onEditBusinessCardSuccess() {
        // The editor is closed first, then a fresh copy of the card is requested.
        closeEditor();
        getMyBusinessCard();
    }

    @Override
    public void onEditBusinessCardFail() {

    }

    @Override
    public void onSaveBusinessCardFail() {
    }

    @Override
    public void onSaveBusinessCardSuccess() {
        closeEditor();
    }

    /** The card editor opened from the change view closes once its card is saved. */
    private void closeEditor() {
        // Both change-view variants share this tag, so only the owner's variant has an editor to
        // close and the other variant is skipped.
        Fragment changeView = getChildFragmentManager().findFragmentByTag(businessCardChangeViewFragment);
        if (changeView instanceof BusinessCardChangeViewFragment) {
            ((BusinessCardChangeViewFragment) changeView).closeEditor();
        }
    }

    /**
     * Fetches the signed-in user's own card using the stored session, replaces mBusinessCardBean
     * with it, and passes it to the base-info child if that child is still registered under its
     * tag.
     */
    private void getMyBusinessCard() {
        Map<String, String> parameters = new HashMap<>();
        getMyBusinessCardHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "BusinessCard/GetMyBusinessCard", parameters, "Get");
        getMyBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    mBusinessCardBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), BusinessCardBean.class);
                    BusinessCardBaseInfoFragment bcbif = (BusinessCardBaseInfoFragment) getChildFragmentManager().findFragmentByTag(businessCardBaseInfoFragment);
                    if (null != bcbif) {
                        bcbif.refreshBusinessCardInfo(mBusinessCardBean);
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                // A timed-out session is handed to restoreSession; this method does not request
                // the card again.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Both held requests are cancelled when the view goes away; the card request exists only
        // after an edit has succeeded, which is why both have null checks.
        super.onDestroyView();
        if (getMyBusinessCardHttpCall != null) {
            getMyBusinessCardHttpCall.cancel();
        }
        if (getUserHeadLinesHttpCall != null) {
            getUserHeadLinesHttpCall.cancel();
        }
    }

    /**
     * The two values changePageTypes accepts; any other value leaves the layout unchanged.
     */
    public static final int SimpleType = 0;
    public static final int HighLevelType = 1;

    /**
     * SimpleType hides every section except the base-info child; HighLevelType shows them again
     * and repeats the stale-headline tip check from getHeadLines.
     */
    public void changePageTypes(int type) {
        if (type == SimpleType && bcbi != null) {
            bcbi.simpleType();
            fl_businesscard_recive_info.setVisibility(View.GONE);
            fl_businesscard_news_active.setVisibility(View.GONE);
            fl_businesscard_tabline.setVisibility(View.GONE);
            tv_tips.setVisibility(View.GONE);
            space8.setVisibility(View.GONE);
            swipe_target.setVisibility(View.GONE);
        } else if (type == HighLevelType && bcbi != null) {
            bcbi.HighLevelType();
            fl_businesscard_recive_info.setVisibility(View.VISIBLE);
            fl_businesscard_news_active.setVisibility(View.VISIBLE);
            fl_businesscard_tabline.setVisibility(View.VISIBLE);
            // The spacer is shown here and hidden again below only if the tip is shown, because
            // the tip takes its place.
            space8.setVisibility(View.VISIBLE);
            if (headLines != null && headLines.size() > 0) {
                if (String.valueOf(PersistenceUtil.getUserDetailInfo(getContext()).getId()).equals(mBusinessCardBean.getUserID())) {
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        long parse = simpleDateFormat.parse(headLines.get(0).getHeadLineTime()).getTime();
                        if (System.currentTimeMillis() - parse >= 7 * 24 * 60 * 60 * 1000L) {
                            tv_tips.setVisibility(View.VISIBLE);
                            space8.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no headlines loaded the tip stays hidden and the spacer stays visible.
                space8.setVisibility(View.VISIBLE);
            }
            swipe_target.setVisibility(View.VISIBLE);
        }
    }

    private void getMallSlideShowAd() {
    }

    /**
     * Page fragment that shows a single image, stretched to fill its view, loaded from a relative
     * path passed in as an argument.
     */
    public static class BusinessCardViewPagerFragment extends Fragment {

        private String imageUrl;

        public static BusinessCardViewPagerFragment newInstance(String imageUrl) {
            BusinessCardViewPagerFragment f = new BusinessCardViewPagerFragment();
            Bundle args = new Bundle();
            args.putString("imageUrl", imageUrl);
            f.setArguments(args);
            return f;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Like the outer fragment, this one must be created through newInstance for its
            // arguments to exist.
            imageUrl = getArguments().getString("imageUrl");
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // The argument is appended as a path to a fixed base address before loading.
            ImageLoader.with(getContext()).loadImage("http://files.example:80/" + imageUrl, iv);
            return iv;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }
    }
}
