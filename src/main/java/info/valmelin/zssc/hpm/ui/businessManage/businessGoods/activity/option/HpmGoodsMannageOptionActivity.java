/*
 * Edits a goods item's option groups passed in by startIntent and returns them as the activity
 * result. On start, each group gets a placeholder "add" value at the end so the adapter's
 * last-item rule shows it, and new groups begin with only that placeholder. The adapter callbacks
 * change mOptionsList in place and then notify the adapter, so the adapter must hold that same
 * list. Adding a group and pressing complete both need checkLastOne to pass, and complete strips
 * the placeholder from each group before returning the list with result code 1053.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.option;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nightonke.boommenu.Util;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;
import info.valmelin.zssc.view.widget.EditDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情规格页面
 */
public class HpmGoodsMannageOptionActivity extends BaseActivity {

    private Toolbar mToolbar;
    private RecyclerView mRvOption;
    private LinearLayout mLlAddGoodsOption;

    /**
     * Opens with request code 100; on completion the caller's onActivityResult sees result code
     * 1053 and the list under OPTIONS_LIST.
     */
    public static void startIntent(Activity context, ArrayList<HpmBusinessGoodsBean.OptionsBean> optionsList) {
        Intent intent = new Intent(context, HpmGoodsMannageOptionActivity.class);
        intent.putParcelableArrayListExtra(OPTIONS_LIST, optionsList);
        context.startActivityForResult(intent, 100);
    }

    private HpmBusinessOptionDetailAdapter mOptionDetailAdapter;
    private EditDialogFragment mParentOptionEditDialogFragment;
    private EditDialogFragment mChildOptionEditDialogFragment;
    private List<HpmBusinessGoodsBean.OptionsBean> mOptionsList = new ArrayList<>();
    private int mCurOutsidePosition = 0;
    public static final String OPTIONS_LIST = "optionsList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_goods_mannage_option);
        // initView must come first, since initData and initListener both use the adapter it
        // creates.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mRvOption = findViewById(R.id.rv_option);
        mLlAddGoodsOption = findViewById(R.id.ll_add_goods_option);
        initActionBarWhiteIcon(mToolbar);
        mRvOption.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvOption.addItemDecoration(new ItemDecorationNormalTlr(Util.dp2px(10f)));

