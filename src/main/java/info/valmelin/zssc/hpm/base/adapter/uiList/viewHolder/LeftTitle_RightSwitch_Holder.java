/*
 * Binds a list row that shows a title and a switch whose checked state copies the row's Boolean
 * data.
 */
package info.valmelin.zssc.hpm.base.adapter.uiList.viewHolder;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.ui.UiList;

public class LeftTitle_RightSwitch_Holder extends RecyclerView.ViewHolder {
    private TextView tvTitle;
    private Switch mSwitch;

    public LeftTitle_RightSwitch_Holder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        mSwitch = (Switch) itemView.findViewById(R.id.switch1);
    }

    public void setContent(UiList viewBean) {
        tvTitle.setText(viewBean.getTitle());
        // The data must be a Boolean. A null value throws NullPointerException when unboxed, and
        // any other type throws ClassCastException.
        if ((Boolean)viewBean.getData()){
            mSwitch.setChecked(true);
        }else {
            mSwitch.setChecked(false);
        }
    }
}
