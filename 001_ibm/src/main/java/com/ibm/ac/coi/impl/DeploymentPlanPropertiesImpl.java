package com.ibm.ac.coi.impl;

import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.WrappedException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The properties of a deployment plan: the identity of the deployment model it was built from.
 */
public class DeploymentPlanPropertiesImpl {

	private Properties properties = new Properties();

	public DeploymentPlanPropertiesImpl() {
		super();
	}

	public void setModelName(String name) {
		set("model.name", name);
	}

	public void setModelVersion(String version) {
		set("model.version", version);
	}

	public void setModelDescription(String description) {
		set("model.description", description);
	}

	public void setModelBuildID(String buildID) {
		set("model.buildID", buildID);
	}

	/** Writes the properties to the file at the path. */
	public void store(String path) throws COIException {
		try {
			OutputStream out = new FileOutputStream(path);
			try {
				properties.store(out, null);
			} finally {
				out.close();
			}
		} catch (IOException ioe) {
			throw new WrappedException("The deployment plan properties cannot be written to " + path, ioe);
		}
	}

	private void set(String key, String value) {
		if (value != null) {
			properties.setProperty(key, value);
		}
	}
}
