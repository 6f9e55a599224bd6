/*
 * Opens the full red envelope list with two envelopes and taps the first one's description, which
 * starts its detail screen for a result. The test then returns result code 1053, which marks that
 * envelope as given away. The list is laid out by hand before each check so that its view holders
 * exist.
 */
package info.valmelin.zssc.hpm.ui.card.redEnvelope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The list of every red envelope drops the one the detail screen gave away. */
@RunWith(RobolectricTestRunner.class)
public class HpmAllRedEnvelopesActicityTest {

    @Test
    public void aGivenAwayEnvelopeLeavesTheList() {
        ArrayList<HpmUserRedEnvelopeBean> envelopes = new ArrayList<>(HpmUserRedEnvelopeBean.arrayHpmUserRedEnvelopeBeanFromData(
                "[{\"Id\":1,\"CardId\":11,\"Name\":\"R1\",\"Amount\":200,\"MinimumCharge\":1000,\"BusinessId\":7,\"BusinessName\":\"Tea\"},"
                        + "{\"Id\":2,\"CardId\":12,\"Name\":\"R2\",\"Amount\":300,\"MinimumCharge\":1000,\"BusinessId\":7,\"BusinessName\":\"Tea\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmAllRedEnvelopesActicity.class)
                .putParcelableArrayListExtra("user_red_envelope", envelopes);
        HpmAllRedEnvelopesActicity activity = Robolectric.buildActivity(HpmAllRedEnvelopesActicity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_all_red_envelope);
        // measure and layout within a 1080 by 1920 frame create the rows that
        // findViewHolderForAdapterPosition reads next.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_describe));
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Result code 1053 with an empty intent is the given-away answer; the activity then drops
        // the envelope it opened.
        shadowOf(activity).receiveResult(detail, 1053, new Intent());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Of R1 and R2, only R2 is left, now at position 0.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("R2", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_card_name)).getText().toString());
    }
}
