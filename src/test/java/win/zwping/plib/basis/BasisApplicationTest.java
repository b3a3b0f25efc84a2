package win.zwping.plib.basis;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import win.zwping.plib.Util;

@RunWith(RobolectricTestRunner.class)
public class BasisApplicationTest {

    @Test
    public void manifestApplicationStartsAndInitsUtil() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BasisApplication);
        assertSame(RuntimeEnvironment.getApplication(), Util.getApp());
    }
}
