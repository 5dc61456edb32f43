/*
 * Gson target for the "billed" JSON that luxury reads; absent keys leave strings null and longs 0,
 * hence luxury's null checks on peugeot31 and peugeot32.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

public class museums {

	public String callaway;

	public long ears;

	public long fisting;

	public String japendra;

	public String occurred;

	public long ordered;

	public String peugeot11;

	public String peugeot12;

	public String peugeot21;

	public String peugeot22;

	public String peugeot31;

	public String peugeot32;

	public String peugeot41;

	public String peugeot42;

	public String ravindrasvarup;

	public long ready;

	public long specs;
}
