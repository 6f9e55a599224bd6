/*
 * Creates or edits one invite red-envelope campaign through a form, then returns RESULT_OK to the
 * caller once the server accepts the save. startIntent either passes an id plus a bean, which
 * initData copies into the fields, or passes nothing, in which case the save goes to the add
 * endpoint instead of the update one. A picked image is uploaded first, and the path the server
 * returns is kept in uploadImgPath, which isAllRight requires and both save requests send. The
 * spinners do not hold the sent values themselves; their listeners copy the chosen option's code
 * into inviteNum and redKind, which the request maps read. A bean marked as paid opens the form
 * read-only.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.inviteRedEnvelop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.InviteRedEnvelopeBean;
import info.valmelin.zssc.hpm.ui.palceOrder.adapter.SpinnerAdapter;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the picker's result listener so the cropped image started by imagePick comes back
 * through onImagePicked or onImagePickError.
 */
public class InviteRedEnvelopEditActivity extends LoadingViewBaseNewActivity implements ImagePickerFragment.OnResultListener {

    /**
     * Intent extra keys shared by startIntent and initData; both sides must use the same strings.
     */
    private static final String ID = "id";
    private static final String INVITE_RED_ENVELOPE = "invite_red_envelope";


    private Toolbar toolbar;
    private TextView title;
    private EditText etActivityName;
    private EditText etTotalMoney;
    private EditText etTotalNum;
    private EditText etMiniMoney;
    private EditText etWish;
    private Spinner spInviteesNum;
    private Spinner spRedKind;
    private RoundedImageView rivImg;
    private EditText etDistributionNum;
    private Button btnSave;

    /**
     * Server-relative path of the current image; empty means no image yet, which isAllRight
     * rejects. It is set from the bean in edit mode and replaced after each successful upload.
     */
    private String uploadImgPath = "";
    /**
     * Latest upload request, kept so onDestroy can cancel it; a later upload overwrites the
     * reference to an earlier one.
     */
    private Call<String> uploadCall;
    /**
     * Empty or null selects adding; otherwise the update URL ends with this id.
     */
    private String id = "";
    /**
     * Codes sent as inviteesNum and redKind, stored as strings; only the spinner listeners and
     * initData write them.
     */
    private String inviteNum = "";
    private String redKind = "";
    private InviteRedEnvelopeBean inviteRedEnvelope;

    /**
     * Opens the form in edit mode with request code 100; the caller's onActivityResult sees
     * RESULT_OK after a successful save.
     */
    public static void startIntent(Activity activity, String id, InviteRedEnvelopeBean inviteRedEnvelope) {
        Intent intent = new Intent(activity, InviteRedEnvelopEditActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(INVITE_RED_ENVELOPE, inviteRedEnvelope);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Opens the form for a new record; with no id extra, initData reads null and saving goes
     * through addInviteRedEnvelop.
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, InviteRedEnvelopEditActivity.class);
        activity.startActivityForResult(intent, 100);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_red_envelop_edit);
        // Views must be bound before initData fills them and before initListener attaches the
        // click handlers.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        etActivityName = findViewById(R.id.et_activity_name);
        etTotalMoney = findViewById(R.id.et_total_money);
        etTotalNum = findViewById(R.id.et_total_num);
        etMiniMoney = findViewById(R.id.et_mini_money);
        etWish = findViewById(R.id.et_wish);
        spInviteesNum = findViewById(R.id.sp_invitees_num);
        spRedKind = findViewById(R.id.sp_red_kind);
        rivImg = findViewById(R.id.riv_img);
        etDistributionNum = findViewById(R.id.et_distributionNum);
        btnSave = findViewById(R.id.btn_save);

