/*
 * Feeds an ExpandableListView from a list of friend groups, each HpmMyFriends holding its
 * HpmFriends children. Group rows show the group name with its child count and a triangle turned
 * by the expanded state. Child rows show a friend and route their three icons to the single
 * OnItemClickListener, looked up at click time.
 */
package info.valmelin.zssc.hpm.ui.friend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.ListItemGroupHpmBusinessDistributionBinding;
import info.valmelin.zssc.databinding.ListItemGroupHpmBusinessDistributionPerpsonBinding;
import info.valmelin.zssc.hpm.bean.friend.HpmFriends;
import info.valmelin.zssc.hpm.bean.friend.HpmMyFriends;

import java.util.List;

/**
 * The user's friends by friend group: a group row per group, a child row per friend with
 * buttons to chat, call and open the friend's information.
 */
public class HpmMyFriendAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private List<HpmMyFriends> list;
    private final ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;

    public HpmMyFriendAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    /**
     * Only swaps the reference; the list view shows the new data after the caller notifies the
     * adapter.
     */
    public void setList(List<HpmMyFriends> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getGroupCount() {
        // A null list means no groups, so the adapter can be attached before setList.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reached only for valid group positions, so list is non-null here; a group whose child
        // list is null has no children.
        List<HpmFriends> children = list.get(groupPosition).getList();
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
        // Ids are plain positions and hasStableIds is false, so ids do not follow items when the
        // list changes.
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
        ListItemGroupHpmBusinessDistributionBinding binding = ListItemGroupHpmBusinessDistributionBinding
                .inflate(LayoutInflater.from(context), parent, false);
        HpmMyFriends group = list.get(groupPosition);
        // Name plus child count, e.g. a group named Family with 3 friends shows Family(3).
        binding.tvName.setText(group.getGroupName() + "(" + getChildrenCount(groupPosition) + ")");
        // The triangle sits at 0 degrees when the group is collapsed and turns 90 degrees when it
        // is open.
        binding.imageTriangle.setRotation(isExpanded ? 90 : 0);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ListItemGroupHpmBusinessDistributionPerpsonBinding binding = ListItemGroupHpmBusinessDistributionPerpsonBinding
                .inflate(LayoutInflater.from(context), parent, false);
        HpmFriends staff = list.get(groupPosition).getList().get(childPosition);
        binding.tvName.setText(staff.getName());
        // A null or empty company shows as a blank remark rather than the text null.
        binding.tvRemark.setText(TextUtils.isEmpty(staff.getCompany()) ? "" : staff.getCompany());
        imageLoader.loadHpmPortrait(staff.getPortrait(), binding.rivPortrait);
        // Each listener captures the friend of this bind, so a click reports the row it was bound
        // with; onItemClickListener is read on click, so a listener set later still applies.
        binding.ivSendMsg.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onChatClick(staff);
            }
        });
        binding.ivCallPhone.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onPhoneClick(staff);
            }
        });
        binding.ivPersonData.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The personal-data icon reports through onAllClick.
                onItemClickListener.onAllClick(staff);
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for ExpandableListView to deliver child click events.
        return true;
    }

    public interface OnItemClickListener {
        void onAllClick(HpmFriends item);

        void onChatClick(HpmFriends item);

        void onPhoneClick(HpmFriends item);
    }
}
