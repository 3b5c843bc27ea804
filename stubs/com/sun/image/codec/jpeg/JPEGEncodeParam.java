/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGEncodeParam, which current JDKs no longer ship.
 * Holds the quality that JPEGImageEncoder hands to the javax.imageio JPEG writer.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {

	float quality = 0.75f;

	/**
	 * @param quality 0.0 (smallest file) to 1.0 (best image)
	 * @param forceBaseline taken for the caller's sake: the javax.imageio writer always writes baseline JPEG
	 */
	public void setQuality(float quality, boolean forceBaseline) {
		this.quality = quality;
	}
}
