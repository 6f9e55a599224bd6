package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import info.valmelin.zssc.databinding.LayoutFlContainerBinding;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.fragment.BusinessManageFragment;

/**
 * Shop settings: a screen holding BusinessManageFragment for the given shop. Started from a
 * fragment, its result goes back to that fragment.
 */
public class BusinessManageActivity extends AppCompatActivity {
    private static final String BUSINESS_ID = "BusinessId";
    private static final String IS_CLOSED_BUSINESS = "IsClosedBusiness";
    private static final int REQUEST_CODE = 770;

    private static Intent intent(Context context, String businessId, boolean isClosedBusiness) {
        Intent intent = new Intent(context, BusinessManageActivity.class);
        intent.putExtra(BUSINESS_ID, businessId);
        intent.putExtra(IS_CLOSED_BUSINESS, isClosedBusiness);
        return intent;
    }

    public static void startIntent(Fragment fragment, String businessId, boolean isClosedBusiness) {
        fragment.startActivityForResult(intent(fragment.requireContext(), businessId, isClosedBusiness), REQUEST_CODE);
    }

    public static void startIntent(Activity activity, String businessId, boolean isClosedBusiness) {
        activity.startActivityForResult(intent(activity, businessId, isClosedBusiness), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutFlContainerBinding binding = LayoutFlContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.flContainer.getId(), BusinessManageFragment.newInstance(
                            getIntent().getStringExtra(BUSINESS_ID),
                            getIntent().getBooleanExtra(IS_CLOSED_BUSINESS, false)))
                    .commit();
        }
    }
}
