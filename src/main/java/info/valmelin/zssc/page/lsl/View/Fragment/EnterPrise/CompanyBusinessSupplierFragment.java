/*
 * Creates a fragment whose factory stores the given enterprise id in its arguments under
 * "enterpriseId" and whose view is one inflated layout; the context passed to the factory is not
 * kept.
 */
package info.valmelin.zssc.page.lsl.View.Fragment.EnterPrise;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;

public class CompanyBusinessSupplierFragment extends Fragment {
    View view;



    public static CompanyBusinessSupplierFragment newInstance(Context context,  String enterpriseId) {
        CompanyBusinessSupplierFragment fragment = new CompanyBusinessSupplierFragment();
        Bundle bundle = new Bundle();
        bundle.putString("enterpriseId", enterpriseId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attach leaves adding the view to the container to the fragment
        // manager, which does it after this method returns.
        view = inflater.inflate(R.layout.fragment_companybusinesscard1, container, false);
        return view;

    }
}
