/*
 * Builds a vertical spec chooser from a list of SpecificationItems and passes each value tap to a
 * listener as a group name and a value. Each setData call throws away the previous content. It
 * then builds a single SpecificationDetailItemGroup that holds every group's title and value
 * chips, with a line between neighbouring groups.
 */
package info.valmelin.zssc.hpm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import info.valmelin.zssc.model.SpecificationItems;
import info.valmelin.zssc.view.widget.SpecificationDetailItemGroup;

/**
 * The spec chooser of a goods: for each spec group its name, then its values as chips, groups
 * split by a line. Tapping a value reports (group name, value) to the OnSelectedListener.
 */
public class ShoppingSelectView extends LinearLayout {

    private OnSelectedListener onSelectedListener;

    public ShoppingSelectView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ShoppingSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * A null list leaves the view empty. The lambda reads onSelectedListener at tap time, so the
     * listener may be set before or after setData.
     */
    public void setData(List<SpecificationItems> data) {
        removeAllViews();
        if (data == null) {
            return;
        }
        SpecificationDetailItemGroup group = new SpecificationDetailItemGroup(getContext());
        group.setOnChangeSpecificationListener((name, item) -> {
            if (onSelectedListener != null) {
                onSelectedListener.onSelected(name, item);
            }
        });
        for (int i = 0; i < data.size(); i++) {
            SpecificationItems items = data.get(i);
            group.createTitle(items);
            for (String item : items.getItems()) {
                group.createTextView(items.getName(), item);
            }
            // Lines go only between groups: with three groups, lines follow groups 0 and 1 and
            // none follows group 2.
            if (i < data.size() - 1) {
                group.addLine();
            }
        }
        addView(group, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
