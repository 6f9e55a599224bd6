/*
 * Lets a buyer rate and review a product from an order, then posts the review to
 * ProductComment/Save. Both start helpers build the same intent with picture, productID and
 * orderID, from an activity or a fragment. On confirm the text is checked, and save sends the two
 * ids with the trimmed text and a whole-star rating. Success sets RESULT_FEEDBACK and closes the
 * screen. A bad status or a network failure shows a message and keeps the screen open.
 */
package info.valmelin.zssc.page.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reviewing a bought product: stars and text for the product of an order. A saved review ends the
 * screen with result 201, which the order screens take as "feedback done".
 */
public class EditFeedbackActivity extends BaseActivity {
    /**
     * This is a custom result code rather than RESULT_OK, so callers must compare the returned
     * result code against this value.
     */
    public static final int RESULT_FEEDBACK = 201;

    public static void startIntentActivity(Activity activity, String picture, String productID, String orderID, int requestCode) {
        activity.startActivityForResult(intent(activity, picture, productID, orderID), requestCode);
    }

    public static void startIntentFragment(Fragment fragment, String picture, String productID, String orderID, int requestCode) {
        // Starting through the fragment sends the result to that fragment's onActivityResult
        // rather than only to the host activity.
        fragment.startActivityForResult(intent(fragment.getContext(), picture, productID, orderID), requestCode);
    }

    private static Intent intent(Context context, String picture, String productID, String orderID) {
        Intent intent = new Intent(context, EditFeedbackActivity.class);
        intent.putExtra("picture", picture);
        intent.putExtra("productID", productID);
        intent.putExtra("orderID", orderID);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_feedback);
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.title)).setText("评价");
        String picture = getIntent().getStringExtra("picture");
        if (!TextUtils.isEmpty(picture)) {
            // picture is a path appended to MainConfig.ImageUrlAddress. Without a picture, the
            // product image stays as the layout defines it.
            ImageLoader.with(this).loadImage(MainConfig.ImageUrlAddress + picture, (ImageView) findViewById(R.id.iv_product));
        }
        EditText content = findViewById(R.id.et_content);
        RatingBar star = findViewById(R.id.rating_bar);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // This checks the untrimmed text, so input of only spaces passes and is sent as an
            // empty string after trim.
            if (TextUtils.isEmpty(content.getText())) {
                Toast.makeText(this, "请填写评价内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // The cast drops any fraction, so a rating of 3.5 is sent as 3.
            save(content.getText().toString().trim(), (int) star.getRating());
        });
    }

    private void save(String content, int star) {
        Map<String, String> map = new HashMap<>();
        map.put("productId", getIntent().getStringExtra("productID"));
        map.put("orderId", getIntent().getStringExtra("orderID"));
        map.put("content", content);
        map.put("star", String.valueOf(star));
        // The loading view is shown before the call, and each callback dismisses it first.
        LoadingViewShow();
        new HttpCall(PersistenceUtil.getSession(this), "ProductComment/Save", map, "Post").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // This is the only place a result is set. Backing out leaves the default
                    // canceled result.
                    setResult(RESULT_FEEDBACK);
                    finish();
                } else {
                    // On a failed check, the status string from the response is itself shown as
                    // the message.
                    Toast.makeText(EditFeedbackActivity.this, status, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
                Toast.makeText(EditFeedbackActivity.this, "评价提交失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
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
