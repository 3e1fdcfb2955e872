package callback;

/**
 * Run when the user confirms a message dialog shown by DialogUtils.
 */
public interface ConfirmCallback {
    void onConfirm();
}
