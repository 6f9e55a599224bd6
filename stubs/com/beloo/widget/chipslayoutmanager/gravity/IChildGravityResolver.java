// Stand-in for com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver (ChipsLayoutManager,
// not served).
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
  int getItemGravity(int position);
}
