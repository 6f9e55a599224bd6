/*
 * Edits a product's specification rows and hands the edited list back to the calling screen; each
 * row is one combination of sub-space values with its own price and stock. The caller starts it
 * through startIntentForResult with the spaces, any existing rows and a product type. When the
 * passed row list is empty and spaces are present, onCreate builds the rows as the cross product
 * of the sub-space names. A shared config is fetched before the list adapter is built. The confirm
 * button, the edit dialogs and the image picker all write into the same productAttributeList that
 * AttributeAdapter shows, and each write is followed by a notify that allows for a one-row header.
 * The save menu item returns that list as a result extra, while a second adapter and a
 * string-array helper class lay out or combine the same kind of data.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.ProductAttribute;
import info.valmelin.zssc.model.ProductAttributeItems;
import info.valmelin.zssc.model.SpecificationSpace;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.widget.EditDialogFragment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own listener for picked images, edit dialog results and the confirm button, so each
 * callback writes straight into the shared row list.
 */
public class ProductAttributeActivity extends LoadingViewBaseActivity implements ImagePickerFragment.OnResultListener, EditDialogFragment.EditConfirmInterface, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_attribute)
    RecyclerView rv_attribute;
    @BindView(R.id.ll_rv)
    LinearLayout ll_rv;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_num)
    EditText et_num;
    /**
     * Stays null until the config request succeeds; the adapter is built only at that point, and
     * onClick does nothing while it is null.
     */
    private GlobalConfigDetail globalConfigDetail;
    private AttributeAdapter adapter;
    /**
     * Shared by reference with AttributeAdapter through setData, so any write here is shown after
     * a notify. onCreate replaces this empty list with the one read from the intent.
     */
    private ArrayList<ProductAttribute> productAttributeList = new ArrayList<>();
    /**
     * Row index of the cell whose price or stock dialog is open. It is set just before the dialog
     * is shown and read back in onEditConfirm, and it holds -1 until the first cell tap.
     */
    private int changingPosition = -1;
    private Attribute2Adapter adapter2;
    private ArrayList<SpecificationSpace> specificationSpaces;
    private String productType;

    /**
     * The extra keys here must match the reads in onCreate. The edited rows come back under the
     * same productAttributes key when the save item is chosen.
     */
    public static void startIntentForResult(Activity activity, int requestCode, ArrayList<SpecificationSpace> specificationSpaces, ArrayList<ProductAttribute> productAttributes, String productType) {
        Intent intent = new Intent(activity, ProductAttributeActivity.class);
        intent.putExtra("specificationSpaces", specificationSpaces);
        intent.putExtra("productAttributes", productAttributes);
        intent.putExtra("productType", productType);
        activity.startActivityForResult(intent, requestCode);
    }

    // 给每个属性制作Item
    private ArrayList<ProductAttributeItems> items = new ArrayList<>();

    // 主空间数组
    private ArrayList<String> mainSpaces = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        specificationSpaces = getIntent().getParcelableArrayListExtra("specificationSpaces");
        productAttributeList = getIntent().getParcelableArrayListExtra("productAttributes");
        productType = getIntent().getStringExtra("productType");
        setContentView(R.layout.activity_product_attribute);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // Rows are generated from the spaces only when the caller passed none; rows that were
        // passed in are kept as they are.
        if (productAttributeList.size() == 0) {
            if (specificationSpaces != null)
                initProductAttribute();//初始化规格编辑数据
        }
        // The loading view stays up until the config request ends. Every callback dismisses it,
        // and only a success with a non-null detail goes on to build the list.
        LoadingViewShow();
        GlobalConfigDetail configDetail = new GlobalConfigDetail();
        configDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail detail) {
                LoadingViewDismiss();
                if (detail != null) {
                    globalConfigDetail = detail;
                    initAdapter();
                }
            }

            @Override
            public void onFail() {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // On a timed-out session the list is left unbuilt and restoreSession is called
                // instead.
                restoreSession();
            }
        });
        configDetail.getDetail(this);
    }

    /**
     * Binds the row list to the RecyclerView and routes cell taps back here. A price or stock tap
     * stores the row in changingPosition and opens an edit dialog. The dialog's second argument,
     * 金额 or 库存, is the same text that onEditConfirm compares its from value against.
     */
    private void initAdapter() {
        adapter = new AttributeAdapter(this, globalConfigDetail, productType);
        adapter.setData(productAttributeList);
        adapter.setOnETChangeListener(new AttributeAdapter.OnETChangeListener() {

            @Override
            public void onPriceETChange(int position, String price) {
                changingPosition = position;
                EditDialogFragment.newInstance("修改规格金额", "金额").show(getSupportFragmentManager(), null);
            }


            @Override
            public void onKcETChange(int position, String kc) {
                changingPosition = position;
                EditDialogFragment.newInstance("修改规格库存", "库存").show(getSupportFragmentManager(), null);
            }

            @Override
            public void onImageSelect(int position) {
                // The row position goes to the picker builder, and onImagePicked uses requestCode
                // as the row index. The image is cropped to a 1:1 square and output at 600 by 600.
                ImagePickerFragment pickerFragment = new ImagePickerFragment.Builder(position)
                        .doCrop(1, 1)
                        .setOutputSize(600, 600, true, true)
                        .build();
                // The picker is added with the tag picker and no container view, so it lives only
                // as a fragment that reports back through OnResultListener.
                getSupportFragmentManager().beginTransaction().add(pickerFragment, "picker").commit();
            }
        });
        rv_attribute.setLayoutManager(new LinearLayoutManager(this));
        rv_attribute.setAdapter(adapter);
    }

    /**
     * Splits every row name back into its parts. Each distinct main space name is recorded once in
     * mainSpaces, in first-seen order. Each row gets one ProductAttributeItems holding one list
     * per part, and each list holds that part's sub name with a zero price and stock.
     */
    private void initItems() {
        for (ProductAttribute attribute : productAttributeList) {
            // A name is a comma-joined list of parts such as Color-Red,Size-S, the form that
            // initProductAttribute builds.
            String[] names = attribute.getName().split(",");
            ProductAttributeItems item = new ProductAttributeItems();
            item.setDeep(names.length);

            //初始化每个自空间
            for (int i = 0; i < names.length; i++) {
                ArrayList<ProductAttributeItems.I> list = new ArrayList<>();
                item.getNames().add(list);
            }

            // Every part must contain a dash. A part without one leaves s with a single element,
            // and s[1] then throws.
            for (int i = 0; i < names.length; i++) {
                // 初始化将主空间名和子空间名分开
                String[] s = names[i].split("-");

                // 判断主空间名字是否在主空间数组  不在就添加
                boolean haveMain = false;
                // The dedup runs across all rows. For example, the names Color-Red,Size-S and
                // Color-Blue,Size-S together add only Color and Size.
                for (String mainSpace : mainSpaces) {
                    if (mainSpace.equals(s[0])) {
                        haveMain = true;
                        break;
                    }
                }
                if (!haveMain) {
                    mainSpaces.add(s[0]);
                }

                // 保存每个子空间数组
                ArrayList<ProductAttributeItems.ItemEnd> ends = (ArrayList<ProductAttributeItems.ItemEnd>) item.getNames().get(i);
                boolean haveItem = false;
                for (ProductAttributeItems.ItemEnd end : ends) {
                    if (end.getName().equals(s[1])) {
                        haveItem = true;
                        break;
                    }
                }
                if (!haveItem) {
                    ProductAttributeItems.ItemEnd end = new ProductAttributeItems.ItemEnd();
                    end.setName(s[1]);
                    // New entries start at price 0.00 and stock 0; they do not copy the row's own
                    // price or stock.
                    end.setPrice("0.00");
                    end.setNum("0");
                    ends.add(end);
                }
            }
            // items and mainSpaces are fields that are not cleared here, so a second call appends
            // another set of items.
            items.add(item);
        }
    }

    /**
     * Turns the spaces into rows, one per combination. For example, Color with Red and Blue and
     * Size with S, M and L give six rows: Color-Red,Size-S, then Color-Red,Size-M, and so on,
     * ending with Color-Blue,Size-L.
     */
    private void initProductAttribute() {
        ArrayList<ArrayList<String>> arrayLists = new ArrayList<>();
        for (SpecificationSpace mainSpace : specificationSpaces) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (SpecificationSpace.SubSpace subSpace : mainSpace.getSubSpace()) {
                // The main space name is kept in each entry, so the later split on dash in
                // initItems can recover both halves.
                arrayList.add(mainSpace.getName()+"-"+subSpace.getName());
            }
            arrayLists.add(arrayList);
        }
        // turns returns null only for an empty space list, and in that case no rows are added.
        ArrayList<String> turns = turns(arrayLists);
        if (turns != null) {
            for (String s : turns) {
                ProductAttribute productAttribute = new ProductAttribute();
                productAttribute.setName(s);
                productAttributeList.add(productAttribute);
                Log.i("view", "testtestAString=" + s);
            }
        }
    }

    /**
     * Folds the lists left to right through doubleTurns, so the first list varies slowest and the
     * last varies fastest. A single list is returned as it is, without joining, and an empty outer
     * list gives null.
     */
    public static ArrayList<String> turns(ArrayList<ArrayList<String>> arrayList) {
        if (arrayList.size() == 1) return arrayList.get(0);
        if (arrayList.size() == 0) return null;
        int length = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            length = length * arrayList.get(i).size();
        }
        ArrayList<String> tempArray = new ArrayList<>(length);
        for (int i = 0; i < arrayList.size(); i++) {
            // The first pass consumes lists 0 and 1 together, and setting i to 1 makes the loop
            // continue at list 2.
            if (i == 0) {
                tempArray = doubleTurns(arrayList.get(0), arrayList.get(1));
                i = 1;
            } else {
                tempArray = doubleTurns(tempArray, arrayList.get(i));
            }
        }
        return tempArray;

    }

    // 双级排列不重复
    public static ArrayList<String> doubleTurns(ArrayList<String> array1, ArrayList<String> array2) {
        // Builds every pairing of the two lists in order, with index2 running fastest. For
        // example, [a, b] and [d, e] give a,d then a,e then b,d then b,e. If either list is empty
        // the product is zero and the result is empty.
        ArrayList<String> tempArray = new ArrayList<>(array1.size() * array2.size());
        int index1 = 0;
        int index2 = 0;
        for (int i = 0; i < (array1.size() * array2.size()); i++) {
            tempArray.add(array1.get(index1) + "," + array2.get(index2));

            index2 += 1;
            // When index2 reaches the end of array2 it wraps to 0 and index1 moves on. After
            // array1.size() times array2.size() steps, every pair has been produced once.
            if (index2 == array2.size()) {
                index2 = 0;
                index1 += 1;
            }
        }
        return tempArray;
    }

    @Override
    public void onImagePicked(int requestCode, File... files) {
        // Only the first returned file is used. Its path is stored on the row whose index came
        // back as requestCode.
        productAttributeList.get(requestCode).setImageFile(files[0].getPath());
        // Adapter positions are one higher than row indexes because position 0 is the header.
        adapter.notifyItemChanged(requestCode + 1);
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }

    @Override
    public void onEditConfirm(String text, String from) {
        // The from text chooses which field is edited, and both branches write into the row held
        // in changingPosition.
        if (from.equals("金额")) {
            // Accepts 0 or a number without a leading zero, optionally followed by a dot and up to
            // two digits. For example, 12, 0.5 and 12. pass, while 012 and 1.234 fail.
            Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                // The text is stored exactly as typed. Unlike the confirm button, this path does
                // not multiply by 100.
                productAttributeList.get(changingPosition).setPrice(text);
                adapter.notifyItemChanged(changingPosition + 1);
            } else {
                Toast.makeText(this, "请输入正确的金额,且保留两位小数", Toast.LENGTH_SHORT).show();
            }
        } else if (from.equals("库存")) {
            // Only digits are accepted, so 15 passes while 1.5 and -3 fail.
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher matcher = pattern.matcher(text);
            if (matcher.matches()) {
                productAttributeList.get(changingPosition).setKc(text);
                adapter.notifyItemChanged(changingPosition + 1);
            }else{
                Toast.makeText(this, "请输入正确的库存", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    @OnClick(R.id.btn_confirm)
    public void onClick(View v) {
        // The button works only after the config has loaded, and both fields must be non-empty
        // before any row is touched.
        if (v.getId() == R.id.btn_confirm && globalConfigDetail != null) {
            String price = et_price.getText().toString();
            String num = et_num.getText().toString();
            if (TextUtils.isEmpty(price)) {
                Toast.makeText(this, "请填写价格", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(num)) {
                Toast.makeText(this, "请填写库存数量", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // The parse is used only for validation. Text such as 1.2.3 makes BigDecimal
                // throw, and the method returns before any row is changed.
                new BigDecimal(price);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请输入正确的金额,且保留两位小数", Toast.LENGTH_SHORT).show();
                return;
            }
            // Every row gets the same price and stock, which overwrites any values that were
            // edited per row before.
            for (ProductAttribute attribute : productAttributeList) {
                // The price was checked above. It is scaled by 100 and then given two decimals.
                // Example: "12.5" becomes 1250.00 before formatClientDecimal.
                BigDecimal bigDecimal = new BigDecimal(price).multiply(new BigDecimal(100));
                if (productType.equals("海量商品") || productType.equals("精选商品")) {
                    attribute.setPrice(Utils.formatClientDecimal(bigDecimal.setScale(2, RoundingMode.HALF_EVEN).toPlainString()));
                } else {
                    attribute.setPrice(Utils.formatClientDecimal(bigDecimal.setScale(2, RoundingMode.HALF_EVEN).toPlainString()));
                }
                // The stock text is copied unchanged to each row.
                attribute.setKc(num);
            }
            // A full refresh is used because every row changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a fixed header at position 0 followed by one row per ProductAttribute. Taps on a row's
     * price or stock cell are reported through OnETChangeListener using row indexes, with the
     * header already subtracted.
     */
    public static class AttributeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final LayoutInflater layoutInflater;
        private final ImageLoader imageLoader;
        private final GlobalConfigDetail globalConfigDetail;
        private final String productType;
        private ArrayList<ProductAttribute> productAttributes;
        private OnETChangeListener mOnETChangeListener;

        public AttributeAdapter(Context context, GlobalConfigDetail globalConfigDetail, String productType) {
            layoutInflater = LayoutInflater.from(context);
            imageLoader = ImageLoader.with(context);
            this.globalConfigDetail = globalConfigDetail;
            this.productType = productType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 10 marks the header, matching getItemViewType.
            if (viewType == 10) {
                return new AttributeViewHeadHolder(layoutInflater.inflate(R.layout.rv_product_attribute_head, parent, false));
            } else {
                return new AttributeViewHolder(layoutInflater.inflate(R.layout.rv_product_attribute_item, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only row holders are bound. The header has no data, and position - 1 turns the
            // adapter position into a list index.
            if (holder instanceof AttributeViewHolder) {
                ((AttributeViewHolder) holder).setContent(productAttributes.get(position - 1));
            }
        }

        @Override
        public int getItemCount() {
            // The extra one is the header, so a null or empty list still shows the header.
            return (productAttributes == null ? 0 : productAttributes.size()) + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Rows fall back to the default type 0, which keeps them apart from the header's 10.
            return position == 0 ? 10 : super.getItemViewType(position);
        }

        public void setData(ArrayList<ProductAttribute> productAttributes) {
            // Keeps the caller's list rather than a copy, so changes the activity makes to it
            // appear after a notify.
            this.productAttributes = productAttributes;
        }

        public void setOnETChangeListener(OnETChangeListener onETChangeListener) {
            mOnETChangeListener = onETChangeListener;
        }

        /**
         * Each position passed here is a list index, already reduced by one for the header.
         */
        public interface OnETChangeListener {
            void onPriceETChange(int position, String price);

            void onKcETChange(int position, String kc);

            void onImageSelect(int position);
        }

        class AttributeViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.et_price)
            TextView et_price;
            @BindView(R.id.et_kc)
            TextView et_kc;

            public AttributeViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Click listeners are set again on every bind, and they read getAdapterPosition at tap
             * time so a reused holder reports its current row.
             */
            public void setContent(ProductAttribute productAttribute) {
                if (productType.equals("海量商品") || productType.equals("精选商品")) {
                    et_price.setText(productAttribute.getPrice());
                } else {
                    et_price.setText(productAttribute.getPrice());
                }
                et_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnETChangeListener != null) {
                            // Subtracting one for the header gives the index that the activity
                            // stores in changingPosition.
                            mOnETChangeListener.onPriceETChange(getAdapterPosition() - 1, et_price.getText().toString());
                        }
                    }
                });
                et_kc.setText(productAttribute.getKc());
                et_kc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnETChangeListener != null) {
                            mOnETChangeListener.onKcETChange(getAdapterPosition() - 1, et_kc.getText().toString());
                        }
                    }
                });
                tv_name.setText(productAttribute.getName());
            }
        }

        class AttributeViewHeadHolder extends RecyclerView.ViewHolder {
            public AttributeViewHeadHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lays out the same specification data as a grid. A header row shows the main space names
     * along with price and stock column titles. Each following row is built in code from one
     * ProductAttributeItems, with every column a quarter of the screen wide.
     */
    public static class Attribute2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final LayoutInflater layoutInflater;
        private final ImageLoader imageLoader;
        private ArrayList<ProductAttributeItems> items;
        private ArrayList<String> mainSpaces;

        private final int width;
        private final int dp1;
        Map<Integer, ArrayList<String>> container = new HashMap<>();

        public Attribute2Adapter(Context context) {
            layoutInflater = LayoutInflater.from(context);
            imageLoader = ImageLoader.with(context);
            // A quarter of the screen width in pixels, so a 1080 px wide screen gives 270 px
            // columns.
            width = context.getResources().getDisplayMetrics().widthPixels / 4;
            // The pixel size of the dp_1 dimension. Cells are 40 of these tall, and dividers are
            // one thick.
            dp1 = context.getResources().getDimensionPixelSize(R.dimen.dp_1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 11 marks the header, matching getItemViewType.
            if (viewType == 11) {
                return new Attribute2ViewHolder(layoutInflater.inflate(R.layout.rv_product_attribute2, parent, false));
            } else {
                return new Attribute2ItemViewHolder(layoutInflater.inflate(R.layout.rv_product_attribute_item2, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof Attribute2ViewHolder) {
                ((Attribute2ViewHolder) holder).setContent(mainSpaces);
            } else if (holder instanceof Attribute2ItemViewHolder) {
                ((Attribute2ItemViewHolder) holder).setContent(items.get(position - 1));
            }
        }

        @Override
        public int getItemCount() {
            // One header plus one row per item; null items still leave the header.
            return 1 + ((items != null) ? items.size() : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 11 : super.getItemViewType(position);
        }

        public void setData(ArrayList<ProductAttributeItems> items) {
            this.items = items;
        }

        public void setMainSpace(ArrayList<String> mainSpaces) {
            this.mainSpaces = mainSpaces;
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            // Row views are built in code and added in setContent, so the container must be
            // emptied here. Otherwise a reused holder would show the old cells next to the new
            // ones.
            if (holder instanceof Attribute2ItemViewHolder) {
                ((Attribute2ItemViewHolder) holder).recycler();
            }
        }

        class Attribute2ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_container)
            LinearLayout ll_container;

            public Attribute2ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void recycler() {
                ll_container.removeAllViews();
            }

            /**
             * For each part list, builds a horizontal group holding a vertical column of sub name
             * cells, each followed by a divider. After the last entry it adds a price cell and a
             * stock cell taken from that entry. A thin vertical separator then follows each group.
             */
            public void setContent(ProductAttributeItems items) {
                for (int i = 0; i < items.getNames().size(); i++) {

                    ArrayList<ProductAttributeItems.I> ends = (ArrayList<ProductAttributeItems.I>) items.getNames().get(i);
                    LinearLayout mainlayout = new LinearLayout(itemView.getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mainlayout.setLayoutParams(params);
                    mainlayout.setOrientation(LinearLayout.HORIZONTAL);
                    mainlayout.setGravity(Gravity.CENTER);
                    LinearLayout layout = new LinearLayout(itemView.getContext());
                    // Fixed column width, so the cells line up with the header's per-space
                    // columns.
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layout.setLayoutParams(params1);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setGravity(Gravity.CENTER);

                    for (int j = 0; j < ends.size(); j++) {
                        ProductAttributeItems.ItemEnd end = (ProductAttributeItems.ItemEnd) ends.get(j);
                        String name = end.getName();

                        View space = View.inflate(itemView.getContext(), R.layout.layout_space_item, null);
                        TextView tv_space = space.findViewById(R.id.tv_space1);
                        // Each cell is 40 times dp1 tall and one column wide.
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, dp1 * 40);
                        space.setLayoutParams(param);
                        tv_space.setText(name);
                        layout.addView(space);
                        View view = new View(itemView.getContext());
                        view.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.Dark_Divider));
                        LinearLayout.LayoutParams viewparam = new LinearLayout.LayoutParams(width, dp1);
                        view.setLayoutParams(viewparam);
                        layout.addView(view);
                        mainlayout.addView(layout);

                        // Price and stock are read only from the last entry of the list.
                        if (j == ends.size() - 1) {
                            //最后一个添加金额、库存
                            LinearLayout layout2 = new LinearLayout(itemView.getContext());
                            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layout2.setLayoutParams(params3);
                            layout2.setOrientation(LinearLayout.VERTICAL);
                            layout2.setGravity(Gravity.CENTER);
                            View space2 = View.inflate(itemView.getContext(), R.layout.layout_space_item, null);
                            TextView tv_space2 = space2.findViewById(R.id.tv_space1);
                            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(width, dp1 * 40);
                            space2.setLayoutParams(param2);
                            tv_space2.setText(end.getPrice());
                            layout2.addView(space2);
                            View view2 = new View(itemView.getContext());
                            view2.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.Dark_Divider));
                            LinearLayout.LayoutParams viewparam2 = new LinearLayout.LayoutParams(width, dp1);
                            view2.setLayoutParams(viewparam2);
                            layout2.addView(view2);
                            mainlayout.addView(layout2);

                            LinearLayout layout3 = new LinearLayout(itemView.getContext());
                            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layout3.setLayoutParams(params4);
                            layout3.setOrientation(LinearLayout.VERTICAL);
                            layout3.setGravity(Gravity.CENTER);

                            View space3 = View.inflate(itemView.getContext(), R.layout.layout_space_item, null);
                            TextView tv_space3 = space3.findViewById(R.id.tv_space1);
                            LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(width, dp1 * 40);
                            space3.setLayoutParams(param3);
                            tv_space3.setText(end.getNum());
                            layout3.addView(space3);
                            View view3 = new View(itemView.getContext());
                            view3.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.Dark_Divider));
                            LinearLayout.LayoutParams viewparam3 = new LinearLayout.LayoutParams(width, dp1);
                            view3.setLayoutParams(viewparam3);
                            layout3.addView(view3);
                            mainlayout.addView(layout3);
                        }
                    }
                    ll_container.addView(mainlayout);
                    View vertivalView = new View(itemView.getContext());
                    // A separator dp1 wide, with a height of -1, which is MATCH_PARENT.
                    vertivalView.setLayoutParams(new LinearLayout.LayoutParams(dp1, -1));
                    ll_container.addView(vertivalView);
                }
            }
        }

        class Attribute2ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_mainSpace)
            LinearLayout ll_mainSpace;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.tv_num)
            TextView tv_num;

            public Attribute2ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Sizes the price and stock titles to one column each, at full height. It then adds
             * one column per main space name, in the order initItems recorded them.
             */
            public void setContent(ArrayList<String> mainSpace) {
                tv_price.setLayoutParams(new LinearLayout.LayoutParams(width, -1));
                tv_num.setLayoutParams(new LinearLayout.LayoutParams(width, -1));

                for (int i = 0; i < mainSpace.size(); i++) {
                    View space = View.inflate(itemView.getContext(), R.layout.layout_space_item, null);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, -1);
                    space.setLayoutParams(layoutParams);
                    TextView tv_space = space.findViewById(R.id.tv_space1);
                    String name = mainSpace.get(i);
                    tv_space.setText(name);
                    ll_mainSpace.addView(space);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            // Returns the row list under the productAttributes key with result code 0, then closes
            // the screen.
            case R.id.menu_save:
                Intent intent = new Intent();
                intent.putExtra("productAttributes", productAttributeList);
                setResult(0, intent);
                finish();
                break;
        }
        // The super call still runs after both cases and decides the return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * An array-based copy of the combination logic. The constructor runs it on three sample arrays
     * and logs each result.
     */
    public static class Turns {
        public Turns() {
            String a[] = {"a", "b", "c"};
            String b[] = {"d", "e"};
            String c[] = {"f", "j"};
            // With a, b and c as given, this yields 12 strings, starting a,d,f then a,d,j then
            // a,e,f, and ending c,e,j.
            String d[] = turns(a, b, c);
            for (String s : d) {
                Log.i("view", "testtestAString=" + s);
            }
        }

        /**
         * Works like the list version of turns: one array comes back as it is, no arrays give
         * null, and otherwise the arrays are folded left to right through doubleTurns.
         */
        public static String[] turns(String[]... arrays) {
            if (arrays.length == 1) return arrays[0];
            if (arrays.length == 0) return null;
            int length = 0;
            for (int i = 0; i < arrays.length; i++) {
                length = length * arrays[i].length;
            }
            String[] tempArray = new String[length];
            for (int i = 0; i < arrays.length; i++) {
                if (i == 0) {
                    // The first pass pairs arrays 0 and 1, and setting i to 1 moves the loop on to
                    // array 2.
                    tempArray = doubleTurns(arrays[0], arrays[1]);
                    i = 1;
                } else {
                    tempArray = doubleTurns(tempArray, arrays[i]);
                }
            }
            return tempArray;

        }

        // 双级排列不重复
        public static String[] doubleTurns(String array1[], String array2[]) {
            // The result has exactly array1.length times array2.length slots, filled in order with
            // index2 running fastest. For example, [a] and [d, e] give a,d then a,e.
            String[] tempArray = new String[array1.length * array2.length];
            int index1 = 0;
            int index2 = 0;
            for (int i = 0; i < (array1.length * array2.length); i++) {
                tempArray[i] = array1[index1] + "," + array2[index2];
                index2 += 1;
                if (index2 == array2.length) {
                    index2 = 0;
                    index1 += 1;
                }
            }
            return tempArray;
        }
    }

    @Override
    public void onLoginSuccess() {

    }


    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }
}
