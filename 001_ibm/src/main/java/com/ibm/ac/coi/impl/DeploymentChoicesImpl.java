package com.ibm.ac.coi.impl;

import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.InvalidDeploymentChoicesException;
import com.ibm.ac.coi.api.exception.WrappedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Choices a deployment plan is built from, read from a properties file. Both kinds of choices
 * may give values to variables: <code>variable.&lt;name&gt;=&lt;value&gt;</code>.
 */
public abstract class DeploymentChoicesImpl {

	private static final String VARIABLE_PREFIX = "variable.";

	private String fileName;
	protected Properties choices = new Properties();

	/**
	 * @param path the choices file
	 * @throws COIException when the file cannot be read
	 */
	protected DeploymentChoicesImpl(String path) throws COIException {
		File file = new File(path);
		fileName = file.getName();
		try {
			InputStream in = new FileInputStream(file);
			try {
				choices.load(in);
			} finally {
				in.close();
			}
		} catch (IOException ioe) {
			throw new InvalidDeploymentChoicesException("The deployment choices file " + path + " cannot be read", ioe);
		}
	}

	/** The name of the choices file, which the plan keeps its copy under. */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @return the value chosen for the variable, or null
	 */
	public String getVariableValue(String name) {
		return choices.getProperty(VARIABLE_PREFIX + name);
	}

	/** Writes the choices to the file at the path. */
	public void store(String path) throws COIException {
		try {
			OutputStream out = new FileOutputStream(path);
			try {
				choices.store(out, null);
			} finally {
				out.close();
			}
		} catch (IOException ioe) {
			throw new WrappedException("The deployment choices cannot be written to " + path, ioe);
		}
	}

	/** The comma separated list under the key; empty when the key is not set. */
	protected List<String> getList(String key) {
		List<String> list = new ArrayList<String>();
		for (String item : choices.getProperty(key, "").split(",")) {
			if (item.trim().length() > 0) {
				list.add(item.trim());
			}
		}
		return list;
	}
}
