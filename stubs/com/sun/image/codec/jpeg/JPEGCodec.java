/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGCodec, which current JDKs no longer ship.
 * Only the members that com.selnobex.util.image.JpegUtil calls; the work is done by javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.io.InputStream;
import java.io.OutputStream;

public class JPEGCodec {

	public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
		return new JPEGImageEncoder(out);
	}

	public static JPEGImageDecoder createJPEGDecoder(InputStream in) {
		return new JPEGImageDecoder(in);
	}
}
