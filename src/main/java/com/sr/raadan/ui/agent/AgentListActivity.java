/*
 * Shows agents in a RecyclerView. initViews binds an AgentAdapter to the agents list, then
 * loadAgents observes the view model's LiveData and hands each Resource to an AgentsCallback. That
 * callback adds the delivered agents to the list on success and, on completion, clears the
 * adapter's refresh and loading-more flags and refreshes it.
 */
package com.sr.raadan.ui.agent;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerContainerBinding;
import app.holder.BaseActivity;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Agent;
import com.sr.raadan.bean.Resource;

import java.util.ArrayList;
import java.util.List;

import adapter.AgentAdapter;

public class AgentListActivity extends BaseActivity<AgentListViewModel, RecyclerContainerBinding> {
    /**
     * Filled only by addAgents, which appends and never clears, so each delivered success adds its
     * agents to what the list already holds.
     */
    private List<Agent> agents;
    private AgentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_list;
    }

    @Override
    protected void initViews() {
        agents = new ArrayList<>();
        adapter = new AgentAdapter(getContext(),agents);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        loadAgents();
    }

    @Override
    protected void initListeners() {

    }




    private void handleAgents(Resource<List<Agent>> resource) {
        resource.handler(new AgentsCallback(this));
    }

    private void addAgents(List<Agent> data) {
        agents.addAll(data);
    }

    @Override
    public void onClick(View v) {

    }

    private void loadAgents() {

        viewModel.fetchAgents().observe(this, this::handleAgents);

    }

    /**
     * A static nested class that attaches itself to the activity's inner ResourceHandler through
     * activity.super(). It keeps an explicit activity reference to reach addAgents and the
     * adapter.
     */
    private static class AgentsCallback extends BaseActivity<AgentListViewModel, RecyclerContainerBinding>.ResourceHandler<List<Agent>> {
        final AgentListActivity activity;

        AgentsCallback(AgentListActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(List<Agent> data) {
            activity.addAgents(data);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            activity.adapter.setRefreshing(false);
            activity.adapter.setLoadingMore(false);
            activity.adapter.refresh();
        }
    }
}
