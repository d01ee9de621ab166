package com.ibm.ac.coi.impl.utils;

import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.WrappedException;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Copy;
import org.apache.tools.ant.taskdefs.Mkdir;
import org.apache.tools.ant.taskdefs.Zip;
import org.apache.tools.ant.types.FileSet;

/**
 * File operations done with Apache Ant tasks.
 */
public class AntHelper {

	private AntHelper() {
	}

	/** Creates the folder and its parents. */
	public static void mkDir(File dir) throws COIException {
		Mkdir mkdir = new Mkdir();
		mkdir.setDir(dir);
		execute(mkdir);
	}

	/** Copies what is under the source folder into the destination folder. */
	public static void copyDir(File source, File dest) throws COIException {
		Copy copy = new Copy();
		copy.setTodir(dest);
		copy.addFileset(fileSet(source, null, null));
		execute(copy);
	}

	/**
	 * Zips what is under the root folder into the zip file.
	 * 
	 * @param includes Ant patterns of the files to zip, or null for all
	 * @param excludes Ant patterns of the files to leave out, or null for none
	 */
	public static void zipDir(File root, File zipFile, String includes, String excludes) throws COIException {
		Zip zip = new Zip();
		zip.setDestFile(zipFile);
		zip.addFileset(fileSet(root, includes, excludes));
		execute(zip);
	}

	private static FileSet fileSet(File dir, String includes, String excludes) {
		FileSet fileSet = new FileSet();
		fileSet.setDir(dir);
		fileSet.setIncludes(includes);
		fileSet.setExcludes(excludes);
		return fileSet;
	}

	private static void execute(Task task) throws COIException {
		Project project = new Project();
		project.init();
		task.setProject(project);
		try {
			task.execute();
		} catch (BuildException be) {
			throw new WrappedException(be.getMessage(), be);
		}
	}
}
