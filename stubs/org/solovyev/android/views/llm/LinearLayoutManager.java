// Stand-in for org.solovyev.android.views.llm.LinearLayoutManager (linear-layout-manager, served only
// for the old support library): a LinearLayoutManager that sizes a wrap_content list to its items,
// which androidx's LinearLayoutManager already does.
package org.solovyev.android.views.llm;

import android.content.Context;

public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
  public LinearLayoutManager(Context context) {
    super(context);
  }

  public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }
}
