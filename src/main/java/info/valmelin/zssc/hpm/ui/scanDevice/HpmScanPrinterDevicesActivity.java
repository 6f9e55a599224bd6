/*
 * Shows a list of scanned printers and lets the user pick them, one by one or with the select-all,
 * clear-all and invert buttons, then returns the picked ones to the caller. startIntent passes the
 * list in as a parcelable extra and starts the screen for a result. initData copies that extra
 * into mDevicesInfos, which is the same list the adapter displays. Choosing the complete menu item
 * gathers the selected entries into result_data and finishes with result code 1053.
 */
package info.valmelin.zssc.hpm.ui.scanDevice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.OnItemSelectListener;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.List;

public class HpmScanPrinterDevicesActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView mTitle;
    private RecyclerView mRvScanPrinterDevices;
    private HpmScanPrinterDevicesAdapter mScanPrinterDevicesAdapter;
    private Button mBtnAllSelect;
    private Button mBtnAllUnselect;
    private Button mBtnInvertSelect;

    private List<PrinterDevicesInfo> mDevicesInfos = new ArrayList<>();

    /**
     * The same key is used to write the extra in startIntent and to read it in initData.
     */
    private static String ARG_DEVICES = "devices";


    /**
     * The list must be an ArrayList, since it is cast before being put in the intent and any other
     * List type throws ClassCastException. The caller gets the choice in onActivityResult, with
     * request code 1050 and result code 1053.
     */
    public static final void startIntent(Activity context, List<PrinterDevicesInfo> devicesInfos) {
        Intent intent = new Intent(context, HpmScanPrinterDevicesActivity.class);
        intent.putParcelableArrayListExtra(ARG_DEVICES, (ArrayList<? extends Parcelable>) devicesInfos);
        context.startActivityForResult(intent, 1050);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_scan_printer_devices);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already run initView, so the adapter exists when initData notifies it.
        initData();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);
        mRvScanPrinterDevices = (RecyclerView) findViewById(R.id.rv_scan_printer_devices);
        mBtnAllSelect = (Button) findViewById(R.id.btn_all_select);
        mBtnAllUnselect = (Button) findViewById(R.id.btn_all_unselect);
        mBtnInvertSelect = (Button) findViewById(R.id.btn_invert_select);

        initActionBarWhiteIcon(mToolbar);
        mRvScanPrinterDevices.setLayoutManager(new LinearLayoutManager(getContext()));

        mRvScanPrinterDevices.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10)));
        // The adapter holds this same list object, so initData fills it in place with clear and
        // addAll instead of assigning a new list.
        mScanPrinterDevicesAdapter = new HpmScanPrinterDevicesAdapter(getContext(), mDevicesInfos);
        mRvScanPrinterDevices.setAdapter(mScanPrinterDevicesAdapter);

    }

    @Override
    public void initListener() {
        mScanPrinterDevicesAdapter.setOnRecleviewItemSelect(new OnItemSelectListener() {
            @Override
            public void onItemSelect(int position, boolean isSelect) {

                // Only the model changes here; the adapter is not notified.
                mDevicesInfos.get(position).setSelect(isSelect);
            }
        });

        mBtnAllSelect.setOnClickListener(view -> {
            for (int i = 0; i < mDevicesInfos.size(); i++) {
                mDevicesInfos.get(i).setSelect(true);
            }
            // The range covers every row, so each one is redrawn with its new state; an empty list
            // gives a count of 0.
            mScanPrinterDevicesAdapter.notifyItemRangeChanged(0, mDevicesInfos.size());
        });

        mBtnAllUnselect.setOnClickListener(view -> {
            for (int i = 0; i < mDevicesInfos.size();i++){
                mDevicesInfos.get(i).setSelect(false);
            }
            mScanPrinterDevicesAdapter.notifyItemRangeChanged(0, mDevicesInfos.size());
        });

        mBtnInvertSelect.setOnClickListener(view -> {
            // Flips every entry: selected becomes unselected and unselected becomes selected.
            for (int i = 0; i < mDevicesInfos.size();i++){
                if (mDevicesInfos.get(i).getSelect() ){
                    mDevicesInfos.get(i).setSelect(false);
                }else {
                    mDevicesInfos.get(i).setSelect(true);
                }
            }
            mScanPrinterDevicesAdapter.notifyItemRangeChanged(0, mDevicesInfos.size());
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            ArrayList<PrinterDevicesInfo> printerDevicesInfos = getIntent().getParcelableArrayListExtra(ARG_DEVICES);
            if (printerDevicesInfos != null) {
                // 每次 onResume 都会调用, 先清空避免重复添加
                mDevicesInfos.clear();
                mDevicesInfos.addAll(getIntent().getParcelableArrayListExtra(ARG_DEVICES));
                // The list is never null here. Because of the size check, an extra that is present
                // but empty clears the list without notifying the adapter.
                if (mDevicesInfos != null && mDevicesInfos.size() > 0) {
                    mScanPrinterDevicesAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void determinData(){
        Intent intent = new Intent();
        // Selected entries are kept in display order; with none selected, an empty list is still
        // returned.
        List<PrinterDevicesInfo> devicesInfos = new ArrayList<>();
        for (PrinterDevicesInfo devicesInfo: mDevicesInfos) {
            if (devicesInfo.getSelect()){
                devicesInfos.add(devicesInfo);
            }
        }
        intent.putParcelableArrayListExtra("result_data", (ArrayList<? extends Parcelable>) devicesInfos);
        // The caller reads the selection under result_data with result code 1053, and finish
        // closes the screen right after.
        setResult(1053, intent);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // super.onOptionsItemSelected still runs after determinData, for every item.
            case R.id.menu_complete:
                determinData();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

}
