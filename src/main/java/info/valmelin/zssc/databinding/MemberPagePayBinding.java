/*
 * Gives typed access to the views of the member_page_pay layout. An instance comes either from
 * inflate, which builds the view tree and passes its root to bind, or from bind alone on a tree
 * that already exists. bind finds each required child by ID and returns a binding holding all
 * seven, or throws naming the first one it could not find. The references are final, so one
 * binding always points into the one tree it was built from.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvato.common.widget.ComplexRadioButton;

import info.valmelin.zssc.R;

public final class MemberPagePayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ComplexRadioButton rbAlipay;

    @NonNull
    public final ComplexRadioButton rbTonglianpay;

    @NonNull
    public final ComplexRadioButton rbWxpay;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView v1;

    private MemberPagePayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
            @NonNull RadioGroup radioGroup, @NonNull ComplexRadioButton rbAlipay,
            @NonNull ComplexRadioButton rbTonglianpay, @NonNull ComplexRadioButton rbWxpay,
            @NonNull TextView txtPrice, @NonNull TextView v1) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.radioGroup = radioGroup;
        this.rbAlipay = rbAlipay;
        this.rbTonglianpay = rbTonglianpay;
        this.rbWxpay = rbWxpay;
        this.txtPrice = txtPrice;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberPagePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPagePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. If parent is given, it only supplies layout
        // parameters for the root, and the call then returns the root itself rather than the
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.member_page_pay, parent, false);
        // Attaching happens here instead, so parent must be non-null whenever attachToParent is
        // true, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberPagePayBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        missingId: {
            // id is overwritten before every lookup, and the lookups stop at the first failure, so
            // only one missing view is ever reported. A layout lacking both radioGroup and
            // txt_price yields a message about radioGroup.
            id = R.id.btn_pay;
            TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_alipay;
            ComplexRadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rbAlipay == null) {
                break missingId;
            }

            id = R.id.rb_tonglianpay;
            ComplexRadioButton rbTonglianpay = ViewBindings.findChildViewById(rootView, id);
            if (rbTonglianpay == null) {
                break missingId;
            }

            id = R.id.rb_wxpay;
            ComplexRadioButton rbWxpay = ViewBindings.findChildViewById(rootView, id);
            if (rbWxpay == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.v1;
            TextView v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout. Any other root type throws
            // ClassCastException here, even though every child was found.
            return new MemberPagePayBinding((LinearLayout) rootView, btnPay, radioGroup, rbAlipay,
                    rbTonglianpay, rbWxpay, txtPrice, v1);
        }
        // Only reached by a break, so id still holds the absent view's ID. getResourceName turns
        // it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
