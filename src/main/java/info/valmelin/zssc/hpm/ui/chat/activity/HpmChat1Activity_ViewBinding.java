/*
 * Connects each view field of HpmChat1Activity to its layout view by id, and clears those fields
 * again in unbind. Every lookup goes through Utils.findRequiredViewAsType, which throws an
 * exception naming the field if the id is absent or the view has another type. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set.
 * unbind clears all ten fields and then refuses to run a second time.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class HpmChat1Activity_ViewBinding implements Unbinder {
    private HpmChat1Activity target;

    public HpmChat1Activity_ViewBinding(HpmChat1Activity target) {
        // Delegates with the window's root view, so every id is searched across the whole view
        // tree of the activity.
        this(target, target.getWindow().getDecorView());
    }

    public HpmChat1Activity_ViewBinding(HpmChat1Activity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etText = Utils.findRequiredViewAsType(source, R.id.et_Text, "field 'etText'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerViewChat = Utils.findRequiredViewAsType(source, R.id.recyclerView_Chat, "field 'recyclerViewChat'", RecyclerView.class);
        target.recyclerViewCustomerService = Utils.findRequiredViewAsType(source, R.id.recyclerView_CustomerService, "field 'recyclerViewCustomerService'", RecyclerView.class);
        target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", ImageView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_CardName, "field 'tvCardName'", TextView.class);
        target.tvCardCompany = Utils.findRequiredViewAsType(source, R.id.tv_CardCompany, "field 'tvCardCompany'", TextView.class);
        target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_CustomerService, "field 'llCustomerService'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HpmChat1Activity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields ensures any later unbind call takes the exception path
        // above.
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.etText = null;
        target.refreshLayout = null;
        target.recyclerViewChat = null;
        target.recyclerViewCustomerService = null;
        target.imagePortrait = null;
        target.tvCardName = null;
        target.tvCardCompany = null;
        target.llCustomerService = null;
    }
}
