/*
 * Builds a scrollable text table from flat cell arrays. Data moves from the static buffers into
 * each view's own arrays, and render() rebuilds every row from those arrays and the style fields.
 * The setters only change fields, so nothing shows on screen until render() runs again. One zoom
 * factor, shared by pinch and by the buttons and clamped to 0.5–3, scales the table and is kept
 * across renders.
 */
package com.sr.raadan.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ZoomControls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A table of text cells. Titles and rows are first collected in the static buffers (setHeaders,
 * addRow) and handed to a view with setContent(getContent()) and setTitle(getTitle()); reading a
 * buffer empties it. The view's look is set with the setters and drawn by render(): a header row
 * on a vertical gradient, bordered cells, odd rows tinted when highlighting is on, the last row as
 * footer, a shadow line under the table, and optional zooming by pinch or by zoom buttons.
 * Colours are "#RGB" or "#RRGGBB" strings; text sizes are pixels.
 */
public class LegacyTableView extends LinearLayout {

    /** Highlight mode: odd rows take the odd-row background colour. */
    public static final int HIGHLIGHT = 1;
    /** Centred text. */
    public static final int TEXT_ALIGNMENT = Gravity.CENTER;
    /** Bold title text. */
    public static final int TITLE_FONT = Typeface.BOLD;

    /**
     * Static, so these buffers are shared by every LegacyTableView in the process; cells left
     * unread after one table are still there for the next.
     */
    private static final List<String> titleBuffer = new ArrayList<>();
    private static final List<String> contentBuffer = new ArrayList<>();

    /**
     * Replaces the titles, while addRow only appends, so content piles up until getContent empties
     * it.
     */
    public static void setHeaders(String... headers) {
        titleBuffer.clear();
        titleBuffer.addAll(Arrays.asList(headers));
    }

    /**
     * Appends cells with no row boundary. render() cuts rows by title count, so with 3 titles, a
     * 2-cell row followed by a 3-cell row comes out as rows of 3 and 2.
     */
    public static void addRow(String... cells) {
        contentBuffer.addAll(Arrays.asList(cells));
    }

    /**
     * Takes a snapshot and then clears the buffer, so a second call returns an empty array.
     */
    public static String[] getContent() {
        String[] content = contentBuffer.toArray(new String[0]);
        contentBuffer.clear();
        return content;
    }

    public static String[] getTitle() {
        String[] title = titleBuffer.toArray(new String[0]);
        titleBuffer.clear();
        return title;
    }

    private final ZoomControls zoomControls;
    private final TableLayout table;
    private final View bottomShadow;
    private final ScaleGestureDetector scaleDetector;

    /**
     * With both arrays empty, render() draws an empty header row and no content rows.
     */
    private String[] content = new String[0];
    private String[] title = new String[0];
    /**
     * Starts at 0, meaning no tint; only the value HIGHLIGHT turns odd-row tinting on.
     */
    private int highlight;
    private int footerTextAlignment = TEXT_ALIGNMENT;
    private int contentTextSize = 30;
    private int titleTextSize = 30;
    private int titleTextAlignment = TEXT_ALIGNMENT;
    private int contentTextAlignment = TEXT_ALIGNMENT;
    private int titleFont = TITLE_FONT;
    private String bottomShadowColor = "#cccccc";
    private String backgroundOddColor = "#eeeeee";
    private String borderSolidColor = "#000000";
    private String headerGradientTop = "#ffffff";
    private String headerGradientBottom = "#ffffff";
    private String contentTextColor = "#000000";
    private boolean zoomEnabled;
    /**
     * A factor of 1 means unscaled; the value is kept across renders and changed only through
     * zoomBy.
     */
    private float zoom = 1f;

    public LegacyTableView(Context context) {
        this(context, null);
    }

