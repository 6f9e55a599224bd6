/*
 * Renders UiList rows in a RecyclerView, choosing the layout and holder from each row's own type
 * value. getItemViewType passes that type on, and onCreateViewHolder maps it to one of three
 * layouts. onBindViewHolder then dispatches on the holder's class. Only the edit holder receives
 * the listener and the row position, so edited text comes back together with the row index.
 */
package info.valmelin.zssc.hpm.base.adapter.uiList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.uiList.viewHolder.DividerHolder;
import info.valmelin.zssc.hpm.base.adapter.uiList.viewHolder.LeftTitle_RightEdit_Holder;
import info.valmelin.zssc.hpm.base.adapter.uiList.viewHolder.LeftTitle_RightSwitch_Holder;
import info.valmelin.zssc.hpm.bean.ui.UiList;

/**
 * A settings form built from UiList rows, each drawn by its type: a divider, a title with a
 * switch (Data a Boolean) or a title with an input (Data a String, edits reported back).
 */
public class UiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes compared with UiList.getType; any value other than these also ends up as a
     * divider.
     */
    public static final int TYPE_DIVIDER = 0;
    public static final int TYPE_SWITCH = 1;
    public static final int TYPE_EDIT = 2;

    /**
     * Called by the edit holder with the entered text and that row's position.
     */
    public interface OnItemClickListener {
        void onEditTextClick(String text, int position);
    }

    private final Context context;
    /**
     * Starts empty; a null from setList gives zero rows.
     */
    private List<UiList> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public UiListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<UiList> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type becomes the view type, so RecyclerView reuses a holder only for rows
        // of the same type.
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_SWITCH) {
            return new LeftTitle_RightSwitch_Holder(inflater.inflate(R.layout.hpm_ui_list_switch, parent, false));
        } else if (viewType == TYPE_EDIT) {
            return new LeftTitle_RightEdit_Holder(inflater.inflate(R.layout.hpm_ui_list_edit, parent, false));
        }
        // Default branch: TYPE_DIVIDER and any unknown type both get the divider layout.
        return new DividerHolder(inflater.inflate(R.layout.hpm_ui_list_divider, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Divider holders have nothing to bind, so they pass both branches untouched.
        if (holder instanceof LeftTitle_RightSwitch_Holder) {
            ((LeftTitle_RightSwitch_Holder) holder).setContent(list.get(position));
        } else if (holder instanceof LeftTitle_RightEdit_Holder) {
            ((LeftTitle_RightEdit_Holder) holder).setContent(list.get(position), onItemClickListener, position);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
