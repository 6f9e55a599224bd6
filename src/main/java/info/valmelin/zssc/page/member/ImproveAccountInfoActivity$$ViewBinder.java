/*
 * Connects an ImproveAccountInfoActivity instance to its inflated layout. bind looks up eight
 * views by resource id and stores each in the matching activity field, then attaches click
 * forwarding to five more views; unbind clears the fields again. bind has to run after the layout
 * is set and before any field is read.
 */
package info.valmelin.zssc.page.member;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;

public class ImproveAccountInfoActivity$$ViewBinder<T extends info.valmelin.zssc.page.member.ImproveAccountInfoActivity>
  implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in. target receives both the field values and the
   * onClick calls, which is why the listeners capture it as final.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent from source, findRequiredView fails with the quoted description in its
    // message, so binding stops here instead of leaving a null field; castView also names the
    // field when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tv_level'");
    target.tv_level = finder.castView(view, R.id.tv_level, "field 'tv_level'");
    view = finder.findRequiredView(source, R.id.et_superviser, "field 'et_superviser'");
    target.et_superviser = finder.castView(view, R.id.et_superviser, "field 'et_superviser'");
    view = finder.findRequiredView(source, R.id.et_zone, "field 'et_zone'");
    target.et_zone = finder.castView(view, R.id.et_zone, "field 'et_zone'");
    view = finder.findRequiredView(source, R.id.img_portrait, "field 'img_portrait'");
    target.img_portrait = finder.castView(view, R.id.img_portrait, "field 'img_portrait'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Each of the five click targets gets its own DebouncingOnClickListener, which skips a further
    // click arriving before the previous one is released on the main thread. All five call the
    // same target.onClick, leaving the view id to choose the action.
    view = finder.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_superviser, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_zone, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_change_portrait, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the eight field references are nulled; the click listeners from bind stay on their views
   * and still hold target.
   */
  @Override public void unbind(T target) {
    target.tv_phone = null;
    target.tv_code = null;
    target.et_name = null;
    target.tv_level = null;
    target.et_superviser = null;
    target.et_zone = null;
    target.img_portrait = null;
    target.toolbar = null;
  }
}
