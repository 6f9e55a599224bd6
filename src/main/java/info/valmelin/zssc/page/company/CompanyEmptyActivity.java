package info.valmelin.zssc.page.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import info.valmelin.zssc.databinding.ActivityCompanyEmptyBinding;
import info.valmelin.zssc.page.BaseActivity;

/** A function of the enterprise zone that has no content yet: its title over an empty page. */
public class CompanyEmptyActivity extends BaseActivity {

    public static void startIntent(Context context, String title) {
        Intent intent = new Intent(context, CompanyEmptyActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompanyEmptyBinding binding = ActivityCompanyEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText(titleText());
    }

    /** The title shown: the "title" extra, or the screen's own name in the subclasses. */
    protected String titleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
