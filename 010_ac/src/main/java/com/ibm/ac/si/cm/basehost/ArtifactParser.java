package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

/**
 * This interface defines the interface that must be
 * implemented by an artifact parser.
 */
public interface ArtifactParser {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/**
	 * Parse the artifact and produce an ActionSet
	 * @param artifactText the artifact text to parse
	 */

	public ActionSet parse(String artifactText)
		throws ActionNotSupportedException,
			   VariableNotSupportedException,
			   IllegalArgumentException,
			   ArtifactParserException;
}
