package com.ibm.ac.coi.api;

import com.ibm.ac.coi.api.exception.COIException;

import java.io.File;

/**
 * File operations a deployable can use while deploying components, such as copying,
 * moving, deleting and creating files and directories.  Deployables call these operations
 * instead of using Ant directly, so they do not depend on how the implementation
 * performs them.
 *
 */
public interface AntUtils {

	/**
	 * Copies a single file.
	 * @param source The source file to be copied
	 * @param dest The destination
	 * @throws COIException
	 */
	public void copyFile(File source, File dest) throws COIException;
	/**
	 * Copies the contents of the source directory to the dest directory
	 * @param source The source directory to be copied
	 * @param dest The destination directory
	 * @throws COIException
	 */
	public void copyDir(File source, File dest) throws COIException;
	/**
	 * Move a file or directory from the source to dest.
	 * @param source The source file to be moved
	 * @param dest The destination where the source is to be moved to
	 * @throws COIException
	 */
	public void move(File source, File dest) throws COIException;
	/**
	 * Deletes the file or directory
	 * @param file The file or directory to be deleted
	 * @throws COIException
	 */
	public void delete(File file) throws COIException;
	/**
	 * Create the given directory.
	 * @param dir
	 * @throws COIException
	 */
	public void mkDir(File dir) throws COIException;
}
