/*
 * Base binding whose only exposed member is an included InputFormBinding, held in the public final
 * field section.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding {
    public final app.databinding.InputFormBinding section;
    protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount, app.databinding.InputFormBinding section) {
        super(_bindingComponent, _root, _localFieldCount);
        this.section = section;
    }
}
