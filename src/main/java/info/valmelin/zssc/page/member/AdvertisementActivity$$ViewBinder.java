/*
 * Binds the four views that AdvertisementActivity's annotated fields need, and clears them again.
 * bind looks each one up by its layout id as a required view, casts it to the field's type and
 * assigns it on the target; unbind sets the same fields back to null.
 */
package info.valmelin.zssc.page.member;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class AdvertisementActivity$$ViewBinder<T extends AdvertisementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view until it is cast; the string passed with each id names the
    // field it is for.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = (EditText) finder.castView(view, R.id.et_search, "field 'et_search'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields in unbind drops the activity's references to its views once the activity
    // is destroyed.
    target.toolbar = null;
    target.swipeToLoadLayout = null;
    target.swipe_target = null;
    target.et_search = null;
  }
}
