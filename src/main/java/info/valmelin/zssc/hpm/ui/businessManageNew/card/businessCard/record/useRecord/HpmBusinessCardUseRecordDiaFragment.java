/*
 * Shows a card's use records in a bottom dialog, with the total amount above the list. The records
 * arrive through the argument bundle set by newInstance. onCreate reads them and sums their
 * amounts before onCreateView builds the views, so the total is ready when it is shown. The inner
 * adapter reads the same list to draw one row per record.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.record.useRecord;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardDetailBean;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessCardUseRecordDiaFragment extends DialogFragment {
    public static final String CARD_USE = "card_use";
    private List<HpmBusinessCardDetailBean.CardUseBean> mList;

    private ImageView mIvClose;
    private Integer mTotalAmount;
    private TextView mTvAmount;
    private ListView mLvBusinessCardUserRecord;

    /**
     * The list is cast to ArrayList to go into the bundle, so callers must pass an ArrayList whose
     * elements are Parcelable.
     */
    public static HpmBusinessCardUseRecordDiaFragment newInstance(List<HpmBusinessCardDetailBean.CardUseBean> cardUse) {
        HpmBusinessCardUseRecordDiaFragment fragment = new HpmBusinessCardUseRecordDiaFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(CARD_USE, (ArrayList<? extends Parcelable>) cardUse);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        // With cancelling turned off, the back key and touches outside do not close the dialog, so
        // only the close icon dismisses it.
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        int screenHeight = ScreenUtil.getScreenHeight(getContext());
        //设置Dialog窗口属性，窗口位于底部，宽度铺满屏幕，高度为屏幕的0.7
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置窗口位置
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog is pinned to the bottom at full width and 70% of the screen height; for a
        // 2000 px tall screen, (int) (2000 * 0.7) gives 1400 px.
        wl.height = (int) (screenHeight * 0.7);
        window.setAttributes(wl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so mTotalAmount is already set when initView formats it.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dlg_fragment_hpm_business_card_use_record, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mTvAmount = view.findViewById(R.id.tv_amount);
        mLvBusinessCardUserRecord = view.findViewById(R.id.lv_business_card_user_record);
        mIvClose = view.findViewById(R.id.iv_close);

        mTvAmount.setText("合计使用金额：" + Utils.formatShowDecimal(mTotalAmount));
        mLvBusinessCardUserRecord.setAdapter(new BusinessCardUseRecordAdapter());

        //------------监听------------
        //关闭
        mIvClose.setOnClickListener(view1 -> dismiss());
    }


    /**
     * Adds the money of every record, starting from 0; records of 300 and 200 give 500, which
     * initView then formats.
     */
    private void initData() {
        mList = getArguments().getParcelableArrayList(CARD_USE);
        mTotalAmount = 0;
        for (HpmBusinessCardDetailBean.CardUseBean bean : mList) {
            mTotalAmount += bean.getMoney();
        }
    }


    //--------------------------------自定义适配器--------------------------------------
    class BusinessCardUseRecordAdapter extends BaseAdapter {
        private TextView mTvTime;
        private TextView mTvAmount;

        @Override
        public int getCount() {
            // A null list is shown as no rows rather than failing.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids follow list order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on each call and convertView is not reused; the two TextView
            // fields only ever hold the views of the row drawn last.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_business_card_user_record, parent, false);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvAmount = view.findViewById(R.id.tv_amount);

            //--------------------赋值--------------------
            mTvTime.setText(mList.get(position).getUseTime());
            mTvAmount.setText("￥" + Utils.formatShowDecimal(mList.get(position).getMoney()));
            return view;
        }
    }

}
