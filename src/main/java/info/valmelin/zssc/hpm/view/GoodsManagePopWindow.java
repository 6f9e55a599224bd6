/*
 * Shows a list of strings in a dropdown popup under an anchor view and reports row taps and
 * dismissals to one listener. The list and the anchor must be set before showPop, because InitView
 * builds the popup and shows it at once. showPop toggles the popup. A touch that reaches the
 * popup's root view dismisses it, and disMissPop closes it from outside. Every dismissal fires
 * onDisMissClick through the popup's dismiss listener.
 */
package info.valmelin.zssc.hpm.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import info.valmelin.zssc.R;

import java.util.List;

public class GoodsManagePopWindow implements View.OnTouchListener{
    /**
     * The adapter reads this field each time it draws. Replacing the list while the popup is shown
     * does not notify the ListView.
     */
    private List<String> list;
    private PopupWindow popupWindow;
    /**
     * The anchor passed to showAsDropDown.
     */
    private View views;
    public void setViews(View views) {
        this.views = views;
    }
    private Context context;
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public GoodsManagePopWindow(Context context) {
        this.context = context;
    }

    private void InitView(){
        View view = LayoutInflater.from(context).inflate(R.layout.hpm_popupwindow_list, null);
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(new MyAdapter());
        // Width is 300 pixels and height wraps the rows. The last argument makes the popup
        // focusable so it takes input.
        popupWindow = new PopupWindow(view, 300, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The listeners attached after showing still apply, because they only act on later events.
        popupWindow.showAsDropDown(views);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onItemClickListener != null)
                onItemClickListener.onDisMissClick();

            }
        });
        view.setOnTouchListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Nulling the field after dismissing makes the next showPop build a fresh popup. Returning
        // false leaves the touch event unconsumed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow =null;
        }
        return false;
    }


    /**
     * If a window is showing, this only dismisses it. Otherwise a new window is built and
     * shown.
     */
    public  GoodsManagePopWindow showPop(){
        // A popup that was dismissed without nulling is no longer showing, so this branch falls
        // through to InitView and rebuilds it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
          InitView();
        }
        return this;
    }

    /**
     * Returns whether the popup was showing before the call. The field is kept, so a later showPop
     * sees it as not showing and rebuilds it.
     */
    public  boolean disMissPop(){
        boolean isShowing = false;
        if (popupWindow != null) {
            isShowing = popupWindow.isShowing();
            popupWindow.dismiss();
        }
        return isShowing;
    }

    /**
     * setList must be called before the popup is shown, because getCount reads the list's size.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Each row is a new item layout whose text is the string at that position.
            View mlayout = LayoutInflater.from(context).inflate(R.layout.hpm_popupwindow_list_item, parent, false);
            TextView tv_Text = mlayout.findViewById(R.id.tv_Text);
            String text = list.get(position);
            tv_Text.setText(text);
            return mlayout;
        }
    }


    /**
     * onItemClick receives the row's position in the list. onDisMissClick fires on every
     * dismissal, including the one caused by toggling.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
        void onDisMissClick();
    }

}
