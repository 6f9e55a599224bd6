/*
 * A DialogFragment that announces a new chat message under a fixed title meaning "you have a new
 * message". Cancel closes it; confirm starts ConversationListActivity and then closes it.
 * newInstance stores the given Message, and setNewMsg replaces it on the same instance.
 */
package info.valmelin.zssc.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.jpush.im.android.api.model.Message;

import info.valmelin.zssc.databinding.DialogOnReceiveMessageBinding;
import info.valmelin.zssc.page.im.ConversationListActivity;

/**
 * Tells of a chat message that came in; confirming opens the conversation list. One instance is
 * kept by its host and given each new message.
 */
public class OnReceiveMessageDialog extends DialogFragment {
    private Message msg;

    public static OnReceiveMessageDialog newInstance(Message msg) {
        OnReceiveMessageDialog d = new OnReceiveMessageDialog();
        d.msg = msg;
        return d;
    }

    public void setNewMsg(Message msg) {
        this.msg = msg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogOnReceiveMessageBinding binding = DialogOnReceiveMessageBinding.inflate(inflater, container, false);
        binding.title.setText("您有一条新消息");
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // startActivity here is the Fragment method, so the dialog must still be attached to a
            // host when confirm is tapped; dismiss runs only after the activity has been launched.
            startActivity(new Intent(getContext(), ConversationListActivity.class));
            dismiss();
        });
        return binding.getRoot();
    }
}
