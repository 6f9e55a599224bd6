/*
 * Shows call history read from the local database, reloading it on first view, on pull-to-refresh
 * and whenever the fragment is shown again after being hidden. Tapping a call stores its number
 * and opens ChooseDialogFragment. callToSingle and callToMain then use that number, sending the
 * user either to the dedicated-line screen or to the phone-call dialog.
 */
package info.valmelin.zssc.fragment.phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.FragmentHistoryBinding;
import info.valmelin.zssc.databinding.PhoneHistoryItemBinding;
import info.valmelin.zssc.db.PhoneHistoryDBUtil;
import info.valmelin.zssc.fragment.MakePhoneCallDialogFragment;
import info.valmelin.zssc.model.CallHistory;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.phone.SinglePhoneActivity;
import info.valmelin.zssc.page.user.WxBindPhoneActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.ChooseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The call history kept on the phone (PhoneHistoryDBUtil); tapping a call asks, through
 * ChooseDialogFragment, whether to call back over the dedicated line or the phone's own.
 */
public class HistoryFragment extends Fragment {
    private FragmentHistoryBinding binding;
    /**
     * Replaced as a whole by each load; the adapter reads this field on every call, so it sees the
     * new list after notifyDataSetChanged.
     */
    private List<CallHistory> history = new ArrayList<>();
    /**
     * Number of the last tapped call, null until one is tapped.
     */
    private String chosenNumber;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.swipeTarget.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PhoneHistoryItemBinding item = PhoneHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CallHistory call = history.get(position);
                PhoneHistoryItemBinding item = PhoneHistoryItemBinding.bind(holder.itemView);
                item.tvName.setText(call.getName());
                item.tvPhone.setText(call.getNumber());
                item.tvPhoneTime.setText(call.getDate());
                // The listener is set again on each bind, so a recycled row always acts on the
                // call it now shows.
                holder.itemView.setOnClickListener(v -> {
                    chosenNumber = call.getNumber();
                    ChooseDialogFragment.newInstance().show(getChildFragmentManager(), null);
                });
            }

            @Override
            public int getItemCount() {
                return history.size();
            }
        });
        binding.swipeToLoadLayout.setOnRefreshListener(() -> {
            // The load runs synchronously, so the spinner is stopped right after it.
            load();
            binding.swipeToLoadLayout.setRefreshing(false);
        });
        load();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown through show/hide; the binding check skips the case
        // where the view does not exist yet.
        if (!hidden && binding != null) {
            load();
        }
    }

    private void load() {
        // Takes a fresh list each time rather than appending, so repeated loads never duplicate
        // calls.
        history = PhoneHistoryDBUtil.newInstance(getContext()).getPhoneCallHistory();
        binding.swipeTarget.getAdapter().notifyDataSetChanged();
    }

    /** Calls back over the dedicated line; a user with no phone number is sent to bind one first. */
    public void callToSingle() {
        // A missing stored user ends the call silently.
        UserDetailInfo user = PersistenceUtil.getUserDetailInfo(getContext());
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getPhone())) {
            startActivity(new Intent(getContext(), WxBindPhoneActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), SinglePhoneActivity.class);
            // Sends the number from the last tap, which is null if none was tapped.
            intent.putExtra("phone", chosenNumber);
            startActivity(intent);
        }
    }

    /** Calls back with the phone's own dialler. */
    public void callToMain() {
        // The dialog gets an empty name and the stored number; with no tapped number nothing is
        // shown.
        if (!TextUtils.isEmpty(chosenNumber)) {
            MakePhoneCallDialogFragment.newInstance("", chosenNumber).show(getChildFragmentManager(), null);
        }
    }
}
