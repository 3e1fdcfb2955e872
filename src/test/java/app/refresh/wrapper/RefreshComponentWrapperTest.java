/*
 * Wraps a BallPulseFooter in RefreshHeaderWrapper and checks that a header transition reaches the
 * footer as footer states, that the wrapper returns and equals the wrapped view, and that
 * RefreshState maps finish states between the header and footer sides. It then wraps plain views
 * in RefreshFooterWrapper, where the spinner style is chosen from the view's layout height.
 */
package app.refresh.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.footer.BallPulseFooter;
import app.refresh.api.RefreshLayout;
import app.refresh.constant.RefreshState;
import app.refresh.constant.SpinnerStyle;
import app.refresh.impl.RefreshFooterWrapper;
import app.refresh.impl.RefreshHeaderWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A wrapper passes the layout's calls to the component it wraps, in that component's terms. */
@RunWith(RobolectricTestRunner.class)
public class RefreshComponentWrapperTest {

    @Test
    public void footerWrappedAsHeaderAndPlainViews() {
        Context context = RuntimeEnvironment.getApplication();
        List<RefreshState> seen = new ArrayList<>();
        // The anonymous subclass records each transition's old and new state, in order, into seen.
        BallPulseFooter footer = new BallPulseFooter(context) {
            @Override
            public void onTransition(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
                seen.add(oldState);
                seen.add(newState);
            }
        };
        RefreshHeaderWrapper header = new RefreshHeaderWrapper(footer);
        header.onTransition(null, RefreshState.PullDownToRefresh, RefreshState.Refreshing);
        // PullDownToRefresh arrived as PullUpToLoad and Refreshing as Loading, so the footer only
        // sees states from its own side.
        assertEquals(Arrays.asList(RefreshState.PullUpToLoad, RefreshState.Loading), seen);
        assertSame(footer, header.getView());
        // equals is compared against the wrapped footer, so the wrapper counts as equal to its own
        // content.
        assertTrue(header.equals(footer));
        // With no attributes given, the wrapped footer reports Translate.
        assertEquals(SpinnerStyle.Translate, header.getSpinnerStyle());
        assertEquals(RefreshState.RefreshFinish, RefreshState.LoadFinish.toHeader());
        // None has no separate header or footer form and maps to itself.
        assertEquals(RefreshState.None, RefreshState.None.toFooter());

        // A plain view: the style follows its height.
        View filling = new View(context);
        filling.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A MATCH_PARENT height gives Scale; the WRAP_CONTENT view below gives Translate.
        assertEquals(SpinnerStyle.Scale, new RefreshFooterWrapper(filling).getSpinnerStyle());
        View wrapping = new View(context);
        wrapping.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        assertEquals(SpinnerStyle.Translate, new RefreshFooterWrapper(wrapping).getSpinnerStyle());
        // onFinish of a plain wrapped view returns 0.
        assertEquals(0, new RefreshFooterWrapper(wrapping).onFinish(null, true));
    }
}
