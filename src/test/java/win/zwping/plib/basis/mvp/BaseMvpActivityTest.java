/*
 * Checks that an activity annotated with MvpPreImpl gets a presenter of the named class, bound to
 * the activity as its view. It also checks that the activity is reported as the top activity while
 * alive. Driving the controller through pause, stop and destroy must clear both the presenter's
 * view and the top activity.
 */
package win.zwping.plib.basis.mvp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import win.zwping.plib.natives.utils.ActivityUtil;

/** No first-commit Activity compiles yet, so a minimal screen stands in for them. */
@RunWith(RobolectricTestRunner.class)
public class BaseMvpActivityTest {

    interface ScreenView extends BaseView {
    }

    public static class ScreenPresenter extends BasePresenter<ScreenView> {
    }

    /**
     * Screen never creates a presenter itself, so a non-null getPre() shows the base activity
     * built one from this annotation.
     */
    @MvpPreImpl(ScreenPresenter.class)
    public static class Screen extends BaseMvpActivity<ScreenView, ScreenPresenter> implements ScreenView {
        /**
         * Empty bodies satisfy the overridden loading hooks; the test never checks loading.
         */
        @Override
        public void showProLoading() {
        }

        @Override
        public void hideProLoading() {
        }
    }

    @Test
    public void presenterNamedByAnnotationIsAttachedOnStartAndDetachedOnDestroy() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        ScreenPresenter presenter = screen.getPre();

        assertNotNull(presenter);
        assertSame(screen, presenter.getView());
        assertSame(screen, ActivityUtil.getTopActivity());

        controller.pause().stop().destroy();
        assertNull(presenter.getView());
        assertNull(ActivityUtil.getTopActivity());
    }
}
