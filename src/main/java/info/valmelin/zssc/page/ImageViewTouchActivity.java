package info.valmelin.zssc.page;

import android.os.Bundle;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.ActivityImageViewTouchBinding;
import info.valmelin.zssc.model.MainConfig;

/**
 * Shows one image full screen, to pinch and zoom. The "TAG_Image_URL" extra is a path on the
 * server, without the host.
 */
public class ImageViewTouchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageViewTouchBinding binding = ActivityImageViewTouchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        String url = getIntent().getStringExtra("TAG_Image_URL");
        if (url != null) {
            ImageLoader.with(this).loadImage(url.startsWith("http") ? url : MainConfig.BaseAddress + url, binding.viewImg);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
