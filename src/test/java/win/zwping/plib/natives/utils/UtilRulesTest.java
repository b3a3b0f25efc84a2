/*
 * Pins the behaviour of the conversion, emptiness, time, numeric and string helpers by calling
 * them with typical and edge inputs and comparing against fixed results. Each test method covers
 * one helper class, and none shares state with another. Only getNowString and getNowMonthInteger
 * read the clock, so those are checked by shape or range, not by value.
 */
package win.zwping.plib.natives.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/** The rules the screens lean on, with the inputs their callers pass. */
public class UtilRulesTest {

    @Test
    public void conversionNeverThrowsAndReadsServerText() {
        assertEquals(200, ConversionUtil.covInteger("200"));
        // A leading zero is read as decimal, and 1200.50 gives 1200, so the fraction is not
        // rounded up.
        assertEquals(905, ConversionUtil.covInteger("0905"));
        assertEquals(1200, ConversionUtil.covInteger("1200.50"));
        assertEquals(0, ConversionUtil.covInteger("abc"));
        assertEquals(0, ConversionUtil.covInteger(null));
        // A value past int range gives 0, not a wrapped number.
        assertEquals(0, ConversionUtil.covInteger("99999999999"));
        assertEquals(1200L, ConversionUtil.covLong("1200.50"));
        assertEquals(0d, ConversionUtil.covDouble(""), 0d);
        // Exponent text is expanded to plain digits, and null becomes the empty string.
        assertEquals("1500", ConversionUtil.covBigDecimal("1.5E3"));
        assertEquals("", ConversionUtil.covBigDecimal(null));
        assertEquals("", ConversionUtil.covString(null));
        // One degree of latitude along one longitude is about 111 km, so an expected 111000 with a
        // 1000 tolerance means the result is in metres.
        assertEquals(111_000, ConversionUtil.getDistance(116.0, 39.0, 116.0, 40.0), 1_000);
    }

    @Test
    public void emptyMeansNullOrNothingInside() {
        assertTrue(EmptyUtil.isEmpty(null));
        assertTrue(EmptyUtil.isEmpty(""));
        assertTrue(EmptyUtil.isEmpty(new ArrayList<>()));
        assertTrue(EmptyUtil.isEmpty(new HashMap<>()));
        assertTrue(EmptyUtil.isEmpty(new String[0]));
        // Blank text, the text "null" and the number 0 all count as filled; only null or zero
        // length or size counts as empty.
        assertFalse(EmptyUtil.isEmpty(" "));
        assertFalse(EmptyUtil.isEmpty("null"));
        assertFalse(EmptyUtil.isEmpty(Collections.singletonList("a")));
        assertFalse(EmptyUtil.isEmpty(0));
        assertTrue(EmptyUtil.isNotEmpty(new Object()));
    }

    @Test
    public void timeFormatsRoundTripAndBadTextGivesMinusOne() {
        long day = TimeUtil.string2Millis("2019-03-05", new SimpleDateFormat("yyyy-MM-dd"));
        assertEquals("2019年03月05日", TimeUtil.millis2String(day, new SimpleDateFormat("yyyy年MM月dd日")));
        // Text that does not match the pattern, and null, both give -1 instead of throwing.
        assertEquals(-1, TimeUtil.string2Millis("2019/03/05", new SimpleDateFormat("yyyy-MM-dd")));
        assertEquals(-1, TimeUtil.string2Millis(null, new SimpleDateFormat("yyyy-MM-dd")));
        // the punch-clock midpoint of two HHmm times
        long t1 = TimeUtil.string2Millis("1200", new SimpleDateFormat("HHmm"));
        long t2 = TimeUtil.string2Millis("1330", new SimpleDateFormat("HHmm"));
        // 1200 and 1330 are 90 minutes apart; stepping back half of that, 45 minutes, from 1330
        // gives 1245.
        assertEquals("1245", TimeUtil.millis2String(t2 - (t2 - t1) / 2, new SimpleDateFormat("HHmm")));
        assertTrue(TimeUtil.getNowString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(TimeUtil.getNowMonthInteger() >= 1 && TimeUtil.getNowMonthInteger() <= 12);
    }

    @Test
    public void numericAcceptsWhatLongValueAndParseDoubleRead() {
        assertTrue(NumericUtil.isNumeric("120"));
        assertTrue(NumericUtil.isNumeric("-5"));
        // isNumeric takes only whole numbers with an optional minus, so 1.5 and empty text fail.
        assertFalse(NumericUtil.isNumeric("1.5"));
        assertFalse(NumericUtil.isNumeric("abc"));
        assertFalse(NumericUtil.isNumeric(""));
        assertTrue(NumericUtil.isDouble("6.5"));
        // A trailing dot or a plain integer passes, but a lone dot and exponent form fail,
        // although Double.parseDouble would read 1e3.
        assertTrue(NumericUtil.isDouble("6."));
        assertTrue(NumericUtil.isDouble("-3"));
        assertFalse(NumericUtil.isDouble("."));
        assertFalse(NumericUtil.isDouble("1e3"));
        assertFalse(NumericUtil.isDouble("abc"));
    }

    @Test
    public void moneyAndPhoneFormats() {
        // niceMoney groups thousands and keeps the decimals as given, while niceBigMoney always
        // shows two decimals and also reads exponent text.
        assertEquals("1,234,567.5", StringUtil.niceMoney("1234567.5"));
        assertEquals("-1,200", StringUtil.niceMoney("-1200"));
        assertEquals("100", StringUtil.niceMoney("100"));
        assertEquals("1,234,567.50", StringUtil.niceBigMoney("1234567.5"));
        assertEquals("12,000,000.00", StringUtil.niceBigMoney("1.2E7"));
        assertEquals("", StringUtil.niceBigMoney(""));
        assertEquals("", StringUtil.niceBigMoney(null));
        // Text that is not a number comes back unchanged.
        assertEquals("壹万元", StringUtil.niceBigMoney("壹万元"));
        // Masking hides the middle four digits of an 11-digit number, and spacing splits it 3-4-4;
        // text not in that shape stays as given.
        assertEquals("138****5678", StringUtil.changeSafetyPhone("13812345678"));
        assertEquals("138 1234 5678", StringUtil.changeNicePhone("13812345678"));
        assertEquals("0571-888", StringUtil.changeNicePhone("0571-888"));
        assertTrue(StringUtil.equals(null, null));
        assertFalse(StringUtil.equals("1", null));
        // Characters are compared across CharSequence types, so a String equals a StringBuilder
        // with the same text, and two nulls are equal.
        assertTrue(StringUtil.equals("1", new StringBuilder("1")));
    }
}
