/*
 * Provides the action row shown on another user's business card: adding the card to the signed-in
 * user's card folder, opening a share dialog, and switching the parent card screen between two
 * display modes. newInstance stores the card bean in the arguments and onCreate reads it back, and
 * every action below depends on that bean. The save action builds a JSON body from the stored user
 * details and the card ID, sends it with the saved session, and reports the result in a toast. The
 * mode switch keeps its state in type and tells the parent BusinessCardFragment which page type to
 * show.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.SaveBusinessCard;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessCardOtherUserChangeViewFragment extends LoadingViewBaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_simple_type)
    TextView tv_simple_type;
    /**
     * Card on screen; its ID is what the save request adds to the folder, and the share dialog
     * receives the whole bean.
     */
    private BusinessCardBean mBusinessCardBean;

    /**
     * Kept in a field so onDestroy can cancel a save that is still running.
     */
    private HttpCall saveBusinessCardHttpCall;

    public BusinessCardOtherUserChangeViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param businessCardBean
     * @return A new instance of fragment BusinessCardOtherUserChangeViewFragment.
     */
    public static BusinessCardOtherUserChangeViewFragment newInstance(BusinessCardBean businessCardBean) {
        BusinessCardOtherUserChangeViewFragment fragment = new BusinessCardOtherUserChangeViewFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_business_card_other_user_change_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled only in onDestroy, not when the view is destroyed.
        if (saveBusinessCardHttpCall != null) {
            saveBusinessCardHttpCall.cancel();
        }
    }

    /**
     * Each tap on tv_simple_type flips this value between 0 and 1, and the parent is told the new
     * value.
     */
    private int type = 1;    //0、高级模式，1、简约模式

    @Override
    @OnClick({R.id.tv_add_to_clip, R.id.tv_share_card, R.id.tv_simple_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_to_clip:
                addBusinessCardClip();
                break;
            case R.id.tv_share_card:
                shareBusinessCard();
                break;
            case R.id.tv_simple_type:
                // When the parent is not a BusinessCardFragment, the tap changes nothing, not even
                // the label, so type never drifts from what the parent was last told.
                if (getParentFragment() != null && getParentFragment() instanceof BusinessCardFragment) {
                    // Example: type starts at 1, so the first tap sets 0, shows the advanced label
                    // and calls changePageTypes(0); the next tap goes back to 1 with the simple
                    // label.
                    if (type == 0) {
                        type = 1;
                        tv_simple_type.setText("简约模式");
                        ((BusinessCardFragment) getParentFragment()).changePageTypes(1);
                    } else {
                        type = 0;
                        tv_simple_type.setText("高级模式");
                        ((BusinessCardFragment) getParentFragment()).changePageTypes(0);
                    }
                }
                break;
        }
    }

    /**
     * 分享名片
     */
    private void shareBusinessCard() {
        ShareBusinessCardDialogFragment shareBusinessCardDialogFragment = ShareBusinessCardDialogFragment.newInstance(mBusinessCardBean);
        // The dialog is shown through the child fragment manager, so it is tied to this fragment;
        // no tag is given.
        shareBusinessCardDialogFragment.show(getChildFragmentManager(), null);
    }

    // 加入名片夹
    private void addBusinessCardClip() {
        // The folder comes from the signed-in user's saved details, not from the card being
        // viewed.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        SaveBusinessCard saveBusinessCard = new SaveBusinessCard();
        saveBusinessCard.setBusinessCardClipID(String.valueOf(userDetailInfo.getBusinessCardClipID()));
        saveBusinessCard.setBusinessCardID(mBusinessCardBean.getID());
        // An empty remark is sent rather than null, because Gson leaves null fields out of the
        // JSON by default.
        saveBusinessCard.setRemark("");
        // The bean is serialised with Gson and sent as the body, using the media type from
        // Utils.createUtf8MediaType.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(saveBusinessCard, SaveBusinessCard.class));
        // The request carries the session stored by PersistenceUtil.
        saveBusinessCardHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "BusinessCardClip/SaveBusinessCard", requestBody, false);
        saveBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestSaveBusinessCard=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(getContext(), "加入名片夹成功", Toast.LENGTH_SHORT).show();
                } else {
                    // When the status fails the check, the toast shows the raw status value from
                    // the reply.
                    Toast.makeText(getContext(), GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            // Network failures and session timeouts are ignored, so in those cases the user sees
            // no toast.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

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
