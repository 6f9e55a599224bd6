/*
 * Lets the user view, add and delete the goods classes held by the DarenManager singleton.
 * onCreate binds a RecyclerView to a ClassItemAdapter and wires the add button to an input dialog.
 * onClick handles deletion of the class whose list index is stored in the clicked view's tag. Both
 * paths change classes through DarenManager, call getGoodClasses to reload its goodClasses list,
 * and then hand that list to the adapter.
 */
package com.elbezo.daren.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.InputDialog;
import com.elbezo.daren.DarenManager;
import com.elbezo.daren.MainMoneyFragment;
import com.elbezo.daren.ThreadUtils;
import com.elbezo.daren.Utils;
import com.elbezo.daren.bean.goods.GoodClass;
import com.elbezo.daren.databinding.ActivityDarenClassManagerBinding;
import com.elbezo.daren.fragment.ClassItemAdapter;

public class DarenClassManagerActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDarenClassManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        classItemAdapter = new ClassItemAdapter(this, true);
        RecyclerView recyclerView = binding.classList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(classItemAdapter);

        binding.btn.setOnClickListener(v -> {
            new InputDialog("新增分类", "输入分类名称", "确定", "取消", "")
                    .setOkButton((baseDialog, v1, inputStr) -> {
                        if (!inputStr.isEmpty()) {
                            // The duplicate check ignores case, so if Fruit already exists,
                            // entering fruit is rejected with a toast.
                            boolean exist =  DarenManager.getInstance().goodClasses.stream().anyMatch(gd -> gd.getName().equalsIgnoreCase(inputStr));
                            if (!exist) {
                                DarenManager.getInstance().goodClassSave(inputStr);
                                // Saving and then reloading, in that order, puts the new entry
                                // into goodClasses before the adapter receives the list.
                                DarenManager.getInstance().getGoodClasses();
                                classItemAdapter.setValues(DarenManager.getInstance().goodClasses);
                            } else {
                                Utils.showToast(inputStr + " 分类已经存在, 请重新输入");
                                return true;
                            }
                            return false;
                        }
                        return true;
                    })
                    .show();
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding drops the view references once the activity is destroyed.
        binding = null;
    }

    private ActivityDarenClassManagerBinding binding;
    private ClassItemAdapter classItemAdapter;

    @Override
    public void onClick(View v) {
        // The tag must be an Integer index into goodClasses; an index at or past the list size,
        // for example 3 in a three-item list, is ignored.
        int tag = (int) v.getTag();
        if (tag >= DarenManager.getInstance().goodClasses.size())
            return;

        GoodClass entity = DarenManager.getInstance().goodClasses.get(tag);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("分类\"" + entity.getName() + "\"将永久删除,是否继续?")
                .setTitle("删除当前分类")
                .setNegativeButton(android.R.string.cancel, (dialog1, which) -> {
                })
                .setPositiveButton(android.R.string.ok, (dialog12, which) -> {
                    // Removal runs as a ThreadUtils cached-pool task, and the adapter update is
                    // posted to the main handler so the RecyclerView is changed on the UI thread.
                    ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {

                        @Override
                        public void onSuccess(String result) {
                            // The class is removed by the id captured when the dialog was built,
                            // not by its index, so the index is used only to find the entity.
                            boolean isSuccess = DarenManager.getInstance().goodClassRemove(entity.getId());
                            if (isSuccess) {
                                // The static vChange flag is set and the list reloaded only when
                                // removal reports success.
                                MainMoneyFragment.vChange = true;
                                DarenManager.getInstance().getGoodClasses();
                                ThreadUtils.getMainHandler().post(() -> classItemAdapter.setValues(DarenManager.getInstance().goodClasses));
                            }
                        }
                    });
                })
                .create();
        dialog.show();
    }

}
