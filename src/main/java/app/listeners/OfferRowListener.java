/*
 * Combines the state, item-selection and transition callbacks with click, long-click, row change,
 * row removal and toggle events. Items are located by section and item index, rows by section and
 * row index.
 */
package app.listeners;

import app.tree.Row;
import app.tree.Section;

public interface OfferRowListener extends StateListener, ItemListener, TransitionListener {
    void onItemClick(Section section, int sectionIdx, int itemIdx);
    void onItemLongClick(Section section, int sectionIdx, int itemIdx);

    void onRowChanged(Row row, int sectionIdx, int rowIdx);

    void onRowRemoved(Row row, int sectionIdx, int rowIdx);

    void onRowToggled(Row row, boolean isChecked);

    void onHeaderToggled(Section section, boolean isChecked);
}
