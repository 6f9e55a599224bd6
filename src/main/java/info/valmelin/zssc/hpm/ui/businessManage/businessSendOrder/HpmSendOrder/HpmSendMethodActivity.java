/*
 * Lets the user pick one of three delivery options by tapping an image, marks the chosen image
 * with a check, and stores the choice's number in type. InitView sets type to 3 before any tap, so
 * the third option is the starting value of the field. The check marks' starting visibility,
 * however, comes from the layout. Each image tap shows one check and hides the other two. A tap on
 * image_btn only tests type against the three values and shows a toast when it is outside them.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSendOrder.HpmSendOrder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.ToastUtil;

public class HpmSendMethodActivity extends LoadingViewBaseActivity {
    private Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.image_check1)
    ImageView imageCheck1;
    @BindView(R.id.image_2)
    ImageView image2;
    @BindView(R.id.image_check2)
    ImageView imageCheck2;
    @BindView(R.id.image_3)
    ImageView image3;
    @BindView(R.id.image_check3)
    ImageView imageCheck3;
    /**
     * The selected option, 1 to 3, matching image_1 to image_3. Each tap overwrites it; for
     * example, tapping image_2 and then image_1 leaves 1.
     */
    private int type;

    private String orderId;

    public static void startIntent(Activity activity) {
        activity.startActivity(new Intent(activity, HpmSendMethodActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_send_method);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView(){
        // Starting at 3 means the image_btn check already finds a valid value even if the user
        // never taps an image.
        type=3;
        context=this;
    }


    @OnClick({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each branch sets type first and then shows its own check and hides the other two, so
            // after any image tap exactly one check is visible and it matches type.
            case R.id.image_1:
                type=1;
                    imageCheck1.setVisibility(View.VISIBLE);
                    imageCheck2.setVisibility(View.INVISIBLE);
                    imageCheck3.setVisibility(View.INVISIBLE);
                break;
            case R.id.image_2:
                type=2;
                imageCheck2.setVisibility(View.VISIBLE);
                imageCheck1.setVisibility(View.INVISIBLE);
                imageCheck3.setVisibility(View.INVISIBLE);
                break;
            case R.id.image_3:
                type=3;
                imageCheck3.setVisibility(View.VISIBLE);
                imageCheck1.setVisibility(View.INVISIBLE);
                imageCheck2.setVisibility(View.INVISIBLE);
                break;
            case R.id.image_btn:
                // The toast appears only for a value outside 1 to 3; a valid choice reaches break
                // with no further action in this method.
                if(type!=1&&type!=2&&type!=3){
                    ToastUtil.showToast(context,"请选择配送方式");
                }
                break;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
    @Override
    public void onLoginFail() {

    }
    @Override
    public void onLoginSuccess() {

    }
}
