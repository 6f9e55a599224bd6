/*
 * Shows the counters on a business card — connections, unread messages and popularity — and turns
 * taps on them into navigation. onCreateView binds the views and starts three session requests.
 * The first fetches the full card and replaces mBusinessCardBean on success, the second fetches
 * the unread count for tv_msg, and the third is a 30-day card query whose browse count fills
 * tv_renqi; tv_fans is set directly from the card passed through newInstance. Tapping the message
 * counter chains two more requests, first the folder and then its cards, and opens a chat for the
 * card whose ID matches mBusinessCardBean. All five requests are kept in fields so that
 * onDestroyView can cancel them.
 */
package info.valmelin.zssc.fragment.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.BusinessCardClip;
import info.valmelin.zssc.model.CardDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MessageNum;
import info.valmelin.zssc.page.member.ChatActivity;
import info.valmelin.zssc.page.member.HotActivity;
import info.valmelin.zssc.page.member.MyFansActivity;
import info.valmelin.zssc.page.phone.PhoneHomeActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessCardReciveInfoFragment extends LoadingViewBaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_fans)
    TextView tv_fans;

    @BindView(R.id.tv_msg)
    TextView tv_msg;

    @BindView(R.id.tv_renqi)
    TextView tv_renqi;
    /**
     * Starts as the argument card and is replaced by getMyBusinessCard's reply when that succeeds;
     * the popularity and message taps use whichever value is current.
     */
    private BusinessCardBean mBusinessCardBean;

    private HttpCall getNumOfUnreadMessageHttpCall;
    private HttpCall getMyBusinessCardHttpCall;
    private HttpCall getBusinessCardClipHttpCall;
    private HttpCall getCardspHttpCall;
    /**
     * Holds the 30-day request from getHot and differs from getMyBusinessCardHttpCall only by its
     * capital G; both are cancelled in onDestroyView.
     */
    private HttpCall GetMyBusinessCardHttpCall;

    public BusinessCardReciveInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param businessCardBean
     * @return A new instance of fragment BusinessCardReciveInfoFragment.
     */
    public static BusinessCardReciveInfoFragment newInstance(BusinessCardBean businessCardBean) {
        BusinessCardReciveInfoFragment fragment = new BusinessCardReciveInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("mBusinessCardBean", businessCardBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was made through newInstance, so this line
        // then throws.
        mBusinessCardBean = getArguments().getParcelable("mBusinessCardBean");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_business_card_recive_info, container, false);
        ButterKnife.bind(this, view);
        // Each reply updates only its own view or field, so none of the three loads depends on
        // another.
        getMyBusinessCard();
        getUnReadMessage();
        // This uses the card from the arguments; getMyBusinessCard's reply changes only the field
        // and never rewrites this text.
        tv_fans.setText("人脉:" + mBusinessCardBean.getFans());
        getHot();
        return view;
    }

    private void getHot() {
        Map<String, String> parms = new HashMap<>();
        // The day=30 query is part of the path while the map stays empty. Example: a reply whose
        // data has browses 120 shows 热度:120.
        GetMyBusinessCardHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "BusinessCard/GetMyBusinessCard?day=30", parms, "Get");
        GetMyBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The reply is parsed into a local bean used only for its browse count, so
                    // mBusinessCardBean is left as it is.
                    BusinessCardBean businessCardBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), BusinessCardBean.class);
                    tv_renqi.setText("热度:" + businessCardBean.getBrowses());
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

    // 重新获得名片详情
    private void getMyBusinessCard() {
        Map<String, String> parms = new HashMap<>();
        getMyBusinessCardHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "BusinessCard/GetMyBusinessCard", parms, "Get");
        getMyBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetMyBusinessCard=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // A failed status keeps the previous bean, but a null parse here makes the
                    // popularity and message taps do nothing, since both check for null.
                    mBusinessCardBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), BusinessCardBean.class);
                }
            }

            @Override
            public void onSessionTimeOut() {
                // Session expiry goes to the inherited restoreSession, while getHot and
                // getBusinessCardClip leave their timeout callbacks empty.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    // 获得未读消息
    private void getUnReadMessage() {
        Map<String, String> parms = new HashMap<>();
        getNumOfUnreadMessageHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "User/GetNumOfUnreadMessage", parms, "Get");
        getNumOfUnreadMessageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    MessageNum messageNum = new Gson().fromJson(GsonUtil.getDataObject(response.body()), MessageNum.class);
                    // Example: data with num 5 shows 留言:5; a null parse leaves the text as the
                    // layout set it.
                    if (messageNum != null) {
                        tv_msg.setText("留言:" + messageNum.getNum());
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each field stays null until its request is made, so these checks cover requests that
        // never ran, such as the folder and card lookups before any tap.
        if (getNumOfUnreadMessageHttpCall != null) {
            getNumOfUnreadMessageHttpCall.cancel();
        }
        if (getMyBusinessCardHttpCall != null) {
            getMyBusinessCardHttpCall.cancel();
        }
        if (getBusinessCardClipHttpCall != null) {
            getBusinessCardClipHttpCall.cancel();
        }
        if (getCardspHttpCall != null) {
            getCardspHttpCall.cancel();
        }
        if (GetMyBusinessCardHttpCall != null) {
            GetMyBusinessCardHttpCall.cancel();
        }
    }

    @Override
    @OnClick({R.id.ll_fans, R.id.ll_tonghua, R.id.ll_renqi, R.id.ll_msg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_fans:
                //粉丝
                MyFansActivity.startIntent(BusinessCardReciveInfoFragment.this);
                break;
            case R.id.ll_tonghua:
                Intent intent = new Intent(getContext(), PhoneHomeActivity.class);
                //电话，进PhoneHomeActivity
                startActivity(intent);
                break;
            case R.id.ll_renqi:
                //根据名片id查询热度
                if (mBusinessCardBean != null) {
                    HotActivity.startIntent(getContext(), mBusinessCardBean.getID());
                }
                break;
            case R.id.ll_msg:
                //在本人名片夹中找到该名片并进入聊天
                if (mBusinessCardBean != null) {
                    // Starts the two-step lookup: the folder first, then its cards, ending in the
                    // chat screen.
                    getBusinessCardClip();
                }

                break;
        }
    }

    private void getBusinessCardClip() {
        Map<String, String> parms = new HashMap<>();
        getBusinessCardClipHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "BusinessCardClip/GetBusinessCardClip", parms, "Get");
        getBusinessCardClipHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetBusinessCardClip=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Only the folder's ID is used; it becomes the cardClipId for getCards.
                    BusinessCardClip businessCardClip = new Gson().fromJson(GsonUtil.getDataObject(response.body()), BusinessCardClip.class);
                    if (businessCardClip != null) {
                        getCards(businessCardClip.getID());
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

    //根据名片，拿到cardClipID得到本人名片夹的名片列表
    private void getCards(final String cardClipId) {
        Map<String, String> parms = new HashMap<>();
        // The folder ID goes out as the cardClipId parameter and is also handed on to the chat
        // screen.
        parms.put("cardClipId", cardClipId);
        getCardspHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "BusinessCardClip/getCards", parms, "Get");
        getCardspHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The TypeToken keeps the CardDetail element type, so Gson builds CardDetail
                    // objects.
                    Type type = new TypeToken<List<CardDetail>>() {
                    }.getType();
                    List<CardDetail> businessCardClips = new Gson().fromJson(GsonUtil.getDataObject(response.body()), type);
                    if (businessCardClips != null) {
                        // only the first matching card opens the chat
                        for (CardDetail cardDetail : businessCardClips) {
                            // Example: with cards whose IDs are A, B and C and a current card ID
                            // of B, the loop opens a chat for B; with no match, nothing happens.
                            // Calling equals here requires each card's business card ID to be
                            // non-null, and the activity check stops a chat from opening once the
                            // host is gone or finishing.
                            if (cardDetail.getBusinessCardID().equals(mBusinessCardBean.getID())
                                    && getActivity() != null && !getActivity().isFinishing()) {
                                // Starts the chat with the red theme, the card's name, portrait
                                // and user ID, the whole CardDetail and the folder ID; the fourth
                                // argument is null.
                                ChatActivity.startIntentCard(getActivity(), R.style.App_Theme_Red, cardDetail.getName(),
                                        null, cardDetail.getPortrait(), cardDetail.getUserID(), cardDetail, cardClipId);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                // As with the other two session requests, an expired session is handed to
                // restoreSession here.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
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
