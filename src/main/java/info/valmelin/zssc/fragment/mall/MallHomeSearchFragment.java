/*
 * The factories differ only in whether a user or category id is given, and that becomes a
 * productsOnly flag in the arguments. onCreateView builds the tabs from that flag and sets a plain
 * list adapter over the history field. The fragment owns that list and refills it from SearchDao
 * on every onResume before telling the adapter to redraw. Both callbacks reach the host only if
 * the activity implements the matching interface; otherwise taps do nothing.
 */
package info.valmelin.zssc.fragment.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.databinding.FragmentMallHomeSearchBinding;
import info.valmelin.zssc.sql.SearchDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs under the mall search box: what the next search looks for ("全部" products or "店铺"
 * shops). The host (MallSearch2Activity) learns the tab through OnTabSelect. A search within a
 * user's shop or a category only offers products. Below them, the words searched before, the
 * newest first; a tap on one searches it again through OnHistorySelect.
 */
public class MallHomeSearchFragment extends Fragment {
    public interface OnTabSelect {
        void onTabSelect(String tabSelect);
    }

    public interface OnHistorySelect {
        void onHistorySelect(String keyword);
    }

    /**
     * Shared by the adapter and onResume; it is cleared and refilled in place, so the adapter
     * always reads this same list.
     */
    private final List<String> history = new ArrayList<>();
    private FragmentMallHomeSearchBinding binding;

    public static MallHomeSearchFragment newInstance(String productType) {
        // Neither id is given, so both tabs are offered.
        return make(null, null);
    }

    public static MallHomeSearchFragment newInstanceCategoryID(String categoryId) {
        return make(null, categoryId);
    }

    public static MallHomeSearchFragment newInstanceUser(String userId) {
        return make(userId, null);
    }

    public static MallHomeSearchFragment newInstanceUserAndCategoryID(String userId, String categoryId) {
        return make(userId, categoryId);
    }

    private static MallHomeSearchFragment make(String userId, String categoryId) {
        MallHomeSearchFragment f = new MallHomeSearchFragment();
        Bundle args = new Bundle();
        // For example, newInstanceUser gives true, so only the 全部 tab is added; newInstance gives
        // false, and both tabs appear.
        args.putBoolean("productsOnly", userId != null || categoryId != null);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMallHomeSearchBinding.inflate(inflater, container, false);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHistory.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A bare ViewHolder subclass over the platform one-line item layout, whose root is
                // the TextView that onBindViewHolder casts itemView to.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String keyword = history.get(position);
                ((TextView) holder.itemView).setText(keyword);
                // The listener is set again on every bind, so a recycled row searches its current
                // word, captured as keyword.
                holder.itemView.setOnClickListener(v -> {
                    if (getActivity() instanceof OnHistorySelect) {
                        ((OnHistorySelect) getActivity()).onHistorySelect(keyword);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return history.size();
            }
        });
        // Added first, so TabLayout selects it by default; the listener is added afterward, so
        // that initial selection does not call onTabSelect.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"));
        if (!requireArguments().getBoolean("productsOnly")) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("店铺"));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The host receives the tab's text itself, 全部 or 店铺.
                if (getActivity() instanceof OnTabSelect) {
                    ((OnTabSelect) getActivity()).onTabSelect(String.valueOf(tab.getText()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab already selected reports nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return binding.getRoot();
    }

    /** Read again each time the screen shows, so a word just searched is there on coming back. */
    @Override
    public void onResume() {
        super.onResume();
        // A new SearchDao is made each time, and its rows keep the order it returns them in.
        history.clear();
        history.addAll(new SearchDao(requireContext()).queryHistory());
        // binding is set in onCreateView, which runs before onResume.
        binding.rvHistory.getAdapter().notifyDataSetChanged();
    }
}
