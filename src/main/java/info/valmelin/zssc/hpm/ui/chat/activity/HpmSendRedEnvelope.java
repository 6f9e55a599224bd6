/*
 * Screen that only sets its content layout when created, adding no behavior beyond what
 * AppCompatActivity provides.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import info.valmelin.zssc.R;

public class HpmSendRedEnvelope extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_send_red_envelope);
    }
}
