/*
 * Binds the activity's eight annotated view fields to the views with the matching IDs, and
 * releases them on unbind. Every lookup is required, so a view that is missing or of the wrong
 * type fails at bind time rather than at first use.
 */
package info.valmelin.zssc.page.im;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.widget.TopBar;

import info.valmelin.zssc.R;

public class InstanceMessageListActivity_ViewBinding implements Unbinder {
  private InstanceMessageListActivity target;

  public InstanceMessageListActivity_ViewBinding(InstanceMessageListActivity target) {
    // Searches the whole window's view tree, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InstanceMessageListActivity_ViewBinding(InstanceMessageListActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when R.id.swipe_target is absent or
    // is not a RecyclerView.
    target.messageList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'messageList'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.emotion = Utils.findRequiredViewAsType(source, R.id.emotion, "field 'emotion'", ImageView.class);
    target.input_text = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'input_text'", EditText.class);
    target.ll_facechoose = Utils.findRequiredViewAsType(source, R.id.ll_facechoose, "field 'll_facechoose'", RelativeLayout.class);
    target.vp_face = Utils.findRequiredViewAsType(source, R.id.vp_face, "field 'vp_face'", ViewPager.class);
    target.layout_point = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'layout_point'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InstanceMessageListActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, swipeToLoadLayout is null, which stopRefresh checks for before use.
    target.messageList = null;
    target.swipeToLoadLayout = null;
    target.topBar = null;
    target.emotion = null;
    target.input_text = null;
    target.ll_facechoose = null;
    target.vp_face = null;
    target.layout_point = null;
  }
}
