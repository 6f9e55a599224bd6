/*
 * Bottom-sheet dialog for recharging one business card. It shows the card's pay-scale options in a
 * three-column grid, lets the user pick one, and on confirm opens the payment screen with the card
 * id and the chosen pay amount. newInstance packs the card id and options into arguments, which
 * onCreateView unpacks after building the views. The selection lives in curPosition: a click
 * stores the index and redraws every cell, and the CallBack recolors each cell by comparing its
 * position with curPosition.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard.client;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nightonke.boommenu.Util;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationEqual;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HpmBusinessCardRechargeFragment extends DialogFragment {
    private RecyclerView recyclerView;
    private Button btnDetermine;
    private MyAdapter adapter;
    private String cardId = "";
    /**
     * The same list object is handed to MyAdapter, so the entries initData adds here are what the
     * grid shows.
     */
    private List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean> payScaleList = new ArrayList<>();
    /**
     * Index of the selected option; starting at 0 makes the first option selected when the dialog
     * opens.
     */
    private int curPosition = 0;

    /**
     * Arguments go through a Bundle so Android can restore them if it recreates the dialog; the
     * options list is stored as Serializable and must be a Serializable implementation such as
     * ArrayList.
     */
    public static HpmBusinessCardRechargeFragment newInstance(String cardId, List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean> payScaleBeanList) {
        Bundle bundle = new Bundle();
        HpmBusinessCardRechargeFragment fragment = new HpmBusinessCardRechargeFragment();
        bundle.putString("CardId", cardId);
        bundle.putSerializable("PayScaleList", (Serializable) payScaleBeanList);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //然后给Dialog设置样式, 需要注意的是：样式的设置要在onCreateView之前
        setStyle(STYLE_NORMAL, R.style.dialog_fragment_show);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters below: initView creates the adapter that initData fills and notifies.
        View view = inflater.inflate(R.layout.fragment_hpm_business_cards_recharge, container, false);
        //允许点击外部关闭
        getDialog().setCanceledOnTouchOutside(true);
        //初始化控件
        initView(view);
        //初始化数据
        initData();
        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recycleview);
        btnDetermine = view.findViewById(R.id.btn_determine);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Equal 5 dp gaps between grid cells, converted with Util.dp2px.
        recyclerView.addItemDecoration(new ItemDecorationEqual(Util.dp2px(5)));
        adapter = new MyAdapter(payScaleList);
        recyclerView.setAdapter(adapter);
        //充值金额各个选项点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // notifyDataSetChanged rebinds every cell so the CallBack can restyle both the old
                // and the new selection.
                curPosition = position;
                adapter.notifyDataSetChanged();
            }
        });
        //充值金额按钮点击效果
        adapter.setCallBack(new CallBack() {
            @Override
            public <T> void convert(MyAdapter.ViewHolder holder, T bean, int position) {
                TextView textView = holder.itemView.findViewById(R.id.text);
                // Selected cell gets a filled primary background with white text; every other cell
                // gets a primary border with primary text.
                if (curPosition == position) {
                    textView.setBackground(getActivity().getResources().getDrawable(R.drawable.layout_corner10_color_primary));
                    textView.setTextColor(getActivity().getResources().getColor(R.color.white_fff));
                } else {
                    textView.setBackground(getActivity().getResources().getDrawable(R.drawable.layout_corner10_border_color_primary));
                    textView.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                }
            }
        });

        btnDetermine.setOnClickListener(v -> {

            // Sends the chosen option's pay amount as text, labelled 商户卡; this needs a non-empty
            // option list, since curPosition indexes it directly.
            HpmPaymentActivity.startIntentBusinessCardRecharge(getActivity(),cardId,payScaleList.get(curPosition).getPayMoney().toString(),"商户卡");

        });
    }

    private void initData() {
        Bundle bundle = getArguments();
        cardId = bundle.getString("CardId");
        // The list comes back from the arguments under the same key newInstance used.
        List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean> data = (List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean>) bundle.getSerializable("PayScaleList");
        // addAll into the existing list rather than reassigning it, because the adapter holds that
        // reference.
        payScaleList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes are made in onStart, when the dialog's window exists and is about to
        // show.
        Window window = getDialog().getWindow();
        // Transparent window background so the window adds no background of its own behind the
        // layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //获取屏幕尺寸大小
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        // Anchored to the bottom edge; with the width and height set below it appears as a sheet
        // along the bottom of the screen.
        params.gravity = Gravity.BOTTOM;
        //使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置Dialog 高度为 自适应内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }


    //充值金额适配器
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        /**
         * The constructor sets this to the fragment's list, so both read the same entries.
         */
        private List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean> payScaleList = new ArrayList<>();

        public MyAdapter(List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean> payScaleList) {
            this.payScaleList = payScaleList;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_text_border_red, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, int position) {
            holder.setContent(payScaleList.get(position));
            // Click handling is delegated to the fragment's listener, which owns the selection.
            holder.itemView.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            // Styling comes from the fragment through the CallBack, since only the fragment knows
            // curPosition.
            if (this.callBack != null) {
                this.callBack.convert(holder, payScaleList.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return payScaleList == null ? 0 : payScaleList.size();
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView text;

            public ViewHolder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.text);
            }


            /**
             * Shows "充 X 送 Y", where X is the pay amount and Y is the arrival amount minus the pay
             * amount, each truncated with intValue before subtracting. For example, money 120.8
             * and payMoney 100 give 120 - 100 = 20. Both numbers then pass through
             * formatClientDecimal and removeZeroAndDot.
             */
            public void setContent(HpmBusinessCardNewBean.CardMessBean.PayScaleBean info) {
                //赠送金额 = 到账金额 - 充值金额，取整数
                int goodeSum = info.getMoney().intValue() - info.getPayMoney().intValue();
                //格式化充值金额
                String showGoodSum =
                        Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(info.getPayMoney())));
                //格式化赠送金额
                String showCharge = Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(goodeSum)));
                text.setText("充 " + showGoodSum + " 送 " + showCharge);
            }
        }

        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
        /**
         * Optional; when unset, cells keep whatever style the inflated layout gives them.
         */
        private CallBack callBack;

        public void setCallBack(CallBack callBack) {
            this.callBack = callBack;
        }


    }


    //充值金额点击监听
    public interface OnItemClickListener {
        /**
         * Receives the clicked view and its adapter position.
         */
        void onItemClick(View v, int i);
    }

    //充值金额点击效果
    public interface CallBack {
        <T> void convert(MyAdapter.ViewHolder holder, T item, int i);
    }
}
