package info.valmelin.zssc.fragment.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.databinding.FragmentMallHomeSearchBinding;

/**
 * The tabs under the mall search box: what the next search looks for ("全部" products or "店铺"
 * shops). The host (MallSearch2Activity) learns the tab through OnTabSelect. A search within a
 * user's shop or a category only offers products.
 */
public class MallHomeSearchFragment extends Fragment {
    public interface OnTabSelect {
        void onTabSelect(String tabSelect);
    }

    public static MallHomeSearchFragment newInstance(String productType) {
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
        args.putBoolean("productsOnly", userId != null || categoryId != null);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMallHomeSearchBinding binding = FragmentMallHomeSearchBinding.inflate(inflater, container, false);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"));
        if (!requireArguments().getBoolean("productsOnly")) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("店铺"));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (getActivity() instanceof OnTabSelect) {
                    ((OnTabSelect) getActivity()).onTabSelect(String.valueOf(tab.getText()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return binding.getRoot();
    }
}
