// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenu (recyclerview-swipe, not served): the items
// of one side's menu, in the order added (their index is SwipeMenuBridge.getPosition()).
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
  final List<SwipeMenuItem> items = new ArrayList<>();

  public void addMenuItem(SwipeMenuItem item) {
    items.add(item);
  }
}
