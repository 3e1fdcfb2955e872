/*
 * Screen that lists notifications. initViews creates an empty list, hands that same list to the
 * adapter and requests page 0 from the view model. Each successful result is written into that
 * shared list and the adapter is told to redraw, so the list must be changed in place rather than
 * replaced. initViews must run before any load because messages and adapter stay null until then.
 */
package com.sr.raadan.ui.notification;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.bean.Resource;

import app.holder.BaseActivity;
import app.databinding.ToolbarRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

public class NotificationListActivity extends BaseActivity<NotificationViewModel, ToolbarRecyclerBinding> {

    /**
     * Page number used for the first load; nothing in this class changes it.
     */
    int page = 0;

    private ArrayList<FirebaseMessage> messages;
    private NotificationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_list;
    }

    @Override
    protected void initData() {
        binding.toolbar.titleText.setText("الاشعارات");
    }

    @Override
    protected void initViews() {
        initBaseViews();

        messages = new ArrayList<>();
        adapter = new NotificationAdapter(getActivityContext(), messages, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(adapter);

        loadMessages(page);
    }

    public void loadMessages(int page) {
        // Observing with the activity as owner stops delivery once it is destroyed; each call adds
        // its own observer.
        viewModel.fetchMessages(page).observe(NotificationListActivity.this, resource -> {
            resource.handler(new ResourceHandler<List<FirebaseMessage>>() {
                @Override
                public void onSuccess(List<FirebaseMessage> data) {
                    // Passes page 0, so appendMessages clears whatever is already shown before
                    // adding this result.
                    appendMessages(data, 0);
                }
            });
        });
    }

    public void appendMessages(List<FirebaseMessage> items, int page) {
        // Clears only when page 0 arrives over existing rows; any other page value appends, e.g. 5
        // shown plus 5 new gives 10.
        if (messages.size() > 0 && page == 0) {
            messages.clear();
        }
        messages.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }
}
