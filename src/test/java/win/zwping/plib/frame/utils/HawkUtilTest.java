package win.zwping.plib.frame.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HawkUtilTest {

    public static class User {
        String name;
    }

    @Test
    public void valuesSurviveAFreshStoreAndMissingOnesGiveDefaults() {
        User user = new User();
        user.name = "张三";
        HawkUtil.put("USER_INFO_KEY", user);
        HawkUtil.put("COMPANY_NAME", "示例公司");
        HawkUtil.put("GuidePageActivity_FLAG", true);
        HawkUtil.put("LOGIN_GESTURE_PSW", true);
        HawkUtil.delete("LOGIN_GESTURE_PSW");

        // A new store reads only what was written to disk.
        HawkUtil.init(RuntimeEnvironment.getApplication());

        User read = HawkUtil.get("USER_INFO_KEY");
        assertEquals("张三", read.name);
        assertEquals("示例公司", HawkUtil.getString("COMPANY_NAME"));
        assertTrue(HawkUtil.getBoolean("GuidePageActivity_FLAG"));
        assertNull(HawkUtil.get("LOGIN_GESTURE_PSW"));
        assertEquals("", HawkUtil.getString("STAFF_COMPANY_ID"));
        assertFalse(HawkUtil.getBoolean("MISSING"));
    }
}
