package app.refresh.constant;

/**
 * States of a pull-to-refresh layout. Each header state is followed by its footer counterpart, which
 * is how toFooter and toHeader pair them.
 */
public enum RefreshState {
    None(0),
    PullDownToRefresh(1), PullUpToLoad(2),
    PullDownCanceled(1), PullUpCanceled(2),
    ReleaseToRefresh(1), ReleaseToLoad(2),
    RefreshReleased(1), LoadReleased(2),
    Refreshing(1), Loading(2),
    RefreshFinish(1), LoadFinish(2);

    public final boolean isHeader;
    public final boolean isFooter;

    RefreshState(int role) {
        this.isHeader = role == 1;
        this.isFooter = role == 2;
    }

    /**
     * A header state becomes its footer counterpart; any other state stays as it is.
     */
    public RefreshState toFooter() {
        return isHeader ? values()[ordinal() + 1] : this;
    }

    /**
     * A footer state becomes its header counterpart; any other state stays as it is.
     */
    public RefreshState toHeader() {
        return isFooter ? values()[ordinal() - 1] : this;
    }
}
