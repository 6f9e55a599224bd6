package info.valmelin.zssc.page.member;

import android.os.Bundle;

import info.valmelin.zssc.page.im.InstanceMessageListActivity;

/** The messages of one conversation (the "conversation_id" extra), shown by InstanceMessageListActivity. */
public class MessageDetailActivity extends InstanceMessageListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("id") == null) {
            getIntent().putExtra("id", getIntent().getStringExtra("conversation_id"));
        }
        super.onCreate(savedInstanceState);
    }
}
