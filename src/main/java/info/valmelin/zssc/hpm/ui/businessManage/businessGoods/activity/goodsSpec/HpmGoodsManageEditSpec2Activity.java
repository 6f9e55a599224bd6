/*
 * A screen for editing a list of goods specs that arrives through the launching intent. The specs
 * are shown in a RecyclerView whose first row is a header. Tapping a row's preferential price,
 * price or stock sets changingPosition and opens an EditDialogFragment, and onEditConfirm then
 * validates the entered text and writes it into the spec at that index. The confirm button instead
 * applies the non-empty batch fields to every spec. The save menu puts the edited list back into
 * the intent and finishes with result code 1002.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.widget.EditDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements EditConfirmInterface so that onEditConfirm receives the dialog's text and type
 * string, which it uses to choose which spec field to change.
 */
public class HpmGoodsManageEditSpec2Activity extends LoadingViewBaseActivity implements EditDialogFragment.EditConfirmInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_PreferentialPrice)
    EditText etPreferentialPrice;
    @BindView(R.id.et_Price)
    EditText etPrice;
    @BindView(R.id.et_Num)
    EditText etNum;


    private MyAdapter adapter;
    private ArrayList<HpmGoodsSpecs> hpmGoodsSpecsArrayList;


    /**
     * An index into hpmGoodsSpecsArrayList, not an adapter position. The row click callbacks set
     * it before a dialog opens, and -1 means no spec has been chosen yet.
     */
    private int changingPosition = -1;


    /**
     * Request code 1001. The list goes under the same extra key that onCreate reads and that the
     * save action writes back.
     */
    public static void startIntent(Activity activity, ArrayList<HpmGoodsSpecs> hpmGoodsSpecsArrayList) {
        Intent intent = new Intent(activity, HpmGoodsManageEditSpec2Activity.class);
        intent.putExtra("HpmGoodsSpecsArrayList", hpmGoodsSpecsArrayList);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_attribute2);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        // The spec list is always read from the launching intent. Only changingPosition comes from
        // saved state.
        hpmGoodsSpecsArrayList = getIntent().getParcelableArrayListExtra("HpmGoodsSpecsArrayList");
        if (savedInstanceState != null) {
            changingPosition = savedInstanceState.getInt("changingPosition", -1);
        }

        // The adapter holds the same list instance, so changes made later to
        // hpmGoodsSpecsArrayList appear once the adapter is notified.
        adapter = new MyAdapter(this);
        adapter.setList(hpmGoodsSpecsArrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Each callback receives a list index (adapter position minus the header) and ignores the
        // text argument s. The second newInstance argument is the same string that onEditConfirm
        // branches on.
        adapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @Override
            public void onEditPreferentialPriceClick(String s, int position) {
                changingPosition = position;
                EditDialogFragment editDialogFragment = EditDialogFragment.newInstance("修改规格金额", "价格");
                editDialogFragment.show(getSupportFragmentManager(), null);
            }

            @Override
            public void onEditPriceClick(String s, int position) {
                changingPosition = position;
                EditDialogFragment editDialogFragment = EditDialogFragment.newInstance("修改规格金额", "市场价");
                editDialogFragment.show(getSupportFragmentManager(), null);
            }

            @Override
            public void onEditStock(String s, int position) {
                changingPosition = position;
                EditDialogFragment editDialogFragment = EditDialogFragment.newInstance("修改规格库存", "库存");
                editDialogFragment.show(getSupportFragmentManager(), null);
            }
        });
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onEditConfirm(String text, String type) {
        // Adapter positions are shifted by one because of the header row
        if (type.equals("价格")) {
            // Accepts a whole number without leading zeros, or a single 0, with up to two
            // decimals: "12.5", "0.99" and "7." match, while "012", ".5", "1.234" and "-1" do not.
            Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
            boolean isMatch = pattern.matcher(text).matches();
            if (!isMatch) {
                Toast.makeText(this, "请输入正确的金额,且保留两位小数", Toast.LENGTH_SHORT).show();
                return;
            }
            // The text is converted by Utils.formatServiceDecimal and stored as an int. Any type
            // other than the three strings handled here changes nothing.
            hpmGoodsSpecsArrayList.get(changingPosition).setPreferentialPrice(Integer.parseInt(Utils.formatServiceDecimal(text)));
            adapter.notifyItemChanged(changingPosition + 1);
        } else if (type.equals("市场价")) {
            Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
            boolean isMatch = pattern.matcher(text).matches();
            if (!isMatch) {
                Toast.makeText(this, "请输入正确的金额,且保留两位小数", Toast.LENGTH_SHORT).show();
                return;
            }
            hpmGoodsSpecsArrayList.get(changingPosition).setPrice(Integer.parseInt(Utils.formatServiceDecimal(text)));
            adapter.notifyItemChanged(changingPosition + 1);
        } else if (type.equals("库存")) {
            // matches() needs the whole text to be digits, so an empty string, "-3" and "2.5" are
            // all rejected.
            Pattern pattern = Pattern.compile("[0-9]+");
            boolean isMatch = pattern.matcher(text).matches();
            if (!isMatch) {
                Toast.makeText(this, "请输入正确的库存", Toast.LENGTH_SHORT).show();
                return;
            }
            hpmGoodsSpecsArrayList.get(changingPosition).setStock(Integer.parseInt(text));
            adapter.notifyItemChanged(changingPosition + 1);
        }

    }


    /**
     * All three batch fields are checked before any spec is changed, so a bad field leaves the
     * whole list untouched.
     */
    @OnClick(R.id.tv_Confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_Confirm) {
            String s1 = etPreferentialPrice.getText().toString().trim();
            String s2 = etPrice.getText().toString().trim();
            String s3 = etNum.getText().toString().trim();
            String amountRegex = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
            // An empty amount field is allowed and means that field is left as it is. A non-empty
            // one must match the same pattern the dialogs use.
            if ((!TextUtils.isEmpty(s1) && !s1.matches(amountRegex)) || (!TextUtils.isEmpty(s2) && !s2.matches(amountRegex))) {
                Toast.makeText(this, "请输入正确的金额,且保留两位小数", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(s3)) {
                try {
                    // The digit check fails fast. parseInt inside the try also sends digit strings
                    // too large for an int, such as "3000000000", to the stock toast instead of
                    // letting them escape.
                    if (!s3.matches("[0-9]+")) {
                        throw new NumberFormatException();
                    }
                    Integer.parseInt(s3);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请输入正确的库存", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Apply the non-empty batch values to every spec
            for (HpmGoodsSpecs hpmGoodsSpecs : hpmGoodsSpecsArrayList) {
                if (!TextUtils.isEmpty(s1)) {
                    // On this batch path the formatted amount also passes through
                    // Utils.removeZeroAndDot before parsing.
                    hpmGoodsSpecs.setPreferentialPrice(Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(s1))));
                }
                if (!TextUtils.isEmpty(s2)) {
                    hpmGoodsSpecs.setPrice(Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(s2))));
                }
                if (!TextUtils.isEmpty(s3)) {
                    hpmGoodsSpecs.setStock(Integer.parseInt(s3));
                }
            }
            // Every row may have changed, so the whole list is refreshed rather than single items.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home calls onBackPressed without setResult, so the caller gets the default cancelled
        // result. Only the save item returns the edited list.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
            case R.id.menu_save: {
                // Reuses the launching intent, replacing its list extra with the current list so
                // the caller reads it under the same key.
                Intent intent = getIntent();
                intent.putExtra("HpmGoodsSpecsArrayList", hpmGoodsSpecsArrayList);
                setResult(1002, intent);
                finish();
            }
            break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the chosen spec index so a dialog confirmed after recreation still targets the
        // same spec.
        outState.putInt("changingPosition", changingPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adapter row 0 is a header, and rows 1 to n show list items 0 to n-1. setList must be called
     * before the RecyclerView asks for a count, because getItemCount reads the list directly.
     */
    public static class MyAdapter extends RecyclerView.Adapter {
        private List<HpmGoodsSpecs> list;
        private Context context;
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public interface OnItemClickListener {
            void onEditPreferentialPriceClick(String s, int position);

            void onEditPriceClick(String s, int position);

            void onEditStock(String s, int position);

        }

        public MyAdapter(Context context) {
            this.context = context;
        }

        public void setList(List<HpmGoodsSpecs> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType values come from getItemViewType: 0 for the header and 1 for every spec
            // row.
            if (viewType == 0) {
                return new MyHeadViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_spec_head, parent, false));
            } else if (viewType == 1) {
                return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_spec, parent, false));
            } else {
                return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The header holder is not bound here. A spec row at adapter position p shows list
            // item p-1, so position 1 shows item 0.
            if (holder instanceof MyViewHolder) {
                ((MyViewHolder) holder).setContent(list.get(position - 1));
            }

        }

        @Override
        public int getItemCount() {
            // One extra row for the header, so an empty list still shows one row.
            return list.size() + 1;
        }

        /**
         * Its tvSpecName is bound but never set in onBindViewHolder, so the header shows whatever
         * text the layout gives it.
         */
        class MyHeadViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_SpecName)
            TextView tvSpecName;

            public MyHeadViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_SpecName)
            TextView tvSpecName;
            @BindView(R.id.tv_PreferentialPrice)
            TextView tvPreferentialPrice;
            @BindView(R.id.tv_Price)
            TextView tvPrice;
            @BindView(R.id.tv_Count)
            TextView tvNum;


            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Prices are formatted for display with Utils.formatClientDecimal, and stock is shown
             * as a plain integer. Click listeners are attached only if an OnItemClickListener was
             * set when the row was bound, and each bind replaces the previous ones.
             */
            private void setContent(HpmGoodsSpecs hpmGoodsSpecs) {
                tvSpecName.setText(hpmGoodsSpecs.getSpace());
                tvNum.setText(String.valueOf(hpmGoodsSpecs.getStock()));
                tvPrice.setText(Utils.formatClientDecimal(hpmGoodsSpecs.getPrice()));
                tvPreferentialPrice.setText(Utils.formatClientDecimal(hpmGoodsSpecs.getPreferentialPrice()));

                if (onItemClickListener != null) {
                    tvPreferentialPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the click happens, not when the row was
                            // bound, and the header offset is subtracted to give a list index: a
                            // click on adapter row 3 reports index 2.
                            onItemClickListener.onEditPreferentialPriceClick(tvPreferentialPrice.getText().toString(), getAdapterPosition() - 1);
                        }
                    });

                    tvPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onEditPriceClick(tvPrice.getText().toString(), getAdapterPosition() - 1);
                        }
                    });

                    tvNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onEditStock(tvNum.getText().toString(), getAdapterPosition() - 1);
                        }
                    });
                }
            }
        }


        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
