/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGImageDecoder, which current JDKs no longer ship.
 * Reads the image with javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class JPEGImageDecoder {

	private InputStream in;

	JPEGImageDecoder(InputStream in) {
		this.in = in;
	}

	/** Reads one image from the stream, which is left open. */
	public BufferedImage decodeAsBufferedImage() throws IOException {
		BufferedImage image = ImageIO.read(in);
		if (image == null) {
			throw new IOException("no image could be read from the stream");
		}
		return image;
	}
}
