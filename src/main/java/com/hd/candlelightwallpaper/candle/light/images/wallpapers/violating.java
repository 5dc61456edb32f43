/*
 * Plain holder of a museums instance and a long.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

public class violating {
	public museums barrel;
	public long boys;
}
