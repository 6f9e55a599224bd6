/*
 * Collects the data for adding a bank card and then hands it to AddBankCardActivity. The card type
 * list is fetched from the server the first time it is needed, and the ID document types are three
 * local strings. Both are shown in the same single-choice dialog, and each selection comes back
 * through onItemClick with a type code that says which list the position belongs to. A photo is
 * picked and cropped by ImagePickerFragment, then uploaded, and the server's relative path is kept
 * and previewed. The next button runs isAllRight and, if every check passes, passes all the values
 * to the activity's onEnterPayPassword.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.BankCard;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.convenience.AddBankCardActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.UploadFileUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.CornerEdgeSingleChooseDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseBankCardFragment extends LoadingViewBaseFragment implements View.OnClickListener,
        CornerEdgeSingleChooseDialogFragment.OnCornerEdgeItemClickListener, ImagePickerFragment.OnResultListener {
    /**
     * These type codes are sent into the choice dialog and come back in onItemClick. This is how
     * one callback tells the bank list apart from the ID document list.
     */
    private static final int TYPE_BANK_CARD = 0;
    private static final int TYPE_ID_CARD = 1;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.tv_ID_card)
    TextView tv_ID_card;
    @BindView(R.id.et_IDCardName)
    EditText et_IDCardName;
    @BindView(R.id.et_IDCard_num)
    EditText et_IDCard_num;
    @BindView(R.id.et_issuing_bank)
    EditText et_issuing_bank;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_logo)
    RoundedImageView iv_logo;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Kept in a field so that onLoadingViewDismiss and onDestroyView can cancel the request while
     * it is still running.
     */
    private HttpCall getBankCardList;
    /**
     * bankCards and bankCardNameList are filled in the same loop, so name index i always refers to
     * bankCards.get(i). onItemClick relies on this when it maps the dialog position back to a
     * card.
     */
    private ArrayList<BankCard> bankCards;
    private ArrayList<String> bankCardNameList = new ArrayList<>();
    /**
     * ID document names, rebuilt in onCreateView. The dialog position for TYPE_ID_CARD indexes
     * this list.
     */
    private ArrayList<String> CardList = new ArrayList<>();
    private BankCard selectBankCard;
    private String selectIDCard;
    /**
     * Relative path returned by the photo upload. It stays null until an upload succeeds, and
     * isAllRight rejects the form while it is empty.
     */
    private String uploadPath;

    /**
     * Sends a GET request with no parameters for the card types. On success it fills bankCards and
     * the name list and opens the chooser. On failure it only hides the loading view, so the names
     * stay empty and the next tap on the row fetches again.
     */
    private void getBankCardList() {
        LoadingViewShow();
        HashMap<String, String> map = new HashMap<>();
        getBankCardList = new HttpCall("CardType.GetDetailList", map, "Get");
        getBankCardList.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // When the status check fails nothing is stored, which leaves the list empty and
                // allows a retry.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    bankCards = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<ArrayList<BankCard>>() {
                    }.getType());
                    if (bankCards != null) {
                        for (BankCard wallet : bankCards) {
                            bankCardNameList.add(wallet.getName());
                        }
                        // If the server returns an empty list, the user sees a toast instead of an
                        // empty dialog. Because the names stay empty, the next tap fetches again.
                        if (bankCardNameList.size() > 0) {
                            showChooseBankCardDialog();
                        } else {
                            Toast.makeText(getContext(), "暂无银行卡可选择", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // onLoginSuccess below is empty, so this fragment does not resend the card type
                // request after the session is restored.
                restoreSession();
            }
        });
    }

    /**
     * The checks run in form order and the first failure returns false with its own toast. For
     * example, with no card chosen and an empty phone field, only the card message appears. The
     * text fields are checked only for being empty, not for their format.
     */
    private boolean isAllRight() {
        if (selectBankCard == null) {
            Toast.makeText(getContext(), "请选择银行卡", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_IDCardName.getText().toString())) {
            Toast.makeText(getContext(), "请输入持卡人姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(selectIDCard)) {
            Toast.makeText(getContext(), "请选择证件类型", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_IDCard_num.getText().toString())) {
            Toast.makeText(getContext(), "请输入证件号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_issuing_bank.getText().toString())) {
            Toast.makeText(getContext(), "请输入开户行", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            Toast.makeText(getContext(), "请输入银行预留手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(uploadPath)) {
            Toast.makeText(getContext(), "请上传身份证和银行卡合照", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void showChooseBankCardDialog() {
        CornerEdgeSingleChooseDialogFragment dialog = CornerEdgeSingleChooseDialogFragment.newInstance(bankCardNameList, TYPE_BANK_CARD);
        dialog.show(getChildFragmentManager(), null);
    }

    public static ChooseBankCardFragment newInstance() {
        return new ChooseBankCardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_bank_card, container, false);
        ButterKnife.bind(this, view);
        // The list is cleared before it is filled because onCreateView runs again whenever the
        // view is recreated. Without the clear, a second pass would leave six entries and break
        // the mapping from positions.
        CardList.clear();
        CardList.add(getString(R.string.second_id_card));
        CardList.add(getString(R.string.driver_card));
        CardList.add(getString(R.string.stay_card));
        return view;
    }


    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Backing out of the loading view cancels the pending card type request through HttpCall.
        if (getBankCardList != null) {
            getBankCardList.loadingViewBackCancel();
        }
    }

    @Override
    public void onDestroyView() {
        // The request is cancelled before super.onDestroyView, so a late response cannot run its
        // callback after the view is gone.
        if (getBankCardList != null) {
            getBankCardList.cancel();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.ll_photos, R.id.ll_bank_card_type, R.id.ll_id_card, R.id.btn_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bank_card_type:
                // The card type list is fetched only while no names are cached. Later taps reopen
                // the dialog from the list already held in memory.
                if (bankCardNameList == null || bankCardNameList.size() == 0) {
                    getBankCardList();
                } else {
                    showChooseBankCardDialog();
                }
                break;
            case R.id.ll_id_card:
                CornerEdgeSingleChooseDialogFragment dialog = CornerEdgeSingleChooseDialogFragment.newInstance(CardList, TYPE_ID_CARD);
                dialog.show(getChildFragmentManager(), null);
                break;
            case R.id.ll_photos:
                // The picker uses tag_picture_pick as its request code and crops to a 1:1 aspect
                // at 600 by 600 pixels. It is added as a headless child fragment tagged "picker".
                // Its results come back through onImagePicked and onImagePickError.
                ImagePickerFragment fragment = new ImagePickerFragment.Builder(
                        R.id.tag_picture_pick
                ).doCrop(1, 1).setOutputSize(600, 600, true, true).build();
                getChildFragmentManager().beginTransaction().add(fragment, "picker").commit();
                break;
            case R.id.btn_next:
                // If the activity is gone or finishing, nothing is done. The cast below requires
                // this fragment to be hosted by AddBankCardActivity.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (!isAllRight()) {
                    return;
                }
                ((AddBankCardActivity) getActivity()).onEnterPayPassword(selectBankCard.getID(), selectBankCard.getName(),
                        et_IDCardName.getText().toString(), selectIDCard, et_IDCard_num.getText().toString(),
                        et_issuing_bank.getText().toString(), et_phone.getText().toString(), uploadPath);
                break;
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }


    /**
     * The type code selects which list the position indexes. For example, type TYPE_ID_CARD with
     * position 1 picks the second entry of CardList, the driver card string. The chosen value is
     * also written into the matching label.
     */
    @Override
    public void onItemClick(int position, int type) {
        switch (type) {
            case TYPE_BANK_CARD:
                selectBankCard = bankCards.get(position);
                tv_card_name.setText(selectBankCard.getName());
                break;
            case TYPE_ID_CARD:
                selectIDCard = CardList.get(position);
                tv_ID_card.setText(selectIDCard);
                break;
        }
    }

    /**
     * Only the first picked file is uploaded and any others are ignored, so images must hold at
     * least one file.
     */
    public void addImage(final File[] images) {
        LoadingViewShow();
        UploadFileUtil.uploadFile(images[0], new UploadFileUtil.OnUploadFileCallback() {
            @Override
            public void uploadVideoSuccess(String transUrl) {

            }

            @Override
            public void UploadImgSueccess(String transUrl) {

            }

            @Override
            public void uploadFail(Object result) {
                // On failure uploadPath is left unchanged, so a photo from an earlier successful
                // upload still counts for validation.
                Toast.makeText(getContext(), R.string.upload_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void uploadSuccess(Object result) {
                LoadingViewDismiss();
                // The data object's uploadPath is stored and the preview is loaded from a fixed
                // media host followed by that path. If the data is null, the loading view is
                // hidden and nothing else changes.
                JsonElement data = GsonUtil.getDataObject(result.toString());
                if (data != null) {
                    uploadPath = data.getAsJsonObject().get("uploadPath").getAsString();
                    iv_logo.setVisibility(View.VISIBLE);
                    tv_tips.setVisibility(View.GONE);
                    ImageLoader.with(getActivity()).loadImage("http://media.example:80/" + uploadPath, iv_logo);
                }
            }
        });

    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {
        // A picking error shows the same upload-failed message and leaves uploadPath as it was.
        Toast.makeText(getContext(), R.string.upload_fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImagePicked(int requestCode, File... imageFiles) {
        // Forwards the picked files straight to addImage, which uploads the first one.
        addImage(imageFiles);
    }
}
