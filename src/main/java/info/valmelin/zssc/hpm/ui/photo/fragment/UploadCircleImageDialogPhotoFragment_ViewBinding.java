/*
 * Binds four clickable views from the fragment's layout to its single onViewClicked handler, which
 * tells them apart by the clicked View. The views are kept so unbind() can remove their listeners
 * and drop both the views and the target.
 */
package info.valmelin.zssc.hpm.ui.photo.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class UploadCircleImageDialogPhotoFragment_ViewBinding implements Unbinder {
    private UploadCircleImageDialogPhotoFragment target;

    private View viewTakephoto;
    private View viewUploads;
    private View viewUpload;
    private View viewCancel;

    public UploadCircleImageDialogPhotoFragment_ViewBinding(final UploadCircleImageDialogPhotoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string goes
        // into that error message.
        view = Utils.findRequiredView(source, R.id.tv_takephoto, "method 'onViewClicked'");
        viewTakephoto = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_uploads, "method 'onViewClicked'");
        viewUploads = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onViewClicked'");
        viewUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag, so a second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewTakephoto.setOnClickListener(null);
        viewTakephoto = null;
        viewUploads.setOnClickListener(null);
        viewUploads = null;
        viewUpload.setOnClickListener(null);
        viewUpload = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
