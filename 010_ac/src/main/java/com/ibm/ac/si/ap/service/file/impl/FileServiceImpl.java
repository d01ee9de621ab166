/*
 * Factory that wraps a java.io.File in the FileObject subclass for the current platform, without
 * checking whether the path exists. Each call returns a new object.
 */
package com.ibm.ac.si.ap.service.file.impl;

import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;

public class FileServiceImpl implements FileService {
    static final  String COPYRIGHT_NOTICE=
        "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "FileServiceImpl";
	
	public FileServiceImpl() {
		String METHOD = "FileServiceImpl()";
		log.traceEntry(CLASSNAME, METHOD);
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * @see com.ibm.ac.si.ap.service.file.FileService#getFileObject(File)
	 */
	public FileObject getFileObject(final File file) {
		String METHOD = "getFileObject";
		log.traceEntry3(CLASSNAME, METHOD, file);
		Objects.checkNull(file, "The file should not be null");
		FileObject fileObj;
		// Platform.IS_WINDOWS is the only thing that picks the class, so every FileObject created
		// in one process has the same subclass.
		if (Platform.IS_WINDOWS) {
			fileObj = new WindowsFileObject(file, this);
		} else {
			fileObj = new UnixFileObject(file, this);
		}
		log.traceExit3(CLASSNAME, METHOD, fileObj);
		return fileObj;
	}

    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
}
