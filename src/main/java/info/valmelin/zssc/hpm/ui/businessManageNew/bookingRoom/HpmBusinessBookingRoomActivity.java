/*
 * Builds its screen in code: a toolbar on top and a RecyclerView filling the rest. The shop id
 * comes from stored user info and one page of tables is loaded into a list the adapter reads. A
 * tap passes the row's current adapter position to toggle. toggle works out the opposite status
 * and posts it; only when the server accepts does it change the local bean and redraw that row.
 * Occupied or unknown statuses are refused with a toast and no request.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.bookingRoom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import info.valmelin.zssc.databinding.RecycleBusienssBookingRoomBinding;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.tableManage.HpmBusinessTableNumberBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reserving tables (预定留位): the shop's tables with their state; a tap reserves a free table
 * (status 2) or frees a reserved one (status 1) through HaiPaiMao/TableNumber/UpdateStatus.
 * Occupied tables (3) are left to the table-status screen.
 */
public class HpmBusinessBookingRoomActivity extends AppCompatActivity {
    /**
     * Status codes as the server uses them; any other value is treated as occupied.
     */
    private static final int FREE = 1;
    private static final int RESERVED = 2;

    /**
     * Shared with the adapter; refilled in place, never replaced.
     */
    private final List<HpmBusinessTableNumberBean> tables = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmBusinessBookingRoomActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app's theme has no action bar: the screen brings its own, holding the title and back.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // The toolbar becomes the support action bar before setTitle, so the title lands in it;
        // home-as-up adds the back arrow handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        setTitle("预定留位");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated root;
                // onBindViewHolder gets the binding back with bind(itemView).
                return new RecyclerView.ViewHolder(RecycleBusienssBookingRoomBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                RecycleBusienssBookingRoomBinding binding = RecycleBusienssBookingRoomBinding.bind(holder.itemView);
                HpmBusinessTableNumberBean table = tables.get(position);
                // e.g. table number 5 reads "5号桌".
                binding.tvTableNumber.setText(table.getNumber() + "号桌");
                binding.tvBookRoomText.setText(table.getStatusText());
                // The adapter position is read at tap time rather than the bound position, so it
                // follows later changes. It can be -1 (no position), which toggle rejects.
                binding.llItem.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return tables.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 makes the list fill everything below the toolbar.
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        getTables();
    }

    private void getTables() {
        HpmBusinessDetail business = PersistenceUtil.getBusinessDetailForUserInfo(this);
        // Without a stored shop, a toast is shown and nothing is loaded.
        if (business == null || business.getId() == null) {
            ToastUtil.showToast(this, "请先开通店铺");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Only the first page, up to 100 tables, is asked for; any tables beyond that are not
        // shown.
        map.put("pageIndex", "1");
        map.put("pageSize", "100");
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/TableNumber/GetAll/" + business.getId(), map, "Get");
        httpCall.setOnHttpCallListener(new Listener() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    List<HpmBusinessTableNumberBean> list = HpmBusinessTableNumberBean
                            .arrayHpmTableNumberBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    tables.clear();
                    if (list != null) {
                        tables.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void toggle(int position) {
        // Rejects -1 and any index left over from a list that has since shrunk.
        if (position < 0 || position >= tables.size()) {
            return;
        }
        HpmBusinessTableNumberBean table = tables.get(position);
        int status;
        // The status is a nullable Integer, so it is null-checked before being compared. 1 becomes
        // 2 and 2 becomes 1; 3, null or anything else toasts "该桌已占座" and sends nothing.
        if (table.getStatus() != null && table.getStatus() == FREE) {
            status = RESERVED;
        } else if (table.getStatus() != null && table.getStatus() == RESERVED) {
            status = FREE;
        } else {
            ToastUtil.showToast(this, "该桌已占座");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Both values are sent as strings inside a JSON object, e.g. {"Id":"12","Status":"2"}.
        map.put("Id", String.valueOf(table.getId()));
        map.put("Status", String.valueOf(status));
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/TableNumber/UpdateStatus", body, false);
        httpCall.setOnHttpCallListener(new Listener() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    // The local bean changes only after the server accepts, and its status text is
                    // set here to match instead of being refetched. A failure changes nothing and
                    // shows no message.
                    table.setStatus(status);
                    table.setStatusText(status == RESERVED ? "预约" : "空闲");
                    // Redraws only the row at the position captured at tap time.
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Failure and session-timeout callbacks are empty: the screen stays as it was, with no
     * message.
     */
    private abstract static class Listener implements HttpCallListener<String> {
        @Override
        public void onFailure(Call<String> call, Throwable t) {
        }

        @Override
        public void onSessionTimeOut() {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true consumes the back-arrow tap after finishing.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
