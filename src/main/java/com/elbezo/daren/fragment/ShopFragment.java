/*
 * Shows a list of GoodBean in a vertical RecyclerView through MyItemRecyclerViewAdapter, with an
 * optional side list from ClassItemAdapter that filters it. newInstance, setAdd and setShowClass
 * must be called before onCreateView, because the flags are only read there. The fragment is the
 * click listener handed to ClassItemAdapter. onClick reads an int tag from the tapped view: 0
 * restores the full list, and any other value keeps only goods whose class id matches.
 * setGoodsList can also replace the data after the view exists.
 */
package com.elbezo.daren.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbezo.daren.R;
import com.elbezo.daren.activity.DarenClassManagerActivity;
import com.elbezo.daren.bean.goods.GoodBean;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A fragment representing a list of Items.
 */
public class ShopFragment extends Fragment implements View.OnClickListener {

    /**
     * The full, unfiltered list; filtering in onClick changes only the adapter's values, never
     * this field.
     */
    private List<GoodBean> goodsList = new ArrayList<>();

    private MyItemRecyclerViewAdapter myItemRecyclerViewAdapter;
    private ClassItemAdapter classItemAdapter;
    /**
     * Read only when the view is created, so a later change has no effect on an existing view.
     */
    private boolean isAdd = false;

    /**
     * When false, the left panel is hidden and classItemAdapter stays null.
     */
    private boolean showClass = false;

    public static ShopFragment newInstance(List<GoodBean> list, boolean isAdd) {
        ShopFragment fragment = new ShopFragment();
        fragment.setGoodsList(list);
        fragment.setAdd(isAdd);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_list, container, false);
        // A fresh adapter is built each time the view is created, from whatever goodsList holds
        // then.
        myItemRecyclerViewAdapter = new MyItemRecyclerViewAdapter(goodsList, isAdd);
        // Set the adapter
        Context context = view.getContext();
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(myItemRecyclerViewAdapter);
        if (showClass) {
            classItemAdapter = new ClassItemAdapter(this, false);
            RecyclerView classRecyclerView = view.findViewById(R.id.classList);
            classRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            classRecyclerView.setAdapter(classItemAdapter);
            view.findViewById(R.id.btn).setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), DarenClassManagerActivity.class);
                startActivity(intent);
            });
            view.findViewById(R.id.left).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.left).setVisibility(View.GONE);
        }
        return view;
    }

    public void setGoodsList(List<GoodBean> goodsList) {
        // A null list is ignored and the old one kept; when a view exists, the adapter gets the
        // new values but is not notified here.
        if (goodsList != null) {
            this.goodsList = goodsList;
            if (myItemRecyclerViewAdapter != null) {
                myItemRecyclerViewAdapter.setValues(goodsList);
            }
        }
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer; the cast unboxes it.
        int target = (int) v.getTag();
        if (target == 0) {
            myItemRecyclerViewAdapter.setValues(goodsList);
        } else {
            // With tag 3, only goods whose getClassId() is 3 remain; the result is a new list, so
            // goodsList is untouched.
            myItemRecyclerViewAdapter.setValues(goodsList.stream().filter(bean -> bean.getClassId() == target).collect(Collectors.toList()));
        }
        myItemRecyclerViewAdapter.notifyDataSetChanged();
        classItemAdapter.notifyDataSetChanged();
    }

    public void setShowClass(boolean showClass) {
        this.showClass = showClass;
    }
}
