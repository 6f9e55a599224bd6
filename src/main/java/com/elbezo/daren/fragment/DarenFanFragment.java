/*
 * Shows a list of DaRenFan entries in a vertical RecyclerView backed by
 * DarenFanRecyclerViewAdapter. newInstance stores the list and the fans flag in plain fields, and
 * onCreateView passes both to a new adapter. setFans and setData therefore only take effect if
 * called before the view is created. The values are not put in the arguments bundle, so an
 * instance made through the empty constructor starts with an empty list and fans false.
 */
package com.elbezo.daren.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbezo.daren.R;
import com.elbezo.daren.bean.DaRenFan;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class DarenFanFragment extends Fragment {

    private boolean fans = false;
    private List<DaRenFan> data = new ArrayList<>();

    public static DarenFanFragment newInstance(List<DaRenFan> data, boolean fans) {
        DarenFanFragment fragment = new DarenFanFragment();
        fragment.setFans(fans);
        fragment.setData(data);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DarenFanFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.daren_fan_fragement_item_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter receives the same list object, not a copy.
            recyclerView.setAdapter(new DarenFanRecyclerViewAdapter(data, fans));
        }
        return view;
    }

    public void setFans(boolean fans) {
        this.fans = fans;
    }

    public void setData(List<DaRenFan> data) {
        this.data = data;
    }
}
