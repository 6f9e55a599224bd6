/*
 * Feeds a ListView with one row per take of a red envelope: the taker's portrait, name, take time
 * and amount followed by "元". It reads from the list the caller passes in, not a copy. Rows reuse
 * convertView when the ListView offers one. On every getView the row's child views are looked up
 * again into shared fields, and only then filled from the item at that position.
 */
package info.valmelin.zssc.hpm.ui.chat.redEnvelop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.inviteRedEnvelop.InviteRedEnvelopGetRecordBean;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：红包领取列表
 */

public class HpmRedEnvelopTakerAdapter extends BaseAdapter {

    /**
     * getCount treats null as an empty list, but getItem and getView expect a non-null list.
     */
    private List<InviteRedEnvelopGetRecordBean> mList = new ArrayList<>();
    private Context mContext;
    private ImageLoader mImageLoader;

    private RoundedImageView mRivImg;
    private TextView mTvUsername;
    private TextView mTvTakeTime;
    private TextView mTvMoney;
    private View mVLine;


    public HpmRedEnvelopTakerAdapter(Context context, List<InviteRedEnvelopGetRecordBean> list) {
        mContext = context;
        mImageLoader = ImageLoader.with(context);
        this.mList = list;
    }

    /**
     * This only swaps the reference. The caller must call notifyDataSetChanged for the ListView to
     * show the new list.
     */
    public void setList(List<InviteRedEnvelopGetRecordBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_red_envelop_taker, parent,
                    false);
        }

        // The view fields are shared by all rows, so they are pointed at this row's children
        // before anything is written. Without this step the data would go into whichever row was
        // bound last.
        initView(convertView);

        // The stored portrait path is appended to a fixed image host prefix.
        mImageLoader.loadAddImage("http://images.example:80/" + mList.get(position).getTakeUserPortrait(), mRivImg);
        mTvUsername.setText(mList.get(position).getTakeUserName());
        mTvTakeTime.setText(mList.get(position).getCreateTime());

        // The amount is formatted, then "元" is added.
        mTvMoney.setText(Utils.formatShowDecimal(mList.get(position).getMoney()) + "元");

        return convertView;
    }

    private void initView(View convertView) {
        mRivImg = (RoundedImageView) convertView.findViewById(R.id.riv_img);
        mTvUsername = (TextView) convertView.findViewById(R.id.tv_username);
        mTvTakeTime = (TextView) convertView.findViewById(R.id.tv_take_time);
        mTvMoney = (TextView) convertView.findViewById(R.id.tv_money);
        mVLine = (View) convertView.findViewById(R.id.v_line);
    }



}