        initActionBarWhiteIcon(toolbar);
        // Adapters and selection listeners are set here, before initData calls setSelection, so
        // those edit-mode selections also reach the listeners.
        initInviteNumSpinner();
        initRedKindSpinner();
    }

    @Override
    public void initListener() {
        rivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePick();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before validation so that any toast from isAllRight is
                // not covered.
                Utils.hideInput(getActivity());
                if (isAllRight()) {
                    // An empty id means the screen was opened without a record, so a new one is
                    // added; otherwise the existing record is updated.
                    if (TextUtils.isEmpty(id)) {
                        addInviteRedEnvelop();
                    } else {
                        modifyInviteRedEnvelop();
                    }
                }

            }
        });
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra(ID);
        inviteRedEnvelope = getIntent().getParcelableExtra(INVITE_RED_ENVELOPE);
        //修改，填充布局
        if (!TextUtils.isEmpty(id) && inviteRedEnvelope != null) {
            etActivityName.setText(inviteRedEnvelope.getActivityName());
            etTotalMoney.setText(Utils.formatShowDecimal(String.valueOf(inviteRedEnvelope.getTotalMoney())));
            etTotalNum.setText(String.valueOf(inviteRedEnvelope.getTotalNum()));
            etMiniMoney.setText(Utils.formatShowDecimal(String.valueOf(inviteRedEnvelope.getMiniMoney())));
            etWish.setText(inviteRedEnvelope.getWishing());
            // Only 5 and 10 are mapped, matching spinner positions 0 and 1; any other count leaves
            // the spinner on its first option.
            if (inviteRedEnvelope.getInviteesNum() == 5) {
                spInviteesNum.setSelection(0, true);
                inviteNum = "5";
            } else if (inviteRedEnvelope.getInviteesNum() == 10) {
                spInviteesNum.setSelection(1, true);
                inviteNum = "10";
            }
            // Red kind 1 is the first spinner option and 2 the second; the stored code, not the
            // label, is what the save requests send.
            if (inviteRedEnvelope.getRedKind() == 1) {
                spRedKind.setSelection(0, true);
                redKind = "1";
            } else if (inviteRedEnvelope.getRedKind() == 2) {
                spRedKind.setSelection(1, true);
                redKind = "2";
            }

            etDistributionNum.setText(String.valueOf(inviteRedEnvelope.getDistributionNum()));
            // Keeping the existing path lets isAllRight pass without a new upload, and a save
            // resends the same image unless another is uploaded.
            uploadImgPath = inviteRedEnvelope.getImage();
            // The stored path is relative, so a fixed file-server prefix is prepended for display.
            ImageLoader.with(getContext()).loadAddImage("http://files.example:80/" + uploadImgPath, rivImg);
            btnSave.setText("修改");
            // A paid envelope is shown read-only: every input and the image picker are disabled
            // and the save button is removed, so neither request can be sent.
            if (inviteRedEnvelope.getIsPayed()) {
                title.setText("查看红包");
                etActivityName.setEnabled(false);
                etTotalMoney.setEnabled(false);
                etTotalNum.setEnabled(false);
                etMiniMoney.setEnabled(false);
                etWish.setEnabled(false);
                spInviteesNum.setEnabled(false);
                spRedKind.setEnabled(false);
                etDistributionNum.setEnabled(false);
                rivImg.setEnabled(false);
                btnSave.setVisibility(View.GONE);
            }
        }
    }


    private void initInviteNumSpinner() {
        // The labels double as the values, so position 0 yields "5" and position 1 yields "10".
        final String[] str = new String[]{"5", "10"};
        SpinnerAdapter adapter = new SpinnerAdapter(getContext(), str);
        spInviteesNum.setAdapter(adapter);
        spInviteesNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (str[position]) {
                    case "5":
                        inviteNum = "5";
                        break;
                    case "10":
                        inviteNum = "10";
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initRedKindSpinner() {
        // The two labels map by position to the codes "1" and "2", the same codes initData matches
        // against getRedKind.
        final String[] str = new String[]{"余额发放", "微信发放"};
        SpinnerAdapter adapter = new SpinnerAdapter(getContext(), str);
        spRedKind.setAdapter(adapter);
        spRedKind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (str[position]) {
                    case "余额发放":
                        redKind = "1";
                        break;
                    case "微信发放":
                        redKind = "2";
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Checks the fields in form order and stops at the first problem, showing one toast and
     * returning false. For example, a form with every field filled but no uploaded image passes
     * every check except the last.
     */
    private boolean isAllRight() {
        if (TextUtils.isEmpty(etActivityName.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入活动名称");
            return false;
        }
        if (TextUtils.isEmpty(etTotalMoney.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入总金额");
            return false;
        }
        if (TextUtils.isEmpty(etTotalNum.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入总数量");
            return false;
        }
        if (TextUtils.isEmpty(etMiniMoney.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入最小金额");
            return false;
        }else {
            // parsed only to reject non-numeric input
            try {
                Double.valueOf(Double.parseDouble(etMiniMoney.getText().toString()));
                Double.valueOf(Double.parseDouble(etTotalMoney.getText().toString()));
                // The total count must parse as an int, so "3.5" or "10.0" is rejected here even
                // though both money fields accept decimals.
                Integer.valueOf(Integer.parseInt(etTotalNum.getText().toString()));
            } catch (NumberFormatException e) {
                ToastUtil.showCenterToast(getContext(), "请输入正确的数字");
                return false;
            }
        }
        if (TextUtils.isEmpty(etWish.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入祝福语");
            return false;
        }
        if (TextUtils.isEmpty(etDistributionNum.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入分配指数");
            return false;
        }
        // Non-empty is guaranteed by the previous check. The range is inclusive: 1 and 10 pass,
        // while 0 or 11 are rejected, and so is a value that is not a whole number.
        int i;
        try {
            i = Integer.parseInt(etDistributionNum.getText().toString());
        } catch (NumberFormatException e) {
            i = 0;
        }
        if (i < 1 || i > 10) {
            ToastUtil.showCenterToast(getContext(), "请输入正确的分配指数1~10");
            return false;
        }
        if (TextUtils.isEmpty(uploadImgPath)) {
            ToastUtil.showCenterToast(getContext(), "请添加图片");
            return false;
        }
        return true;
    }

    /**
     * Sends every form value as one UTF-8 JSON object to RedPack/AddRedPack. Money fields pass
     * through Utils.formatSendDecimal; the counts and the index are sent as the raw text that
     * isAllRight has already validated.
     */
    public void addInviteRedEnvelop() {
        Map<String, String> map = new HashMap<>();
        map.put("activityName", etActivityName.getText().toString());
        map.put("totalMoney", Utils.formatSendDecimal(etTotalMoney.getText().toString()));
        map.put("totalNum", etTotalNum.getText().toString());
        map.put("miniMoney", Utils.formatSendDecimal(etMiniMoney.getText().toString()));
        map.put("image", uploadImgPath);
        map.put("wishing", etWish.getText().toString());
        map.put("inviteesNum", inviteNum);
        map.put("redKind", redKind);
        map.put("distributionNum", etDistributionNum.getText().toString());
        LogUtils.logStringMap("addInviteRedEnvelop", map);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));

        final HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "RedPack/AddRedPack", body, false);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // A non-success status leaves the form open and shows the server's message, so the
                // user can correct the input and retry.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // RESULT_OK is what the opener receives for request code 100 before this
                    // screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure shows the generic save-failed string and keeps the form as
                // entered.
                ToastUtil.showCenterToast(getContext(), getString(R.string.save_fail));
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    /**
     * Builds the same field map as addInviteRedEnvelop but sends it to the update endpoint with
     * the record id appended to the path; success and failure handling is identical.
     */
    public void modifyInviteRedEnvelop() {
        String url = "RedPack/UpdateRedPack/" + id;
        Map map = new HashMap();
        map.put("activityName", etActivityName.getText().toString());
        map.put("totalMoney", Utils.formatSendDecimal(etTotalMoney.getText().toString()));
        map.put("totalNum", etTotalNum.getText().toString());
        map.put("miniMoney", Utils.formatSendDecimal(etMiniMoney.getText().toString()));
        map.put("image", uploadImgPath);
        map.put("wishing", etWish.getText().toString());
        map.put("inviteesNum", inviteNum);
        map.put("redKind", redKind);
        map.put("distributionNum", etDistributionNum.getText().toString());

        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));

        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), url, body, false);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), getString(R.string.save_fail));
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Adds a picker fragment without a container, cropping to a 1:1 ratio with 600x600 output;
     * results arrive through onImagePicked or onImagePickError on this activity.
     */
    private void imagePick() {
        ImagePickerFragment fragment = new ImagePickerFragment.Builder(R.id.tag_picture_pick)
                .doCrop(1, 1)
                .setOutputSize(600, 600, true, true)
                .build();
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }

    @Override
    public void onImagePicked(int requestCode, File... images) {
        // Only the first returned file is uploaded.
        uploadImg(images[0]);
    }

    private void uploadImg(File uploadFile) {
        Map<String, RequestBody> params = new HashMap<>();
        // The file content is sent as raw bytes with a generic binary media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), uploadFile);
        // The key closes the quoted part name and appends a filename parameter, so the part
        // carries the field name upfile together with the file's own name.
        params.put("upfile\"; filename=\"" + uploadFile.getName(), requestBody);

        Map<String, String> map = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload().upload(map, params);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The uploadPath from the response data becomes the new image path and
                    // replaces any earlier one; the preview then loads it with the same
                    // file-server prefix.
                    uploadImgPath = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject().get("uploadPath").getAsString();
                    ImageLoader.with(getContext()).loadImage("http://files.example:80/" + uploadImgPath, rivImg);
                } else {
                    ToastUtil.showToast(getContext(),GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled in onDestroy also ends up here; this check keeps it from
                // producing a toast after the screen is gone.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(getContext(), "图片上传失败");
                }
            }
        });
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error e) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops a pending upload from later writing into this
        // finished activity's image view.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * getActivity and getContext both return this activity; helpers such as Utils.hideInput,
     * ToastUtil and ImageLoader receive it through these two methods.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
