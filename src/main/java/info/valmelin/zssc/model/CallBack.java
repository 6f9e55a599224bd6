package info.valmelin.zssc.model;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @describe：多布局item数据绑定的回调
 */

public interface CallBack {

    <T> void convert(RecyclerView.ViewHolder holder, T data, int position);
}
