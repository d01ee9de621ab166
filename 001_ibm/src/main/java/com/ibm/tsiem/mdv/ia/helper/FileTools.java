package com.ibm.tsiem.mdv.ia.helper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File Tools: copy, clean and delete files and folders for the backup and restore of an install.
 */
public class FileTools {

	/**
	 * Copies the files and folders under src into dest, replacing files of the same name. A
	 * missing src has nothing to copy.
	 */
	public static void copyDirectory(File src, File dest) throws IOException {
		if (!src.isDirectory()) {
			UITools.getLogger().finest("  Folder [" + src.getPath() + "] not found, nothing copied");
			return;
		}
		// mkdirs also creates the missing parents, so an empty src still gives an empty dest
		// folder.
		dest.mkdirs();
		for (File child : src.listFiles()) {
			if (child.isDirectory()) {
				copyDirectory(child, new File(dest, child.getName()));
			} else {
				copyFile(child, new File(dest, child.getName()));
			}
		}
	}

	/**
	 * Copies the file src to dest, creating the folder of dest and replacing an existing dest.
	 */
	public static void copyFile(File src, File dest) throws IOException {
		if (dest.getParentFile() != null) {
			dest.getParentFile().mkdirs();
		}
		// COPY_ATTRIBUTES keeps the source time stamp on the copy.
		Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING,
				StandardCopyOption.COPY_ATTRIBUTES);
	}

	/**
	 * Deletes everything under dir and keeps dir itself.
	 */
	public static void cleanDirectory(File dir) throws IOException {
		File[] children = dir.listFiles();
		// Null when dir is not a folder or cannot be listed; nothing is deleted then.
		if (children == null) {
			return;
		}
		for (File child : children) {
			if (!deleteDirectory(child)) {
				throw new IOException("Unable to delete [" + child.getPath() + "]");
			}
		}
	}

	/**
	 * Deletes the file or folder with everything under it.
	 * 
	 * @return true when nothing is left at the path
	 */
	public static boolean deleteDirectory(File dir) {
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				// Failures below are not checked one by one; they show up at the end because a
				// folder that is not empty cannot be deleted.
				deleteDirectory(child);
			}
		}
		// A path that is already gone counts as deleted.
		return dir.delete() || !dir.exists();
	}
}
