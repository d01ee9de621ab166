/*
 * Loads SWT images from files bundled with this plug-in, resolving each relative path against the
 * bundle from Activator. loadImage gets a stream from relativeStream, builds the Image from it,
 * and always closes the stream afterwards.
 */
package com.ibm.ac.info.analyzer.internal.java.utils;

import com.ibm.ac.info.analyzer.java.Activator;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;

public class ImageUtils {
	
	public static String PACKAGE_IMAGE_PATH = "icons/obj/package_obj.gif";
	public static String CLASS_IMAGE_PATH = "icons/obj/class_obj.gif";

	public static Image loadImage(Display display, String relativePath) {
		InputStream is = null;
		Image img;
		try {
			is = relativeStream(relativePath);
			img = new Image(display, is);
		} catch (IOException e) {
			e.printStackTrace();
			// A missing file or read failure yields null instead of an exception, so callers must
			// check the result.
			return null;
		} finally {
			// is stays null when relativeStream threw.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
		return img;
	}

	private static InputStream relativeStream(String relativePath) throws IOException {
		Bundle bundle = Activator.getDefault().getBundle();
		Path path = new Path (relativePath);
		URL fileURL = FileLocator.find (bundle, path, null);
		// FileLocator.find returns null when no bundle entry matches the path.
		if (fileURL == null) throw new FileNotFoundException(relativePath);
		return fileURL.openStream ();
	}
}
