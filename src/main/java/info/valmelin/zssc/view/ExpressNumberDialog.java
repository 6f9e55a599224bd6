/*
 * Shows a bottom popup asking for an express number for a given Express order. newInstance puts
 * the order into the arguments, and onCreate reads it back. onCreateDialog inflates the layout and
 * wires the back and confirm buttons to onClick. On confirm, a non-empty number is sent with the
 * order to the callback set through setExpressNumber, and then the dialog closes.
 */
package info.valmelin.zssc.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.widget.BottomPopupDialog;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Express;

public class ExpressNumberDialog extends DialogFragment implements View.OnClickListener {

    private static final String EXPRESS = "express";
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_express_no)
    EditText et_express_no;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    private ExpressNumberCallBack mExpressNumberCallBack;
    private Express express;

    public ExpressNumberDialog() {
    }

    /**
     * The order goes through the argument bundle as a Parcelable, so it is restored if the dialog
     * is recreated.
     */
    public static ExpressNumberDialog newInstance(Express express) {
        ExpressNumberDialog expressNumberDialog = new ExpressNumberDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXPRESS, express);
        expressNumberDialog.setArguments(bundle);
        return expressNumberDialog;
    }

    public void setExpressNumber(ExpressNumberCallBack expressNumberCallBack) {
        this.mExpressNumberCallBack = expressNumberCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments from newInstance; getArguments() is used without a null check.
        express = getArguments().getParcelable(EXPRESS);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(),R.layout.dialog_express_number,null);
        ButterKnife.bind(this,inflate);
        iv_back.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        // The custom view is placed in a BottomPopupDialog instead of a default dialog, so the
        // fragment's dialog is the popup itself.
        return new BottomPopupDialog(getContext()).setView(inflate).create();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                dismiss();
                break;

            case R.id.btn_confirm:
                String expressNumber = et_express_no.getText().toString();
                // Empty input shows a short toast and leaves the dialog open so the user can fix
                // it.
                if (TextUtils.isEmpty(expressNumber)){
                    Toast.makeText(getContext(),"订单编号不能为空",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (mExpressNumberCallBack !=null)
                    mExpressNumberCallBack.onEnterExpressNumber(expressNumber,express);
                dismiss();
                break;
        }
    }

    public interface ExpressNumberCallBack {
       void onEnterExpressNumber(String expressNumber,Express express);
    }
}
