// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener (recyclerview-swipe, not
// served): a click on a menu item of the row at adapterPosition.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
  void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
