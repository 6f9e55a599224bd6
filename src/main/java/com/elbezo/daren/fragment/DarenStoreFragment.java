/*
 * Shows a list of GoodsPoolBean entries in a vertical RecyclerView backed by
 * MyDarenStoreRecyclerViewAdapter. The list lives in a field, and onCreateView builds a new
 * adapter from it each time the view is created. setGoodsPoolBeanList stores a new list and, once
 * an adapter exists, also pushes the list to it so the shown rows change.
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
import com.elbezo.daren.bean.goodspool.GoodsPoolBean;

import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class DarenStoreFragment extends Fragment {

    private List<GoodsPoolBean> goodsPoolBeanList;
    private MyDarenStoreRecyclerViewAdapter myDarenStoreRecyclerViewAdapter;

    public static DarenStoreFragment newInstance(List<GoodsPoolBean> goodsPoolBeans) {
        DarenStoreFragment fragment =  new DarenStoreFragment();
        fragment.setGoodsPoolBeanList(goodsPoolBeans);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DarenStoreFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.daren_store_fragment_item_list, container, false);

        // Created before the instanceof check, so the field is set even when the root is not a
        // RecyclerView and later list updates still reach the adapter.
        myDarenStoreRecyclerViewAdapter = new MyDarenStoreRecyclerViewAdapter(goodsPoolBeanList);
        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(myDarenStoreRecyclerViewAdapter);
        }
        return view;
    }

    public void setGoodsPoolBeanList(List<GoodsPoolBean> goodsPoolBeans) {
        this.goodsPoolBeanList = goodsPoolBeans;
        // Before onCreateView the adapter is null, so only the field changes and the view picks up
        // the list when it is created.
        if (myDarenStoreRecyclerViewAdapter != null)
            myDarenStoreRecyclerViewAdapter.setValues(goodsPoolBeans);
    }
}
