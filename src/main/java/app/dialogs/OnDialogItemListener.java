package app.dialogs;

/**
 * Told when a list dialog is cancelled or one of its items is chosen.
 */
public interface OnDialogItemListener<T> {
    void onCancel(BaseDialog dialog);

    void onItemSelected(BaseDialog dialog, int index, T item);
}
