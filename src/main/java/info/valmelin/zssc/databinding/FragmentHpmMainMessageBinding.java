/*
 * Binds the fragment_hpm_main_message layout: a LinearLayout root with a SmartRefreshLayout, a
 * RecyclerView and a Toolbar. The inflate overloads create the tree, attach it to a parent only on
 * request, and then call bind. bind resolves the three children by ID before building the binding.
 * If one is absent, bind throws instead of returning a partly null binding.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class FragmentHpmMainMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SmartRefreshLayout rlMainMessage;

  public final RecyclerView rvMainMessage;

  public final Toolbar toolbar;

  private FragmentHpmMainMessageBinding(LinearLayout rootView, SmartRefreshLayout rlMainMessage,
      RecyclerView rvMainMessage, Toolbar toolbar) {
    this.rootView = rootView;
    this.rlMainMessage = rlMainMessage;
    this.rvMainMessage = rvMainMessage;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHpmMainMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHpmMainMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so that bind gets the layout
    // root; attaching happens afterwards, and a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.fragment_hpm_main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHpmMainMessageBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in the order rl_main_message, rv_main_message, toolbar; if both
    // rv_main_message and toolbar are missing, the message names only rv_main_message.
    missingId: {
      id = R.id.rl_main_message;
      SmartRefreshLayout rlMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMessage == null) {
        break missingId;
      }

      id = R.id.rv_main_message;
      RecyclerView rvMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHpmMainMessageBinding((LinearLayout) rootView, rlMainMessage, rvMainMessage,
          toolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // text shows a readable resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
