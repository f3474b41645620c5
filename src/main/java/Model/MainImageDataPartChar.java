/*
 * Holds a character part image, either as an image or as raw bytes, with its type, id, version and
 * extra data; getSaveData serializes the version and both byte arrays into a memory buffer.
 */
package Model;

import CLib.mImage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class MainImageDataPartChar {
	public mImage img;

	public byte type;

	public short id;

	public short version;

	public int count = -1;

	public long timeImageNull = 0;

	public byte[] isData = null, isDataImg = null;

	public MainImageDataPartChar() {
	}

	public MainImageDataPartChar(mImage img, byte[] isData) {
		this.img = img;
		this.count = 0;
		this.isData = isData;
	}

	public MainImageDataPartChar(byte[] isDataImg, byte[] isData, byte type,
			short id, short version) {
		this.isDataImg = isDataImg;
		this.count = 0;
		this.isData = isData;
		this.type = type;
		this.id = id;
		this.version = version;
	}

	public ByteArrayOutputStream getSaveData() {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(o);
		try {
			// Layout is version short, image length int, image bytes, data length short, data
			// bytes; a null array or write error is swallowed, leaving whatever was written so
			// far.
			dos.writeShort(version);
			dos.writeInt(isDataImg.length);
			dos.write(isDataImg);
			dos.writeShort(isData.length);
			dos.write(isData);
		} catch (Exception e) {
		}
		return o;
	}
}
