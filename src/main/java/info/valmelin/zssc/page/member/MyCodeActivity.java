package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.ActivityMycodeBinding;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.ScavengingSeller;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.PersistenceUtil;

/**
 * My receive-payment code: a QR code (from the server's QR service) of the scan-to-pay link of the
 * seller (the "seller" extra, else the signed-in user), with name and portrait; "records" lists the
 * payments received.
 */
public class MyCodeActivity extends BaseActivity {

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, MyCodeActivity.class));
    }

    public static void startIntent(Activity activity, ScavengingSeller seller) {
        Intent intent = new Intent(activity, MyCodeActivity.class);
        intent.putExtra("seller", new String[]{seller.getId(), seller.getName(), seller.getPortrait()});
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMycodeBinding binding = ActivityMycodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText("我的收款码");
        String[] seller = getIntent().getStringArrayExtra("seller");
        if (seller == null) {
            UserDetailInfo user = PersistenceUtil.getUserDetailInfo(this);
            seller = user == null ? new String[]{"", "", ""} : new String[]{String.valueOf(user.getId()), user.getName(), user.getPortrait()};
        }
        binding.tvName.setText(seller[1]);
        ImageLoader.with(this).loadImage(seller[2], binding.ivPortrait);
        ImageLoader.with(this).loadImage(MainConfig.ServiceAddress + "QRCode/GetQRCode?content="
                + MainConfig.BaseAddress + "pay/scan?sellerID=" + seller[0], binding.ivMycode);
        binding.llRecord.setOnClickListener(v -> startActivity(new Intent(this, MyReciveiablesActivity.class)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
