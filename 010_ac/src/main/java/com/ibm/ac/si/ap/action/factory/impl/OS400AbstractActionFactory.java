/*
 * Base class for the OS/400 action factories. It passes the action id up to AbstractActionFactory
 * and leaves createAction to each subclass. It also supplies createOS400File, which turns the
 * fileIdRef or path found under a node's source element into a SourceFile.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.os400.OSTPMissingDataException;
import com.ibm.ac.si.ap.service.media.FileID;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;

import org.w3c.dom.Node;

/**
 * Abstract class for OS400 factories.
 */
public abstract class OS400AbstractActionFactory 
	extends AbstractActionFactory {
	
	/**
	 * @param ID
	 */
	public OS400AbstractActionFactory(String ID) {
		// The id reaches AbstractActionFactory unchanged; this constructor adds only tracing.
		super(ID);
		String METHOD = "OS400AbstractActionFactory(id)";
		log.traceEntry(CLASSNAME, METHOD, ID);

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * @param action
	 */
	public abstract Action createAction(Node action)
		throws
			ActionNotSupportedException,
			MissingDataException,
			InvalidDataException;


    /**
     * Expects the action node rather than the source element, since it looks up source itself;
     * exactly one of fileIdRef and path must sit under source.
     */
    protected SourceFile createOS400File(Node node)
        throws MissingDataException, InvalidDataException {
        String METHOD = "createOS400File(Node)";
        log.traceEntry(CLASSNAME, METHOD, node);

		Node innerOS400SourceNode = findNodeByName(node,"source",true);
		Node fileIdRefNode = findNodeByName(innerOS400SourceNode,"fileIdRef",false);
		Node pathNode = findNodeByName(innerOS400SourceNode,"path",false);
		
		SourceFile os400File = null;

        // having both a fileIdRef and a path node is an error
		if (fileIdRefNode != null && pathNode != null) {
            // The error is reported with key Multiple_nodes401.
            throw new OSTPMissingDataException(CLASSNAME, METHOD, null, "Multiple_nodes401");
        } else if (fileIdRefNode != null) {
            // figure out the file id part.
            String fileIdRef = getTextValueFromNode(fileIdRefNode);
            // The reference text is wrapped in a FileID, so the file is named by id rather than by
            // a filesystem path.
            FileID FileId = new FileID(fileIdRef);
            os400File = new SourceFile(FileId);
        } else if (pathNode != null) {
            String path = getTextValueFromNode(pathNode);
            // Constructing a File does not touch the filesystem, so a path that does not exist is
            // not detected here.
            os400File = new SourceFile(new File(path));
        } else {
            log.trace1(CLASSNAME, METHOD, "no_source_node specifice");
            // Neither element is present, so the source cannot be resolved and the call fails with
            // key No_source_node401.
            throw new OSTPMissingDataException(this, METHOD, null, "No_source_node401");
        }

		
		log.traceExit(CLASSNAME, METHOD, os400File);
        return os400File;
    }
	
	
	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
	private static final String CLASSNAME = OS400AbstractActionFactory.class.getSimpleName();

}
