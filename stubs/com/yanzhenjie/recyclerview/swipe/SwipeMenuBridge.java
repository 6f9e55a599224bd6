// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge (recyclerview-swipe, not served): the
// clicked menu item (its index in the menu) and a way to close its row's menu.
package com.yanzhenjie.recyclerview.swipe;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class SwipeMenuBridge {
  private final SwipeMenuLayout row;
  private final int position;

  SwipeMenuBridge(SwipeMenuLayout row, int position) {
    this.row = row;
    this.position = position;
  }

  public int getPosition() {
    return position;
  }

  public void closeMenu() {
    row.smoothClose();
  }
}
