/*
 * Wraps a loaded image with its cached width and height; count stays -1 until an image is
 * supplied.
 */
package Model;

import CLib.mImage;

public class MainImage {
	public mImage img;

	public short w, h;

	public int count = -1;

	public int timeImageNull = 0;

	public MainImage() {
	}

	public MainImage(mImage img) {
		this.img = img;
		this.count = 0;
		// Get size image
		w = (short) mImage.getImageWidth(img.image);
		h = (short) mImage.getImageHeight(img.image);
	}
}
