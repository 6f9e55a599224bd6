package info.valmelin.zssc.hpm.ui.business.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.photo.activity.HpmImageCircleActivity;
import info.valmelin.zssc.model.MainConfig;

import java.util.ArrayList;

/**
 * A shop's licences: business licence and hygiene permit pictures; a tap shows them full size.
 */
public class HpmBusinessLicenseActivity extends AppCompatActivity {

    public static void startIntent(Context context, String businessLicense, String hygieneLicense) {
        Intent intent = new Intent(context, HpmBusinessLicenseActivity.class);
        intent.putExtra("BusinessLicense", businessLicense);
        intent.putExtra("HygieneLicense", hygieneLicense);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_license);
        setTitle("商家证照");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ArrayList<String> images = new ArrayList<>();
        show(getIntent().getStringExtra("BusinessLicense"), R.id.image_business_license, R.id.tv_business_license, images);
        show(getIntent().getStringExtra("HygieneLicense"), R.id.image_hygiene_license, R.id.tv_hygiene_license, images);
    }

    private void show(String url, int imageId, int textId, ArrayList<String> images) {
        ImageView image = findViewById(imageId);
        TextView text = findViewById(textId);
        if (TextUtils.isEmpty(url)) {
            image.setVisibility(View.GONE);
            text.setText(text.getText() + "：暂无");
            return;
        }
        int position = images.size();
        images.add(url);
        ImageLoader.with(this).loadImage(url.startsWith("http") ? url : MainConfig.ImageUrlAddress + url, image);
        image.setOnClickListener(v -> HpmImageCircleActivity.startIntent(this, images, position));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
