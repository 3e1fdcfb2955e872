package androidx.databinding;

/**
 * Component handed to every binding of this app. The layouts declare no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
