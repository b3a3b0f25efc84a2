package com.nanchen.wavesidebar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinyinTest {

    @Test
    public void namesTurnIntoPinyinForTheStaffSearch() {
        // StaffManageTwoActivity matches a typed keyword against b.b(name).
        assertEquals("zhangsan", b.b("张三"));
        assertEquals("li4", b.b("李 4"));
        assertEquals("slgs", a.b("示例公司"));
        assertEquals("", a.a(null));
    }
}
