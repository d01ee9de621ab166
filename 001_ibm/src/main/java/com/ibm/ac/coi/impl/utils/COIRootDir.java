package com.ibm.ac.coi.impl.utils;

import java.io.File;

/**
 * The root folder of a deployment plan.
 */
public class COIRootDir {

	private String path;

	public COIRootDir(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/**
	 * @return true when the folder does not exist or holds nothing
	 */
	public boolean isEmpty() {
		String[] children = new File(path).list();
		return children == null || children.length == 0;
	}
}
