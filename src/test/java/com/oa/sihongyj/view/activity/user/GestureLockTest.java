/*
 * Checks the gesture-password screens by drawing patterns of cell indices on their real
 * PatternLockerView through AccountFixture.draw, after signing in an account. A pattern is set by
 * drawing it twice, then it is closed, changed, used to unlock at start, and reached from the
 * settings switch. Hawk's LOGIN_GESTURE_PSW flag and CheckGesturePswHelper.validate show what is
 * stored. Each run(1100) after a drawing lets the screen's delayed reaction happen before the next
 * drawing or assertion.
 */
package com.oa.sihongyj.view.activity.user;

import static com.oa.sihongyj.AccountFixture.draw;
import static com.oa.sihongyj.AccountFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;
import com.oa.sihongyj.util.CheckGesturePswHelper;
import com.oa.sihongyj.view.activity.MainActivity;
import com.oa.sihongyj.view.fragment.ModifyGesturePswSecondStepFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import win.zwping.plib.frame.utils.HawkUtil;

/** Setting, closing and changing the gesture password, drawn on the real screens. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        AccountFixture.signIn("13900000031", "secret1");
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    /**
     * After setup it runs 100 ms so that work posted during start-up finishes before the test
     * draws.
     */
    private static <A extends Activity> A open(Class<A> screen) {
        A activity = Robolectric.buildActivity(screen).setup().get();
        run(100);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Draws the pattern twice on the add screen; the second drawing stores it. */
    private static void setGesture(int... cells) {
        AddGesturePswActivity add = open(AddGesturePswActivity.class);
        PatternLockerView lock = add.findViewById(R.id.pattern_lock_view);
        draw(lock, cells);
        assertEquals("请再次绘制手势密码", text(add, R.id.text_msg));
        run(1100);
        draw(lock, cells);
        assertEquals("手势密码设置成功", text(add, R.id.text_msg));
        run(1100);
        assertTrue(add.isFinishing());
    }

    /**
     * Reports whether the helper accepts the given cells against the stored pattern; validate
     * takes a List, so the varargs are passed as one.
     */
    private static boolean storedIs(Integer... cells) {
        CheckGesturePswHelper check = new CheckGesturePswHelper();
        check.validate(Arrays.asList(cells));
        return check.isSuccess();
    }

    @Test
    public void setThenCloseTheGesture() {
        setGesture(0, 1, 2, 5);
        // Setting a pattern leaves Boolean.TRUE under LOGIN_GESTURE_PSW.
        assertEquals(Boolean.TRUE, HawkUtil.get("LOGIN_GESTURE_PSW"));
        assertTrue(storedIs(0, 1, 2, 5));

        CloseGPswActivity close = open(CloseGPswActivity.class);
        PatternLockerView lock = close.findViewById(R.id.pattern_lock_view);
        draw(lock, 0, 3, 6, 7);
        // A first wrong drawing leaves 4 tries, as the message shows.
        assertEquals("手势密码错误，还可以再输入4次", text(close, R.id.msg_tv));
        run(1100);
        draw(lock, 0, 1, 2, 5);
        assertEquals("去除手势密码成功", ShadowToast.getTextOfLatestToast());
        // Closing removes the key entirely, so get returns null rather than FALSE.
        assertNull(HawkUtil.get("LOGIN_GESTURE_PSW"));
        assertTrue(close.isFinishing());
    }

    @Test
    public void tooShortPatternIsRefused() {
        AddGesturePswActivity add = open(AddGesturePswActivity.class);
        // Three cells are one fewer than the minimum of four that the message asks for.
        draw(add.findViewById(R.id.pattern_lock_view), 0, 1, 2);
        assertEquals("至少连接4个点，请重新绘制", text(add, R.id.text_msg));
    }

    @Test
    public void changeTheGestureInTwoSteps() {
        setGesture(0, 1, 2, 5);
        ModifyGesturePswActivity modify = open(ModifyGesturePswActivity.class);
        draw(modify.findViewById(R.id.pattern_lock_view), 0, 1, 2, 5);
        assertEquals("手势密码验证成功", ShadowToast.getTextOfLatestToast());
        // After a successful check the second-step fragment replaces the first, and run(100) lets
        // that transaction commit so the fragment can be found by its class-name tag.
        run(100);

        Fragment second = ((AppCompatActivity) modify).getSupportFragmentManager()
                .findFragmentByTag(ModifyGesturePswSecondStepFragment.class.getName());
        PatternLockerView lock = second.getView().findViewById(R.id.pattern_lock_view);
        // The new pattern is drawn twice on the second step's own lock view, the same way
        // setGesture sets one.
        draw(lock, 6, 7, 8, 5);
        run(1100);
        draw(lock, 6, 7, 8, 5);
        run(1100);
        assertEquals("手势密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
        assertTrue(storedIs(6, 7, 8, 5));
        // The old pattern must now fail, which shows it was replaced rather than joined by a
        // second one.
        assertFalse(storedIs(0, 1, 2, 5));
    }

    /** Set after login, then unlocked at start: a wrong drawing counts down, the stored one opens main. */
    @Test
    public void setAfterLoginThenUnlockAtStart() {
        // The set screen is the step after login. Drawing twice here stores the flag and starts
        // MainActivity.
        SetGesturePswActivity set = open(SetGesturePswActivity.class);
        PatternLockerView lock = set.findViewById(R.id.pattern_lock_view);
        draw(lock, 2, 4, 6, 7);
        run(1100);
        draw(lock, 2, 4, 6, 7);
        run(1100);
        assertEquals(Boolean.TRUE, HawkUtil.get("LOGIN_GESTURE_PSW"));
        assertEquals(MainActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        OpenGesturePswActivity unlock = open(OpenGesturePswActivity.class);
        lock = unlock.findViewById(R.id.pattern_lock_view);
        draw(lock, 0, 1, 2, 5);
        // The wrong drawing leaves 4 tries, with message wording that differs from the close
        // screen's.
        assertEquals("密码错误，还可以再输入4次", text(unlock, R.id.msg_tv));
        run(1100);
        draw(lock, 2, 4, 6, 7);
        // The stored pattern starts MainActivity and finishes the unlock screen.
        assertEquals(MainActivity.class.getName(), shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
        assertTrue(unlock.isFinishing());
    }

    /** The settings switch, off while no gesture is stored, opens the add screen. */
    @Test
    public void settingsSwitchOpensAdd() {
        GPswActivity settings = open(GPswActivity.class);
        SwitchCompat sw = settings.findViewById(R.id.switch_compat);
        // The switch starts off because setUp stores no gesture.
        assertFalse(sw.isChecked());
        sw.setChecked(true);
        // The test waits 400 ms after the switch turns on before it reads the started activity.
        run(400);
        assertEquals(AddGesturePswActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
