/*
 * An image button that shows a back arrow and, once attached to a window, works out whether there
 * is anywhere to go back to. It finds its activity and waits for the first layout pass. It then
 * either shows itself and forwards clicks to the activity's back handling, or hides itself when
 * the activity is the task root with an empty fragment back stack.
 */
package com.jalvato.common.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jalvato.common.R;
import com.jalvato.common.util.ViewUtils;

/**
 * in edit mode, the go-back behaviour is not set
 */
public class GoBackButton extends ImageActionButton {
    public GoBackButton(Context context) {
        this(context, null);
    }

    public GoBackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_24dp));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach registers a new one-shot listener, so the check is redone after the view is
        // detached and reattached.
        if (!isInEditMode()) setGoBackBehaviour();
    }

    /**
     * shows the button and makes it go back only when there is somewhere to go back to
     */
    private void setGoBackBehaviour() {
        Activity activity = ViewUtils.getActivity(this);
        if (activity == null) {
            setVisibility(View.GONE);
            return;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the check runs a single time per attach rather than on every
                // layout pass.
                GoBackButton.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!isBackStackEmpty(activity)) {
                    setVisibility(View.VISIBLE);
                    setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.onBackPressed();
                        }
                    });
                } else {
                    setVisibility(View.GONE);
                }
            }
        });
    }

    private static boolean isBackStackEmpty(Activity activity) {
        if (activity == null) return true;
        if (activity instanceof FragmentActivity) {
            // Only both conditions together count as empty: an activity that is not the task root,
            // or one with fragment back stack entries, keeps the button visible.
            return activity.isTaskRoot() && ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount() == 0;
        }
        return activity.isTaskRoot() && activity.getFragmentManager().getBackStackEntryCount() == 0;
    }
}
