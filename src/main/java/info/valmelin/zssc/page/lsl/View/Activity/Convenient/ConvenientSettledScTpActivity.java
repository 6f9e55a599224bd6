/*
 * Gathers the image-upload step of a listing: it reads location, category and address details from
 * the launching intent and lets the user tap one of three image slots to open a square-cropping
 * image picker. The confirm button hands the same incoming intent back to the caller with result
 * code 1 and closes the screen. ButterKnife binds the views and routes all four click targets to
 * onClick during onCreate, before InitView reads the extras. The picker reports back through the
 * ImagePickerFragment.OnResultListener callbacks this class implements.
 */
package info.valmelin.zssc.page.lsl.View.Activity.Convenient;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.io.File;

public class ConvenientSettledScTpActivity extends LoadingViewBaseActivity implements View.OnClickListener, ImagePickerFragment.OnResultListener {
    /**
     * Kept so that the confirm button can return the exact intent this screen was started with,
     * extras included.
     */
    Intent intent;
    /**
     * These strings are copied from the launching intent's extras in InitView; any extra the
     * caller did not supply stays null.
     */
    String latitude;
    String longitude;
    String ClassName;
    String Name;
    String ClassId;
    String ProvinceName;
    String CityName;
    String CountyName;
    String Address;
    String Phone;
    HttpCall applyHttpCall;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_yyzz)
    ImageView imageYyzz;
    @BindView(R.id.image_sfz1)
    ImageView imageSfz1;
    @BindView(R.id.image_sfz2)
    ImageView imageSfz2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenient_sctp);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // precede initActionBarWhiteIcon, which would otherwise receive a null toolbar.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {
        intent=getIntent();
        latitude = intent.getStringExtra("latitude");
        longitude = intent.getStringExtra("longitude");
        ClassName = intent.getStringExtra("class");
        Name = intent.getStringExtra("name");
        ClassName = intent.getStringExtra("class");
        ClassId = intent.getStringExtra("classId");
        ProvinceName = intent.getStringExtra("ProvinceName");
        CityName = intent.getStringExtra("CityName");
        CountyName = intent.getStringExtra("CountyName");
        // The address comes from the extra keyed "map", not from a key named after the field.
        Address = intent.getStringExtra("map");
    }

    /**
     * The binding's click listeners forward these four ids here; the confirm button has no field
     * because only its id is compared.
     */
    @OnClick({R.id.btn_djrz, R.id.image_sfz1, R.id.image_sfz2, R.id.image_yyzz})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_djrz:
                // Result code 1 is paired with the unchanged incoming intent, so the caller gets
                // back the same extras it sent.
                setResult(1,intent);
                finish();
                break;
            case R.id.image_sfz1:
                ImagePick(R.id.image_sfz1);
                break;
            case R.id.image_sfz2:
                ImagePick(R.id.image_sfz2);
                break;
            case R.id.image_yyzz:
                ImagePick(R.id.image_yyzz);
                break;
        }
    }

    /**
     * The tapped view's id is passed to the picker builder, so a result can be matched to its
     * slot; doCrop(1, 1) asks for a square crop and setOutputSize gives 600 by 600 pixels.
     */
    private void ImagePick(int resId) {
        ImagePickerFragment fragment = new ImagePickerFragment.Builder(resId)
                .doCrop(1, 1)
                .setOutputSize(600, 600, true, true)
                .build();
        // The fragment is added without a container view, so it has no layout of its own and runs
        // the picking flow from the activity's fragment manager under the tag "picker".
        getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, "picker")
                .commit();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes the screen without calling setResult, so the caller
        // receives the default cancelled result.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onImagePicked(int requestCode, File... imageFiles) {

    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
