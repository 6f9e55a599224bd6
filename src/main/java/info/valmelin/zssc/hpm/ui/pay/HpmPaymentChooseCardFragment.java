/*
 * A dialog anchored to the screen bottom lets the user pick one payment source: the WeChat row or
 * one of the bank cards stored with the persisted user details. Two fields hold the choice,
 * isllWxSelect and curPosition. The WeChat click handler and the row click handler each set them
 * and then call notifyDataSetChanged. Every bound row then runs the CallBack again, and it shows a
 * row's tick only when a card is chosen and its position matches. onCreateView builds the views
 * and the adapter before it loads the data, and onStart sizes the dialog window once that window
 * exists.
 */
package info.valmelin.zssc.hpm.ui.pay;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.recyclerview.ItemDecorationVerticalBottom;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 选择银行卡支付页面
 */
public class HpmPaymentChooseCardFragment extends DialogFragment {

    private LinearLayout llWx;
    private ImageView ivTick;
    private RecyclerView recyclerView;
    private Button btnDetermine;

    /**
     * Starts empty so the adapter has a list before initData swaps in the stored cards; after
     * that, this field and the adapter refer to the same list.
     */
    private List<UserDetailInfo.BankCardListBean> bankCardList = new ArrayList<>();

    private MyAdapter adapter;
    /**
     * Index of the chosen card; it matters only while isllWxSelect is false, and the WeChat
     * handler sets it to -1.
     */
    private int curPosition;
    /**
     * True means WeChat is the chosen source; it starts true, so no card shows a tick until a card
     * is tapped.
     */
    private boolean isllWxSelect = true;

    /**
     * 获取PaymentChooseCardFragment
     *
     * @return PaymentChooseCardFragment
     */
    public static HpmPaymentChooseCardFragment newInstance() {
        return new HpmPaymentChooseCardFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpm_payment_choose_card, container, false);
        // initView must run first, because initData uses the adapter that initView creates.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        llWx = (LinearLayout) view.findViewById(R.id.ll_wx);
        ivTick = (ImageView) view.findViewById(R.id.iv_tick);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        btnDetermine = (Button) view.findViewById(R.id.btn_determine);

        // Vertical scrolling is disabled, so dragging does not move the card list inside the
        // dialog.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecycleView滑动
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        //设置底部增加像素
        recyclerView.addItemDecoration(new ItemDecorationVerticalBottom(20));
        // The adapter is created with the still-empty list; initData hands it the stored one
        // later.
        adapter = new MyAdapter(bankCardList);
        recyclerView.setAdapter(adapter);

        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing WeChat shows its own tick and sets curPosition to -1, which matches no
                // row, then redraws every row so that any card tick is hidden.
                isllWxSelect = true;
                ivTick.setVisibility(View.VISIBLE);
                curPosition = -1;
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemClickListner(new OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Choosing a card hides the WeChat tick; the full redraw lets the row that was
                // ticked before clear its tick and this row show one.
                curPosition = position;
                isllWxSelect = false;
                ivTick.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setCallBack(new CallBack() {
            @Override
            public <T> void convert(MyAdapter.ViewHolder holder, T bean, int position) {
                // Example: with isllWxSelect false and curPosition 2, only the row bound at
                // position 2 shows its tick; rows are recycled, so every branch sets the
                // visibility explicitly.
                if (!isllWxSelect) {
                    if (curPosition == position) {
                        holder.ivTick.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivTick.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivTick.setVisibility(View.GONE);
                }
            }
        });

        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reads the card list from the persisted user details, which must exist because
        // getBankCardList is called on them directly; a null list is tolerated, since getItemCount
        // then reports zero rows.
        bankCardList = PersistenceUtil.getUserDetailInfo(getActivity()).getBankCardList();
        adapter.setList(bankCardList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist once onStart runs, so the window's background and layout
        // are set here.
        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取屏幕的宽度和高度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the dialog to the bottom of the screen at full width, with its height following
        // its content.
        params.gravity = Gravity.BOTTOM;
        //设置对话框的宽度为屏幕宽度
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.width = width;
        params.height = height;
        window.setAttributes(params);


    }

    /**
     * RecycleView设置条目点击事件
     */
    public interface OnItemClickListner {
        void onItemClickListner(View v, int position);
    }

    /**
     * 对View操作回调接口
     */
    public interface CallBack {
        <T> void convert(MyAdapter.ViewHolder viewHolder, T bean, int position);
    }

    /**
     * adapter
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        /**
         * Holds a reference to the caller's list, not a copy; setList only swaps the reference, so
         * the caller must call notifyDataSetChanged afterwards, as initData does.
         */
        private List<UserDetailInfo.BankCardListBean> bankCardList = new ArrayList<>();
        private OnItemClickListner onItemClickListner;
        private CallBack callBack;

        public MyAdapter(List<UserDetailInfo.BankCardListBean> bankCardList) {
            this.bankCardList = bankCardList;
        }

        /**
         * 设置列表数据
         *
         * @param bankCardList 数据列表
         */
        public void setList(List<UserDetailInfo.BankCardListBean> bankCardList) {
            this.bankCardList = bankCardList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_item_bank_card, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // Content is set first, then the click listener, then the CallBack that sets the tick,
            // so every rebind shows the current selection.
            viewHolder.setContent(bankCardList.get(position));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        // Passes the position captured at bind time; every selection change calls
                        // notifyDataSetChanged, which binds the rows again with fresh positions.
                        onItemClickListner.onItemClickListner(v, position);
                    }
                }
            });
            if (callBack != null) {
                callBack.convert(viewHolder, bankCardList.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            // Returns zero for a null list, so a missing stored card list shows no rows instead of
            // failing.
            return bankCardList == null ? 0 : bankCardList.size();
        }

        /**
         * 设置条目点击事件
         *
         * @param onItemClickListner 条目点击事件
         */
        public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
            this.onItemClickListner = onItemClickListner;
        }

        /**
         * 设置回调接口
         *
         * @param callBack 回调接口
         */
        public void setCallBack(CallBack callBack) {
            this.callBack = callBack;
        }

        /**
         * View持有者
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private RoundedImageView rivImg;
            private TextView tvLogo;
            private TextView tvCardName;
            private TextView tvCardAfter4;
            private ImageView ivTick;

            public ViewHolder(View view) {
                super(view);
                tvLogo = view.findViewById(R.id.tv_logo);
                tvCardName = view.findViewById(R.id.tv_card_name);
                tvCardAfter4 = view.findViewById(R.id.tv_card_after4);
                ivTick = view.findViewById(R.id.iv_tick);
            }

            /**
             * 设置内容
             *
             * @param bankCard 银行卡
             */
            public void setContent(UserDetailInfo.BankCardListBean bankCard) {
                // The logo shows the first character of the card name and is set only when the
                // name is non-empty.
                if (!TextUtils.isEmpty(bankCard.getCardName())) {
                    tvLogo.setText(String.valueOf(bankCard.getCardName().charAt(0)));
                }
                tvCardName.setText(bankCard.getCardName());
                String cardNumber = bankCard.getCardNumber();
                // Only numbers longer than four characters show a tail: for "6222000012345678"
                // (length 16), substring(12, 16) gives "5678", which is placed into the card_num
                // string resource.
                if (!TextUtils.isEmpty(cardNumber) && cardNumber.length() > 4) {
                    tvCardAfter4.setText(itemView.getContext()
                            .getString(R.string.card_num, bankCard.getCardNumber()
                                    .substring(cardNumber.length() - 4, cardNumber.length())));
                }
            }
        }

    }

}
