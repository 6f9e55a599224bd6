// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator (recyclerview-swipe, not served).
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
  void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
