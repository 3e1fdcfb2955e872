/*
 * Shows one Agent on a card: the agent name goes into a private text view and the mobile number
 * into the inherited nameView. setAgent stores the agent, sets bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock. When either
 * bit is set, it reads both strings and writes them through BindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Agent;

import adapters.BindingAdapters;

public class AgentCardBinding extends AgentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final CardView cardView;
    private final TextView agentName;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_poster, 3);
        viewsWithIds.put(R.id.iv_menu, 4);
    }

    public AgentCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private AgentCardBinding(DataBindingComponent bindingComponent,
                             @NonNull View root,
                             Object[] bindings
    ) {
        // Arguments follow the base constructor's order, not slot order: the menu image from slot
        // 4, the poster from slot 3, then the mobile text view from slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.agentName = (TextView) bindings[1];
        this.agentName.setTag(null);
        // nameView is assigned by the base constructor, so its tag can only be cleared after super
        // returns.
        this.nameView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return switch (variableId) {
            case 1 -> {
                this.setAgent((Agent) variable);
                yield true;
            }
            default -> false;
        };
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 1 is the id setVariable accepts, so observers of the agent property are told
        // of the change.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one lock means a setAgent call during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // This local shadows the agentName TextView field, which is therefore reached as
        // this.agentName below.
        String agentName = null;
        String mobile = null;
        Agent agent = this.agent;

        // bit 0: the agent changed, bit 1: everything was invalidated
        if ((dirtyFlags & 3) != 0) {
            // Example: after construction and setAgent the flags are 2|1 = 3. A null agent still
            // passes the check and writes null to both views.
            if (agent != null) {
                agentName = agent.getAgentName();
                mobile = agent.getMobile();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.agentName, agentName);
            BindingAdapters.setText(this.nameView, mobile);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
