/*
 * Serves as a menu page for one enterprise: it reads the enterprise id passed in, binds the
 * layout's tiles, and sends each tap to another screen. Image tiles open CategoryDetailActivity
 * with a display title and a category id string. Row items start the various enterprise
 * activities, and only the ll_kqgl row passes the stored id on, to IndexActivity. Nothing is
 * loaded over the network here, so the login and loading-view callbacks have nothing to do.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.attendance.IndexActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterpriseFySqActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterpriseGzYzActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterpriseHbGlActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterpriseWpLyActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterpriseXzActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterpriseYcSqActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterpriseYgTjActivity;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;

/**
 * 企业管理页
 */
public class CompanyManagerActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Two tiles are bound as FrameLayout and the rest as ImageView; each declared type has to
     * match the view in the layout for the binding cast to succeed.
     */
    @BindView(R.id.image_xksj)
    FrameLayout imageXksj;
    @BindView(R.id.image_tjsp)
    ImageView imageTjsp;
    @BindView(R.id.image_qyfl)
    ImageView imageQyfl;
    @BindView(R.id.image_swlp)
    ImageView imageSwlp;
    @BindView(R.id.image_ygjl)
    ImageView imageYgjl;
    @BindView(R.id.image_xjlr)
    ImageView imageXjlr;
    @BindView(R.id.image_jplp)
    FrameLayout imageJplp;
    @BindView(R.id.image_nxgh)
    ImageView imageNxgh;
    @BindView(R.id.ll_qzcx)
    LinearLayout llQzcx;
    @BindView(R.id.ll_fysq)
    LinearLayout llFysq;
    @BindView(R.id.ll_gzyz)
    LinearLayout llGzyz;
    @BindView(R.id.ll_wply)
    LinearLayout llWply;
    @BindView(R.id.ll_ycsq)
    LinearLayout llYcsq;
    @BindView(R.id.ll_hbgl)
    LinearLayout llHbgl;
    @BindView(R.id.ll_ygtj)
    LinearLayout llYgtj;
    @BindView(R.id.ll_kqgl)
    LinearLayout llKqgl;

    /**
     * Enterprise id from the launching intent; it is null if the extra was not set, and only the
     * ll_kqgl row uses it.
     */
    private String id;

    /**
     * Puts the id under the key "id", which onCreate reads back.
     */
    public static void startIntent(Context context , String id) {
        Intent intent = new Intent(context, CompanyManagerActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_company_manager);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes directly instead of calling onBackPressed, so any back-press handling is
        // skipped.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    Category.SubCategoryListBean subCategoryListBean;

    /**
     * Each listed id is bound to this method, and the switch then chooses the target screen from
     * the tapped view's id.
     */
    @OnClick({2131299552, R.id.image_nxgh, R.id.image_xksj, R.id.image_tjsp, R.id.image_qyfl, R.id.image_swlp, R.id.image_ygjl, R.id.image_xjlr, R.id.image_jplp, R.id.ll_qzcx, R.id.ll_fysq, R.id.ll_gzyz, R.id.ll_kqgl, R.id.ll_wply, R.id.ll_ycsq, R.id.ll_hbgl, R.id.ll_ygtj})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Each image tile passes its title, a category id string ("122" here), true and null;
            // every image tile below repeats this call shape with its own values.
            case R.id.image_nxgh:
                CategoryDetailActivity.startIntent(this,"女性关怀","122",true,null);
                break;
            case R.id.image_xksj:
                CategoryDetailActivity.startIntent(this,"新款上架" ,"91",true,null);
                break;
            case R.id.image_tjsp://特价商品
                CategoryDetailActivity.startIntent(this,"特价商品   " ,"101",true,null);
                break;
            case R.id.image_qyfl:
                CategoryDetailActivity.startIntent(this,"企业福利" ,"108",true,null);
                break;
            case R.id.image_swlp:
                CategoryDetailActivity.startIntent(this,"商务礼品" ,"100",true,null);
                break;
            case R.id.image_ygjl:
                CategoryDetailActivity.startIntent(this,"员工激励" ,"41",true,null);
                break;
            case R.id.image_xjlr:
                CategoryDetailActivity.startIntent(this,"孝敬老人" ,"133",true,null);
                break;
            case R.id.image_jplp:
                CategoryDetailActivity.startIntent(this,"精品商品" ,"118",true,null);
                break;
            // Row items start enterprise screens with no extras, except ll_kqgl below, which hands
            // the enterprise id to IndexActivity.
            case R.id.ll_gzyz:
                startActivity(new Intent(this, EnterpriseGzYzActivity.class));
                break;
            case R.id.ll_kqgl:
                IndexActivity.startIntent(this,id);
                break;
            case R.id.ll_qzcx://求职创新
                startActivity(new Intent(this, EnterpriseXzActivity.class));
                break;
            case R.id.ll_fysq://费用申请
                startActivity(new Intent(this, EnterpriseFySqActivity.class));
                break;
            case R.id.ll_wply://物品领用
                startActivity(new Intent(this, EnterpriseWpLyActivity.class));
                break;
            case R.id.ll_ycsq://用餐申请
                startActivity(new Intent(this, EnterpriseYcSqActivity.class));
                break;

            case R.id.ll_hbgl:
                startActivity(new Intent(this, EnterpriseHbGlActivity.class));

                break;
            case R.id.ll_ygtj://员工调剂
                startActivity(new Intent(this, EnterpriseYgTjActivity.class));
                break;
        }
    }
}