    public LegacyTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        zoomControls = new ZoomControls(context);
        zoomControls.setVisibility(GONE);
        // 1.25 and 0.8 cancel out, so 1.0 goes to 1.25 and back to 1.0. After a clamp they no
        // longer cancel: 2.56 goes to 3 (not 3.2), then to 2.4.
        zoomControls.setOnZoomInClickListener(v -> zoomBy(1.25f));
        zoomControls.setOnZoomOutClickListener(v -> zoomBy(0.8f));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        table = new TableLayout(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        // The table sits inside a horizontal scroller inside a vertical one, so a wide, long table
        // scrolls both ways.
        horizontal.addView(table);
        ScrollView vertical = new ScrollView(context);
        vertical.addView(horizontal);
        // A height of 0 with weight 1 lets the scroll area take whatever height the zoom buttons
        // and shadow leave.
        addView(vertical, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        bottomShadow = new View(context);
        // A 4 dp strip, converted to pixels for the screen's density.
        addView(bottomShadow, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics())));

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each pinch event multiplies the zoom by the detector's per-event factor, and
                // zoomBy clamps the result.
                zoomBy(detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setContent(String[] content) {
        // Keeps the caller's array itself, so later changes to that array show up at the next
        // render().
        this.content = content;
    }

    public void setTitle(String[] title) {
        this.title = title;
    }

    public void setBottomShadowVisible(boolean visible) {
        bottomShadow.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    public void setFooterTextAlignment(int alignment) {
        this.footerTextAlignment = alignment;
    }

    /**
     * The size is in pixels, and cell() also derives each cell's padding from it.
     */
    public void setContentTextSize(int size) {
        this.contentTextSize = size;
    }

    public void setTitleTextSize(int size) {
        this.titleTextSize = size;
    }

    public void setTitleTextAlignment(int alignment) {
        this.titleTextAlignment = alignment;
    }

    public void setContentTextAlignment(int alignment) {
        this.contentTextAlignment = alignment;
    }

    public void setBottomShadowColorTint(String color) {
        this.bottomShadowColor = color;
    }

    public void setBackgroundOddColor(String color) {
        this.backgroundOddColor = color;
    }

    public void setBorderSolidColor(String color) {
        this.borderSolidColor = color;
    }

    public void setHeaderBackgroundLinearGradientBOTTOM(String color) {
        this.headerGradientBottom = color;
    }

    public void setHeaderBackgroundLinearGradientTOP(String color) {
        this.headerGradientTop = color;
    }

    public void setTitleFont(int font) {
        this.titleFont = font;
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    public void setContentTextColor(String color) {
        this.contentTextColor = color;
    }

    /**
     * Draws the table from the current titles, content and settings. Cells are filled row by row,
     * as many per row as there are titles.
     */
    public void render() {
        // The old rows are cleared first, so calling render() again replaces the table instead of
        // stacking a second copy under it.
        table.removeAllViews();
        bottomShadow.setBackgroundColor(color(bottomShadowColor));

        TableRow header = new TableRow(getContext());
        // The header background blends from the top colour to the bottom colour, top to bottom.
        header.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{color(headerGradientTop), color(headerGradientBottom)}));
        for (String text : title) {
            TextView cell = cell(text, titleTextSize, titleTextAlignment);
            cell.setTypeface(Typeface.DEFAULT, titleFont);
            // The title text takes the colour that stands out from the gradient's lower half.
            cell.setTextColor(readableTextColor(headerGradientBottom));
            header.addView(cell);
        }
        table.addView(header);

        // The minimum of 1 avoids dividing by zero when there are no titles; each cell then gets a
        // row of its own.
        int columns = Math.max(title.length, 1);
        // Ceiling division: 7 cells in 3 columns gives (7 + 2) / 3 = 3 rows, with the last row
        // holding 1 cell and 2 blanks.
        int rows = (content.length + columns - 1) / columns;
        for (int r = 0; r < rows; r++) {
            TableRow row = new TableRow(getContext());
            // r counts content rows from 0, without the header, so the second, fourth and later
            // even-numbered rows are tinted.
            if (highlight == HIGHLIGHT && r % 2 == 1) {
                row.setBackgroundColor(color(backgroundOddColor));
            }
            // The last content row takes the footer alignment; with a single row, that row is the
            // footer.
            int alignment = r == rows - 1 ? footerTextAlignment : contentTextAlignment;
            for (int c = 0; c < columns; c++) {
                int index = r * columns + c;
                // Blank cells fill out a short last row, so every row has one cell per column.
                TextView cell = cell(index < content.length ? content[index] : "", contentTextSize, alignment);
                cell.setTextColor(color(contentTextColor));
                row.addView(cell);
            }
            table.addView(row);
        }
        // Applies the stored factor, so a fresh table shows at the current zoom.
        applyZoom();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            // The detector sees events only while zoom is on. The event still goes on to the
            // children, so scrolling keeps working during a pinch.
            scaleDetector.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    private TextView cell(String text, int textSize, int alignment) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        cell.setGravity(alignment);
        // Integer division: a 30 px text gets 7 px of padding on each side.
        int padding = textSize / 4;
        cell.setPadding(padding, padding, padding, padding);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        // Every cell draws its own 1 px outline in the border colour over a transparent fill.
        border.setStroke(1, color(borderSolidColor));
        cell.setBackground(border);
        return cell;
    }

    private void zoomBy(float factor) {
        // With zoom off, the zoom buttons shown by setShowZoomControls do nothing; they work only
        // after setZoomEnabled(true).
        if (!zoomEnabled) {
            return;
        }
        // Clamped to 0.5–3: at 2.8, zooming in gives 3.5, which is cut to 3.
        zoom = Math.max(0.5f, Math.min(zoom * factor, 3f));
        applyZoom();
    }

    private void applyZoom() {
        // The pivot at the top-left corner keeps the first cell in place while scaling. Scale
        // affects only drawing, so the scroll views still measure the unscaled table.
        table.setPivotX(0);
        table.setPivotY(0);
        table.setScaleX(zoom);
        table.setScaleY(zoom);
    }

    private int readableTextColor(String background) {
        int bg = color(background);
        // Sums the three channels against 384. #ffffff gives 765, so the text is black; a
        // background of #336699 gives 51 + 102 + 153 = 306, so the text is white.
        return Color.red(bg) + Color.green(bg) + Color.blue(bg) > 3 * 128 ? Color.BLACK : Color.WHITE;
    }

    /**
     * Parses "#RGB" as well as the forms Color.parseColor accepts.
     */
    private static int color(String value) {
        // "#abc" becomes "#aabbcc"; any other string goes unchanged to parseColor, which throws
        // IllegalArgumentException on forms it does not know.
        if (value.length() == 4 && value.charAt(0) == '#') {
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3) + value.charAt(3);
        }
        return Color.parseColor(value);
    }
}
