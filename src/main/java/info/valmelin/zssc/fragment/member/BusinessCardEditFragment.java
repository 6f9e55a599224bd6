/*
 * Shows a business card form that either creates a new card or edits an existing one, chosen by
 * the arguments the two newInstance factories set. Tapping a row opens an image picker for the
 * portrait or an editor screen for one text field. Picked images become Base64 strings, and edited
 * text comes back through onActivityResult, which fills the TextViews and, when creating, the
 * BusinessCardSave being built. The host calls editBusinessCard to submit: creating posts
 * mBusinessCardSave to BusinessCard/Save, while editing rebuilds a BusinessCardEdit from the
 * TextViews and sends it to BusinessCard/Modify. When no new portrait was picked, the current one
 * is first downloaded with Glide and encoded, because both submit paths send the portrait as
 * Base64.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.BusinessCardEdit;
import info.valmelin.zssc.model.BusinessCardSave;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.member.EditBusinessCardActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

// 编辑名片 页面
public class BusinessCardEditFragment extends LoadingViewBaseFragment implements View.OnClickListener, ImagePickerFragment.OnResultListener {
    /**
     * Request code handed to ImagePickerFragment; onImagePicked ignores results that carry any
     * other code.
     */
    private static final int PickImage = 11;

    @BindView(R.id.iv_portrait)
    ImageView iv_portrait;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;
    @BindView(R.id.tv_company_introduce)
    TextView tv_company_introduce;

    private ImageLoader imageLoader;
    /**
     * Created in onCreateView only in create mode, so it stays null when editing; every
     * create-mode path that writes to it relies on that order.
     */
    private BusinessCardSave mBusinessCardSave; // 新增名片 - 参数列表
    /**
     * Set only from the fragment arguments, so it is null in create mode and is read only on
     * edit-mode paths.
     */
    private BusinessCardBean mBusinessCardBean; // 修改名片 - 原始数据
    private HttpCall saveBusinessCardHttpCall; // 新增网络请求
    private HttpCall modifyBusinessCardHttpCall; // 编辑网络请求
    /**
     * Defaults to true so that a fragment built by the no-argument factory, whose arguments are
     * null, runs in create mode.
     */
    private boolean isSaveBusinessCard = true; // 是否为 新增名片
    /**
     * Used only in edit mode; while it stays empty, editBusinessCardCall falls back to downloading
     * the existing portrait.
     */
    private String modifyPortraitBase64; // 修改头像

    /**
     * 新增名片
     */
    public static BusinessCardEditFragment newInstance() {
        return new BusinessCardEditFragment();
    }

    /**
     * 修改名片
     */
    public static BusinessCardEditFragment newInstance(BusinessCardBean mBusinessCardBean) {
        BusinessCardEditFragment businessCardEditFragment = new BusinessCardEditFragment();
        Bundle args = new Bundle();
        // The keys "mBusinessCardBean" and "isSaveBusinessCard" must match those read in onCreate;
        // storing false here is what switches the fragment to edit mode.
        args.putParcelable("mBusinessCardBean", mBusinessCardBean);
        args.putBoolean("isSaveBusinessCard", false);
        businessCardEditFragment.setArguments(args);
        return businessCardEditFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null for a fragment made by newInstance(), which leaves the create-mode defaults in
        // place; the fallback of true in getBoolean covers a bundle without the flag.
        if (getArguments() != null) {
            mBusinessCardBean = getArguments().getParcelable("mBusinessCardBean");
            isSaveBusinessCard = getArguments().getBoolean("isSaveBusinessCard", true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_card_edit, container,
                false);
        // Binding has to happen before initViews, which writes to the bound TextViews and
        // ImageView.
        ButterKnife.bind(this, view);
        if (isSaveBusinessCard) { // 新增名片
            // Created here, before any picker or editor result can arrive, because onImagePicked
            // and onActivityResult write straight into it in create mode.
            mBusinessCardSave = new BusinessCardSave();
        }
        imageLoader = ImageLoader.with(getContext());
        initViews();
        return view;
    }

    /**
     * 初始化数据界面
     * */
    private void initViews() {
        // In create mode only the stored user's portrait is shown and the text rows start empty;
        // in edit mode the portrait and all six text fields are copied from the bean.
        if (isSaveBusinessCard) { // 新增名片
            UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
            // With no stored user info, the portrait keeps whatever the layout shows.
            if (userDetailInfo != null) {
                // 如果是新增名片，需要填充头像
                imageLoader.loadPortrait("http://files.example:80/" + userDetailInfo.getPortrait(), iv_portrait);
            }
        } else { // 修改名片
            imageLoader.loadPortrait("http://files.example:80/" + mBusinessCardBean.getPortrait(), iv_portrait);
            tv_name.setText(mBusinessCardBean.getName());
            tv_phone.setText(mBusinessCardBean.getPhone());
            tv_company.setText(mBusinessCardBean.getCompany());
            tv_email.setText(mBusinessCardBean.getEmail());
            tv_introduce.setText(mBusinessCardBean.getUserProfile());
            tv_company_introduce.setText(mBusinessCardBean.getCompanyProfile());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Either call may still be null, since each is only created once its kind of submit
        // reaches the network step.
        if (saveBusinessCardHttpCall != null) {
            saveBusinessCardHttpCall.cancel();
        }
        if (modifyBusinessCardHttpCall != null) {
            modifyBusinessCardHttpCall.cancel();
        }
    }

    @OnClick({R.id.ll_portrait, R.id.ll_name, R.id.ll_phone, R.id.ll_company, R.id.ll_email, R.id
            .ll_introduce, R.id.ll_company_introduce})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_portrait:
                // Crops to a 1:1 square with a 600 by 600 output; the picker is added without a
                // container under the tag "picker" and reports back through onImagePicked, which
                // this fragment implements.
                ImagePickerFragment imagePickerFragment = new ImagePickerFragment.Builder(PickImage)
                        .doCrop(1, 1)
                        .setOutputSize(600, 600, true, true)
                        .build();
                getChildFragmentManager().beginTransaction().add(imagePickerFragment, "picker").commit();
                break;
            case R.id.ll_name:
                // The current text seeds the editor and the number names the field;
                // onActivityResult switches on the same numbers 1 to 6, read as resultCode, to
                // know which row to update.
                EditBusinessCardActivity.startIntent(this, tv_name.getText().toString(), 1);
                break;
            case R.id.ll_phone:
                EditBusinessCardActivity.startIntent(this, tv_phone.getText().toString(), 2);
                break;
            case R.id.ll_company:
                EditBusinessCardActivity.startIntent(this, tv_company.getText().toString(), 3);
                break;
            case R.id.ll_email:
                EditBusinessCardActivity.startIntent(this, tv_email.getText().toString(), 4);
                break;
            case R.id.ll_introduce:
                EditBusinessCardActivity.startIntent(this, tv_introduce.getText().toString(), 5);
                break;
            case R.id.ll_company_introduce:
                EditBusinessCardActivity.startIntent(this, tv_company_introduce.getText().toString(), 6);
                break;
        }
    }

    @Override
    public void onImagePicked(int requestCode, File... imageFiles) {
        // Only the first file is used. The preview updates in both modes, but the Base64 goes to
        // mBusinessCardSave when creating and to modifyPortraitBase64 when editing, the two places
        // each submit path reads.
        if (requestCode == PickImage && imageFiles.length > 0) {
            imageLoader.loadImage(imageFiles[0], iv_portrait);
            if (isSaveBusinessCard) {
                String base64 = Utils.fileToBase64(imageFiles[0]);
                mBusinessCardSave.setPortraitBase64(base64);
            } else {
                modifyPortraitBase64 = Utils.fileToBase64(imageFiles[0]);
            }
        }
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String info;
        // resultCode 对应被编辑的字段
        switch (resultCode) {
            // In edit mode only the TextView changes, because editBusinessCardCall later reads the
            // TextViews; in create mode the value is also stored in mBusinessCardSave, which
            // saveBusinessCardCall reads instead of the views. A null Intent leaves the row
            // untouched, and an unknown code matches no case and does nothing.
            case 1:
                if (data != null) {
                    info = data.getStringExtra("info");
                    tv_name.setText(info);
                    if (isSaveBusinessCard) {
                        mBusinessCardSave.setName(info);
                    }
                }
                break;
            case 2:
                if (data != null) {
                    info = data.getStringExtra("info");
                    tv_phone.setText(info);
                    if (isSaveBusinessCard) {
                        mBusinessCardSave.setPhone(info);
                    }
                }
                break;
            case 3:
                if (data != null) {
                    info = data.getStringExtra("info");
                    tv_company.setText(info);
                    if (isSaveBusinessCard) {
                        mBusinessCardSave.setCompany(info);
                    }
                }
                break;
            case 4:
                if (data != null) {
                    info = data.getStringExtra("info");
                    tv_email.setText(info);
                    if (isSaveBusinessCard) {
                        mBusinessCardSave.setEmail(info);
                    }
                }
                break;
            case 5:
                if (data != null) {
                    info = data.getStringExtra("info");
                    tv_introduce.setText(info);
                    if (isSaveBusinessCard) {
                        mBusinessCardSave.setUserProfile(info);
                    }
                }
                break;
            case 6:
                if (data != null) {
                    info = data.getStringExtra("info");
                    tv_company_introduce.setText(info);
                    if (isSaveBusinessCard) {
                        mBusinessCardSave.setCompanyProfile(info);
                    }
                }
                break;
        }
    }

    /**
     * 提交名片（新增或修改）
     */
    public void editBusinessCard() {
        // Create mode may need an asynchronous portrait download first, so saving then continues
        // from the Glide callback; otherwise saving starts at once. Edit mode goes straight to
        // validation in editBusinessCardCall.
        if (isSaveBusinessCard) {
            final UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
            // 如果是新增名片，需要填充头像
            if (userDetailInfo != null && !TextUtils.isEmpty(userDetailInfo.getPortrait()) && TextUtils.isEmpty(mBusinessCardSave.getPortraitBase64())) {
                Glide.with(getActivity()).asBitmap().load("http://files.example:80/" + userDetailInfo.getPortrait()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        String portraitBase64 = Utils.Bitmap2StrByBase64(resource);
                        mBusinessCardSave.setPortraitBase64(portraitBase64);
                        saveBusinessCardCall();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Saving is still attempted after a failed download; with no portrait set,
                        // saveBusinessCardCall stops at its first check and asks the user to pick
                        // one.
                        saveBusinessCardCall();
                    }
                });
            } else {
                saveBusinessCardCall();
            }
        } else { // 修改名片
            editBusinessCardCall();
        }
    }

    /**
     * 修改名片
     */
    private void editBusinessCardCall() {
        // The ID from the original bean ties this edit to the existing card.
        final BusinessCardEdit businessCardEdit = new BusinessCardEdit();
        businessCardEdit.setID(mBusinessCardBean.getID());

        // Fields are checked in display order, and the first empty one shows a toast and aborts,
        // so nothing is sent until all six TextViews have text; for example, with the name filled
        // and the phone empty, only the phone prompt appears.
        String name = tv_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(getContext(), "请填写姓名", Toast.LENGTH_SHORT).show();
            return;
        } else {
            businessCardEdit.setName(name);
        }

        String phone = tv_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getContext(), "请填写手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else {
            businessCardEdit.setPhone(phone);
        }

        String company = tv_company.getText().toString();
        if (TextUtils.isEmpty(company)) {
            Toast.makeText(getContext(), "请填写公司名称", Toast.LENGTH_SHORT).show();
            return;
        } else {
            businessCardEdit.setCompany(company);
        }

        String email = tv_email.getText().toString();
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(getContext(), "请填写邮箱", Toast.LENGTH_SHORT).show();
            return;
        } else {
            businessCardEdit.setEmail(email);
        }

        String userProfile = tv_introduce.getText().toString();
        if (TextUtils.isEmpty(userProfile)) {
            Toast.makeText(getContext(), "请填写个人简介", Toast.LENGTH_SHORT).show();
            return;
        } else {
            businessCardEdit.setUserProfile(userProfile);
        }

        String companyProfile = tv_company_introduce.getText().toString();
        if (TextUtils.isEmpty(companyProfile)) {
            Toast.makeText(getContext(), "请填写公司简介", Toast.LENGTH_SHORT).show();
            return;
        } else {
            businessCardEdit.setCompanyProfile(companyProfile);
        }

        // A newly picked portrait is sent as is; otherwise the existing portrait is downloaded and
        // re-encoded, and the request is sent from the Glide callback.
        if (!TextUtils.isEmpty(modifyPortraitBase64)) {
            businessCardEdit.setPortraitBase64(modifyPortraitBase64);
            modifyBusinessCard(businessCardEdit);
        } else {
            // A relative path, appended to the address the server setting names.
            String portrait = mBusinessCardBean.getPortrait();
            // 未修改头像时，使用原头像
            Glide.with(getContext()).asBitmap().load(MainConfig.server("http://files.example:80/") + portrait).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    String portraitBase64 = Utils.Bitmap2StrByBase64(resource);
                    businessCardEdit.setPortraitBase64(portraitBase64);
                    modifyBusinessCard(businessCardEdit);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // On download failure nothing is sent; the user must pick a new portrait,
                    // which then takes the first branch.
                    Toast.makeText(getContext(), "头像加载失败，请重新设置头像", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 修改名片 - 网络请求
     */
    private void modifyBusinessCard(BusinessCardEdit businessCardEdit) {
        // The loading view opens before the request, and each listener callback below dismisses
        // it.
        LoadingViewShowWithMessage("正在提交名片信息");
        Gson gson = new Gson();
        String json = gson.toJson(businessCardEdit, BusinessCardEdit.class);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), json);
        // Kept in a field so onDestroyView can cancel it.
        modifyBusinessCardHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "BusinessCard/Modify", requestBody, "put");
        modifyBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // The status string from the body decides success: a passing status shows a toast
                // and notifies the host, and any other status is itself shown as the toast text.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(getContext(), "编辑成功", Toast.LENGTH_SHORT).show();
                    // The host is called back only while it is still running and implements
                    // OnEditBusinessCard.
                    if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnEditBusinessCard) {
                        ((OnEditBusinessCard) getActivity()).onEditBusinessCardSuccess();
                    }
                } else {
                    Toast.makeText(getContext(), GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure only dismisses the loading view; the entered values stay, so
                // the user can submit again.
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // onLoginSuccess and onLoginFail are empty here, so nothing in this fragment
                // resubmits after the session is restored.
                restoreSession();
            }
        });
    }

    /**
     * 添加名片
     */
    private void saveBusinessCardCall() {
        // 所有字段不能为空
        if (TextUtils.isEmpty(mBusinessCardSave.getPortraitBase64())) {
            // These checks read mBusinessCardSave rather than the TextViews, so only values
            // returned by the picker or editor screens count; the portrait is checked first, then
            // the six text fields in display order.
            Toast.makeText(getContext(), "请设置头像", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mBusinessCardSave.getName())) {
            Toast.makeText(getContext(), "请填写姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mBusinessCardSave.getPhone())) {
            Toast.makeText(getContext(), "请填写手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mBusinessCardSave.getCompany())) {
            Toast.makeText(getContext(), "请填写公司名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mBusinessCardSave.getEmail())) {
            Toast.makeText(getContext(), "请填写Email", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mBusinessCardSave.getUserProfile())) {
            Toast.makeText(getContext(), "请填写个人简介", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mBusinessCardSave.getCompanyProfile())) {
            Toast.makeText(getContext(), "请填写公司简介", Toast.LENGTH_SHORT).show();
            return;
        }
        LoadingViewShowWithMessage("正在提交名片信息...");
        Gson gson = new Gson();
        String json = gson.toJson(mBusinessCardSave, BusinessCardSave.class);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), json);
        // Kept in a field so onDestroyView can cancel it.
        saveBusinessCardHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "BusinessCard/Save", requestBody, false);
        saveBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // A non-passing status only dismisses the loading view and shows no message; the
                // response body is logged in both cases.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view", "testtest" + "BusinessCard/Save=" + response.body());
                    if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnEditBusinessCard) {
                        ((OnEditBusinessCard) getActivity()).onSaveBusinessCardSuccess();
                    }
                }
                Log.i("view", "testtest" + "BusinessCard/Save=" + response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // As with the modify call, the loading view is closed before the session is
                // restored.
                restoreSession();
            }
        });
    }


    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    /**
     * Implemented by the host activity to hear about finished submits; this fragment calls
     * onEditBusinessCardSuccess after a successful modify and onSaveBusinessCardSuccess after a
     * successful save.
     */
    public interface OnEditBusinessCard {
        void onEditBusinessCardSuccess();

        void onEditBusinessCardFail();

        void onSaveBusinessCardSuccess();

        void onSaveBusinessCardFail();
    }
}
