/*
 * Supplies the agent list by forwarding fetchAgents to the repository delegate's getAgents,
 * returning that LiveData of Resource as it is.
 */
package com.sr.raadan.ui.agent;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.holder.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Agent;
import com.sr.raadan.bean.Resource;

import java.util.List;

public class AgentListViewModel extends BaseViewModel<ApiRepository> {
    public AgentListViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource<List<Agent>>> fetchAgents() {
        return getDelegate().getAgents();

    }
}
