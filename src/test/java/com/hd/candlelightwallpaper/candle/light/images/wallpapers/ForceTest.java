/*
 * Checks how force parses an ad spec of eight comma-separated fields into six numbers, a network
 * and an ad unit id, including the fallback on bad input.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ForceTest {
    /**
     * Compares every parsed field in spec order.
     */
    static void assertParsed(force spec, long shows, long time, long clicks, long after, long every, long cap, String network, String id) {
        assertEquals(shows, spec.showLimit);
        assertEquals(time, spec.countdownMillis);
        assertEquals(clicks, spec.clickLimit);
        assertEquals(after, spec.displayAfter);
        assertEquals(every, spec.frequency);
        assertEquals(cap, spec.dailyCap);
        assertEquals(network, spec.network);
        assertEquals(id, spec.adUnitId);
    }

    @Test
    public void aFullSpecIsParsedWithSpacesRemovedAndTheNetworkLowercased() {
        // Spaces are removed even inside the id, so "x y" becomes "xy", and the network AB becomes
        // ab.
        assertParsed(new force("5, 3, 10, 2, 4, 7, AB, x y"), 5, 3, 10, 2, 4, 7, "ab", "xy");
    }

    @Test
    public void joelBIsNeverBelowOne() {
        // A frequency of 0 comes out as 1.
        assertParsed(new force("5, 3, 10, 2, 0, 7, AB, x"), 5, 3, 10, 2, 1, 7, "ab", "x");
    }

    @Test
    public void aShortOrNonNumericSpecTurnsEverythingOff() {
        // Seven fields, or a word where a number belongs, zero all the numbers and empty both
        // strings.
        assertParsed(new force("5, 3, 10, 2, 4, 7, admob"), 0, 0, 0, 0, 0, 0, "", "");
        assertParsed(new force("5, three, 10, 2, 4, 7, admob, x"), 0, 0, 0, 0, 0, 0, "", "");
    }
}
