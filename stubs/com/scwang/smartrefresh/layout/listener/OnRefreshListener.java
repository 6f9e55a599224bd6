// Stand-in for com.scwang.smartrefresh.layout.listener.OnRefreshListener (SmartRefreshLayout 1.x, not
// served): a 2.x listener that hands the 1.x layout to the 1.x callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
  void onRefresh(RefreshLayout refreshLayout);

  @Override
  default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    onRefresh((RefreshLayout) refreshLayout);
  }
}