        // This empty list is what the adapter starts with; initData later swaps the field for the
        // intent's list.
        mOptionsList = new ArrayList<>();
        mOptionDetailAdapter = new HpmBusinessOptionDetailAdapter(getContext(), mOptionsList, R.layout.recycle_item_busienss_option_detail);
        mRvOption.setAdapter(mOptionDetailAdapter);
    }

    @Override
    public void initListener() {
        mOptionDetailAdapter.setOnItemClickLinstenr(new HpmBusinessOptionDetailAdapter.OnItemClickLinstenr() {

            @Override
            public void onChildAdd(int parentPosition, int childPosition) {
                Log.d("onChildAdd", "onChildAdd parentPosition:" + parentPosition);
                // One dialog is made lazily and reused for every add tap.
                if (mChildOptionEditDialogFragment == null) {
                    mChildOptionEditDialogFragment = EditDialogFragment.newInstance("请输入属性名", "");
                }
                // Replaced on each tap so the confirm uses the parentPosition of the row just
                // tapped.
                mChildOptionEditDialogFragment.setEditConfirmInterface(new EditDialogFragment.EditConfirmInterface() {
                    @Override
                    public void onEditConfirm(String content, String picUrl) {
                        Log.d("onChildAdd", "onEditConfirm parentPosition:" + parentPosition);

                        // Insert before the trailing "add" entry
                        int addOpitonPosition = mOptionsList.get(parentPosition).getValues().size() - 1;

                        if (!TextUtils.isEmpty(content)) {
                            mOptionsList.get(parentPosition).getValues().add(addOpitonPosition, content);
                            // Rebinding the row resets its FlowAdapter's list and count from the
                            // changed values.
                            mOptionDetailAdapter.notifyItemChanged(parentPosition);
                        } else {
                            ToastUtil.showCenterToast(getContext(), "属性名为空!");
                        }
                    }
                });
                mChildOptionEditDialogFragment.show(getSupportFragmentManager(), "ChildOptionEditDialogFragment");
            }

            @Override
            public void onChildDelete(int parentPosition, int childPosition) {
                // childPosition is never the placeholder's index, since that label's delete area
                // is hidden.
                mOptionsList.get(parentPosition).getValues().remove(childPosition);
                mOptionDetailAdapter.notifyItemChanged(parentPosition);
            }

            @Override
            public void onParentDelete(int position) {
                mOptionsList.remove(position);
                mOptionDetailAdapter.notifyItemRemoved(position);
                // Rebinding every later row refreshes the positions their click lambdas keep;
                // removing row 1 of 3 makes the old row 2 bind as row 1.
                mOptionDetailAdapter.notifyItemRangeChanged(position, mOptionsList.size());
            }
        });

        mLlAddGoodsOption.setOnClickListener(view -> {
            // Unlike the child dialog, this listener needs no tapped position, so it is set once
            // along with the dialog.
            if (mParentOptionEditDialogFragment == null) {
                mParentOptionEditDialogFragment = EditDialogFragment.newInstance("请输入标题", "");
                mParentOptionEditDialogFragment.setEditConfirmInterface(new EditDialogFragment.EditConfirmInterface() {
                    @Override
                    public void onEditConfirm(String content, String picUrl) {
                        HpmBusinessGoodsBean.OptionsBean optionsBean = new HpmBusinessGoodsBean.OptionsBean();
                        optionsBean.setName(content);
                        List<String> addList = new ArrayList<>();
                        // A new group holds only the placeholder, so checkLastOne fails until it
                        // gets a real value.
                        addList.add("+ 新子属性");
                        optionsBean.setValues(addList);

                        // The old size is the index the new group takes once appended.
                        int addOpitonPosition = mOptionsList.size();
                        mOptionsList.add(optionsBean);
                        // Points the adapter at mOptionsList, which matters when initData made a
                        // fresh empty list the adapter never received.
                        mOptionDetailAdapter.setList(mOptionsList);
                        mOptionDetailAdapter.notifyItemInserted(addOpitonPosition);
                    }
                });
            }
            if (checkLastOne()) {
                mParentOptionEditDialogFragment.show(getSupportFragmentManager(), "ParentOptionEditDialogFragment");
            } else {
                ToastUtil.showCenterToast(getContext(), "请将上一个属性填写完整");
            }
        });
    }

    @Override
    public void initData() {
        // Yields null when the extra is absent; the else branch below replaces that with an empty
        // list.
        mOptionsList = getIntent().getParcelableArrayListExtra(OPTIONS_LIST);
        if (mOptionsList != null && mOptionsList.size() > 0) {
            for (int i = 0; i < mOptionsList.size(); i++) {
                // Each group gets the placeholder so its last value is the "add" entry the adapter
                // expects.
                mOptionsList.get(i).getValues().add("+ 新子属性");
            }
            // The adapter gets this same list object, so the callbacks' in-place edits reach it.
            mOptionDetailAdapter.setList(mOptionsList);
            mOptionDetailAdapter.notifyDataSetChanged();
        } else {
            mOptionsList = new ArrayList<>();
        }
    }

    // The last option must have a name and at least one value besides the "add" entry
    private boolean checkLastOne() {
        // An empty list passes, so the first group can be added and an empty result can be
        // returned.
        if (mOptionsList == null || mOptionsList.size() == 0) {
            return true;
        } else {
            if (TextUtils.isEmpty(mOptionsList.get(mOptionsList.size() - 1).getName())) {
                return false;
            }
            // Only the placeholder is left, as in a group just made by the add dialog.
            if (mOptionsList.get(mOptionsList.size() - 1).getValues().size() == 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.menu_complete) {
            if (checkLastOne()) {
                Intent intent = new Intent();
                if (mOptionsList.size() > 0) {
                    // The inner loop acts only at j == size - 1, so each group loses just its
                    // final placeholder: ["S","M","+ add"] becomes ["S","M"]; a group with no
                    // values is left as it is.
                    for (int i = 0; i < mOptionsList.size(); i++) {
                        for (int j = 0; j < mOptionsList.get(i).getValues().size(); j++) {
                            if (j == mOptionsList.get(i).getValues().size() - 1) {
                                mOptionsList.get(i).getValues().remove(j);
                                break;
                            }
                        }
                    }
                }
                // The cast holds because mOptionsList is either a new ArrayList or the ArrayList
                // read from the intent.
                intent.putParcelableArrayListExtra(OPTIONS_LIST, (ArrayList<? extends Parcelable>) mOptionsList);
                setResult(1053, intent);
                finish();
            } else {
                ToastUtil.showCenterToast(getContext(), "请将信息补充完全");
            }
        }
        // Returns true for every menu item, not only complete.
        return true;
    }

    /**
     * getActivity and getContext both return this activity, which the getContext() calls above
     * rely on.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
