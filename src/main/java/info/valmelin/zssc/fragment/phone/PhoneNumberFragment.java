/*
 * Shows a phone dial pad with a banner slideshow above it. Key taps insert digits at the cursor of
 * a text field whose soft keyboard is suppressed, and play each key's preloaded sound. The field
 * text is mirrored in phoneEntered, and all edits go through that string. A GET request fetches
 * slide data, which fills an endlessly cycling, auto-scrolling pager of EventFragment images that
 * open a web page when tapped. The call button routes on stored user info to the login screen, a
 * phone-binding screen or SinglePhoneActivity. Pending requests are cancelled and the sound pool
 * released in onDestroyView.
 */
package info.valmelin.zssc.fragment.phone;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.widget.AutoScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.NumberSoundEnum;
import info.valmelin.zssc.model.PhoneSlide;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.company.CompanyWebActivity;
import info.valmelin.zssc.page.phone.SinglePhoneActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.page.user.WxBindPhoneActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.ConfirmDialog;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.InfiniteViewPagerAdapter;
import info.valmelin.zssc.view.adapter.phone.PhoneNumberAdapter;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class PhoneNumberFragment extends LoadingViewBaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_phone_number)
    EditText tv_phone_number;
    @BindView(R.id.rv_number)
    RecyclerView rv_number;
    @BindView(R.id.btn_delete)
    RelativeLayout btn_delete;
    @BindView(R.id.vp_event)
    AutoScrollViewPager mVpEvent;
    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;


    /**
     * Item id of the paste entry added in onCreateContextMenu and matched in
     * onContextItemSelected.
     */
    final int Menu_1 = 1;
    final int Menu_2 = 2;
    final int Menu_3 = 3;

    /**
     * Milliseconds between automatic slide changes, passed to mVpEvent.setInterval.
     */
    private static final int IMAGE_SCROLL_INTERVAL = 5000;
    /**
     * Created in initViews and released and set to null in onDestroyView.
     */
    private SoundPool mSoundPool;
    /**
     * Maps each key label in phoneNumber to the sample id returned by SoundPool.load, so
     * enterNumber can find the sound for a key.
     */
    private Map<String, Integer> mapSoundPool;
    private PagerAdapter mAdapter;
    /**
     * Set by notifyOnPause and notifyOnResume. initSlideView reads it so a slide response that
     * arrives while paused does not start scrolling.
     */
    private boolean isPause = false;

    /**
     * The grid position indexes this array directly. With three columns the rows read 1 2 3, 4 5
     * 6, 7 8 9 and * 0 #, so reordering it changes both the labels and the digit each cell enters.
     */
    private final String[] phoneNumber = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};
    private PhoneNumberAdapter phoneNumberAdapter;
    /**
     * Must always equal the field text. Cursor positions read from tv_phone_number are used as
     * indexes into this string, so a mismatch breaks substring.
     */
    private String phoneEntered = "";
    private ClipboardManager mClipboard;
    /**
     * The three request handles are kept so that onLoadingViewDismiss and onDestroyView can cancel
     * them.
     */
    private HttpCall singlePhoneCall;
    private HttpCall tokenCall;
    private HttpCall phoneSlideHttpCall;
    /**
     * Stays null until a successful slide response. The pager adapter reads it on each call, so
     * its null checks cover a pager built before data exists.
     */
    private List<PhoneSlide> phoneSlides;
    private ConfirmDialog confirmDialog;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must precede initViews, which uses the bound views. On API 21 and above
        // the keyboard is suppressed directly; older versions fall back to reflection.
        View view = inflater.inflate(R.layout.fragment_phone_number, container, false);
        ButterKnife.bind(this, view);
        initViews();
        initPhoneSlideData();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            tv_phone_number.setShowSoftInputOnFocus(false);
        } else {
            disableShowInput(tv_phone_number);
        }
        return view;
    }

    private void initViews() {
        // Long-pressing the number field opens the menu built in onCreateContextMenu.
        registerForContextMenu(tv_phone_number);

        mapSoundPool = new HashMap<>();
        // At most 3 streams play at once on the music stream. Each key's sound is loaded once here
        // and not on every tap.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        for (String s : phoneNumber) {
            mapSoundPool.put(s, mSoundPool.load(getContext(), NumberSoundEnum.getRawID(NumberSoundEnum.getNumberSoundEnum(s)), 1));
        }

        phoneNumberAdapter = new PhoneNumberAdapter(getContext());
        phoneNumberAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                // The adapter position maps through phoneNumber, so cell 9 enters "*" and cell 11
                // enters "#".
                enterNumber(phoneNumber[position]);
            }
        });

        phoneNumberAdapter.setData(phoneNumber);
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rv_number.setLayoutManager(manager);
        rv_number.setHasFixedSize(true);
        // Density truncated to whole pixels gives 1 px at density 1.0 and 3 px at 3.0, while 2.625
        // becomes 2 px.
        int spacing = (int) getResources().getDisplayMetrics().density;
        rv_number.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only right and bottom offsets are set, so each cell keeps a gap of spacing
                // pixels on those two sides.
                outRect.right = spacing;
                outRect.bottom = spacing;
            }
        });
        rv_number.setAdapter(phoneNumberAdapter);
    }

    /**
     * Inserts at the cursor and moves the cursor after the new character. For example, with "1234"
     * and the cursor at 2, pressing 9 gives "12" + "9" + "34" = "12934" and the cursor at 3.
     */
    private void enterNumber(String number) {
        int pos = tv_phone_number.getSelectionEnd();
        phoneEntered = phoneEntered.substring(0, pos) + number + phoneEntered.substring(pos);
        tv_phone_number.setText(phoneEntered);
        tv_phone_number.setSelection(pos + 1);

        // number must be one of the twelve keys, because a missing key returns null and unboxing
        // it throws.
        int soundID = mapSoundPool.get(number);
        // Plays at full left and right volume, priority 1, no loop and normal rate. SoundPool
        // returns a stream id, or 0 when playback fails, which is what gets logged.
        int playCode = mSoundPool.play(soundID, 1, 1, 1, 0, 1);
        Log.i("view", "testtestPlayCode=" + playCode);
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The single item uses id Menu_1, which onContextItemSelected turns into pasteToResult.
        menu.add(0, Menu_1, 0, "粘贴");
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // Unknown ids fall through to the superclass so other menus keep working.
        switch (item.getItemId()) {
            case Menu_1:
                pasteToResult();
                return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Replaces the whole entry rather than inserting at the cursor. All clip items are coerced to
     * text and concatenated. With no primary clip, pasteData stays "" and the field is cleared.
     * phoneEntered is updated together with the field to keep the two equal.
     */
    private void pasteToResult() {
        if (mClipboard == null) {
            mClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        }

        String pasteData = "";

        if (mClipboard.hasPrimaryClip()) {
            ClipData clipData = mClipboard.getPrimaryClip();
            int count = clipData.getItemCount();
            for (int i = 0; i < count; i++) {
                ClipData.Item item = clipData.getItemAt(i);
                pasteData += item.coerceToText(getContext());
            }
        }

        phoneEntered = pasteData;
        tv_phone_number.setText(pasteData);
    }

    /**
     * Shares the lazily fetched ClipboardManager with pasteToResult and places the current field
     * text on the clipboard as a plain-text clip.
     */
    private void copyFromEditText1() {
        if (mClipboard == null) {
            mClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        }

        ClipData clipData = ClipData.newPlainText("simple text", tv_phone_number.getText());
        mClipboard.setPrimaryClip(clipData);
    }

    /**
     * Shows the loading dialog and sets up a parameterless GET request for the slide list. Every
     * success and failure path dismisses the dialog. A session timeout hands off to
     * restoreSession, whose outcome is reported in onLoginSuccess or onLoginFail.
     */
    private void initPhoneSlideData() {
        LoadingViewShow();
        HashMap<String, String> map = new HashMap<String, String>();
        phoneSlideHttpCall = new HttpCall("PhoneSlideShowAD.GetDetailList", map, "Get");
        phoneSlideHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String responseString = response.body();
                // The status is uppercased, so "ok" and "OK" both count as success. Any other
                // status skips building the pager but still dismisses the dialog.
                String status = GsonUtil.getStatus(responseString).toUpperCase();

                if (status.equals("OK")) {
                    JsonElement dataElement = GsonUtil.getDataObject(responseString);

                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds PhoneSlide objects rather than generic maps.
                    Type resultListType = new TypeToken<List<PhoneSlide>>() {
                    }.getType();
                    Gson gson = new Gson();
                    phoneSlides = gson.fromJson(dataElement, resultListType);
                    initSlideView();
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void initSlideView() {
        // The banner height is half the screen width. On a 1080 px wide screen that is 540 px, a
        // 2:1 banner. The replacement FrameLayout.LayoutParams assumes the pager sits in a
        // FrameLayout.
        int width = getResources().getDisplayMetrics().widthPixels / 2;

        mVpEvent.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, width));
        mAdapter = new InfiniteViewPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getUniqueItemCount() {
                return phoneSlides == null ? 0 : phoneSlides.size();
            }

            @Override
            public Fragment getUniqueItem(int position) {
                // Out-of-range positions and a null list return null instead of throwing.
                if (phoneSlides == null || position < 0 || position >= phoneSlides.size()) {
                    return null;
                }
                return EventFragment.newInstance(phoneSlides.get(position));
            }
        };

        mVpEvent.setAdapter(mAdapter);
        mVpEvent.setInterval(IMAGE_SCROLL_INTERVAL);
        mVpEvent.setAutoScrollDurationFactor(3);
        mVpEvent.setCycle(true);

        // The indicator is only attached when at least one slide exists, so an empty list leaves
        // it unbound.
        if (phoneSlides != null && phoneSlides.size() > 0) {
            mIndicator.setupWithViewPager(mVpEvent);
        }

        // Skipped while paused; notifyOnResume starts scrolling later.
        if (!isPause) {
            mVpEvent.startAutoScroll();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Runs when the loading dialog is dismissed. Each request that has been created gets
        // loadingViewBackCancel, so a back press abandons whichever request is showing the dialog.
        if (phoneSlideHttpCall != null) {
            phoneSlideHttpCall.loadingViewBackCancel();
        }

        if (tokenCall != null) {
            tokenCall.loadingViewBackCancel();
        }
        if (singlePhoneCall != null) {
            singlePhoneCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginSuccess() {
        // Runs after a session restore succeeds. Only the dialog is dismissed and the user is
        // asked to retry; the interrupted request is not sent again.
        LoadingViewDismiss();
        Toast.makeText(getContext(), "请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginFail() {
        LoadingViewDismiss();
        Toast.makeText(getContext(), "退出重试", Toast.LENGTH_SHORT).show();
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
    public void onDestroyView() {
        // The pool is released and set to null before the in-flight requests are cancelled, which
        // keeps their callbacks from touching views that are being torn down. The open dialog is
        // dismissed, and super runs last.
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        mSoundPool = null;
        if (phoneSlideHttpCall != null) {
            phoneSlideHttpCall.cancel();
        }
        if (singlePhoneCall != null) {
            singlePhoneCall.cancel();
        }
        if (tokenCall != null) {
            tokenCall.cancel();
        }

        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * mVpEvent must already be bound, so this and notifyOnResume may only be called after
     * onCreateView.
     */
    public void notifyOnPause() {
        isPause = true;
        mVpEvent.stopAutoScroll();
    }

    public void notifyOnResume() {
        isPause = false;
        mVpEvent.startAutoScroll();
    }

    @OnClick({R.id.btn_delete, R.id.tv_1, R.id.tv_0, R.id.tv_x, R.id.tv_j, R.id.tv_2, R.id.tv_3, R.id.tv_4,
            R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.fl_delete_all,
            R.id.fl_phone_single_call})
    @Override
    public void onClick(View v) {
        // The twelve key ids insert their character. Delete removes the character before the
        // cursor, delete-all empties the entry, and the call button checks the stored user before
        // opening the call screen.
        switch (v.getId()) {
            case R.id.tv_x:
                enterNumber("*");
                break;
            case R.id.tv_0:
                enterNumber("0");
                break;
            case R.id.tv_j:
                enterNumber("#");
                break;
            case R.id.tv_1:
                enterNumber("1");
                break;
            case R.id.tv_2:
                enterNumber("2");
                break;
            case R.id.tv_3:
                enterNumber("3");
                break;
            case R.id.tv_4:
                enterNumber("4");
                break;
            case R.id.tv_5:
                enterNumber("5");
                break;
            case R.id.tv_6:
                enterNumber("6");
                break;
            case R.id.tv_7:
                enterNumber("7");
                break;
            case R.id.tv_8:
                enterNumber("8");
                break;
            case R.id.tv_9:
                enterNumber("9");
                break;
            case R.id.btn_delete:
                // Acts only when phoneEntered is non-empty. For example, with "12934" and the
                // cursor at 3, the result is "12" + "34" = "1234" and the cursor at 2. A cursor at
                // 0 changes nothing.
                if (!isPhoneEntered()) {
                    int index = tv_phone_number.getSelectionEnd();
                    if (index > 0) {
                        phoneEntered = phoneEntered.substring(0, index - 1) + phoneEntered.substring(index);
                        tv_phone_number.setText(phoneEntered);
                        tv_phone_number.setSelection(index - 1);
                    }
                }
                break;
            case R.id.fl_delete_all:
                if (!isPhoneEntered()) {
                    phoneEntered = "";
                    tv_phone_number.setText("");
                }
                break;
            case R.id.fl_phone_single_call:
                // With no stored user, the login screen opens on a cleared task and the method
                // returns. With no bound phone, the binding screen opens. Otherwise the field
                // text, which may be empty, goes to SinglePhoneActivity as the "phone" extra.
                UserDetailInfo info = PersistenceUtil.getUserDetailInfo(getContext());
                if (info == null) {
                    Intent intent1 = new Intent(getContext(), UserLoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the existing back stack, so Back
                    // cannot return to this screen.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                    return;
                }

                if (TextUtils.isEmpty(info.getPhone())) {
                    startActivity(new Intent(getContext(), WxBindPhoneActivity.class));
                    break;
                }
                Intent intent = new Intent(getActivity(), SinglePhoneActivity.class);
                intent.putExtra("phone", tv_phone_number.getText().toString());
                startActivity(intent);
                break;
            case R.id.fl_voice_call:
                if (!isPhoneEntered()) {
                    voiceCall();
                }
                break;
        }
    }

    /**
     * Tries two method names through reflection and ignores any exception from either, so
     * whichever method exists on the running platform is invoked with false.
     */
    public void disableShowInput(EditText editText) {
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }
        try {
            Method method = EditText.class.getMethod("setSoftInputShownOnFocus", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the loading dialog and builds a session-bearing POST. The stored phone is used as both
     * caller and callerAcc, and the field text as callee. A non-OK status and a transport failure
     * both show the same failure toast.
     */
    private void singlePhoneCall() {
        LoadingViewShow();
        UserDetailInfo userDetailInfo = getUserDetail();
        if (userDetailInfo == null) {
            return;
        }
        // The session string is read from local storage and passed to HttpCall alongside the
        // method name.
        String session = PersistenceUtil.getSession(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("callerAcc", userDetailInfo.getPhone());
        params.put("caller", userDetailInfo.getPhone());
        params.put("callee", tv_phone_number.getText().toString());
        singlePhoneCall = new HttpCall(session, "User.MakePhoneCall", params, "Post");
        singlePhoneCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String responseString = response.body();
                String status = GsonUtil.getStatus(responseString).toUpperCase();
                LoadingViewDismiss();
                if (status.equals("OK")) {
                    new ConfirmDialog(getContext(), "通话成功,正在等待对方接通", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog, int which) {

                        }
                    });
                } else {
                    Toast.makeText(getContext(), "发起专线电话失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getContext(), "发起专线电话失败", Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * Builds a uid parameter from the stored user id and attaches a listener to tokenCall. Both a
     * non-OK status and a failure show the voice-session failure toast, and each path dismisses
     * the dialog.
     */
    private void voiceCall() {
        LoadingViewShow();
        UserDetailInfo userDetailInfo = getUserDetail();
        if (userDetailInfo == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(userDetailInfo.getId()));
        tokenCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String responseString = response.body();
                String status = GsonUtil.getStatus(responseString).toUpperCase();
                if (status.equals("OK")) {
                    Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getContext(), "发起语音会话失败", Toast.LENGTH_SHORT).show();
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getContext(), "发起语音会话失败", Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * When no user info is stored, this shows a toast, clears persisted data, opens the login
     * screen on a cleared task, finishes the host activity and returns null. Callers return right
     * away on null.
     */
    private UserDetailInfo getUserDetail() {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        if (userDetailInfo == null) {
            Toast.makeText(getContext(), "重新登录", Toast.LENGTH_SHORT).show();
            PersistenceUtil.clear(getActivity());
            Intent intent2 = new Intent(getActivity(), UserLoginActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent2);
            getActivity().finish();

            return null;
        }
        return userDetailInfo;
    }

    private boolean isPhoneEntered() {
        // Returns true when phoneEntered is null or empty. Callers negate it, so delete,
        // delete-all and voice call act only on a non-empty entry.
        return TextUtils.isEmpty(phoneEntered);
    }

    /**
     * One banner page. Its image path, product id and link travel in the arguments bundle, so a
     * fragment the framework re-creates through the no-argument constructor gets the same values
     * back.
     */
    public static class EventFragment extends Fragment {
        private static final String TAG_IMAGE_URL = "imageUrl";
        private static final String TAG_PRODUCT_ID = "productID";
        private static final String TAG_LINK = "link";

        private String mImageUrl;
        private String productID;
        private String link;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            // getArguments is only set by newInstance, so any other way of creating this fragment
            // leaves bundle null here.
            mImageUrl = bundle.getString(TAG_IMAGE_URL);
            productID = bundle.getString(TAG_PRODUCT_ID);
            link = bundle.getString(TAG_LINK);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView ivEvent = new ImageView(getContext());
            // FIT_XY stretches the image to fill the page, which initSlideView sizes at half the
            // screen width in height.
            ivEvent.setScaleType(ImageView.ScaleType.FIT_XY);
            ivEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent webIntent = new Intent(getContext(), CompanyWebActivity.class);
                    // The stored link becomes the "url" extra of CompanyWebActivity, with a fixed
                    // title.
                    webIntent.putExtra("url", link);
                    webIntent.putExtra("title", "网页");
                    startActivity(webIntent);
                }
            });

            // mImageUrl is appended to a fixed host prefix. A null value would put the text "null"
            // into the path.
            final String url = "http://files.example:80/" + mImageUrl;
            ImageLoader.with(getContext())
                    .loadImage(url, ivEvent);
            return ivEvent;
        }

        /**
         * Copies the slide's image URL, product id and link into the arguments bundle read back in
         * onCreate.
         */
        public static EventFragment newInstance(PhoneSlide phoneSlide) {
            Bundle args = new Bundle();
            args.putString(TAG_IMAGE_URL, phoneSlide.getImageURL());
            args.putString(TAG_PRODUCT_ID, phoneSlide.getProductID());
            args.putString(TAG_LINK, phoneSlide.getLink());
            EventFragment fragment = new EventFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
