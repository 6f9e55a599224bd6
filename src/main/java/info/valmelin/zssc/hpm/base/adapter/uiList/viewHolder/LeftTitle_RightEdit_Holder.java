/*
 * Binds one list row that shows a title beside an editable text field, and reports each later edit
 * to the adapter's listener together with the row position. The watcher for the current binding is
 * kept in the field's tag. The next bind on the same recycled holder can then detach it before
 * calling setText. Otherwise the new text would fire the old watcher and report it under the
 * previous row's position.
 */
package info.valmelin.zssc.hpm.base.adapter.uiList.viewHolder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.uiList.UiListAdapter;
import info.valmelin.zssc.hpm.bean.ui.UiList;

public class LeftTitle_RightEdit_Holder extends RecyclerView.ViewHolder {
    private TextView tvTitle;
    private EditText etContent;

    public LeftTitle_RightEdit_Holder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        etContent = (EditText) itemView.findViewById(R.id.et_content);
    }

    /**
     * The data of viewBean is cast straight to String, so it must be a String or null; any other
     * type throws ClassCastException.
     */
    public void setContent(final UiList viewBean, final UiListAdapter.OnItemClickListener onItemClickListener, final int position) {
        // Drop the watcher of the previously bound item before setting new text
        if (etContent.getTag() instanceof TextWatcher){
            etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
        }
        tvTitle.setText(viewBean.getTitle());
        etContent.setText((String) viewBean.getData());
        // Any editor action, such as the keyboard's done key, only clears focus. Returning false
        // leaves the default handling of that action in place.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                etContent.clearFocus();
                return false;
            }
        });
        TextWatcher textWatcher =new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // position is the value captured when this row was bound. Every change, including
                // each typed character, calls the listener with the whole current text.
                onItemClickListener.onEditTextClick(editable.toString(),position);
            }
        };
        // Attached after setText, so the text set by this bind is not reported back; only edits
        // made afterwards reach the listener.
        etContent.addTextChangedListener(textWatcher);
        // Kept in the tag so the next setContent call on this recycled holder can find this
        // watcher and remove it.
        etContent.setTag(textWatcher);
    }
}
