package com.selnobex.util.image;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageDecoder;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JpegUtil {
	
	public static void saveJPEG(BufferedImage bi, File file, double compression) throws IOException {
		BufferedOutputStream out = new BufferedOutputStream( new FileOutputStream(file));
		try {
			saveJPEG( bi, out, compression ) ;
			out.flush();
		} finally {
			out.close();
		}
	}
	

	 /**
     * Saves a JPEG to an output stream.
     * @param bi
     * @param out
     * @param compression The compression level as a percent.  0 to 100.
     * @throws IOException
     */
	public static void saveJPEG(BufferedImage bi, OutputStream out, double compression) throws IOException {

		JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
		JPEGEncodeParam param = encoder.getDefaultJPEGEncodeParam(bi);		
		compression = Math.max(0.0, Math.min(compression, 100.0));	
		param.setQuality((float) compression / 100.0f, false);
		encoder.setJPEGEncodeParam(param);
		encoder.encode(bi);	
	}

    /**
     * Returns a JPEG from an InputStream.  Closes
     * the InputStream after decoding the JPEG.
     * @param in
     * @throws IOException
     */
	public static BufferedImage getJPEG(InputStream in) throws IOException {
		try {
			JPEGImageDecoder decoder = JPEGCodec.createJPEGDecoder(in);
			return decoder.decodeAsBufferedImage();
		} finally {
			in.close();
		}
	}
	
	public static BufferedImage getJPEG(File f) throws IOException {
		InputStream in = new BufferedInputStream(new FileInputStream(f));
		return JpegUtil.getJPEG(in);
	}

	
    /** Saves a gif to a file 
     * @param image RenderedImage
     * @param f File
     * @throws IOException
     */
    public static void saveGif(RenderedImage image, File f) throws IOException {
        OutputStream out = new FileOutputStream(f);
        try {
            saveGif(image, out);
        } finally {
            out.close();
        }
    }

    /**Saves a gif to an output stream; the stream is left open.*/
    public static void saveGif(RenderedImage image, OutputStream out) throws IOException {
        ImageIO.write(image, "gif", out);
    }
	
}
