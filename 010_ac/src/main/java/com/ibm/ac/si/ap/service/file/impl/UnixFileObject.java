/*
 * Handles links for files on a Unix-like system by running the shell commands ln, ls -ld and rm
 * through the inherited executeCommand. Link detection and target lookup both go through
 * posixGetTargetOfLink, which reads the first line of the listing and stores the raw target text
 * in linkTargetPath. doGetTargetPath returns that stored text, so it reflects whichever call
 * (isLink, doGetTarget or isLinkExisting) last ran the listing.
 */
package com.ibm.ac.si.ap.service.file.impl;

import com.ibm.ac.si.ap.action.FileAlreadyExistsException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class UnixFileObject extends BaseFileObject {

    /**
     * Raw target text from the latest listing, set to null when that listing showed no link.
     */
    private String linkTargetPath;
    
    private static final String CLASSNAME = UnixFileObject.class.getName();

    public UnixFileObject(File file, FileService fileService) {
        super(file, fileService);
        log.traceEntry(CLASSNAME, "UnixFileObject(File)", file);
        log.traceExit(CLASSNAME, "UnixFileObject(File)");
    }

    public boolean isLink() {
        log.traceEntry(CLASSNAME, "isLink()");
        try {
        	boolean out = posixGetTargetOfLink() != null;
            log.traceExit(CLASSNAME, "isLink()", new Boolean(out));
            return out;
        } catch (IOException e) {
            log.traceExit(CLASSNAME, "isLink()", new Boolean(false));
            return false;
        }
    }
    
    public void createLink(FileObject target, boolean symbolic) throws IOException {
        log.traceEntry(CLASSNAME, "createLink(FileObject, boolean)", target, new Boolean(symbolic));
        // Only a hard link needs its target to exist; a symbolic link may point at a missing file.
        if (!symbolic && !target.exists()) {
            throw new FileNotFoundException("The target of a hard link has to exist, but target does not: " + target.getAbsolutePath());
        }
        if (exists()) {
            throw new FileAlreadyExistsException("Cannot overwrite file: " + getAbsolutePath(), file);
        }
        if (symbolic) {
            executeCommand(new String[] { "ln", "-s", target.getPath(), getAbsolutePath() });
        } else {
            executeCommand(new String[] { "ln", target.getPath(), getAbsolutePath() });
        }
        log.traceExit(CLASSNAME, "createLink(FileObject, boolean)");
    }

    protected FileObject doGetTarget() throws IOException {
        log.traceEntry(CLASSNAME, "doGetTarget()");
        FileObject out = posixGetTargetOfLink();
        log.traceExit(CLASSNAME, "doGetTarget()", out);
        return out;
    }

    private FileObject posixGetTargetOfLink() throws IOException {
        log.traceEntry(CLASSNAME, "posixGetTargetOfLink()");
        // The -d flag lists a directory itself rather than its contents, so one line describes
        // this entry.
        Process process = executeCommand(new String[] { "ls", "-ld", file.getPath() });
        InputStream inputStream = process.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line = reader.readLine();
        reader.close();
        // The leading "l" type character marks a symbolic link in the listing.
        if (line != null && line.startsWith("l")) {
            // a link is listed as "... <name> -> <target>"
            String target = getName() + " -> ";
            // Example: for name "cur" and the line "lrwxrwxrwx 1 u g 2 ... cur -> v2", the text
            // after "cur -> " yields "v2".
            linkTargetPath = line.substring(line.indexOf(target) + target.length());
            File targetFile = null;
            if (linkTargetPath.startsWith("/")) {
                targetFile = new File(linkTargetPath);
            } else {
                // relative ...
                FileObject parent = getParent();
                // A relative target is resolved against the link's parent directory, so "v2"
                // becomes parent/v2.
                targetFile = new File(parent.getPath(), linkTargetPath);
            }
            BaseFileObject out = (BaseFileObject) fileService.getFileObject(targetFile);
            log.traceExit(CLASSNAME, "posixGetTargetOfLink()", out);
            return out;
        }
        // Cleared so that a target left over from an earlier listing is not reported.
        linkTargetPath = null;
        log.traceExit(CLASSNAME, "posixGetTargetOfLink()", null);
        return null;
    }

    /**
     * The link itself exists while ls lists it as a link, even when its target is missing.
     */
    protected boolean isLinkExisting() throws IOException {
        return posixGetTargetOfLink() != null;
    }

	protected void doDeleteLink() throws IOException {
        log.traceEntry(CLASSNAME, "doDeleteLink()");
        // rm removes the link entry only, leaving the file a symbolic link points to in place.
        executeCommand(new String[] { "rm", getAbsolutePath() });
        log.traceExit(CLASSNAME, "doDeleteLink()");
	}

	/**
	 * Returns the stored text without listing again, so it stays null until a listing has found a
	 * link.
	 */
	protected String doGetTargetPath() {
		return linkTargetPath;
	}
    
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";

    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

}
