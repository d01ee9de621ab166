package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;

/**
 * Returns the path of the specified filename, if it is located in one of the
 * specified paths
 */
public class FileLocationVariable extends BuiltInVariable {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * name of this class for logging
     */
    private static final String CLASSNAME = "FileLocationVariable";

    // obtain reference to default logger
    private static LogUtil LOG = LogUtil.getDefaultInstance("Action Processor");

    // objects needed by this service
    private String fileName;
    /**
     * The order matters: the first path that holds the file decides the result.
     */
    private String[] pathList;

    public void setFileName(String unevaluatedFileName) {
        fileName = unevaluatedFileName;
    }

    public void setPath(String[] unevaluatedPathList) {
        pathList = unevaluatedPathList;
    }

    /**
     * get the value of the variable we are to define
     */
    public String getValue() {
        LOG.traceEntry(CLASSNAME, "getValue()");

        try {
            VariableContextImpl context = (VariableContextImpl) getVariableContext();

            String evaluatedFileName = context.evaluate(fileName);

            for (int i = 0; i < pathList.length; i++) {
                String evaluatedPathName = context.evaluate(pathList[i]);
                String fileToCheck = evaluatedPathName + "/" + evaluatedFileName;
                File fileExists = new File(fileToCheck);
                if (fileExists.exists()) {
                    // getParent() is null only when the joined path has no parent part; "" is
                    // returned then, so the caller can tell "found" (non-null) from "not found"
                    // (null).
                    String filepath = fileExists.getParent();
                    filepath = filepath == null ? "" : filepath; // save us
                                                                 // some pain
                    LOG.traceExit(CLASSNAME, "getValue()", filepath);
                    return filepath;
                }
            }

        } catch (Exception e) {
            // Any failure, such as a null pathList or a failed evaluation, is logged and treated
            // as not found, so the result is null.
            LOG.traceException(CLASSNAME, "getValue()", e);
        }

        LOG.traceExit(CLASSNAME, "getValue()", null);
        return null;
    }
}
