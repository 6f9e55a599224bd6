/*
 * An ExpandableListView adapter over a list of titled groups, each holding staff beans. Group rows
 * show the title with a member count and an arrow that turns with expansion. Child rows show name,
 * remark and portrait, and three buttons that forward the row's staff bean to an optional
 * listener. The list is passed in at construction and kept by reference, so the owner changes it
 * and then calls notifyDataSetChanged. Each row view is inflated anew on every call.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.ListItemGroupHpmBusinessDistributionBinding;
import info.valmelin.zssc.databinding.ListItemGroupHpmBusinessDistributionPerpsonBinding;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffsAddTitle;

import java.util.List;

/**
 * Customer-service staff grouped by staff class: a group row per class, a child row per person with buttons to
 * chat, call and open the person's details.
 */
public class HpmBusinessCutomerServiceAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Kept by reference, not copied; may be null, which getGroupCount treats as no groups.
     */
    private final List<HpmStaffsAddTitle> list;
    private final ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;

    public HpmBusinessCutomerServiceAdapter(Context context, List<HpmStaffsAddTitle> list) {
        this.context = context;
        this.list = list;
        // One loader is created per adapter and reused for every portrait.
        this.imageLoader = ImageLoader.with(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getGroupCount() {
        // Null list gives zero groups; the other methods index the list directly and are only
        // called for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<HpmStaffsAddTitle.HpmStaffBean> children = list.get(groupPosition).getList();
        // A group whose inner list is null counts as having no children, so getChild and
        // getChildView are never asked for it.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; hasStableIds returning false tells the list not to rely on them
        // after the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored, so a fresh binding is inflated each time the row is drawn.
        ListItemGroupHpmBusinessDistributionBinding binding = ListItemGroupHpmBusinessDistributionBinding
                .inflate(LayoutInflater.from(context), parent, false);
        HpmStaffsAddTitle group = list.get(groupPosition);
        // For example, a group titled "前台" with 3 staff shows "前台(3)".
        binding.tvName.setText(group.getTitle() + "(" + getChildrenCount(groupPosition) + ")");
        // The arrow points right when collapsed and turns 90 degrees when the group is open.
        binding.imageTriangle.setRotation(isExpanded ? 90 : 0);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ListItemGroupHpmBusinessDistributionPerpsonBinding binding = ListItemGroupHpmBusinessDistributionPerpsonBinding
                .inflate(LayoutInflater.from(context), parent, false);
        HpmStaffsAddTitle.HpmStaffBean staff = list.get(groupPosition).getList().get(childPosition);
        binding.tvName.setText(staff.getName());
        // A null or empty remark is shown as an empty string.
        binding.tvRemark.setText(TextUtils.isEmpty(staff.getRemark()) ? "" : staff.getRemark());
        imageLoader.loadHpmPortrait(staff.getPortrait(), binding.rivPortrait);
        binding.ivSendMsg.setOnClickListener(v -> {
            // The listener is read at click time, so one set after the rows are drawn still gets
            // the taps; while it is null, taps do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onSendMsg(staff);
            }
        });
        binding.ivCallPhone.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCallPhone(staff);
            }
        });
        binding.ivPersonData.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDetail(staff);
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable so the list delivers child click events.
        return true;
    }

    /**
     * One callback per button; each receives the staff bean of the tapped row.
     */
    public interface OnItemClickListener {
        void onSendMsg(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean);

        void onCallPhone(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean);

        void onDetail(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean);
    }
}
